/*
 * Stand-in for the native engine's S-100 dataset group: cell information and lock of an S-101
 * group's chart state.
 */
package com.torrerio.wrapj;

public final class S100DatasetGroupNative {
    private S100DatasetGroupNative() {
    }

    /** Takes a copy of the cell information and rewrites the DSID record. */
    public static void jni_SetCellInformation(long id, long cellInformationInstanceHandle) {
        PropertyMap info = PropertyMap.of(cellInformationInstanceHandle);
        if (info != null) {
            ChartState.of(id).setCellInformation(info);
        }
    }

    public static boolean jni_Lock(long id) {
        return S101Group.lock(ChartState.of(id));
    }

    public static boolean jni_UnLock(long id, String fidnSequence, int fids) {
        return S101Group.unlock(ChartState.of(id), fidnSequence, fids);
    }
}
