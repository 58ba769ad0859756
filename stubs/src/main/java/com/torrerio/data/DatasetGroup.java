/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.ArrayList;
import java.util.List;

/** A node of a datasource's group tree: child groups and member datasets. */
public class DatasetGroup extends InternalHandle {
    private final Datasource m_datasource;
    private final String m_name;
    private final DatasetGroups m_childGroups = new DatasetGroups(this);
    private final List<Dataset> m_datasets = new ArrayList<>();
    final List<DatasetGroupItemAddedListener> m_itemAddedListeners = new ArrayList<>();

    DatasetGroup(Datasource datasource, String name) {
        m_datasource = datasource;
        m_name = name;
        register();
    }

    public String getName() {
        return m_name;
    }

    public Datasource getDatasource() {
        return m_datasource;
    }

    public DatasetGroups getChildGroups() {
        return m_childGroups;
    }

    /** The tree lives in memory, so it is always current. */
    public void refreshChildGroups() {
    }

    public int getCount() {
        return m_datasets.size();
    }

    public Dataset get(int index) {
        return m_datasets.get(index);
    }

    public boolean add(Dataset dataset) {
        if (dataset == null || m_datasets.contains(dataset)) {
            return false;
        }
        m_datasets.add(dataset);
        return true;
    }

    public boolean remove(Dataset dataset) {
        return m_datasets.remove(dataset);
    }

    void removeEverywhere(Dataset dataset) {
        m_datasets.remove(dataset);
        for (int i = 0; i < m_childGroups.getCount(); i++) {
            m_childGroups.get(i).removeEverywhere(dataset);
        }
    }

    public void addItemAddedListener(DatasetGroupItemAddedListener listener) {
        m_itemAddedListeners.add(listener);
    }
}
