/*
 * Stand-in for the native engine's S-57 dataset extension info: an own copy of what the engine
 * keeps for a dataset, written back on update.
 */
package com.torrerio.wrapj;

import com.torrerio.data.Dataset;

public final class S57DatasetExtInfoNative {
    private S57DatasetExtInfoNative() {
    }

    /** The dataset and the copy of its info. */
    private static final class ExtInfo {
        Dataset dataset;
        ChartState.DatasetInfo info;

        ExtInfo(long datasetHandle) {
            dataset = Handles.get(datasetHandle);
            ChartState.DatasetInfo current = ChartState.info(dataset);
            info = current == null ? new ChartState.DatasetInfo() : current.copy();
        }
    }

    private static ChartState.DatasetInfo info(long handle) {
        return Handles.<ExtInfo>get(handle).info;
    }

    public static long jni_New(long datasetHandle) {
        return Handles.put(new ExtInfo(datasetHandle));
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    public static void jni_setDataset(long handle, long handle2) {
        ExtInfo fresh = new ExtInfo(handle2);
        ExtInfo extInfo = Handles.get(handle);
        extInfo.dataset = fresh.dataset;
        extInfo.info = fresh.info;
    }

    public static boolean jni_update(long handle) {
        ExtInfo extInfo = Handles.get(handle);
        ChartState.setInfo(extInfo.dataset, extInfo.info.copy());
        return true;
    }

    /** A chart dataset is one whose S-57 dataset type is set. */
    public static boolean jni_isChartDataset(long handle) {
        return info(handle).s57Type != 0;
    }

    public static int jni_getS57DatasetType(long handle) {
        return info(handle).s57Type;
    }

    public static void jni_setS57DatasetType(long handle, int value) {
        info(handle).s57Type = value;
    }

    public static String jni_getFeatureAcronym(long handle) {
        return info(handle).acronym;
    }

    public static void jni_setFeatureAcronym(long handle, String featureAcronym) {
        info(handle).acronym = featureAcronym;
    }

    public static int jni_getFeatureCode(long handle) {
        return info(handle).code;
    }

    public static void jni_setFeatureCode(long handle, int featureCode) {
        info(handle).code = featureCode;
    }
}
