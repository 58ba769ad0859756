/*
 * Native calls for IntendedUsage: create, read name and code, and delete.
 */
package com.torrerio.chart;

class IntendedUsageNative {
    public static native long jni_New();
    public static native String jni_GetName(long intendedUsage);
    public static native String jni_GetCode(long intendedUsage);
    public static native void jni_Delete(long intendedUsage);
}
