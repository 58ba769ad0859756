/*
 * Declares the native entry points used by DataExportChart: creating and deleting the exporter,
 * opening and closing its callback handle, and exporting by dataset handles. All methods are
 * static and take long native handles, and the private constructor stops instantiation.
 */
package com.torrerio.chart.conversion;

class DataExportChartNative {
	private DataExportChartNative() {

	}

	public static native long jni_New();

	public static native void jni_Delete(long handle);

	public static native boolean jni_ExportData(long handle,
			long datasetHandle);

	public static native boolean jni_ExportDataNormal(long handle,
			 long[]datasetHandles, String filePath, int iSupportedFileType,
			 boolean bOverwrite);
	
	public static native void jni_DeleteSelfEventHandle(long thiscallBackHandle);
	
	public static native long jni_NewSelfEventHandle(long handle, DataExportChart dataexport);

	public static native int[] jni_GetSupportedFileType(long nHandle);
	
	public static native boolean jni_ExportDataChartS57(long handle, long[] datasetHandles, String filePath, boolean overwrite, long dataSetGroupHandle);

}
