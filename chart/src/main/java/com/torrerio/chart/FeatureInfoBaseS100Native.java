/*
 * Native getters shared by every S-100 catalog item through FeatureInfoBaseS100; each takes the
 * item's handle, and jni_Delete frees the native object on dispose.
 */
package com.torrerio.chart;

class FeatureInfoBaseS100Native {
	public static native String jni_GetName(long handle);
	public static native String jni_GetDefinition(long handle);
	public static native String jni_GetCode(long handle);
	public static native String jni_GetAlias(long handle);
	public static native String jni_ReMarks(long handle);
	public static native void jni_Delete(long handle);
	public static native boolean jni_IsAbstract(long handle);
	public static native String jni_GetSuperType(long handle);
}
