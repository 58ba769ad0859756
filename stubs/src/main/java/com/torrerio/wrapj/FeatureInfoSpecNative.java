/*
 * Stand-in for the native engine's product-spec object record: a property map with Code,
 * Acronym, Name, LocalName, Primitive and AttributeFields (a list of attribute-spec property
 * maps with Code and Required).
 */
package com.torrerio.wrapj;

import java.util.ArrayList;
import java.util.List;

public final class FeatureInfoSpecNative {

    private FeatureInfoSpecNative() {
    }

    /**
     * Fills a record with the fields of a spec object: one attribute spec per acronym of
     * Attribute_A, B and C, with the attribute's code from the attribute file (0 when it has none
     * of that acronym), required 1 when the acronym is in the Mandatory column and 0 otherwise.
     */
    static void fill(PropertyMap record, S57Catalogue.ObjectClass spec) {
        record.put("Code", spec.code());
        record.put("Acronym", spec.acronym());
        record.put("Name", spec.name());
        record.put("LocalName", spec.localName());
        record.put("Primitive", spec.primitives());
        List<PropertyMap> fields = new ArrayList<>();
        for (String acronym : spec.attributes()) {
            S57Catalogue.Attribute attribute = S57Catalogue.attribute(acronym);
            PropertyMap field = new PropertyMap();
            field.put("Code", attribute == null ? 0 : attribute.code());
            field.put("Required", spec.mandatory().contains(acronym) ? 1 : 0);
            fields.add(field);
        }
        record.put("AttributeFields", fields);
    }

    /** A fresh record handle per spec object. */
    static long[] records(List<S57Catalogue.ObjectClass> specs) {
        long[] handles = new long[specs.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = PropertyMap.create();
            fill(PropertyMap.of(handles[i]), specs.get(i));
        }
        return handles;
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }

    public static String jni_GetAcronym(long handle) {
        return PropertyMap.of(handle).string("Acronym");
    }

    public static String jni_GetLocalName(long handle) {
        return PropertyMap.of(handle).string("LocalName");
    }

    public static String jni_GetName(long handle) {
        return PropertyMap.of(handle).string("Name");
    }

    public static String jni_GetPrimitive(long handle) {
        return PropertyMap.of(handle).string("Primitive");
    }

    public static int jni_GetCode(long handle) {
        return PropertyMap.of(handle).integer("Code");
    }

    /** A fresh handle per attribute field of the record; Java deletes each one. */
    @SuppressWarnings("unchecked")
    public static long[] jni_GetAttributeFields(long handle) {
        List<PropertyMap> fields = (List<PropertyMap>) PropertyMap.of(handle).get("AttributeFields");
        List<PropertyMap> copies = new ArrayList<>();
        if (fields != null) {
            for (PropertyMap field : fields) {
                copies.add(new PropertyMap(field));
            }
        }
        return Handles.putAll(copies);
    }
}
