/*
 * Declares static native accessors that read a validation error record through its handle. They
 * return text fields, numeric codes, the dataset handle and IDs of the flagged object, and arrays
 * describing the features it refers to. S57ChainNodeError reads element 0 of the record-ID,
 * object-record-ID, feature-object-ID and dataset arrays together as one referenced object.
 */
package com.torrerio.chart;

class S57ChartErrorNative {	
	public native static String jni_GetCheckID(long handle);
	
	public native static int jni_GeValidationActionType(long handle);
	
	public native static String jni_GetErrorInformation(long handle);
	
	public native static String jni_GetDescription(long handle);
	
	public native static String jni_GetCheckMessage(long handle);
	
	public native static String jni_GetCheckSolution(long handle);
	
	public native static String jni_GetSeverity(long handle);
	
	public native static int jni_GetErrorType(long handle);
	
	/**
	 * Result geometries come back as an array of long values rather than Java objects.
	 */
	public native static long[] jni_GetResultGeometrys(long handle);
	
	public native static long jni_GetDatasetVector(long handle);
	
	public native static int jni_GetRecordId(long handle);
	
	public native static String jni_GetObjectRecordId(long handle);
	
	public native static String jni_GetFeatureObjectId(long handle);
	
	public native static void jni_Delete(long handle);
	
	public native static int [] jni_GetReferenceSmID(long handle);
	
	public native static long [] jni_GetReferenceDatasetVector(long handle);
	
	public native static int jni_GetFeatureErrorInsideSize(long handle);
	
	public native static int [] jni_GetFeatureErrorRecordIds(long handle);
	
	public native static String [] jni_GetFeatureErrorObjectRecordIds(long handle);

	public native static String [] jni_GetFeatureErrorFeatureObjectIds(long handle);
	
	public native static long [] jni_GetFeatureErrorDatasets(long handle);

}
