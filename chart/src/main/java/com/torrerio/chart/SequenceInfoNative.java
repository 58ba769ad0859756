/*
 * Declares the static JNI entry points behind SequenceInfo, all working on a handle returned by
 * jni_New. The private constructor keeps the class from being instantiated.
 */
package com.torrerio.chart;

class SequenceInfoNative {
    private SequenceInfoNative() {
    }

    public native static long jni_New();

    /**
     * SequenceInfo sets its handle to 0 right after this call, so the deleted handle is not passed
     * here again.
     */
    public native static void jni_Delete(long nativeHandle);

    public native static long jni_GetMaxValue(long nativeHandle);

    public native static void jni_SetMaxValue(long nativeHandle, long value);

    public native static long jni_GetStartValue(long nativeHandle);

    public native static void jni_SetStartValue(long nativeHandle, long value);

    public native static String jni_GetSequenceName(long nativeHandle);

    public native static void jni_SetSequenceName(long nativeHandle, String value);
}
