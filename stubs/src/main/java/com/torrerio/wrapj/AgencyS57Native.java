/*
 * Stand-in for the native engine's S-57 agency record: a property map with Token, AgencyName and
 * Code.
 */
package com.torrerio.wrapj;

import java.util.List;

public final class AgencyS57Native {

    private AgencyS57Native() {
    }

    /** Fills a record with the fields of a catalogue agency. */
    static void fill(PropertyMap record, S57Catalogue.Agency agency) {
        record.put("Token", agency.token());
        record.put("AgencyName", agency.name());
        record.put("Code", agency.code());
    }

    /** A fresh record handle per agency. */
    static long[] records(List<S57Catalogue.Agency> agencies) {
        long[] handles = new long[agencies.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = PropertyMap.create();
            fill(PropertyMap.of(handles[i]), agencies.get(i));
        }
        return handles;
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }

    public static String jni_GetToken(long handle) {
        return PropertyMap.of(handle).string("Token");
    }

    public static String jni_GetAgencyName(long handle) {
        return PropertyMap.of(handle).string("AgencyName");
    }

    public static int jni_GetCode(long handle) {
        return PropertyMap.of(handle).integer("Code");
    }
}
