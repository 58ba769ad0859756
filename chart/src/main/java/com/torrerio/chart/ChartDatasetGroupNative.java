/*
 * Declares the static native routines that ChartDatasetGroup and the manager call with a chart
 * group handle. They return primitive values, strings, arrays of dataset handles or other native
 * handles.
 */
package com.torrerio.chart;

class ChartDatasetGroupNative {

    public native static long jni_CreateInstance(long datasetGroupHandle);
    public native static int jni_GetType(long currentHandle);
    /**
     * Takes a plain dataset group handle instead of a chart group handle.
     */
    public native static int jni_GetTypeNoInstance(long datasetGroupHandle);
    public native static long jni_GetCompilationScale(long currentHandle);
    public native static String jni_GetCellName(long currentHandle);
    /**
     * Overloaded by key type: an acronym string here, a numeric object code on the next line.
     */
    public native static long jni_GetFeatureDataset(long currentHandle, String acronym, int datasetType);
    public native static long jni_GetFeatureDataset(long currentHandle, int code, int datasetType);
    public native static long[] jni_GetFeatureDatasets(long currentHandle);
    public native static long[] jni_GetTopoDatasets(long currentHandle);
    public native static long jni_GetS57TopoRelationDataset(long currentHandle, int s57DatasetType);
    public native static void jni_Delete(long currentHandle);
    public native static long jni_CellInformation(long currentHandle);
    public native static long jni_GetDatasetGroup(long currentHandle);
}
