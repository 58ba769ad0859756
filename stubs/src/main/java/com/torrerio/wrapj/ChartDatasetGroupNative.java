/*
 * Stand-in for the native engine's chart dataset group wrapper: reads the chart state behind a
 * chart handle.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;

import java.util.ArrayList;
import java.util.List;

public final class ChartDatasetGroupNative {
    private ChartDatasetGroupNative() {
    }

    /** A chart handle of a chart group; 0 for a plain group. */
    public static long jni_CreateInstance(long datasetGroupHandle) {
        ChartState state = ChartState.ofGroup(datasetGroupHandle);
        return state == null || state.type == 0 ? 0 : state.handle();
    }

    public static int jni_GetType(long currentHandle) {
        return ChartState.of(currentHandle).type;
    }

    public static int jni_GetTypeNoInstance(long datasetGroupHandle) {
        ChartState state = ChartState.ofGroup(datasetGroupHandle);
        return state == null ? 0 : state.type;
    }

    public static long jni_GetCompilationScale(long currentHandle) {
        return ChartState.of(currentHandle).scale;
    }

    public static String jni_GetCellName(long currentHandle) {
        return ChartState.of(currentHandle).cellName();
    }

    public static long jni_GetFeatureDataset(long currentHandle, String acronym, int datasetType) {
        return Handles.handleOf(ChartState.of(currentHandle).featureDataset(acronym, datasetType));
    }

    public static long jni_GetFeatureDataset(long currentHandle, int code, int datasetType) {
        return Handles.handleOf(ChartState.of(currentHandle).featureDataset(code, datasetType));
    }

    public static long[] jni_GetFeatureDatasets(long currentHandle) {
        return handles(ChartState.of(currentHandle).featureDatasets());
    }

    /** The spatial records and the feature-to-spatial pointers: VI, VC, VE, FVE, FVP (S-101: S101Group's). */
    public static long[] jni_GetTopoDatasets(long currentHandle) {
        ChartState state = ChartState.of(currentHandle);
        if (state.type == ChartState.S101_GROUP) {
            return handles(S101Group.topoDatasets(state));
        }
        List<DatasetVector> datasets = new ArrayList<>();
        for (int type = ChartState.VI; type <= ChartState.FVP; type++) {
            DatasetVector dataset = state.functionalDataset(type);
            if (dataset != null) {
                datasets.add(dataset);
            }
        }
        return handles(datasets);
    }

    public static long jni_GetS57TopoRelationDataset(long currentHandle, int s57DatasetType) {
        return Handles.handleOf(ChartState.of(currentHandle).functionalDataset(s57DatasetType));
    }

    public static void jni_Delete(long currentHandle) {
        Handles.remove(currentHandle);
    }

    /** A fresh copy of the cell information, which the caller owns; 0 when the group has none. */
    public static long jni_CellInformation(long currentHandle) {
        PropertyMap info = ChartState.of(currentHandle).cellInfo;
        return info.isEmpty() ? 0 : Handles.put(new PropertyMap(info));
    }

    public static long jni_GetDatasetGroup(long libHandle) {
        return Handles.handleOf(ChartState.of(libHandle).group);
    }

    private static long[] handles(List<DatasetVector> datasets) {
        long[] handles = new long[datasets.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = Handles.handleOf(datasets.get(i));
        }
        return handles;
    }
}
