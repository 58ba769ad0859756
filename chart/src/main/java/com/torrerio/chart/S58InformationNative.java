/*
 * Native entry points for check items: jni_New creates a handle, the four getters read its
 * strings, and jni_Delete frees it.
 */
package com.torrerio.chart;

class S58InformationNative {

	public static native long jni_New();

	public static native String jni_GetReference(long s58InformationHandle);

	public static native String jni_GetDescription(long s58InformationHandle);

	public static native String jni_GetCheckID(long s58InformationHandle);

	public static native String jni_GetLevel(long s58InformationHandle);

	public static native void jni_Delete(long s58InformationHandle);

}
