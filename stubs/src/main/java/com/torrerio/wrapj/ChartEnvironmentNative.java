/*
 * Stand-in for the native engine's chart environment: one configuration that every
 * ChartEnvironment object shares.
 */
package com.torrerio.wrapj;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChartEnvironmentNative {
    /** The catalogue paths: S-57 object, attribute, agency, spec-object and spec-info files. */
    private static final PropertyMap PATHS = new PropertyMap();
    private static final Map<String, PropertyMap> STYLES = new LinkedHashMap<>();

    private ChartEnvironmentNative() {
    }

    /** A configured catalogue path: S57ObjectFile, S57AttributeFile, AgencyFile, ... */
    public static String path(String name) {
        synchronized (PATHS) {
            return PATHS.string(name);
        }
    }

    public static long jni_New() {
        return Handles.put(PATHS);
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    private static void setPath(String name, String value) {
        synchronized (PATHS) {
            PATHS.put(name, value);
        }
    }

    public static String jni_GetS57ObjectFile(long handle) {
        return path("S57ObjectFile");
    }

    public static void jni_SetS57ObjectFile(long handle, String value) {
        setPath("S57ObjectFile", value);
    }

    public static String jni_GetS57AttributeFile(long handle) {
        return path("S57AttributeFile");
    }

    public static void jni_SetS57AttributeFile(long handle, String value) {
        setPath("S57AttributeFile", value);
    }

    public static String jni_GetAgencyFile(long handle) {
        return path("AgencyFile");
    }

    public static void jni_SetAgencyFile(long handle, String value) {
        setPath("AgencyFile", value);
    }

    public static String jni_GetS57SpecsObjectFile(long handle) {
        return path("S57SpecsObjectFile");
    }

    public static void jni_SetS57SpecsObjectFile(long handle, String value) {
        setPath("S57SpecsObjectFile", value);
    }

    public static String jni_GetS57SpecsInfoFile(long handle) {
        return path("S57SpecsInfoFile");
    }

    public static void jni_SetS57SpecsInfoFile(long handle, String value) {
        setPath("S57SpecsInfoFile", value);
    }

    public static synchronized String[] jni_GetDisplayStyleNames(long handle) {
        return STYLES.keySet().toArray(new String[0]);
    }

    public static synchronized boolean jni_AddNewDisplayStyle(long handle, String name, int type) {
        if (name == null || STYLES.containsKey(name)) {
            return false;
        }
        PropertyMap style = new PropertyMap();
        style.put("Type", type);
        STYLES.put(name, style);
        return true;
    }

    public static synchronized boolean jni_RemoveDisplayStyle(long handle, String name) {
        return STYLES.remove(name) != null;
    }

    private static synchronized String getTable(String style, String table) {
        PropertyMap values = STYLES.get(style);
        return values == null ? null : values.string(table);
    }

    /** The library passes the path first, then the style. */
    private static synchronized boolean setTable(String path, String style, String table) {
        PropertyMap values = STYLES.get(style);
        if (values == null) {
            return false;
        }
        values.put(table, path);
        return true;
    }

    public static String jni_GetPointLookupFile(long handle, String displayStyle, boolean isSimplified) {
        return getTable(displayStyle, "PointLookup" + isSimplified);
    }

    public static boolean jni_SetPointLookupFile(long handle, String path, String displayStyle, boolean isSimplified) {
        return setTable(path, displayStyle, "PointLookup" + isSimplified);
    }

    public static String jni_GetLineLookupFile(long handle, String displayStyle) {
        return getTable(displayStyle, "LineLookup");
    }

    public static boolean jni_SetLineLookupFile(long handle, String path, String displayStyle) {
        return setTable(path, displayStyle, "LineLookup");
    }

    public static String jni_GetAreaLookupFile(long handle, String displayStyle, boolean isSymbolized) {
        return getTable(displayStyle, "AreaLookup" + isSymbolized);
    }

    public static boolean jni_SetAreaLookupFile(long handle, String path, String displayStyle, boolean isSymbolized) {
        return setTable(path, displayStyle, "AreaLookup" + isSymbolized);
    }

    /** The style's type; 0 (NONE) for an unknown style. */
    public static synchronized int jni_GetChartDisplayStyleType(long handle, String name) {
        PropertyMap style = STYLES.get(name);
        return style == null ? 0 : style.integer("Type");
    }

    public static String jni_GetColourTable(long handle, String displayStyle, int mode) {
        return getTable(displayStyle, "ColourTable" + mode);
    }

    public static boolean jni_SetColourTable(long handle, String path, String displayStyle, int mode) {
        return setTable(path, displayStyle, "ColourTable" + mode);
    }
}
