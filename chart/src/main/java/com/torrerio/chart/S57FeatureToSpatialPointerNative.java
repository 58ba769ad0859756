/*
 * Native entry points for a feature-to-spatial pointer: jni_New creates a handle, the getters read
 * its geometry, masking, orientation, usage, spatial attributes and object ID, and jni_Delete
 * frees it.
 */
package com.torrerio.chart;

class S57FeatureToSpatialPointerNative {

	public static native long jni_New();

	public static native long jni_GetGeometry(long handle);

	public static native int jni_GetMaskingIndicator(long handle);

	public static native int jni_GetOrientation(long handle);

	public static native long[] jni_GetSpatialAttributes(long handle);

	public static native String jni_GetSpatialObjectID(long handle);

	public static native int jni_GetUsageIndicator(long handle);

	public static native void jni_Delete(long objPointer);

}
