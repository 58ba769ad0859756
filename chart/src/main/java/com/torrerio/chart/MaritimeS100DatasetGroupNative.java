/*
 * Declares the native entry points that MaritimeS100DatasetGroup calls; each takes the group's
 * native handle first, except jni_CreateInstance, which takes a DatasetGroup handle and returns
 * the S-100 group handle.
 */
package com.torrerio.chart;

class MaritimeS100DatasetGroupNative {

    /**
     * Returns the group's dataset handles, or null, which the wrapper passes on as null.
     */
    public native static long[] jni_GetFeatureDatasets(long handle);

    public native static long jni_GetFeatureDataset(long handle, String strFeatureCode, int eType);

    public native static boolean jni_UnLock(long handle,String FIDNSequence,int FIDS);

    public native static boolean jni_Lock(long handle);

    public native static long jni_CreateFeatureDataset(long handle, String strFeatureCode, int eType);

    public native static int jni_GetType(long handle);

    public native static long jni_CreateInstance(long datasetGroup);

    public native static long jni_GetUniqueFeatureID(long handle);

    public native static String jni_GetUniqueFeatureObjectID(long handle);

    public native static long[] jni_GetTopoDatasets(long handle);

    /**
     * Called only by MaritimeS100DataManger.create, not by MaritimeS100DatasetGroup.
     */
    public native static long jni_GetDatasetGroup(long handle);
}
