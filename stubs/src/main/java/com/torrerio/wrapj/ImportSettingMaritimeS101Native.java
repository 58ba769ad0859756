/*
 * Stand-in for the native engine's maritime S-101 import setting: a property map; its source file
 * type stays NONE, as FileTypeChart has no S-101 value.
 */
package com.torrerio.wrapj;

public final class ImportSettingMaritimeS101Native {
    private ImportSettingMaritimeS101Native() {
    }

    public static long jni_New() {
        return ImportSettingChartNative.create(0);
    }

    public static long jni_Clone(long handle) {
        return ImportSettingChartNative.copy(handle);
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }

    public static void jni_SetImportEmptyDT(long handle, boolean importEmptyDT) {
        PropertyMap.of(handle).put("ImportEmptyDT", importEmptyDT);
    }

    public static boolean jni_IsImportEmptyDT(long handle) {
        return PropertyMap.of(handle).bool("ImportEmptyDT");
    }

    /** The feature catalogue name; the library only writes it. */
    public static void jni_SetFCName(long handle, String name) {
        PropertyMap.of(handle).put("FCName", name);
    }

    /** The handle of the SpatialIndexInfo; 0 for none. */
    public static long jni_GetSpatialIndex(long handle) {
        return PropertyMap.of(handle).longValue("SpatialIndex");
    }

    public static void jni_SetSpatialIndex(long handle, long spatialIndexHandle) {
        PropertyMap.of(handle).put("SpatialIndex", spatialIndexHandle);
    }
}
