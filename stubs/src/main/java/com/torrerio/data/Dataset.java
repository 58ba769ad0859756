/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public abstract class Dataset extends InternalHandle {
    private final Datasource m_datasource;
    private final String m_name;
    private final DatasetType m_type;

    Dataset(Datasource datasource, String name, DatasetType type) {
        m_datasource = datasource;
        m_name = name;
        m_type = type;
        register();
    }

    public String getName() {
        return m_name;
    }

    public DatasetType getType() {
        return m_type;
    }

    public Datasource getDatasource() {
        return m_datasource;
    }

    public abstract Rectangle2D getBounds();
}
