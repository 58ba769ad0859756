/*
 * Stand-in for the native engine's S-100 chart dataset group: reads an S-101 group's chart state
 * behind a chart handle; pointers, masking and spatial geometry are the shared Topology's.
 */
package com.torrerio.wrapj;

public final class S100ChartDatasetGroupNative {
    private S100ChartDatasetGroupNative() {
    }

    /** The functional dataset of the S100DatasetType. */
    public static long jni_GetTopoRelationDataset(long handle, int datasetType) {
        return Handles.handleOf(S101Group.functionalDataset(ChartState.of(handle), datasetType));
    }

    /** A fresh copy of the cell information with the group's counts; 0 when the group has none. */
    public static long jni_CellInformation(long handle) {
        ChartState state = ChartState.of(handle);
        return state.cellInfo.isEmpty() ? 0 : Handles.put(S101Group.cellInformation(state));
    }

    public static boolean jni_IsLock(long handle) {
        return ChartState.of(handle).locked;
    }

    /** Handles of the feature's pointers to points (a point type) or curves (a line or region type). */
    public static long[] jni_GetFeatureToSpatialPointers(long handle, long featureRCID, int spatialType,
            boolean isSpatialAttribute, boolean isGeometry) {
        return Topology.pointerHandles(S101Group.of(handle), featureRCID, spatialType);
    }

    public static boolean jni_SetMaskingIndicator(long handle, long featureRCID, String spatialObjectID,
            int maskingIndicator) {
        return Topology.setMasking(S101Group.of(handle), featureRCID, spatialObjectID, maskingIndicator);
    }

    /** A copy of the spatial record's geometry, which the caller owns; 0 when it is missing. */
    public static long jni_GetSpatialGeometry(long handle, String spatialObjectID) {
        return Handles.handleOf(Topology.geometry(S101Group.of(handle), spatialObjectID));
    }
}
