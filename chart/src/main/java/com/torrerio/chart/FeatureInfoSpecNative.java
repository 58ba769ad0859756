/*
 * Declares native access to a feature spec object through a long handle. jni_New returns that
 * handle, and the other methods read or write text fields, an int code and a list of attribute
 * fields for it.
 */
package com.torrerio.chart;

// @formatter:off
class FeatureInfoSpecNative {

	/**
	 * The private constructor prevents instances of this holder of static methods.
	 */
	private FeatureInfoSpecNative() {
	}

	public static native long jni_New();

	public static native void jni_Delete(long objID);

	public static native void jni_Reset(long objID);

	public static native String jni_GetAcronym(long objID);

	public static native void jni_SetAcronym(long objID, String acronym);

	public static native String jni_GetLocalName(long objID);

	public static native void jni_SetLocalName(long objID, String name);

	public static native String jni_GetName(long objID);

	public static native void jni_SetName(long objID, String name);

	public static native String jni_GetPrimitive(long objID);

	public static native void jni_SetPrimitive(long objID, String primitive);

	public static native int jni_GetCode(long objID);

	public static native void jni_SetCode(long objID, int value);

	/**
	 * Attribute fields come back as long values, the same type used for objID handles.
	 */
	public static native long[] jni_GetAttributeFields(long objID);

	/**
	 * Only the handle is passed and no field data, so any values applied must come from the native
	 * side.
	 */
	public static native void jni_SetAttributeFields(long objID);

}
// @formatter:on
