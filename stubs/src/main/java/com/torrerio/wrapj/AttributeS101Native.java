/*
 * Stand-in for the native engine's S-100 simple attributes: code and constraints, numbers as text
 * (null when the catalogue gives none).
 */
package com.torrerio.wrapj;

public final class AttributeS101Native {

    private AttributeS101Native() {
    }

    private static S100Catalogue.SimpleAttribute attribute(long handle) {
        return Handles.get(handle);
    }

    public static String jni_GetCode(long handle) {
        return attribute(handle).code;
    }

    public static String jni_GetStringLength(long handle) {
        return attribute(handle).stringLength;
    }

    public static String jni_GetTextPattern(long handle) {
        return attribute(handle).textPattern;
    }

    public static String jni_GetLowerBound(long handle) {
        return attribute(handle).lowerBound;
    }

    public static String jni_GetUpperBound(long handle) {
        return attribute(handle).upperBound;
    }

    public static String jni_GetClosure(long handle) {
        return attribute(handle).closure;
    }

    public static String jni_GetPrecision(long handle) {
        return attribute(handle).precision;
    }
}
