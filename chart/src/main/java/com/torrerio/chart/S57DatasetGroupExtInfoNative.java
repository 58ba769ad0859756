/*
 * Declares static native calls on a native extension-info object for a dataset group, reached
 * through a long handle. jni_New builds it from a dataset group handle and returns the handle that
 * every other method takes first; jni_Delete releases it. The class keeps no state of its own.
 */
package com.torrerio.chart;

class S57DatasetGroupExtInfoNative {
	/**
	 * The private constructor stops instantiation, so the class is used only through its static
	 * methods.
	 */
	private S57DatasetGroupExtInfoNative() {
		
	}
	
	
	/**
	 * 创建本地对象
	 */
	public static native long jni_New(long datasetGroupHandle);
	public static native void jni_Delete(long handle) ;
	/**
	 * Binds the existing native object to another dataset group handle without creating a new
	 * handle.
	 */
	public static native void jni_setDatasetGroup(long handle, long datasetGroupHandle) ;
	
	
	/**
	 * 更新扩展信息
	 */
	public static native boolean jni_update(long handle) ;
	
	/**
	 * 是否是chart数据
	 */
	public static native boolean jni_isChartDatasetGroup(long handle) ;
	
	/**
	 * 获取cell名称
	 */
	public static native String jni_getChartCellName(long handle) ;
	
	/**
	 * 设置cell名称
	 */
	public static native void jni_setChartCellName(long handle,String value) ;
	
	/**
	 * 获取chart比例尺分母
	 */
	public static native long jni_getChartScale(long handle) ;
	
	/**
	 * 设置chart比例尺分母
	 */
	public static native void jni_setChartScale(long handle,long value) ;
	
	/**
	 * 获取空间参考
	 */
	public static native String jni_getPrjCoordSys(long handle) ;
	
	/**
	 * 设置空间参考
	 */
	public static native void jni_setPrjCoordSys(long handle, String value) ;
	
	/**
	 * 获取或设置功能数据集名称
	 */
	public static native String jni_getFunctionalDatasetName(long handle,int nType) ;
	/**
	 * Uses the same nType key as jni_getFunctionalDatasetName.
	 */
	public static native void jni_setFunctionalDatasetName(long handle,int nType, String name);
	
	/**
	 * 获取要素数据集数目
	 */
	public static native int jni_getFeatureDatasetCount(long handle) ;
	
	/**
	 * 获取要素数据集列表
	 */
	public static native String[][] jni_getFeatureDatasetNames(long handle,int featureObjectTypes[]);
	/**
	 * 设置要素数据集列表
	 */
	public static native void jni_setFeatureDatasetNames(long handle, int keys[], String values[][]);
	/**
	 * Returns a single name selected by both a feature object type and an nType.
	 */
	public static native String jni_getFeatureDatasetName(long handle,int featureObjectType,int nType);
	/**
	 * Unlike the getter, it takes no type keys, only the name, and reports a boolean result.
	 */
	public static native boolean jni_setFeatureDatasetName(long handle,String featureDatasetName);
	
	/**
	 * Uses the same two keys as jni_getFeatureDatasetName to pick the entry.
	 */
	public static native void jni_deleteFeature(long handle,int featureObjectType,int nType);
	
}
