/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.ArrayList;
import java.util.List;

public class Datasources {
    private final Workspace m_workspace;
    private final List<Datasource> m_items = new ArrayList<>();

    Datasources(Workspace workspace) {
        m_workspace = workspace;
    }

    /** Makes an in-memory datasource named by the connection info's alias. */
    public Datasource create(DatasourceConnectionInfo info) {
        if (info == null || info.getAlias() == null || get(info.getAlias()) != null) {
            return null;
        }
        Datasource datasource = new Datasource(m_workspace, info);
        m_items.add(datasource);
        return datasource;
    }

    public Datasource get(String alias) {
        for (Datasource datasource : m_items) {
            if (datasource.getAlias().equalsIgnoreCase(alias)) {
                return datasource;
            }
        }
        return null;
    }

    public Datasource get(int index) {
        return m_items.get(index);
    }

    public int getCount() {
        return m_items.size();
    }
}
