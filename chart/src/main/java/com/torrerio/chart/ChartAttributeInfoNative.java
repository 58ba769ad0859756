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
     * @param featureHandle 属性项实例 句柄。
     * @return 获取到的属性项三字简称。
     */

    public static native String jni_GetAcronym(long featureHandle);

    /**
     * 获取信息名称。
     *
     * @param featureHandle 属性项实例 句柄。
     * @return 获取到的属性项Name信息。
     */

    public static native String jni_GetName(long featureHandle);

    /**
     * 获取属性项Code。
     *
     * @param featureHandle 属性项实例 句柄。
     * @return 属性项代码。
     */

    public static native int jni_GetCode(long featureHandle);

    /**
     * 获取Value的类型。
     *
     * @param featureHandle 属性项实例 句柄。
     * @param isGetOrSet    为取值（false）或赋值（true）获取类型。
     * @return 属性值类型。
     */

    public static native int jni_GetValueType(long featureHandle, boolean isGetOrSet);

    /**
     * 获取属性项值--int型。
     *
     * @param featureHandle 属性项实例 句柄。
     * @return 属性值。
     */

    public static native int jni_GetValueInt(long featureHandle);

    /**
     * 获取属性项值--Long型。
     *
     * @param featureHandle 属性项实例 句柄。
     * @return 属性值。
     */

    public static native long jni_GetValueLong(long featureHandle);

    /**
     * 获取属性项值--String型。
     *
     * @param featureHandle 属性项实例 句柄。
     * @return 属性值。
     */

    public static native String jni_GetValueString(long featureHandle);

    /**
     * 设置属性项值--String型。
     *
     * @param featureHandle 属性项实例 句柄。
     * @param itemValue     属性值。
     */

    public static native void jni_SetValueString(long featureHandle, String itemValue);

    /**
     * 获取属性项值--Double型。
     *
     * @param featureHandle 属性项实例 句柄。
     * @return 属性值。
     */

    public static native double jni_GetValueDouble(long featureHandle);

    /**
     * 设置属性项值--int型。
     *
     * @param featureHandle 属性项实例 句柄。
     * @param itemValue     属性值。
     */

    public static native void jni_SetValueInt(long featureHandle, int itemValue);

    /**
     * 设置属性项值--Double型。
     *
     * @param featureHandle 属性项实例 句柄。
     * @param itemValue     属性值。
     */

    public static native void jni_SetValueDouble(long featureHandle, double itemValue);
}
