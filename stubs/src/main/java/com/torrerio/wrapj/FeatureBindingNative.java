/*
 * Stand-in for the native engine's S-100 feature bindings: the bound feature type, association,
 * role and multiplicity.
 */
package com.torrerio.wrapj;

public final class FeatureBindingNative {

    private FeatureBindingNative() {
    }

    private static S100Catalogue.Binding binding(long handle) {
        return Handles.get(handle);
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

    public static String jni_GetAssociationCode(long handle) {
        return binding(handle).association;
    }

    public static String jni_GetRoleCode(long handle) {
        return binding(handle).role;
    }

    public static String jni_GetFeatureTypeCode(long handle) {
        return binding(handle).target;
    }
}
