/*
 * Stand-in for the native engine's S-100 dataset group editor: edits an S-101 group's chart state
 * behind its chart handle and reports topology progress through the editor's event handle.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;

import java.util.List;

public final class S100DatasetGroupEditorNative {
    private static final String EDITOR = "com.torrerio.chart.S100DatasetGroupEditor";

    private S100DatasetGroupEditorNative() {
    }

    /** The event handle of the editor that progress is reported to. */
    public static long jni_NewSelfEventHandle(Object selfEventHandle) {
        return Handles.put(selfEventHandle);
    }

    public static void jni_DeleteSelfEventHandle(long handle) {
        Handles.remove(handle);
    }

    public static long jni_CreateFeatureDataset(long handle, String featureCode, int datasetType) {
        return Handles.handleOf(S101Group.createFeatureDataset(ChartState.of(handle), featureCode, datasetType));
    }

    public static boolean jni_RemoveFeatureDataset(long handle, String featureCode, int datasetType) {
        return S101Group.removeFeatureDataset(ChartState.of(handle), featureCode, datasetType);
    }

    public static String jni_GetFIDNSequenceName(long handle) {
        return ChartState.of(handle).fidnSequence;
    }

    public static int jni_GetFIDS(long handle) {
        return ChartState.of(handle).fids;
    }

    public static long jni_GetUniqueFeatureID(long handle) {
        return S101Group.uniqueFeatureId(ChartState.of(handle));
    }

    public static String jni_GetUniqueFeatureObjectID(long handle) {
        return S101Group.uniqueFeatureObjectId(ChartState.of(handle));
    }

    /**
     * Builds the group's topology (the shared Topology); reports each feature dataset to the
     * editor's listeners when progress is shown. The datasets written, or null when a listener
     * cancelled.
     */
    public static long[] jni_BuildTopologyRelation(long handle, boolean isShowProgress, long eventhandle) {
        Object editor = Handles.get(eventhandle);
        List<DatasetVector> datasets = Topology.build(S101Group.of(handle), !isShowProgress ? null
                : (percent, message) -> ChartState.report(EDITOR, "steppedCallBack", new Object[] {editor}, percent,
                        "BuildTopologyRelation", message));
        return datasets == null ? null : S101Group.handles(datasets);
    }
}
