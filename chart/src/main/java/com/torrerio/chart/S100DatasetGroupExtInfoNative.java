/*
 * Native side of S100DatasetGroupExtInfo: jni_New and jni_IsLockNoInstance take a dataset group
 * handle, and the rest take the handle that jni_New returned.
 */
package com.torrerio.chart;

class S100DatasetGroupExtInfoNative {
	public static native long jni_New(long datasetGroupHandle);

	public static native void jni_Delete(long handle);

	public static native String jni_GetCellName(long handle);

	public static native boolean jni_IsLock(long handle);

	public static native boolean jni_IsLockNoInstance(long datasetGroupHandle);
}
