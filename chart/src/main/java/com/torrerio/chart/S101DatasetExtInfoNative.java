/*
 * Declares the native calls behind S101DatasetExtInfo: create from a dataset handle, delete, the
 * two dataset-kind flags, and get/set pairs for the feature acronym and the feature code.
 */
package com.torrerio.chart;

class S101DatasetExtInfoNative {
	public static native long jni_New(long datasetHandle);

	public static native void jni_Delete(long handle);

	public static native void jni_setDataset(long handle, long datasetHandle);

	public static native boolean jni_isChartDataset(long handle);

	public static native boolean jni_isInformationDataset(long handle);

	public static native String jni_getFeatureAcronym(long handle);

	public static native void jni_setFeatureAcronym(long handle, String featureAcronym);

	public static native String jni_getFeatureCode(long handle);

	public static native void jni_setFeatureCode(long handle, String featureCode);

}
