/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** Holds the open datasources. */
public class Workspace extends InternalHandleDisposable {
    private final Datasources m_datasources = new Datasources(this);

    public Workspace() {
        register();
    }

    public Datasources getDatasources() {
        return m_datasources;
    }

    @Override
    public void dispose() {
        com.torrerio.wrapj.Handles.remove(getHandle());
        setHandle(0);
    }
}
