/*
 * Stand-in for the native engine's S-100 dataset group extension info: an own copy of a group's
 * chart state (cell name, lock).
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetGroup;

public final class S100DatasetGroupExtInfoNative {
    private S100DatasetGroupExtInfoNative() {
    }

    /** A copy of the group's state, or a new state of type 0 for a plain group. */
    public static long jni_New(long datasetGroupHandle) {
        DatasetGroup group = Handles.get(datasetGroupHandle);
        ChartState state = ChartState.get(group);
        return Handles.put(state == null ? new ChartState(group, 0) : state.copy());
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    public static String jni_GetCellName(long handle) {
        return Handles.<ChartState>get(handle).cellName();
    }

    public static boolean jni_IsLock(long handle) {
        return Handles.<ChartState>get(handle).locked;
    }

    /** The lock of the group itself; false for a plain group. */
    public static boolean jni_IsLockNoInstance(long datasetGroupHandle) {
        ChartState state = ChartState.get(Handles.<DatasetGroup>get(datasetGroupHandle));
        return state != null && state.locked;
    }
}
