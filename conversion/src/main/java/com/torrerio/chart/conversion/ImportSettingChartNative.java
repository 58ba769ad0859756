/*
 * Declares the static native entry points behind the chart setting base class; each takes the
 * setting's native handle as a long, and the private constructor blocks instances.
 */
package com.torrerio.chart.conversion;

class ImportSettingChartNative {
	private ImportSettingChartNative() {
	}

	public static native String jni_GetSourceFilePath(long handle);

	public static native void jni_SetSourceFilePath(long handle, String path);

	public static native int jni_GetSourceFileType(long handle);

	public static native int jni_GetEncodeType(long handle);
	public static native void jni_SetEncodeType(long handle,int value);

	public static native boolean jni_IsLocalization(long handle);

	public static native void jni_SetLocalization(long handle, boolean value);

	public static native boolean jni_OpenDatasource(long handle, long datasourceHandle);

	/**
	 * Returns the handle of a new native copy, which cloneDatasourceConnectionInfo wraps.
	 */
	public static native long jni_CloneDatasourceConnectionInfo(long connectionInfoHandle);
	
	public static native boolean jni_IsConvertToMercator(long handle);
	
	public static native void jni_SetConvertToMercator(long handle, boolean value);
}
