/*
 * Wraps one native expected-input entry of an attribute and exposes its meaning, definition,
 * numeric ID and references through AttributeExpectedInputsS57Native. Instances come from
 * createInstance for existing handles, or from the no-argument constructor, which allocates a new
 * native object. dispose frees that object and zeroes the handle, after which every getter throws
 * IllegalStateException.
 */
package com.torrerio.chart;

/**
 * 属性字段的可选值。
 */
public class AttributeExpectedInputs extends InternalHandleDisposable {
    protected AttributeExpectedInputs() {
        // The handle comes from a new native allocation rather than from an existing entry.
        setHandle(AttributeExpectedInputsS57Native.jni_New(), true);
    }

    protected AttributeExpectedInputs(long nativeHandle) {
        setHandle(nativeHandle, true);
    }

    public void dispose() {
        // Non-disposable wrappers throw UnsupportedOperationException and keep their handle.
        if (!getIsDisposable()) {
            // 此类型不可手动释放。
            String errorMessage = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
            throw new UnsupportedOperationException(errorMessage);
        }

        // A zero handle means the object was already disposed, so a repeated call does nothing.
        if (getHandle() != 0) {
            AttributeExpectedInputsS57Native.jni_Delete(getHandle());
            setHandle(0L);
        }
    }

    /**
     * 获取属性字段可能出现的值的含义。
     */
    public String getMeaning() {

        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeExceptedInputsS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        return AttributeExpectedInputsS57Native.jni_GetMeaning(getHandle());
    }

    /**
     * 获取属性字段可能出现的值的描述。
     */
    public String getDefinition() {

        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeExceptedInputsS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        return AttributeExpectedInputsS57Native.jni_GetDefinition(getHandle());
    }

    /**
     * 获取属性字段可能出现的值的编号。
     */
    public int getID() {

        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeExceptedInputsS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        // The ID is the one numeric field; the other getters return text.
        return AttributeExpectedInputsS57Native.jni_GetID(getHandle());
    }

    //region 【创建实例】

    /**
     * 创建 AttributeExpectedInputs 实例。
     *
     * @param handle 关于 AttributeExpectedInputs 的句柄。
     */

    protected static AttributeExpectedInputs createInstance(long handle) {

        // Zero is treated as no entry, so null is returned instead of a wrapper whose every getter
        // would throw.
        if (handle == 0) {
            return null;
        }

        return new AttributeExpectedInputs(handle);
    }
    //endregion


    /**
     * 获取属性字段可能出现的值的参考信息。
     */
    public String getReferences() {

        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeExceptedInputsS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        return AttributeExpectedInputsS57Native.jni_GetReferences(getHandle());
    }


    protected void setReferences(String val) {

    }
}
