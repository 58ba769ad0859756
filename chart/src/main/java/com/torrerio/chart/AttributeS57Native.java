/*
 * Declares static native bindings for an attribute record addressed by a long handle that jni_New
 * returns and each other method takes first. Most fields are paired string getters and setters.
 * Code and type are ints, and the expected inputs come back as a long array.
 */
package com.torrerio.chart;

class AttributeS57Native {
	
	/**
	 * The private constructor keeps the class a holder of static methods only.
	 */
	private AttributeS57Native() {
	}

	/**
	 * Native methods are linked at their first call, and the JVM throws UnsatisfiedLinkError if no
	 * loaded library provides them.
	 */
	public native static long jni_New();
	public native static void jni_Delete(long handle);
	public native static void jni_Reset(long handle);
	
	public native static String jni_GetAcronym(long handle);
	public native static void jni_SetAcronym(long handle, String acronym);
	
	public native static String jni_GetLocalName(long handle);
	public native static void jni_SetLocalName(long handle, String localName);
	
	public native static String jni_GetName(long handle);
	public native static void jni_SetName(long handle, String name);
	
	public native static String jni_GetDefinition(long handle);
	public native static void jni_SetDefinition(long handle, String definition);
	
	public native static String jni_GetReferences(long handle);
	public native static void jni_SetReferences(long handle, String references);
	
	public native static String jni_GetRemarks(long handle);
	public native static void jni_SetRemarks(long handle, String remarks);
	
	public native static String jni_GetFormat(long handle);
	public native static void jni_SetFormat(long handle, String format);
	
	public native static int jni_GetCode(long handle);
	public native static void jni_SetCode(long handle, int code);
	
	public native static String jni_GetSubSet(long handle);
	public native static void jni_SetSubSet(long handle, String subSet);
	
	public native static int jni_GetType(long handle);
	public native static void jni_SetType(long handle, int type);
	
	/**
	 * Unlike the other getters, this one returns an array of long values rather than a string or
	 * an int.
	 */
	public native static long[] jni_GetAttributeExpectedInputs(long handle);
	public native static void jni_SetAttributeExpectedInputs(long handle);
	
	public native static String jni_GetIndication(long handle);
	public native static void jni_SetIndication(long handle, String indication);
	
	public native static String jni_GetCondition(long handle);
	public native static void jni_SetCondition(long handle, String condition);
}
