/*
 * Declares native accessors for an attribute handle. Numeric fields such as length, bounds and
 * precision come back as strings, and jni_New allocates a new attribute.
 */
package com.torrerio.chart;

class AttributeS101Native {
    /***
     * 新建
     */
    public static native long jni_New();

    public static native String jni_GetCode(long classHandle);

    public static native String jni_GetStringLength(long classHandle);

    public static native String jni_GetTextPattern(long classHandle);

    public static native String jni_GetLowerBound(long classHandle);

    public static native String jni_GetUpperBound(long classHandle);

    public static native String jni_GetClosure(long classHandle);

    public static native String jni_GetPrecision(long classHandle);
}
