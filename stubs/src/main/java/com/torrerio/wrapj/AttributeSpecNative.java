/*
 * Stand-in for the native engine's attribute-spec record of a product-spec object: a property
 * map with Code and Required.
 */
package com.torrerio.wrapj;

public final class AttributeSpecNative {

    private AttributeSpecNative() {
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }

    public static int jni_GetCode(long handle) {
        return PropertyMap.of(handle).integer("Code");
    }

    public static int jni_GetRequired(long handle) {
        return PropertyMap.of(handle).integer("Required");
    }
}
