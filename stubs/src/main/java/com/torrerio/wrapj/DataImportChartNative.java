/*
 * Stand-in for the native engine's ImportChart runner: only its making and deleting, as run()
 * stops at the licence check before any native import.
 */
package com.torrerio.wrapj;

public final class DataImportChartNative {
    private DataImportChartNative() {
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }
}
