/*
 * Native calls used by InformationBinding: three return string codes for a binding handle, and
 * jni_Delete frees it.
 */
package com.torrerio.chart;

class InformationBindingNative {
	public static native long jni_New();
	public static native String jni_GetAssociationCode( long handle);
	public static native String jni_GetRoleCode( long handle);
	public static native String jni_GetInformationTypeCode(long handle);
	public static native void jni_Delete(long handle);
}
