/*
 * Stand-in for the native engine's FIDN sequence record: a property map of name, start and max
 * value.
 */
package com.torrerio.wrapj;

public final class SequenceInfoNative {
    private SequenceInfoNative() {
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    public static void jni_Delete(long nativeHandle) {
        PropertyMap.delete(nativeHandle);
    }

    public static long jni_GetMaxValue(long nativeHandle) {
        return PropertyMap.of(nativeHandle).longValue("MaxValue");
    }

    public static void jni_SetMaxValue(long nativeHandle, long value) {
        PropertyMap.of(nativeHandle).put("MaxValue", value);
    }

    public static long jni_GetStartValue(long nativeHandle) {
        return PropertyMap.of(nativeHandle).longValue("StartValue");
    }

    public static void jni_SetStartValue(long nativeHandle, long value) {
        PropertyMap.of(nativeHandle).put("StartValue", value);
    }

    public static String jni_GetSequenceName(long nativeHandle) {
        return PropertyMap.of(nativeHandle).string("SequenceName");
    }

    public static void jni_SetSequenceName(long nativeHandle, String value) {
        PropertyMap.of(nativeHandle).put("SequenceName", value);
    }
}
