/*
 * Stand-in for the native engine's S-57 editing group: a chart handle of the group's chart state.
 */
package com.torrerio.wrapj;

public final class S57EditDatasetGroupNative {
    private S57EditDatasetGroupNative() {
    }

    public static void jni_Delete(long nHandle) {
        Handles.remove(nHandle);
    }
}
