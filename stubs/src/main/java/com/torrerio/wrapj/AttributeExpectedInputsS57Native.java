/*
 * Stand-in for the native engine's expected-input record of an attribute: a property map with
 * ID, Meaning, Definition and References.
 */
package com.torrerio.wrapj;

public final class AttributeExpectedInputsS57Native {

    private AttributeExpectedInputsS57Native() {
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }

    public static String jni_GetMeaning(long handle) {
        return PropertyMap.of(handle).string("Meaning");
    }

    public static String jni_GetDefinition(long handle) {
        return PropertyMap.of(handle).string("Definition");
    }

    public static int jni_GetID(long handle) {
        return PropertyMap.of(handle).integer("ID");
    }

    public static String jni_GetReferences(long handle) {
        return PropertyMap.of(handle).string("References");
    }
}
