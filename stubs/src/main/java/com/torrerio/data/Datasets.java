/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.ArrayList;
import java.util.List;

public class Datasets {
    private final Datasource m_datasource;
    private final List<Dataset> m_items = new ArrayList<>();

    Datasets(Datasource datasource) {
        m_datasource = datasource;
    }

    /** Makes an empty vector dataset; null when the name is taken. */
    public DatasetVector create(String name, DatasetType type) {
        if (name == null || contains(name)) {
            return null;
        }
        DatasetVector dataset = new DatasetVector(m_datasource, name, type);
        m_items.add(dataset);
        return dataset;
    }

    /** The in-memory list is always current. */
    public void refresh() {
    }

    public boolean contains(String name) {
        return get(name) != null;
    }

    public Dataset get(String name) {
        for (Dataset dataset : m_items) {
            if (dataset.getName().equalsIgnoreCase(name)) {
                return dataset;
            }
        }
        return null;
    }

    public Dataset get(int index) {
        return m_items.get(index);
    }

    public int getCount() {
        return m_items.size();
    }

    /** Deletes the dataset and takes it out of every group. */
    public boolean delete(String name) {
        Dataset dataset = get(name);
        if (dataset == null) {
            return false;
        }
        m_items.remove(dataset);
        m_datasource.getRootGroup().removeEverywhere(dataset);
        com.torrerio.wrapj.Handles.remove(dataset.getHandle());
        return true;
    }
}
