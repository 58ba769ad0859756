/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** Datasets and the root dataset group of one datasource. */
public class Datasource extends InternalHandle {
    private Workspace m_workspace;
    private DatasourceConnectionInfo m_connectionInfo;
    private Datasets m_datasets;
    private DatasetGroup m_rootGroup;

    protected Datasource() {
    }

    Datasource(Workspace workspace, DatasourceConnectionInfo info) {
        m_workspace = workspace;
        m_connectionInfo = info.copy();
        m_datasets = new Datasets(this);
        m_rootGroup = new DatasetGroup(this, "");
        register();
    }

    public Workspace getWorkspace() {
        return m_workspace;
    }

    public String getAlias() {
        return m_connectionInfo.getAlias();
    }

    public Datasets getDatasets() {
        return m_datasets;
    }

    public DatasetGroup getRootGroup() {
        return m_rootGroup;
    }

    /** The in-memory datasource is always current. */
    protected static void refresh(Datasource datasource) {
    }
}
