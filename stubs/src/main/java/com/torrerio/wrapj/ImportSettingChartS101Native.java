/*
 * Stand-in for the native engine's S-101 import setting: a property map; its source file type
 * stays NONE, as FileTypeChart has no S-101 value.
 */
package com.torrerio.wrapj;

public final class ImportSettingChartS101Native {
    private ImportSettingChartS101Native() {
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
}
