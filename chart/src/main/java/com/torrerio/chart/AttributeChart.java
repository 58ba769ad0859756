/*
 * Base class for chart attribute metadata. The shared getters for acronym, name, definition, type
 * and expected inputs read through AttributeS57Native, while code, string length, pattern, bounds,
 * closure and precision are left to subclasses. Every shared getter throws IllegalStateException
 * on a zero handle before any native call.
 */
package com.torrerio.chart;

/**
 * 图表属性信息基类。
 */
public abstract class AttributeChart extends InternalHandleDisposable {
    //region 【基本属性】

    /**
     * 获取数据的三字简称。
     */
    public String getAcronym() {

        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeChart", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        return AttributeS57Native.jni_GetAcronym(getHandle());
    }

    /**
     * 获取数据的名称。
     */
    public String getName() {

        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeChart", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        return AttributeS57Native.jni_GetName(getHandle());
    }

    /**
     * 获取编码。
     */
    public abstract String getCode();

    /**
     * 获取字符串长度。
     */
    public abstract Integer getStringLength();

    /**
     * 获取文本模式。
     */
    public abstract String getTextPattern();


    /**
     * 获取下界。
     */
    public abstract Double getLowerBound();

    /**
     * 获取上界。
     */
    public abstract Double getUpperBound();

    /**
     * 获取闭区间。
     */
    public abstract String getClosure();

    /**
     * 获取精度。
     */
    public abstract Integer getPrecision();


    /**
     * 获取数据的描述。
     */
    public String getDefinition() {

        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeChart", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        return AttributeS57Native.jni_GetDefinition(getHandle());
    }

    /**
     * 获取数据类型。
     */
    public AttributeTypeChart getAttributeTypeChart() {

        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeChart", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        // The native integer is mapped to an AttributeTypeChart constant through
        // InternalEnum.parseUGCValue.
        int value = AttributeS57Native.jni_GetType(getHandle());
        return (AttributeTypeChart) InternalEnum.parseUGCValue(AttributeTypeChart.class, value);
    }
    //endregion

    private AttributeExpectedInputs[] expectedInputs = null;

    /**
     * 获取属性列表的可选值。
     */
    public AttributeExpectedInputs[] getAttributeExpectedInputs() {

        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeChart", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        // Each call asks native code for fresh handles and rebuilds the array, so the field holds
        // only the latest result.
        long[] handles = AttributeS57Native.jni_GetAttributeExpectedInputs(getHandle());
        expectedInputs = new AttributeExpectedInputs[handles.length];
        for (int i = 0; i < handles.length; i++) {
            // createInstance returns null for a zero handle, so the array can hold null entries;
            // with handles {5, 0} the result has length 2 and a null second slot.
            expectedInputs[i] = AttributeExpectedInputs.createInstance(handles[i]);
        }
        // The returned array is the same object stored in the field, so changes the caller makes
        // to it stay visible until the next call.
        return expectedInputs;
    }
}
