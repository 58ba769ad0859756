/*
 * Declares the native entry points for the S-100 feature catalog. Each collection getter returns
 * an array of item handles, which ChartS100FeatureCatalog wraps and caches on first use.
 */
package com.torrerio.chart;

class ChartS100FeatureCatalogNative {
	/**
	 * The argument is the int value of a ChartDataType, and 0 comes back when no catalog exists
	 * for that type.
	 */
	public static native long jni_GetFeatureCatalog(int type);
	public static native long[] jni_GetFeatureTypes(long handle);
	public static native long[] jni_GetInformationTypes(long handle);
	public static native long[] jni_GetSimpleAttributes(long handle);
	public static native long[] jni_GetComplexAttributes(long handle);
	public static native long[] jni_GetRoles(long handle);
	public static native long[] jni_GetInformationAssociations(long handle);
	public static native long[] jni_GetFeatureAssociations(long handle);
	
	public static native long jni_New();
	public static native long jni_InitialFeatureCatalog(String catalogFile);
	public static native void jni_Delete(long handle);
}
