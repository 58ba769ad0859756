/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A vector dataset: its fields and records. */
public class DatasetVector extends Dataset {
    private final Set<String> m_fields = new LinkedHashSet<>();
    private final List<Record> m_records = new ArrayList<>();
    private int m_nextID = 1;

    DatasetVector(Datasource datasource, String name, DatasetType type) {
        super(datasource, name, type);
    }

    /** Field names, upper case. */
    public String[] getFieldNames() {
        return m_fields.toArray(new String[0]);
    }

    public void addField(String name) {
        m_fields.add(name.toUpperCase());
    }

    public boolean hasField(String name) {
        return m_fields.contains(name.toUpperCase());
    }

    /** The live records, in SmID order. */
    public List<Record> getRecords() {
        return m_records;
    }

    public int getRecordCount() {
        return m_records.size();
    }

    public Record getRecord(int smID) {
        for (Record record : m_records) {
            if (record.getID() == smID) {
                return record;
            }
        }
        return null;
    }

    /** Adds a record with the next SmID; values name their fields, which are added as needed. */
    public Record addRecord(Geometry geometry, java.util.Map<String, ?> values) {
        Record record = new Record(m_nextID++, geometry);
        if (values != null) {
            for (java.util.Map.Entry<String, ?> entry : values.entrySet()) {
                addField(entry.getKey());
                record.set(entry.getKey(), entry.getValue());
            }
        }
        m_records.add(record);
        return record;
    }

    @Override
    public Rectangle2D getBounds() {
        Rectangle2D bounds = Rectangle2D.EMPTY;
        for (Record record : m_records) {
            if (record.getGeometry() != null) {
                bounds = bounds.union(record.getGeometry().getBounds());
            }
        }
        return bounds;
    }

    public Recordset getRecordset(boolean isEmpty, CursorType cursorType) {
        return new Recordset(this, isEmpty ? new ArrayList<>() : new ArrayList<>(m_records));
    }

    public Recordset query(String attributeFilter, CursorType cursorType) {
        return query(null, attributeFilter, cursorType);
    }

    /** Records that meet the attribute filter and, when bounds are given, touch them. */
    public Recordset query(Rectangle2D bounds, String attributeFilter, CursorType cursorType) {
        AttributeFilter filter = new AttributeFilter(attributeFilter);
        List<Record> selected = new ArrayList<>();
        for (Record record : m_records) {
            if ((bounds == null || (record.getGeometry() != null
                    && record.getGeometry().getBounds().hasIntersection(bounds)))
                    && filter.matches(record)) {
                selected.add(record);
            }
        }
        return new Recordset(this, selected);
    }
}
