/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** A dataset was added to a group. */
public class DatasetGroupItemAddedEvent extends java.util.EventObject {
    private final String m_name;

    public DatasetGroupItemAddedEvent(Object source, String name) {
        super(source);
        m_name = name;
    }

    public String getName() {
        return m_name;
    }
}
