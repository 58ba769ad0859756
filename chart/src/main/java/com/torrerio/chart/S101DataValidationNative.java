/*
 * Declares native calls to create, run, retarget and delete a validator handle.
 */
package com.torrerio.chart;

class S101DataValidationNative {
	
    public static native long jni_New(long s100DatasetGroupHandle);
    
    /**
     * S101DataValidation turns a null result into no errors and keeps only entries greater than 0.
     */
    public static native long[] jni_Validate(long handle, String aoiDSNM);

	public static native void jni_SetS100DatasetGroup(long handle,long s100DatasetGroupHandle);
    
    public static native void jni_Delete(long handle);
}
