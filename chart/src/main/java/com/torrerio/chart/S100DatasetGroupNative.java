/*
 * Native entry points keyed by a dataset group handle. They mirror the editor's feature-dataset,
 * FIDN and topology calls and add cell information and lock and unlock operations.
 */
package com.torrerio.chart;

class S100DatasetGroupNative {
	// 创建一个处理进度事件的handle
	public static native long jni_NewSelfEventHandle(S100DatasetGroup group);

	/**
	 * Releases a handle made by jni_NewSelfEventHandle, after the call that used it has returned.
	 */
	public static native void jni_DeleteSelfEventHandle(long handle);

	public static native long jni_CreateFeatureDataset(long handle, String featureName, int datasetType);

	public static native boolean jni_RemoveFeatureDataset(long handle, String featureName, int datasetType);

	public static native String jni_GetFIDNSequenceName(long handle);

	public static native int jni_GetFIDS(long handle);

	public static native long jni_GetUniqueFeatureID(long handle);

	public static native String jni_GetUniqueFeatureObjectID(long handle);

	public static native long[] jni_BuildTopologyRelation(long handle, boolean isShowProgress, long eventhandle);

	/**
	 * Attaches a native cell-information object, passed by its own handle, to the group identified
	 * by id.
	 */
	public static native void jni_SetCellInformation(long id, long cellInformationInstanceHandle);

	/**
	 * Returns true when the unlock succeeds; the FIDN sequence and FIDS are passed through to
	 * native code unchanged.
	 */
	public static native boolean jni_UnLock(long id, String FIDNSequence, int FIDS);

	/**
	 * Reports through its boolean result whether the lock succeeded.
	 */
	public static native boolean jni_Lock(long id);

}
