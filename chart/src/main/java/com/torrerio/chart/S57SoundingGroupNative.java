/*
 * Native entry points for sounding-group editing, each taking as its first argument the dataset
 * group handle held by S57SoundingGroup. Methods that return long or long[] give native handles,
 * which the caller wraps as attribute infos or geometries.
 */
package com.torrerio.chart;

class S57SoundingGroupNative {

	public static native boolean jni_AddSoundingsToGroup(long s57EditDatasetGroupHandle, String soundingFoid, int[] soundingSmids);

	public static native double jni_GetSoundingDepth(long s57EditDatasetGroupHandle, int soundingIndex);

	public static native long jni_GetSoundingGroupAttribute(long s57EditDatasetGroupHandle, String soundingFoid, String attributeAcronym);

	public static native long[] jni_GetSoundingGroupAttributes(long s57EditDatasetGroupHandle, String soundingFoid);

	public static native String[] jni_GetSoundingGroupFeatureIDs(long s57EditDatasetGroupHandle);

	public static native long[] jni_GetSoundingPoints(long s57EditDatasetGroupHandle, String soundingFoid);

	public static native String jni_GetGroupSounding(long s57EditDatasetGroup, int[] SoundingSmid);

	public static native String[] jni_GetGroupSoundingAll(long s57EditDatasetGroup, int[] SoundingSmid);

	public static native boolean jni_RemoveSoundingsFromGroup(long s57EditDatasetGroup, String soundingFoid, int[] soundingSmid);

	public static native boolean jni_SetSoundingDepth(long s57EditDatasetGroupHandle, int soundingIndex, double soundingDepth);

	/**
	 * Attribute setters are split by value type: S57SoundingGroup picks Int for Integer, Double
	 * for Float and Double, and String for String.
	 */
	public static native boolean jni_SetSoundingGroupAttributeInt(long s57EditDatasetGroupHandle, String soundingFoid, String attributeAcronym, int attributeValue);

	public static native boolean jni_SetSoundingGroupAttributeDouble(long s57EditDatasetGroupHandle, String soundingFoid, String attributeAcronym, double attributeValue);

	public static native boolean jni_SetSoundingGroupAttributeString(long s57EditDatasetGroupHandle, String soundingFoid, String attributeAcronym, String attributeValue);

}
