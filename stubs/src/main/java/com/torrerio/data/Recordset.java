/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.List;

/** A cursor over the records that a query selected. */
public class Recordset extends InternalHandleDisposable {
    private final DatasetVector m_dataset;
    private final List<Record> m_records;
    private int m_position;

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

    public boolean moveFirst() {
        m_position = 0;
        return !isEOF();
    }

    public boolean moveNext() {
        if (m_position < m_records.size()) {
            m_position++;
        }
        return !isEOF();
    }

    public boolean moveTo(int index) {
        m_position = index;
        return !isEOF();
    }

    public boolean isEOF() {
        return m_position >= m_records.size();
    }

    /** The record at the cursor. */
    public Record getRecord() {
        return m_records.get(m_position);
    }

    public int getID() {
        return getRecord().getID();
    }

    public Geometry getGeometry() {
        Geometry geometry = getRecord().getGeometry();
        return geometry == null ? null : geometry.clone();
    }

    public Object getFieldValue(String name) {
        return getRecord().get(name);
    }

    public boolean setFieldValue(String name, Object value) {
        m_dataset.addField(name);
        getRecord().set(name, value);
        return true;
    }

    /** The selected records. */
    public List<Record> getRecords() {
        return m_records;
    }

    public void close() {
        dispose();
    }

    @Override
    public void dispose() {
        com.torrerio.wrapj.Handles.remove(getHandle());
        setHandle(0);
    }
}
