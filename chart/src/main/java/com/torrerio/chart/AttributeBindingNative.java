/*
 * Declares native accessors for an attribute binding, each taking the binding's handle;
 * multiplicity values, including the infinite flag, come back as strings.
 */
package com.torrerio.chart;

class AttributeBindingNative {
    /**
     * 信息名称
     */
    public static native String jni_GetAttributeCode(long attributeBindingHandle);

    /**
     * 多重性下界
     */
    public static native String jni_GetMultiplicityLower(long attributeBindingHandle);

    /**
     * 多重性上界
     */
    public static native String jni_GetMultiplicityUpper(long attributeBindingHandle);

    /**
     * 多重性无限
     */
    public static native String jni_GetMultiplicityInfinite(long attributeBindingHandle);

    /**
     * 属性允许的取值
     */
    public static native String[] jni_GetPermittedValues(long attributeBindingHandle);

    /**
     * Takes the same binding handle as the getters above.
     */
    public static native void jni_Delete(long attributeBindingHandle);
}
