/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** Raises a group's events. */
public class DatasetGroupUtils {
    protected DatasetGroupUtils() {
    }

    protected static void fireDatasetGroupItemAdded(DatasetGroup group, DatasetGroupItemAddedEvent event) {
        for (DatasetGroupItemAddedListener listener : new java.util.ArrayList<>(group.m_itemAddedListeners)) {
            listener.itemAdded(event);
        }
    }
}
