/*
 * Declares the static native entry points that edit an S-57 dataset group held on the native side.
 * Each one takes that group's handle as its first long argument, except jni_New, jni_Delete,
 * jni_NewSelfEventHandle and jni_DeleteSelfEventHandle. Results come back as long handles, long[]
 * handle arrays, booleans or strings. No Java logic sits between the caller and the native code,
 * so every check on arguments is up to the callers.
 */
package com.torrerio.chart;

class S57EditDatasetGroupNative {
	/**
	 * Takes no handle and returns the handle that the other calls expect as nSelfHandle.
	 */
	public static native long jni_New();

	/**
	 * Two overloads pick the object class either by its code or by its acronym; the rest of
	 * the arguments are passed through unchanged.
	 */
	public static native long jni_AppendFeatureDataset(long nSelfHandle,
			int nObjectCode, long nRecordsetHandle, String[] sSourceFields,
			String[] sTargetFields, boolean bCreateNewDataset, long nEventHandle);

	public static native long jni_AppendFeatureDataset(long nSelfHandle,
			String sAcronym, long nRecordsetHandle, String[] sSourceFields,
			String[] sTargetFields, boolean bCreateNewDataset, long nEventHandle);

	public static native boolean jni_BuildFOIDst(long nSelfHandle,
			boolean bShowProgress);

	/**
	 * Returns an array of handles rather than a single result.
	 */
	public static native long[] jni_BuildS57TopologyRelation(long nSelfHandle,
			boolean bShowProgress, long nEventHandle);

	/**
	 * Uses the same pairing as the append overloads, selecting the object class by code or by
	 * acronym, with nDatasetType passed alongside.
	 */
	public static native long jni_CreateFeatureDataset(long nSelfHandle,
			int nObjectCode, int nDatasetType, long nEventHandle);

	public static native long jni_CreateFeatureDataset(long nSelfHandle,
			String sAcronym, int nDatasetType, long nEventHandle);

	public static native long[] jni_GetFeatureToSpatialPointers(
			long nSelfHandle, long nFeatureID, int nGeometryType,
			boolean bPolygonOnly, boolean bRecursive);

	public static native String jni_GetFIDNSequenceName(long nSelfHandle);

	public static native int jni_GetFIDSe(long nSelfHandle);

	public static native int jni_GetMaskingIndicator(long nSelfHandle,
			long nFeatureRCID, String sSpatialObjectID);

	public static native long jni_GetSpatialAttribute(long nSelfHandle,
			String sSpatialObjectID, String sACronym);

	public static native long[] jni_GetSpatialAttributes(long nSelfHandle,
			String sSpatialObjectID);

	public static native long jni_GetSpatialGeometry(long nSelfHandle,
			String sSpatialObjectID);

	public static native long jni_GetUniqueFeatureID(long nSelfHandle);

	public static native String jni_GetUniqueFeatureObjectID(long nSelfHandle);

	public static native boolean jni_IsValidFOID(long nSelfHandle,
			long nFoidForm);

	/**
	 * Also paired by object code or acronym, and removal is scoped by nDatasetType as well.
	 */
	public static native boolean jni_RemoveFeatureDataset(long nSelfHandle,
			int nObjectCode, int nDatasetType);

	public static native boolean jni_RemoveFeatureDataset(long nSelfHandle,
			String sAcronym, int nDatasetType);

	public static native boolean jni_SetMaskingIndicator(long nSelfHandle,
			long nFeatureRCID, String sSpatialObjectID, int nMaskingIndicator);

	public static native boolean jni_SetSpatialAttribute(long nSelfHandle,
			String sSpatialObjectID, String sACronym, String sValue);

	/**
	 * SetSpatialAttribute, SetSpatialAttribute2 and SetSpatialAttribute3 differ only in the
	 * value's Java type: String, int or float.
	 */
	public static native boolean jni_SetSpatialAttribute2(long nSelfHandle,
			String sSpatialObjectID, String sACronym, int nValue);

	public static native boolean jni_SetSpatialAttribute3(long nSelfHandle,
			String sSpatialObjectID, String sACronym, float nValue);

	public static native long jni_CellInformation(long nSelfHandle);

	public static native void jni_SetCellInformation(long nSelfHandle,
			long nS57CellInformation);

	public static native void jni_Delete(long nHandle);

	/**
	 * Takes the Java group object itself rather than a handle and returns a long handle, which
	 * jni_DeleteSelfEventHandle accepts.
	 */
	public static native long jni_NewSelfEventHandle(S57EditDatasetGroup group);

	public static native void jni_DeleteSelfEventHandle(long nSelfEventHandle);
}
