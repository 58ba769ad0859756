/*
 * Stand-in for the native engine's S-57 object class record: a property map with Code, Acronym,
 * Name, Definition, References, Remarks and Type (FeatureTypeChart value).
 */
package com.torrerio.wrapj;

import java.util.List;

public final class FeatureInfoS57Native {

    private FeatureInfoS57Native() {
    }

    /** Fills a record with the fields of a catalogue object class. */
    static void fill(PropertyMap record, S57Catalogue.ObjectClass objectClass) {
        record.put("Code", objectClass.code());
        record.put("Acronym", objectClass.acronym());
        record.put("Name", objectClass.name());
        record.put("Definition", objectClass.definition());
        record.put("References", objectClass.references());
        record.put("Remarks", objectClass.remarks());
        record.put("Type", objectClass.type());
    }

    /** A fresh record handle per object class. */
    static long[] records(List<S57Catalogue.ObjectClass> objectClasses) {
        long[] handles = new long[objectClasses.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = PropertyMap.create();
            fill(PropertyMap.of(handles[i]), objectClasses.get(i));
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

    public static String jni_GetName(long handle) {
        return PropertyMap.of(handle).string("Name");
    }

    public static String jni_GetDefinition(long handle) {
        return PropertyMap.of(handle).string("Definition");
    }

    public static String jni_GetReferences(long handle) {
        return PropertyMap.of(handle).string("References");
    }

    public static String jni_GetRemarks(long handle) {
        return PropertyMap.of(handle).string("Remarks");
    }

    public static int jni_GetCode(long handle) {
        return PropertyMap.of(handle).integer("Code");
    }

    public static int jni_GetType(long handle) {
        return PropertyMap.of(handle).integer("Type");
    }
}
