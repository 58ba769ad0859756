package com.torrerio.chart;

/**
 * Declares the native relationship calls. nHandle is always the dataset group's handle. Feature
 * identifiers travel either as FOID strings or as S57FeatureObjectIDInfo handles, and groups of
 * them travel as long[] handle arrays.
 */
class S57FeatureRelationshipsNative {
	public static native long jni_CreateCollection(long nHandle, long[] nFeatureObjectIDInfos, String sAcronym);
	public static native boolean jni_CreateMasterSlave(long nHandle, long nFeatureObjectIDInfo, long[] nFeatureObjectIDInfos);
	public static native long[] jni_GetCollectionReferenceFeatures(long nHandle, String sFeatureObjectID);
	public static native long[] jni_GetCollectionKeys(long nHandle);
	/**
	 * key is one of the handles returned by jni_GetCollectionKeys.
	 */
	public static native long[] jni_GetCollectionFormKey(long nHandle, long key);
	public static native long[] jni_GetMasterSlave(long nHandle, String sMasterFeatureObjectID);
	public static native long[] jni_GetMasterSlaveKeys(long nHandle);
	/**
	 * key is one of the handles returned by jni_GetMasterSlaveKeys.
	 */
	public static native long[] jni_GetMasterSlaveFormKey(long nHandle, long key);
	public static native Object jni_GetS57AttributeValue(long nHandle, long s57ObjectID, String attribute);
	public static native long[] jni_GetS57AttributeValues(long nHandle, long s57ObjectID);
	public static native boolean jni_RemoveCollection(long nHandle, String sFeatureObjectID,boolean bRemoveCollectionObject);
	public static native boolean jni_RemoveMasterSlave(long nHandle, String sMasterFeatureObjectID);
	public static native boolean jni_SetCollectionReferenceFeatures(long nHandle, long nS57ObjectID, long[] nS57ObjectIDs);
	public static native boolean jni_SetMasterSlaves(long nHandle, long nS57ObjectID, long[] nS57ObjectIDs);
	/**
	 * oValue crosses the boundary as a plain Object, so its type is only interpreted natively.
	 */
	public static native boolean jni_SetS57AttributeValue(long nHandle, long nS57ObjectID, String sAcronym, Object oValue);
}
