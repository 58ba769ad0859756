/*
 * Native accessors keyed by an S100Error handle. S100Error reads the four jni_GetFeatureError
 * arrays in parallel, and builds references only when their lengths are equal.
 */
package com.torrerio.chart;

class S100ErrorNative {
	public static native String jni_GetCheckID(long handle);

	public static native int jni_GeValidationActionType(long handle);

	public static native String jni_GetErrorInformation(long handle);

	public static native String jni_GetDescription(long handle);

	public static native String jni_GetCheckMessage(long handle);

	public static native String jni_GetCheckSolution(long handle);

	public static native String jni_GetSeverity(long handle);

	/**
	 * Returns native geometry handles that S100Error wraps once and caches.
	 */
	public static native long[] jni_GetResultGeometrys(long handle);

	/**
	 * A dataset handle that S100Error wraps through the datasource's workspace.
	 */
	public static native long jni_GetDatasetVector(long handle);

	public static native int jni_GetRecordId(long handle);

	public static native String jni_GetObjectRecordId(long handle);

	public static native String jni_GetFeatureObjectId(long handle);

	public static native void jni_Delete(long handle);

	public static native int[] jni_GetReferenceSmID(long handle);

	public static native long[] jni_GetReferenceDatasetVector(long handle);

	public static native int jni_GetFeatureErrorInsideSize(long handle);

	public static native int[] jni_GetFeatureErrorRecordIds(long handle);

	public static native String[] jni_GetFeatureErrorObjectRecordIds(long handle);

	public static native String[] jni_GetFeatureErrorFeatureObjectIds(long handle);

	public static native long[] jni_GetFeatureErrorDatasets(long handle);
}
