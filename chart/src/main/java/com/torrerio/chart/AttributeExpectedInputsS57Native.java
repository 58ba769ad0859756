/*
 * Declares static native bindings for one expected-input entry addressed by a long handle from
 * jni_New, with paired getters and setters for its meaning, definition, integer ID and references.
 */
package com.torrerio.chart;

class AttributeExpectedInputsS57Native{
	/**
	 * The constructor is private, so the class is never instantiated and callers use the static
	 * methods directly.
	 */
	private AttributeExpectedInputsS57Native() {
	}

	public native static long jni_New();
	public native static void jni_Delete(long handle);
	public native static void jni_Reset(long handle);
	public native static void jni_SetMeaning(long handle,String meaning);
	public native static String jni_GetMeaning(long handle);
	public native static void jni_SetDefinition(long handle,String definition);
	public native static String jni_GetDefinition(long handle);
	public native static int jni_GetID(long handle);
	public native static void jni_SetID(long handle,int id);
	public native static void jni_SetReferences(long handle,String references);
	public native static String jni_GetReferences(long handle);
	
	
}
