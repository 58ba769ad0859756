/*
 * Native entry points for S-57 settings: create, clone and delete a native object by handle, and
 * get or set its spatial index and update-import flag.
 */
package com.torrerio.chart.conversion;

class ImportSettingChartS57Native {
	private ImportSettingChartS57Native() {
	}
	public static native long jni_New();
	public static native long jni_Clone(long handle);

	public static native void jni_Delete(long handle);
	
	public static native long jni_GetSpatialIndex(long handle);
	
	public static native void jni_SetSpatialIndex(long handle, long value);
	
	public static native void jni_SetImportUpdateData(long handle, boolean value);
	
	public static native boolean jni_GetImportUpdateData(long handle);
}
