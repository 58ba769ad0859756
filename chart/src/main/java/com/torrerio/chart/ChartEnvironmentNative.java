/*
 * Declares static native bindings for a chart environment that lives on the native side and is
 * reached only through a long handle. Nothing is implemented in Java, so every call goes straight
 * to the loaded native library. The handle from jni_New is passed as the first argument to every
 * other method, and jni_Delete is its counterpart. Display styles are named by strings, and those
 * names select which lookup and colour table paths are read or set.
 */
package com.torrerio.chart;

class ChartEnvironmentNative {
	
	/**
	 * A private constructor keeps the class a holder of static declarations only.
	 */
	private ChartEnvironmentNative() {}

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	public static native String jni_GetS57ObjectFile(long handle);

	public static native void jni_SetS57ObjectFile(long handle, String value);

	public static native String jni_GetS57AttributeFile(long handle);

	public static native void jni_SetS57AttributeFile(long handle, String value);

	public static native String jni_GetAgencyFile(long handle);

	public static native void jni_SetAgencyFile(long handle, String value);

	public static native String jni_GetS57SpecsObjectFile(long handle);

	public static native void jni_SetS57SpecsObjectFile(long handle,
			String value);

	public static native String jni_GetS57SpecsInfoFile(long handle);

	public static native void jni_SetS57SpecsInfoFile(long handle, String value);

	public static native String[] jni_GetDisplayStyleNames(long handle);

	/**
	 * The int type given here is what jni_GetChartDisplayStyleType returns for the same name.
	 */
	public static native boolean jni_AddNewDisplayStyle(long handle,
			String name, int type);

	public static native boolean jni_RemoveDisplayStyle(long handle, String name);

	/**
	 * The boolean picks one of two lookup paths kept per display style.
	 */
	public static native String jni_GetPointLookupFile(long handle,
			String displayStyle, boolean isSimplified);

	public static native boolean jni_SetPointLookupFile(long handle,
			String path, String displayStyle, boolean isSimplified);

	public static native String jni_GetLineLookupFile(long handle,
			String displayStyle);

	public static native boolean jni_SetLineLookupFile(long handle,
			String path, String displayStyle);

	public static native String jni_GetAreaLookupFile(long handle,
			String displayStyle, boolean isSymbolized);

	public static native boolean jni_SetAreaLookupFile(long handle,
			String path, String displayStyle, boolean isSymbolized);

	public static native int jni_GetChartDisplayStyleType(long handle,
			String name);

	/**
	 * The int mode picks one of several colour tables kept per display style.
	 */
	public static native String jni_GetColourTable(long handle,
			String displayStyle, int mode);

	public static native boolean jni_SetColourTable(long handle,
			String path, String displayStyle, int mode);

}
