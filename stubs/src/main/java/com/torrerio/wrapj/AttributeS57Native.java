/*
 * Stand-in for the native engine's attribute records: S-57 attributes and, through the same
 * natives, S-100 simple attributes (AttributeChart reads both here).
 */
package com.torrerio.wrapj;

public final class AttributeS57Native {

    private AttributeS57Native() {
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    // --- S-100 simple attributes (issue 4): each getter first dispatches on the object behind
    // the handle; other records (S-57 attributes) fall through.

    private static S100Catalogue.SimpleAttribute s100(long handle) {
        Object record = Handles.get(handle);
        return record instanceof S100Catalogue.SimpleAttribute ? (S100Catalogue.SimpleAttribute) record : null;
    }

    /** An S-100 attribute's acronym is its alias. */
    public static String jni_GetAcronym(long handle) {
        S100Catalogue.SimpleAttribute attribute = s100(handle);
        if (attribute != null) {
            return attribute.alias();
        }
        return null;
    }

    public static String jni_GetName(long handle) {
        S100Catalogue.SimpleAttribute attribute = s100(handle);
        if (attribute != null) {
            return attribute.name;
        }
        return null;
    }

    public static String jni_GetDefinition(long handle) {
        S100Catalogue.SimpleAttribute attribute = s100(handle);
        if (attribute != null) {
            return attribute.definition;
        }
        return null;
    }

    /** The AttributeTypeChart value of the S-100 value type. */
    public static int jni_GetType(long handle) {
        S100Catalogue.SimpleAttribute attribute = s100(handle);
        if (attribute != null) {
            return attribute.typeValue();
        }
        return 0;
    }

    /** Fresh handles of an S-100 attribute's listed values. */
    public static long[] jni_GetAttributeExpectedInputs(long handle) {
        S100Catalogue.SimpleAttribute attribute = s100(handle);
        if (attribute != null) {
            return Handles.putAll(attribute.listedValues);
        }
        return new long[0];
    }
}
