/*
 * Stand-in for the native engine's expected inputs of an attribute: S-57 expected inputs and,
 * through the same natives, the listed values of S-100 simple attributes.
 */
package com.torrerio.wrapj;

public final class AttributeExpectedInputsS57Native {

    private AttributeExpectedInputsS57Native() {
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    // --- S-100 listed values (issue 4): each getter first dispatches on the object behind the
    // handle; other records (S-57 expected inputs) fall through.

    private static S100Catalogue.ListedValue s100(long handle) {
        Object record = Handles.get(handle);
        return record instanceof S100Catalogue.ListedValue ? (S100Catalogue.ListedValue) record : null;
    }

    /** A listed value's meaning is its label. */
    public static String jni_GetMeaning(long handle) {
        S100Catalogue.ListedValue value = s100(handle);
        if (value != null) {
            return value.label;
        }
        return null;
    }

    public static String jni_GetDefinition(long handle) {
        S100Catalogue.ListedValue value = s100(handle);
        if (value != null) {
            return value.definition;
        }
        return null;
    }

    /** A listed value's ID is its numeric code. */
    public static int jni_GetID(long handle) {
        S100Catalogue.ListedValue value = s100(handle);
        if (value != null) {
            return value.code;
        }
        return 0;
    }
}
