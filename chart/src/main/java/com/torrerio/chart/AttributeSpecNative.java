/*
 * Declares static native bindings for an attribute specification addressed by a long handle from
 * jni_New, exposing its integer code and its required value, which is also an int.
 */
package com.torrerio.chart;

class AttributeSpecNative{
	private AttributeSpecNative() {
	}

	public native static long jni_New();
	public native static void jni_Delete(long handle);
	public native static void jni_Reset(long handle);
	
	public native static int jni_GetCode(long handle);
	public native static void jni_SetCode(long handle,int code);
	
	public native static int jni_GetRequired(long handle);
	public native static void jni_SetRequired(long handle,int required);
	
}
