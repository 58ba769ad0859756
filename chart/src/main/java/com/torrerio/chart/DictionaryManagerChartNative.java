/*
 * Declares static native entry points for dictionary lookups. Four return arrays of long values,
 * eight take a caller's long handle with an int id or a String key and return nothing, and two
 * return a boolean. The class is package-private and cannot be instantiated.
 */
package com.torrerio.chart;

// @formatter:off
class DictionaryManagerChartNative {

	/**
	 * The private constructor keeps the class a holder of static native methods only.
	 */
	private DictionaryManagerChartNative() {
	}

	/**
	 * The long values returned here are the same primitive type that other methods in this package
	 * take as objID.
	 */
	public static native long[] jni_GetAgencys();

	public static native long[] jni_GetFeatureInfoS57s();

	public static native long[] jni_GetAttributeS57s();

	public static native long[] jni_GetFeatureInfoSpecss();

	/**
	 * Calling any of these before a native implementation is linked throws UnsatisfiedLinkError.
	 */
	public static native void jni_GetAgencyS57ByID(long objID, int id);

	public static native void jni_GetAgencyS57ByToken(long objID, String token);

	public static native void jni_GetFeatureInfoS57ByID(long objID, int id);

	public static native void jni_GetFeatureInfoS57ByAcronym(long objID, String acronym);

	public static native void jni_GetAttributeS57ByID(long objID, int number);

	public static native void jni_GetAttributeS57ByAcronym(long objID, String acronym);

	public static native void jni_GetFeatureInfoSpecsByID(long objID, int number);

	public static native void jni_GetFeatureInfoSpecsByAcronym(long objID, String acronym);

	public static native boolean jni_ResetS57SpecsObjectsFile();

	public static native boolean jni_ResetS57SpecsInfosFile();

}
// @formatter:on
