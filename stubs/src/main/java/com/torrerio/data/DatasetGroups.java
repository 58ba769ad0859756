/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.ArrayList;
import java.util.List;

/** The child groups of a group. */
public class DatasetGroups {
    private final DatasetGroup m_parent;
    private final List<DatasetGroup> m_items = new ArrayList<>();

    DatasetGroups(DatasetGroup parent) {
        m_parent = parent;
    }

    /** Makes a child group; null when the name is taken. */
    public DatasetGroup create(String name) {
        if (name == null || get(name) != null) {
            return null;
        }
        DatasetGroup group = new DatasetGroup(m_parent.getDatasource(), name);
        m_items.add(group);
        return group;
    }

    public DatasetGroup get(String name) {
        for (DatasetGroup group : m_items) {
            if (group.getName().equalsIgnoreCase(name)) {
                return group;
            }
        }
        return null;
    }

    public DatasetGroup get(int index) {
        return m_items.get(index);
    }

    public int getCount() {
        return m_items.size();
    }

    /** Removes the child group (its datasets stay in the datasource). */
    public boolean delete(String name) {
        DatasetGroup group = get(name);
        if (group == null) {
            return false;
        }
        m_items.remove(group);
        com.torrerio.wrapj.Handles.remove(group.getHandle());
        return true;
    }
}
