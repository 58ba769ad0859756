/*
 * Declares the native entry points used by DataImportChart: creating and deleting the importer,
 * opening and closing its callback handle, and three import calls that differ only in the target
 * handle, which is a connection info, a datasource or a dataset group.
 */
package com.torrerio.chart.conversion;

class DataImportChartNative {
	private DataImportChartNative() {

	}

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	public static native boolean jni_ImportData(
			long nHandle, long settingHandle, int[] selectedChartDatas, long connectionInfoHandle);
	
	public static native boolean jni_ImportData1(
			long nHandle, long settingHandle, int[] selectedChartDatas, long datasourceHandle);
	
	public static native boolean jni_ImportData2(
			long nHandle, long settingHandle, int[] selectedChartDatas, long datasetGroupHandle);

	public static native long jni_NewSelfEventHandle(long handle, DataImportChart dataimport);

	public static native void jni_DeleteSelfEventHandle(long thiscallBackHandle);
	
}
