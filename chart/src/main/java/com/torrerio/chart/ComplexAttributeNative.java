/*
 * Native entry point that returns the handles of a complex attribute's sub-attribute bindings.
 */
package com.torrerio.chart;

class ComplexAttributeNative {

	public static native long[] jni_GetSubAttributeBinding(long handle);
}
