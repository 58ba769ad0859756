/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** One record of a vector dataset: SmID, geometry and field values by upper-case name. */
public class Record {
    private final int m_id;
    private final Geometry m_geometry;
    private final Map<String, Object> m_values = new LinkedHashMap<>();

    Record(int id, Geometry geometry) {
        m_id = id;
        m_geometry = geometry;
    }

    public int getID() {
        return m_id;
    }

    public Geometry getGeometry() {
        return m_geometry;
    }

    public Object get(String field) {
        return m_values.get(field.toUpperCase());
    }

    public void set(String field, Object value) {
        m_values.put(field.toUpperCase(), value);
    }

    /** The field values, by upper-case name. */
    public Map<String, Object> getValues() {
        return m_values;
    }
}
