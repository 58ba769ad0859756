package com.torrerio.chart;

/**
 * JNI bridge; the value getters must match the type code returned for reading, or the value comes
 * back as the wrong type.
 */
class ChartAttributeInfoNative {
    /**
     * 新建
     */

    public static native long jni_New();

    /**
     * 析构
     */

    public static native void jni_Delete(long itemHandle);

    /**
     * 获取信息的三字简称。
     *
     * @param itemHandle 属性项实例 句柄。
     * @return 获取到的属性项三字简称。
     */

    public static native String jni_GetAcronym(long itemHandle);

    /**
     * 获取信息名称。
     *
     * @param itemHandle 属性项实例 句柄。
     * @return 获取到的属性项Name信息。
     */

    public static native String jni_GetName(long itemHandle);

    /**
     * 获取属性项Code。
     *
     * @param itemHandle 属性项实例 句柄。
     * @return 属性项代码。
     */

    public static native int jni_GetCode(long itemHandle);

    /**
     * 获取Value的类型。
     *
     * @param itemHandle 属性项实例 句柄。
     * @param isGetOrSet    为取值（false）或赋值（true）获取类型。
     * @return 属性值类型。
     */

    public static native int jni_GetValueType(long itemHandle, boolean isGetOrSet);

    /**
     * 获取属性项值--int型。
     *
     * @param itemHandle 属性项实例 句柄。
     * @return 属性值。
     */

    public static native int jni_GetValueInt(long itemHandle);

    /**
     * 获取属性项值--Long型。
     *
     * @param itemHandle 属性项实例 句柄。
     * @return 属性值。
     */

    public static native long jni_GetValueLong(long itemHandle);

    /**
     * 获取属性项值--String型。
     *
     * @param itemHandle 属性项实例 句柄。
     * @return 属性值。
     */

    public static native String jni_GetValueString(long itemHandle);

    /**
     * 设置属性项值--String型。
     *
     * @param itemHandle 属性项实例 句柄。
     * @param itemValue     属性值。
     */

    public static native void jni_SetValueString(long itemHandle, String itemValue);

    /**
     * 获取属性项值--Double型。
     *
     * @param itemHandle 属性项实例 句柄。
     * @return 属性值。
     */

    public static native double jni_GetValueDouble(long itemHandle);

    /**
     * 设置属性项值--int型。
     *
     * @param itemHandle 属性项实例 句柄。
     * @param itemValue     属性值。
     */

    public static native void jni_SetValueInt(long itemHandle, int itemValue);

    /**
     * 设置属性项值--Double型。
     *
     * @param itemHandle 属性项实例 句柄。
     * @param itemValue     属性值。
     */

    public static native void jni_SetValueDouble(long itemHandle, double itemValue);
}
