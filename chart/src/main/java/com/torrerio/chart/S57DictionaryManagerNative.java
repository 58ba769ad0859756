/*
 * Declares the native entry points behind S57DictionaryManager: one fetches a dictionary handle
 * for a data type value, others return handle arrays for dictionary sections or a single S-58
 * handle, and three reset dictionary files and report success.
 */
package com.torrerio.chart;

class S57DictionaryManagerNative {

	public static native long jni_GetDictionary(int dataType);

	public static native long[] jni_GetAgencys(long pHandle);

	public static native long[] jni_GetIntendedUsages(long pHandle);

	public static native long[] jni_GetFeatureInfoS57s(long pHandle);

	public static native long[] jni_GetAttributeS57s(long pHandle);

	public static native long[] jni_GetAttributeS57ByAcronym(long pHandle, long nDicNumHandle, String strAcronym);

	public static native long[] jni_GetFeatureInfoSpecs(long pHandle);

	public static native long jni_GetGetS58Information(long pHandle, String checkID);

	public static native boolean jni_ResetS57ObjectsFile(long pHandle);

	public static native boolean jni_ResetS57SpecsObjectsFile(long pHandle);

	public static native boolean jni_ResetS57AttributesFile(long pHandle);

}
