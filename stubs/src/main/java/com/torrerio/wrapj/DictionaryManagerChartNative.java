/*
 * Stand-in for the native engine's static S-57 dictionary: look-ups in the configured catalogue
 * files. Lists hand out fresh record handles; a ...ByID / ...ByAcronym / ...ByToken look-up fills
 * the record given to it, which stays empty when nothing matches.
 */
package com.torrerio.wrapj;

public final class DictionaryManagerChartNative {

    private DictionaryManagerChartNative() {
    }

    public static long[] jni_GetAgencys() {
        return AgencyS57Native.records(S57Catalogue.agencies());
    }

    public static long[] jni_GetFeatureInfoS57s() {
        return FeatureInfoS57Native.records(S57Catalogue.objectClasses());
    }

    public static long[] jni_GetAttributeS57s() {
        return AttributeS57Native.records(S57Catalogue.attributes());
    }

    public static long[] jni_GetFeatureInfoSpecss() {
        return FeatureInfoSpecNative.records(S57Catalogue.specObjects());
    }

    public static void jni_GetAgencyS57ByID(long handle, int code) {
        S57Catalogue.Agency agency = S57Catalogue.agency(code);
        if (agency != null) {
            AgencyS57Native.fill(PropertyMap.of(handle), agency);
        }
    }

    public static void jni_GetAgencyS57ByToken(long handle, String token) {
        S57Catalogue.Agency agency = S57Catalogue.agency(token);
        if (agency != null) {
            AgencyS57Native.fill(PropertyMap.of(handle), agency);
        }
    }

    public static void jni_GetFeatureInfoS57ByID(long handle, int code) {
        S57Catalogue.ObjectClass objectClass = S57Catalogue.objectClass(code);
        if (objectClass != null) {
            FeatureInfoS57Native.fill(PropertyMap.of(handle), objectClass);
        }
    }

    public static void jni_GetFeatureInfoS57ByAcronym(long handle, String acronym) {
        S57Catalogue.ObjectClass objectClass = S57Catalogue.objectClass(acronym);
        if (objectClass != null) {
            FeatureInfoS57Native.fill(PropertyMap.of(handle), objectClass);
        }
    }

    public static void jni_GetAttributeS57ByID(long handle, int code) {
        S57Catalogue.Attribute attribute = S57Catalogue.attribute(code);
        if (attribute != null) {
            AttributeS57Native.fill(PropertyMap.of(handle), attribute);
        }
    }

    public static void jni_GetAttributeS57ByAcronym(long handle, String acronym) {
        S57Catalogue.Attribute attribute = S57Catalogue.attribute(acronym);
        if (attribute != null) {
            AttributeS57Native.fill(PropertyMap.of(handle), attribute);
        }
    }

    public static void jni_GetFeatureInfoSpecsByID(long handle, int code) {
        S57Catalogue.ObjectClass spec = S57Catalogue.specObject(code);
        if (spec != null) {
            FeatureInfoSpecNative.fill(PropertyMap.of(handle), spec);
        }
    }

    public static void jni_GetFeatureInfoSpecsByAcronym(long handle, String acronym) {
        S57Catalogue.ObjectClass spec = S57Catalogue.specObject(acronym);
        if (spec != null) {
            FeatureInfoSpecNative.fill(PropertyMap.of(handle), spec);
        }
    }

    public static boolean jni_ResetS57SpecsObjectsFile() {
        return S57Catalogue.resetSpecObjects();
    }

    public static boolean jni_ResetS57SpecsInfosFile() {
        return S57Catalogue.resetChecks();
    }
}
