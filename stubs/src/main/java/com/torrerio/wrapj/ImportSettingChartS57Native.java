/*
 * Stand-in for the native engine's S-57 import setting: a property map whose source file type is
 * S57.
 */
package com.torrerio.wrapj;

public final class ImportSettingChartS57Native {
    /** FileTypeChart.S57. */
    private static final int S57 = 40;

    private ImportSettingChartS57Native() {
    }

    public static long jni_New() {
        return ImportSettingChartNative.create(S57);
    }

    public static long jni_Clone(long handle) {
        return ImportSettingChartNative.copy(handle);
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }

    /** The handle of the SpatialIndexInfo; 0 for none. */
    public static long jni_GetSpatialIndex(long handle) {
        return PropertyMap.of(handle).longValue("SpatialIndex");
    }

    public static void jni_SetSpatialIndex(long handle, long value) {
        PropertyMap.of(handle).put("SpatialIndex", value);
    }

    public static void jni_SetImportUpdateData(long handle, boolean value) {
        PropertyMap.of(handle).put("ImportUpdateData", value);
    }

    public static boolean jni_GetImportUpdateData(long handle) {
        return PropertyMap.of(handle).bool("ImportUpdateData");
    }
}
