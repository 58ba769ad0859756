/*
 * Declares static native bindings to a native object addressed by a long handle, where jni_New
 * builds it from a dataset handle and every other method takes that handle as its first argument.
 */
package com.torrerio.chart;

class S57DatasetExtInfoNative {
    /**
     * Private, so the class is never instantiated and its members are used statically.
     */
    private S57DatasetExtInfoNative() {

    }

    public static native long jni_New(long datasetHandle);

    public static native void jni_Delete(long handle);

    /**
     * Takes a dataset handle of the same kind jni_New accepts, for an existing handle.
     */
    public static native void jni_setDataset(long handle,long datasetHandle);

    public static native boolean jni_update(long handle);
    public static native boolean jni_isChartDataset(long handle);
    public static native int jni_getS57DatasetType(long handle);
    
    public static native void jni_setS57DatasetType(long handle, int value);
    public static native String jni_getFeatureAcronym(long handle);
    
    public static native void jni_setFeatureAcronym(long handle, String featureAcronym);
    public static native int jni_getFeatureCode(long handle);

    public static native void jni_setFeatureCode(long handle, int featureCode);

    public static native String jni_getFeatureRelatedDatasetName(long handle);
    public static native void jni_setFeatureRelatedDatasetName(long handle,String name);
}
