/*
 * Native entry points for S100DatasetGroupEditor, called with the editor handle. The progress
 * event handle is created by jni_NewSelfEventHandle for the editor and passed to
 * jni_BuildTopologyRelation.
 */
package com.torrerio.chart;

/**
 * S100DatasetGroupEditor的JNI连接类
 */
class S100DatasetGroupEditorNative {

	// 创建一个处理进度事件的handle
	public static native long jni_NewSelfEventHandle(S100DatasetGroupEditor editor);

	/**
	 * The editor frees the event handle as soon as jni_BuildTopologyRelation returns.
	 */
	public static native void jni_DeleteSelfEventHandle(long handle);

	/**
	 * A return of 0 means no dataset was created, and the editor then returns null.
	 */
	public static native long jni_CreateFeatureDataset(long handle, String featureCode, int datasetType);

	public static native boolean jni_RemoveFeatureDataset(long handle, String featureCode, int datasetType);

	public static native String jni_GetFIDNSequenceName(long handle);

	public static native int jni_GetFIDS(long handle);

	public static native long jni_GetUniqueFeatureID(long handle);

	public static native String jni_GetUniqueFeatureObjectID(long handle);

	/**
	 * The editor treats a null or empty array as failure.
	 */
	public static native long[] jni_BuildTopologyRelation(long handle, boolean isShowProgress, long eventhandle);

}
