/*
 * Stand-in for the native engine's feature object id information (S57FeatureObjectIDInfo): a
 * property map of the feature's acronym and FOID.
 */
package com.torrerio.wrapj;

public final class S57FeatureObjectIDInfoNative {
    private S57FeatureObjectIDInfoNative() {
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    public static String jni_GetAcronym(long nHandle) {
        return PropertyMap.of(nHandle).string("Acronym");
    }

    public static void jni_SetAcronym(long nHandle, String sAcronym) {
        PropertyMap.of(nHandle).put("Acronym", sAcronym);
    }

    public static String jni_GetFeatureObjectID(long nHandle) {
        return PropertyMap.of(nHandle).string("FeatureObjectID");
    }

    public static void jni_SetFeatureObjectID(long nHandle, String sFeatureObjectID) {
        PropertyMap.of(nHandle).put("FeatureObjectID", sFeatureObjectID);
    }
}
