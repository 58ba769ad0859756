/*
 * Stand-in for the native engine's S-100 catalogue items (feature and information types, complex
 * attributes, associations, roles): the fields that every item has.
 */
package com.torrerio.wrapj;

public final class FeatureInfoBaseS100Native {

    private FeatureInfoBaseS100Native() {
    }

    private static S100Catalogue.Item item(long handle) {
        return Handles.get(handle);
    }

    public static String jni_GetName(long handle) {
        return item(handle).name;
    }

    public static String jni_GetDefinition(long handle) {
        return item(handle).definition;
    }

    public static String jni_GetCode(long handle) {
        return item(handle).code;
    }

    public static String jni_GetAlias(long handle) {
        return item(handle).alias();
    }

    public static String jni_ReMarks(long handle) {
        return item(handle).remarks;
    }

    public static boolean jni_IsAbstract(long handle) {
        return item(handle).isAbstract;
    }

    public static String jni_GetSuperType(long handle) {
        return item(handle).superType;
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }
}
