/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public interface DatasetGroupItemAddedListener extends java.util.EventListener {
    void itemAdded(DatasetGroupItemAddedEvent event);
}
