/*
 * Declares the static native calls behind S100CellInformation, one getter and usually one setter
 * per cell field, each keyed by the native object's handle. Creation and deletion are also here,
 * and ownership of the handles they use stays with the Java wrapper.
 */
package com.torrerio.chart;

/**
 * Native entry points; every handle argument but jni_CreateInstance's dataset group must be a live
 * native cell-information object.
 */
class S100CellInformationNative {
	
	/**
	 * S100CellInformation's public constructor takes ownership of the returned handle.
	 */
	public native static long jni_New();
	public native static long jni_CreateInstance(long datasetGroupHandle);
	/**
	 * S100CellInformation.dispose calls this once and then zeroes its handle, so the deleted
	 * handle is not passed again.
	 */
	public native static void jni_Delete(long handle);
	
	/**
	 * Text fields cross as Java strings, each getter paired with a setter for the same field.
	 */
	public native static String jni_GetCellName(long handle);
	public native static void jni_SetCellName(long handle,String cellName);
	public native static String jni_GetAgencyCode(long handle);
	public native static void jni_SetAgencyCode(long handle,String value);
	public native static String jni_GetEditionVersion(long handle);
	public native static void jni_SetEditionVersion(long handle,String value);
	public native static String jni_GetUpdateVersion(long handle);
	public native static void jni_SetUpdateVersion(long handle,String value);
	public native static String jni_GetIssueDate(long handle);
	public native static void jni_SetIssueDate(long handle,String value);
	public native static String jni_GetEncodingSpecification(long handle);
	public native static void jni_SetEncodingSpecification(long handle,String value);
	public native static String jni_GetEncodingSpecificationEdition(long handle);
	public native static void jni_SetEncodingSpecificationEdition(long handle,String value);
	public native static String jni_GetProductID(long handle);
	public native static void jni_SetProductID(long handle,String value);
	public native static String jni_GetProductEdition(long handle);
	public native static void jni_SetProductEdition(long handle,String value);
	public native static String jni_GetApplicationProfile(long handle);
	public native static void jni_SetApplicationProfile(long handle,String value);
	public native static String jni_GetDatasetID(long handle);
	public native static void jni_SetDatasetID(long handle,String value);
	public native static String jni_GetLanguage(long handle);
	public native static void jni_SetLanguage(long handle,String value);
	public native static String jni_GetDatasetAbstract(long handle);
	public native static void jni_SetDatasetAbstract(long handle,String value);
	public native static String jni_GetTopicCategory(long handle);
	public native static void jni_SetTopicCategory(long handle,String value);
	/**
	 * Display scales and factors cross as long and origins as double, each setter taking the same
	 * type its getter returns.
	 */
	public native static long jni_GetMaxDisplayScale(long handle);
	public native static void jni_SetMaxDisplayScale(long handle,long value);
	public native static long jni_GetMinDisplayScale(long handle);
	public native static void jni_SetMinDisplayScale(long handle,long value);
	public native static double jni_GetOriginX(long handle);
	public native static void jni_SetOriginX(long handle,double value);
	public native static double jni_GetOriginY(long handle);
	public native static void jni_SetOriginY(long handle,double value);
	public native static double jni_GetOriginZ(long handle);
	public native static void jni_SetOriginZ(long handle,double value);
	public native static long jni_GetFactorX(long handle);
	public native static void jni_SetFactorX(long handle,long value);
	public native static long jni_GetFactorY(long handle);
	public native static void jni_SetFactorY(long handle,long value);
	public native static long jni_GetFactorZ(long handle);
	public native static void jni_SetFactorZ(long handle,long value);
	/**
	 * The count getters from here through jni_GetFeatureNum have no matching setters, so these
	 * totals are read-only from Java.
	 */
	public native static long jni_GetInformationNum(long handle);
	public native static long jni_GetPointNum(long handle);
	public native static long jni_GetMultiPointNum(long handle);
	public native static long jni_GetCurveNum(long handle);
	public native static long jni_GetCompositeCurveNum(long handle);
	public native static long jni_GetSurfaceNum(long handle);
	public native static long jni_GetFeatureNum(long handle);
	/**
	 * Takes ChartDataType.value(); jni_GetChartDataType returns the same int form, which the
	 * wrapper turns back into the enum with Enum.parse.
	 */
	public native static void jni_SetChartDataType(long handle,int ChartDataTypeValue);
	public native static int jni_GetChartDataType(long handle);

}
