/*
 * Static native entry points for S100DataValidation. They cover creation from a dataset group
 * handle, rebinding, deletion, and validation calls that each return an array of native error
 * handles.
 */
package com.torrerio.chart;

/**
 * 
 * Internal use，The IDE no tip! S100DataValidation类相关的native方法
 *
 **/
class S100DataValidationNative {
	public native static long jni_New(long datasetGroupHandle);
	public native static long[] jni_ValidateDataCoverage(long handle);
	public native static long[] jni_ValidateDuplicateObjects(long handle);
	/**
	 * Called by getValidateInvalidAttributes. Its result goes through parseErrors, which accepts a
	 * null array and skips non-positive handles.
	 */
	public native static long[] jni_ValidateInvalidAttributes(long handle);
	public native static long[] jni_ValidateInvalidChainNodeTopology(long handle);
	public native static long[] jni_ValidateInvalidCollections(long handle);
	public native static long[] jni_ValidateInvalidDepthAreaAndContour(long handle);
	public native static long[] jni_ValidateInvalidManatoryAttributes(long handle);
	public native static long[] jni_ValidateInvalidMasterSlaves(long handle);
	public native static long[] jni_ValidateInvalidObjects(long handle);
	public native static long[] jni_ValidateInvalidSoundings(long handle);
	/**
	 * These variants take an array of string ids alongside the validator handle.
	 */
	public native static long[] jni_ValidateMultiPartObjects(long handle,String[] ids);
	public native static long[] jni_ValidateObjectsHavePseudoNodes(long handle,String[] ids);
	public native static long[] jni_ValidateObjectsHaveRedundantVertexs(long handle,String[] ids);
	public native static long[] jni_ValidateObjectsIntersectSelves(long handle,String[] ids);
	public native static long[] jni_ValidateObjectsOverlap(long handle,String[] ids);
	public native static long[] jni_ValidateSplitObjects(long handle,String[] ids);
	public native static void jni_SetS100DatasetGroup(long handle, long datasetGroupHandle);	
	public native static void jni_Delete(long handle);
	
	/**
	 * Takes the validator handle, an array of error handles, a text path and an appendTime flag,
	 * and returns a String.
	 */
	public native static String jni_ErrorsToFile(long handle,long[] errors,String sxfTextPath,boolean appendTime);
	
	public native static long[] jni_LoadS57Errors(long handle,String fileName);
}
