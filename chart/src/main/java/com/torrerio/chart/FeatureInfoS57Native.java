/*
 * Declares native access to a feature-info object through a long handle. jni_New returns a long,
 * and every other method takes a long objID followed by a String, an int or nothing. Text fields
 * go through String getters and setters, and code and type go through ints.
 */
package com.torrerio.chart;

// @formatter:off
class FeatureInfoS57Native {

	/**
	 * Private, so the class only groups static native calls.
	 */
	private FeatureInfoS57Native() {
	}

	public static native long jni_New();

	/**
	 * Java does no check on objID. Any long is passed to native code unchanged, including one
	 * already given to jni_Delete.
	 */
	public static native void jni_Delete(long objID);

	public static native void jni_Reset(long objID);

	public static native String jni_GetAcronym(long objID);

	public static native void jni_SetAcronym(long objID, String acronym);

	public static native String jni_GetName(long objID);

	public static native void jni_SetName(long objID, String name);

	public static native String jni_GetDefinition(long objID);

	public static native void jni_SetDefinition(long objID, String definition);

	public static native String jni_GetReferences(long objID);

	public static native void jni_SetReferences(long objID, String references);

	public static native String jni_GetRemarks(long objID);

	public static native void jni_SetRemarks(long objID, String remarks);

	/**
	 * Code and type cross as plain ints with no range check on the Java side.
	 */
	public static native int jni_GetCode(long objID);

	public static native void jni_SetCode(long objID, int value);

	public static native int jni_GetType(long objID);

	public static native void jni_SetType(long objID, int type);

}
// @formatter:on
