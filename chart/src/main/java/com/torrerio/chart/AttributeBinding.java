/*
 * Wraps a native attribute binding. Each getter first rejects a released handle and then reads one
 * field through AttributeBindingNative; dispose frees the native object and zeroes the handle.
 * Multiplicity bounds come back as text, and the infinite flag is turned into a boolean here.
 */
package com.torrerio.chart;

/**
 * 绑定信息。
 */
public class AttributeBinding extends InternalHandleDisposable {
    public void dispose() {
        // Non-disposable instances throw before anything is freed, so their handle stays intact.
        if (!getIsDisposable()) {
            // 此类型不可手动释放。
            String errorMessage = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
            throw new UnsupportedOperationException(errorMessage);
        }
        // Zeroing the handle after deletion makes a second dispose do nothing and makes later
        // getters throw IllegalStateException instead of reaching the freed native object.
        if (getHandle() != 0) {
            InformationBindingNative.jni_Delete(getHandle());
            setHandle(0L);
        }
    }

    protected AttributeBinding(long handle) {
        setHandle(handle, true);
    }

    /**
     * 信息名称。
     */

    public String getAttribute() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        return AttributeBindingNative.jni_GetAttributeCode(getHandle());
    }

    /**
     * 以字符的形式，返回多重性的下界。
     */

    public String getMultiplicityLower() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        // The lower bound is returned as the native text, unparsed; callers convert it if they
        // need a number.
        return AttributeBindingNative.jni_GetMultiplicityLower(getHandle());
    }

    /**
     * 以字符的形式，返回多重性的上界。
     */

    public String getMultiplicityUpper() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        return AttributeBindingNative.jni_GetMultiplicityUpper(getHandle());
    }

    /**
     * 表示对应的信息多重性无限。
     */

    public boolean getMultiplicityInfinite() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        // Only the exact text "true" gives true; null, "false" or "TRUE" all give false, since the
        // literal is the receiver of equals.
        return "true".equals(AttributeBindingNative.jni_GetMultiplicityInfinite(getHandle()));

    }

    /**
     * 属性允许的取值。
     */

    public String[] getPermittedValues() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("FeatureBinding", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        return AttributeBindingNative.jni_GetPermittedValues(getHandle());
    }
}
