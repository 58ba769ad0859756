/*
 * Stand-in for the native engine's intended-usage record: a property map with Code and Name.
 */
package com.torrerio.wrapj;

public final class IntendedUsageNative {
    /** The S-57 INTU values 1 to 6, named as S57IntendedUsage lists them. */
    private static final String[] NAMES = {"Overview", "General", "Coastal", "Approach", "Harbour",
        "Berthing"};

    private IntendedUsageNative() {
    }

    /** A fresh record handle per intended usage. */
    static long[] records() {
        long[] handles = new long[NAMES.length];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = PropertyMap.create();
            PropertyMap.of(handles[i]).put("Code", String.valueOf(i + 1));
            PropertyMap.of(handles[i]).put("Name", NAMES[i]);
        }
        return handles;
    }

    public static String jni_GetName(long handle) {
        return PropertyMap.of(handle).string("Name");
    }

    public static String jni_GetCode(long handle) {
        return PropertyMap.of(handle).string("Code");
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }
}
