/*
 * Stand-in for the native engine's expected-input record of an attribute: a property map with
 * ID, Meaning, Definition and References; and, through the same natives, the listed values of
 * S-100 simple attributes (meaning = label, ID = code, references = its definition reference).
 */
package com.torrerio.wrapj;

public final class AttributeExpectedInputsS57Native {

    private AttributeExpectedInputsS57Native() {
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    private static S100Catalogue.ListedValue s100(long handle) {
        Object record = Handles.get(handle);
        return record instanceof S100Catalogue.ListedValue ? (S100Catalogue.ListedValue) record : null;
    }

    public static String jni_GetMeaning(long handle) {
        if (s100(handle) != null) {
            return s100(handle).label;
        }
        return PropertyMap.of(handle).string("Meaning");
    }

    public static String jni_GetDefinition(long handle) {
        if (s100(handle) != null) {
            return s100(handle).definition;
        }
        return PropertyMap.of(handle).string("Definition");
    }

    public static int jni_GetID(long handle) {
        if (s100(handle) != null) {
            return s100(handle).code;
        }
        return PropertyMap.of(handle).integer("ID");
    }

    public static String jni_GetReferences(long handle) {
        if (s100(handle) != null) {
            return s100(handle).reference;
        }
        return PropertyMap.of(handle).string("References");
    }
}
