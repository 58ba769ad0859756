/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.List;

/** The records that a query selected. */
public class Recordset extends InternalHandleDisposable {
    private final DatasetVector m_dataset;
    private final List<Record> m_records;

    Recordset(DatasetVector dataset, List<Record> records) {
        m_dataset = dataset;
        m_records = records;
        register();
    }

    public DatasetVector getDataset() {
        return m_dataset;
    }

    public int getRecordCount() {
        return m_records.size();
    }

    /** The selected records. */
    public List<Record> getRecords() {
        return m_records;
    }

    @Override
    public void dispose() {
        com.torrerio.wrapj.Handles.remove(getHandle());
        setHandle(0);
    }
}
