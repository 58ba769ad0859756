/*
 * Implements AttributeChart's abstract getters for one native attribute through
 * AttributeS101Native. The numeric fields (string length, bounds and precision) arrive as native
 * text and are turned into Integer or Double. These numeric getters return null when the text is
 * null or empty, so a missing value can be told apart from zero. Each getter throws
 * IllegalStateException on a zero handle, which dispose sets after freeing the native object.
 */
package com.torrerio.chart;

/**
 * 属性信息。
 */
public class AttributeS100 extends AttributeChart {
    protected AttributeS100() {
        // The no-argument constructor allocates a new native attribute; the other constructor
        // wraps an existing handle.
        setHandle(AttributeS101Native.jni_New(), true);
    }

    protected AttributeS100(long handle) {
        setHandle(handle, true);
    }

    @Override
    public String getCode() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeS101", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        return AttributeS101Native.jni_GetCode(getHandle());
    }

    @Override
    public Integer getStringLength() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeS101", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        String sLength = AttributeS101Native.jni_GetStringLength(getHandle());
        // Null and "" both mean no length: "" returns null, "32" returns 32, and text such as
        // "abc" throws NumberFormatException from Integer.parseInt.
        if (sLength != null && !"".equals(sLength)) {
            return Integer.parseInt(sLength);
        }
        return null;
    }

    @Override
    public String getTextPattern() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeS101", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        return AttributeS101Native.jni_GetTextPattern(getHandle());
    }


    @Override
    public Double getLowerBound() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeS101", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        String sLowerBound = AttributeS101Native.jni_GetLowerBound(getHandle());
        // The text is parsed with Double.parseDouble, so "0" gives 0.0, "-5.5" gives -5.5 and ""
        // gives null.
        if (sLowerBound != null && !"".equals(sLowerBound)) {
            return Double.parseDouble(sLowerBound);
        }
        return null;
    }

    @Override
    public Double getUpperBound() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeS101", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        String sUpperBound = AttributeS101Native.jni_GetUpperBound(getHandle());
        // Follows the same rule as the lower bound: null for missing text, a Double otherwise.
        if (sUpperBound != null && !"".equals(sUpperBound)) {
            return Double.parseDouble(sUpperBound);
        }
        return null;
    }

    @Override
    public String getClosure() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeS101", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        // The closure comes back as native text, unparsed.
        return AttributeS101Native.jni_GetClosure(getHandle());
    }

    @Override
    public Integer getPrecision() {
        if (getHandle() == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("AttributeS101", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        String sPrecision = AttributeS101Native.jni_GetPrecision(getHandle());
        // Precision follows the string-length rule, so "2" returns 2 and an empty string returns
        // null.
        if (sPrecision != null && !"".equals(sPrecision)) {
            return Integer.parseInt(sPrecision);
        }
        return null;
    }

    public void dispose() {
        // Non-disposable instances throw UnsupportedOperationException before anything is
        // released.
        if (!getIsDisposable()) {
            // 此类型不可手动释放。
            String errorMessage = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
            throw new UnsupportedOperationException(errorMessage);
        }
        // Freeing goes through AttributeS57Native.jni_Delete; zeroing the handle afterwards makes
        // a repeated dispose do nothing.
        if (getHandle() != 0) {
            AttributeS57Native.jni_Delete(getHandle());
            setHandle(0L);
        }
    }
}
