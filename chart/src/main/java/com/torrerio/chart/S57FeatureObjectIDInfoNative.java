package com.torrerio.chart;

/**
 * Declares the native calls that create the identifier object and get or set its acronym and
 * feature object ID.
 */
class S57FeatureObjectIDInfoNative {
	//构造方法
	public static native long jni_New();
	
	//属性
	public static native String jni_GetAcronym(long nHandle);
	public static native void jni_SetAcronym(long nHandle, String sAcronym);
	public static native String jni_GetFeatureObjectID(long nHandle);
	public static native void jni_SetFeatureObjectID(long nHandle, String sFeatureObjectID);
	
}
