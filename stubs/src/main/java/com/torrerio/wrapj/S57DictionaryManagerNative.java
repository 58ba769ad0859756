/*
 * Stand-in for the native engine's S-57 dictionaries (S57, CJ57 and IENC data): each reads the
 * same configured catalogue files, and its lists hand out fresh record handles.
 */
package com.torrerio.wrapj;

public final class S57DictionaryManagerNative {

    private S57DictionaryManagerNative() {
    }

    /** A dictionary for ChartDataType S57 (1), CJ57 (2) and IENC (12); 0 for the others. */
    public static long jni_GetDictionary(int dataType) {
        if (dataType != 1 && dataType != 2 && dataType != 12) {
            return 0;
        }
        long handle = PropertyMap.create();
        PropertyMap.of(handle).put("DataType", dataType);
        return handle;
    }

    public static long[] jni_GetAgencys(long handle) {
        return AgencyS57Native.records(S57Catalogue.agencies());
    }

    public static long[] jni_GetIntendedUsages(long handle) {
        return IntendedUsageNative.records();
    }

    public static long[] jni_GetFeatureInfoS57s(long handle) {
        return FeatureInfoS57Native.records(S57Catalogue.objectClasses());
    }

    public static long[] jni_GetAttributeS57s(long handle) {
        return AttributeS57Native.records(S57Catalogue.attributes());
    }

    public static long[] jni_GetFeatureInfoSpecs(long handle) {
        return FeatureInfoSpecNative.records(S57Catalogue.specObjects());
    }

    public static long jni_GetGetS58Information(long handle, String checkID) {
        return S58InformationNative.record(checkID);
    }

    public static boolean jni_ResetS57ObjectsFile(long handle) {
        return S57Catalogue.resetObjects();
    }

    public static boolean jni_ResetS57SpecsObjectsFile(long handle) {
        return S57Catalogue.resetSpecObjects();
    }

    public static boolean jni_ResetS57AttributesFile(long handle) {
        return S57Catalogue.resetAttributes();
    }
}
