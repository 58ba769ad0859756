/*
 * Native entry points that FeatureInfoS100 calls with its handle. The binding getters return
 * handle arrays for Java to wrap, and jni_Delete frees the object.
 */
package com.torrerio.chart;

class FeatureInfoS100Native
{
	public static native long jni_New();
	public static native long[] jni_GetInformationBinding(long handle);
	public static native long[] jni_GetFeatureBinding(long handle);
	public static native String[] jni_GetPrimitives(long handle);
	public static native void jni_Delete(long handle);
	public static native long[] jni_GetAttributeBinding(long handle);
}
