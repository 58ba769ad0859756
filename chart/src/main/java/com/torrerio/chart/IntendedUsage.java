/*
 * Wraps a native intended-usage object and reads its name and code through IntendedUsageNative.
 * The no-argument constructor creates a new native object with jni_New, while the other adopts an
 * existing handle; both pass true to setHandle. dispose deletes the native object once and zeroes
 * the handle, after which the getters throw IllegalStateException.
 */
package com.torrerio.chart;

/**
 * S-100 标准的频次用来描述版本或位置的特定用途或功能
 */
public class IntendedUsage extends InternalHandleDisposable {
    /**
     * Throws UnsupportedOperationException for undisposable objects. Otherwise it frees the native
     * object once, so later calls do nothing.
     */
    public void dispose() {
        if (!this.getIsDisposable()) {
            String resource = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
            throw new UnsupportedOperationException(resource);
        }

        if (this.getHandle() != 0) {
            IntendedUsageNative.jni_Delete(this.getHandle());
            this.setHandle(0);
        }
    }

    protected IntendedUsage() {
        this.setHandle(IntendedUsageNative.jni_New(), true);
    }

    /**
     * Used by IntendedUsages to wrap each handle it receives.
     */
    protected IntendedUsage(long handle) {
        this.setHandle(handle, true);
    }

    /**
     * 描述"用法"的名称。
     *
     * @return 返回描述内容的Name属性。
     */
    public String getName() {
        if (this.getHandle() == 0) {
            String resource = InternalResource.loadString("IntendedUsage", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(resource);
        }
        return IntendedUsageNative.jni_GetName(this.getHandle());
    }

    /**
     * 当前"预期用途"的唯一标识Code。
     *
     * @return 返回要素信息对象中获取的Code属性。
     */
    public String getCode() {
        if (this.getHandle() == 0) {
            String resource = InternalResource.loadString("IntendedUsage", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(resource);
        }
        return IntendedUsageNative.jni_GetCode(this.getHandle());
    }
}
