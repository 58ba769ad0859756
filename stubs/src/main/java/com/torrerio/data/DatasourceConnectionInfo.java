/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** Where a datasource is: its alias and server (a file path or nothing for memory). */
public class DatasourceConnectionInfo extends InternalHandleDisposable {
    private String m_alias;
    private String m_server;

    public DatasourceConnectionInfo() {
        register();
    }

    public DatasourceConnectionInfo(String server, String alias) {
        this();
        m_server = server;
        m_alias = alias;
    }

    public String getAlias() {
        return m_alias;
    }

    public String getServer() {
        return m_server;
    }

    /** A copy with a handle of its own. */
    public DatasourceConnectionInfo copy() {
        return new DatasourceConnectionInfo(m_server, m_alias);
    }

    /** The registered object of a handle. */
    protected static DatasourceConnectionInfo createInstance(long handle) {
        return com.torrerio.wrapj.Handles.get(handle);
    }

    protected static void clearHandle(DatasourceConnectionInfo info) {
        info.setHandle(0);
    }

    @Override
    public void dispose() {
        com.torrerio.wrapj.Handles.remove(getHandle());
        setHandle(0);
    }
}
