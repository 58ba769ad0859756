/*
 * Native accessors for a feature binding handle. Bounds and codes come back as strings, and
 * FeatureBinding reads the infinite flag as true only when its string equals "true".
 */
package com.torrerio.chart;

class FeatureBindingNative {
	public static native long jni_New();
	public static native String jni_GetMultiplicityLower(long handle);
	public static native String jni_GetMultiplicityUpper(long handle);
	public static native String jni_GetMultiplicityInfinite(long handle);
	public static native String jni_GetAssociationCode(long handle);
	public static native String jni_GetRoleCode(long handle);
	public static native String jni_GetFeatureTypeCode(long handle);
	public static native void jni_Delete(long handle);
}
