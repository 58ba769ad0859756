/*
 * Stand-in for the native engine's S-58 check information record: a property map with CheckID,
 * Description, Level and Reference.
 */
package com.torrerio.wrapj;

public final class S58InformationNative {

    private S58InformationNative() {
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    /** A fresh record of the check file's row with this id, or 0 when there is none. */
    static long record(String checkId) {
        S57Catalogue.Check check = S57Catalogue.check(checkId);
        if (check == null) {
            return 0;
        }
        long handle = PropertyMap.create();
        PropertyMap record = PropertyMap.of(handle);
        record.put("CheckID", check.checkId());
        record.put("Description", check.description());
        record.put("Level", check.level());
        record.put("Reference", check.reference());
        return handle;
    }

    public static String jni_GetReference(long handle) {
        return PropertyMap.of(handle).string("Reference");
    }

    public static String jni_GetDescription(long handle) {
        return PropertyMap.of(handle).string("Description");
    }

    public static String jni_GetCheckID(long handle) {
        return PropertyMap.of(handle).string("CheckID");
    }

    public static String jni_GetLevel(long handle) {
        return PropertyMap.of(handle).string("Level");
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }
}
