/*
 * Stand-in for the native engine's S-100 information bindings: the bound information type,
 * association and role. Its delete drops any binding handle (attribute, feature and information
 * bindings are all released through it).
 */
package com.torrerio.wrapj;

public final class InformationBindingNative {

    private InformationBindingNative() {
    }

    private static S100Catalogue.Binding binding(long handle) {
        return Handles.get(handle);
    }

    public static String jni_GetInformationTypeCode(long handle) {
        return binding(handle).target;
    }

    public static String jni_GetAssociationCode(long handle) {
        return binding(handle).association;
    }

    public static String jni_GetRoleCode(long handle) {
        return binding(handle).role;
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }
}
