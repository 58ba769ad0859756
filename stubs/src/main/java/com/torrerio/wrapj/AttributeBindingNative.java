/*
 * Stand-in for the native engine's S-100 attribute bindings (of feature and information types and
 * of complex attributes): attribute code, multiplicity and permitted values.
 */
package com.torrerio.wrapj;

public final class AttributeBindingNative {

    private AttributeBindingNative() {
    }

    private static S100Catalogue.Binding binding(long handle) {
        return Handles.get(handle);
    }

    public static String jni_GetAttributeCode(long handle) {
        return binding(handle).target;
    }

    public static String jni_GetMultiplicityLower(long handle) {
        return binding(handle).lower;
    }

    public static String jni_GetMultiplicityUpper(long handle) {
        return binding(handle).upper;
    }

    public static String jni_GetMultiplicityInfinite(long handle) {
        return String.valueOf(binding(handle).infinite);
    }

    public static String[] jni_GetPermittedValues(long handle) {
        return binding(handle).permittedValues.toArray(new String[0]);
    }
}
