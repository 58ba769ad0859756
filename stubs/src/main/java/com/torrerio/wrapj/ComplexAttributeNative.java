/*
 * Stand-in for the native engine's S-100 complex attributes: their sub-attribute bindings.
 */
package com.torrerio.wrapj;

public final class ComplexAttributeNative {

    private ComplexAttributeNative() {
    }

    public static long[] jni_GetSubAttributeBinding(long handle) {
        S100Catalogue.ComplexAttribute attribute = Handles.get(handle);
        return Handles.putAll(attribute.subAttributeBindings);
    }
}
