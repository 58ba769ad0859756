/*
 * Stand-in for the native engine's S-100 feature and information types: their bindings (as fresh
 * handles) and permitted primitives.
 */
package com.torrerio.wrapj;

public final class FeatureInfoS100Native {

    private FeatureInfoS100Native() {
    }

    private static S100Catalogue.InfoType type(long handle) {
        return Handles.get(handle);
    }

    public static long[] jni_GetAttributeBinding(long handle) {
        return Handles.putAll(type(handle).attributeBindings);
    }

    public static long[] jni_GetInformationBinding(long handle) {
        return Handles.putAll(type(handle).informationBindings);
    }

    public static long[] jni_GetFeatureBinding(long handle) {
        return Handles.putAll(type(handle).featureBindings);
    }

    public static String[] jni_GetPrimitives(long handle) {
        return type(handle).primitives.toArray(new String[0]);
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }
}
