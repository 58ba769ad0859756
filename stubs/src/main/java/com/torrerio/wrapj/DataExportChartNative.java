/*
 * Stand-in for the native engine's ExportChart runner: only its making and deleting, as run()
 * stops at the licence check before any native export.
 */
package com.torrerio.wrapj;

public final class DataExportChartNative {
    private DataExportChartNative() {
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }
}
