/*
 * Stand-in: an engine record that only holds values, read and written by property name.
 */
package com.torrerio.wrapj;

import java.util.HashMap;

/** A property map; an unset value reads as 0, false or null. */
public class PropertyMap extends HashMap<String, Object> {

    public PropertyMap() {
    }

    public PropertyMap(java.util.Map<String, Object> values) {
        super(values);
    }

    public static PropertyMap of(long handle) {
        return Handles.get(handle);
    }

    public String string(String name) {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    public int integer(String name) {
        Object value = get(name);
        return value == null ? 0 : ((Number) value).intValue();
    }

    public long longValue(String name) {
        Object value = get(name);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public double real(String name) {
        Object value = get(name);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    public boolean bool(String name) {
        Object value = get(name);
        return value != null && (Boolean) value;
    }

    /** jni_New of a value record. */
    public static long create() {
        return Handles.put(new PropertyMap());
    }

    /** jni_Delete of any engine object. */
    public static void delete(long handle) {
        Handles.remove(handle);
    }
}
