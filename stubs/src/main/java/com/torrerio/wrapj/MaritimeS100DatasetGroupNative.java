/*
 * Stand-in for the native engine's maritime S-100 dataset group: a chart handle of an S-101
 * group's chart state.
 */
package com.torrerio.wrapj;

public final class MaritimeS100DatasetGroupNative {
    private MaritimeS100DatasetGroupNative() {
    }

    /** A chart handle of a chart group; 0 for a plain group. */
    public static long jni_CreateInstance(long datasetGroup) {
        return ChartDatasetGroupNative.jni_CreateInstance(datasetGroup);
    }

    public static int jni_GetType(long handle) {
        return ChartState.of(handle).type;
    }

    public static long jni_GetDatasetGroup(long handle) {
        return Handles.handleOf(ChartState.of(handle).group);
    }

    public static long[] jni_GetFeatureDatasets(long handle) {
        return S101Group.handles(ChartState.of(handle).featureDatasets());
    }

    public static long jni_GetFeatureDataset(long handle, String strFeatureCode, int eType) {
        return Handles.handleOf(ChartState.of(handle).featureDataset(strFeatureCode, eType));
    }

    public static long jni_CreateFeatureDataset(long handle, String strFeatureCode, int eType) {
        return Handles.handleOf(S101Group.createFeatureDataset(ChartState.of(handle), strFeatureCode, eType));
    }

    public static boolean jni_Lock(long handle) {
        return S101Group.lock(ChartState.of(handle));
    }

    public static boolean jni_UnLock(long handle, String fidnSequence, int fids) {
        return S101Group.unlock(ChartState.of(handle), fidnSequence, fids);
    }

    public static long jni_GetUniqueFeatureID(long handle) {
        return S101Group.uniqueFeatureId(ChartState.of(handle));
    }

    public static String jni_GetUniqueFeatureObjectID(long handle) {
        return S101Group.uniqueFeatureObjectId(ChartState.of(handle));
    }

    public static long[] jni_GetTopoDatasets(long handle) {
        return S101Group.handles(S101Group.topoDatasets(ChartState.of(handle)));
    }
}
