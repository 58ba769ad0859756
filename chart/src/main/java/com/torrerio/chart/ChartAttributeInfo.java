/*
 * Wraps one native chart attribute item. Name, acronym and code are read directly, while getValue
 * and setValue first ask native code for the value type and then pick a typed getter or setter.
 * The read and write paths ask for the type with different flags and read the numeric type codes
 * differently, so the code marked Integer on read is not the one marked Integer on write. Wrappers
 * come from createInstance for existing handles or from the no-argument constructor for new ones,
 * and dispose frees the native item and zeroes the handle.
 */
package com.torrerio.chart;

/**
 * 属性信息。
 */
public class ChartAttributeInfo extends InternalHandleDisposable {
    protected ChartAttributeInfo() {
        setHandle(ChartAttributeInfoNative.jni_New(), true);
    }

    protected ChartAttributeInfo(long nativeHandle) {
        setHandle(nativeHandle, true);
    }

    /**
     * 创建 ChartAttributeInfo 实例。
     *
     * @param handle 关于 ChartAttributeInfo 的句柄。
     */

    protected static ChartAttributeInfo createInstance(long handle) {
        // A zero handle returns null rather than a wrapper whose accessors would all throw.
        if (handle == 0) {
            return null;
        }
        return new ChartAttributeInfo(handle);
    }

    public void dispose() {
        // Non-disposable wrappers throw UnsupportedOperationException and keep their handle.
        if (!getIsDisposable()) {
            // 此类型不可手动释放。
            String errorMessage = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
            throw new UnsupportedOperationException(errorMessage);
        }

        // Zeroing after deletion makes a repeated dispose do nothing and makes every accessor
        // throw IllegalStateException.
        if (getHandle() != 0) {
            ChartAttributeInfoNative.jni_Delete(getHandle());
            setHandle(0L);
        }
    }

    /**
     * 获取信息名称。
     */

    public String getName() {
        if (this.getHandle() == 0) {
            // 属性项对象数据已被释放。
            String errorMessage = InternalResource.loadString("getName()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        return ChartAttributeInfoNative.jni_GetName(this.getHandle());
    }

    /**
     * 获取属性三字简称。
     */

    public String getAcronym() {
        if (this.getHandle() == 0) {
            //属性项对象数据已被释放。
            String errorMessage = InternalResource.loadString("getAcronym()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        return ChartAttributeInfoNative.jni_GetAcronym(this.getHandle());
    }

    /**
     * 获取属性代码。
     */

    public int getCode() {

        if (this.getHandle() == 0) {
            //属性项对象数据已被释放。
            String errorMessage = InternalResource.loadString("getCode()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        return ChartAttributeInfoNative.jni_GetCode(this.getHandle());
    }

    /**
     * 获取属性值。
     */

    public Object getValue() {
        if (this.getHandle() == 0) {
            //属性项对象数据已被释放。
            String errorMessage = InternalResource.loadString("getValue()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        // Passing false asks for the type as seen for reading; the switch below maps it to a typed
        // native getter and boxes the result.
        int type = ChartAttributeInfoNative.jni_GetValueType(this.getHandle(), false);
        Object value = null;
        switch (type) {
            // Type 3 gives a boxed Integer, 4 a Long, 6 a Double and 9 a String.
            case 3://Integer
                value = ChartAttributeInfoNative.jni_GetValueInt(this.getHandle());
                break;
            case 4://Long
                value = ChartAttributeInfoNative.jni_GetValueLong(this.getHandle());
                break;
            case 6://Double
                value = ChartAttributeInfoNative.jni_GetValueDouble(this.getHandle());
                break;
            case 9://String
                value = ChartAttributeInfoNative.jni_GetValueString(this.getHandle());
                break;
            // Any other type code returns null without reading a value.
            default:
                break;
        }
        return value;
    }

    /**
     * 赋值属性值。
     */

    protected void setValue(Object value) {
        if (this.getHandle() == 0) {
            //属性项对象数据已被释放。
            String errorMessage = InternalResource.loadString("setValue()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }

        // Passing true asks for the type as seen for writing, which uses its own codes, distinct
        // from the ones getValue switches on.
        int type = ChartAttributeInfoNative.jni_GetValueType(this.getHandle(), true);
        String val;
        switch (type) {
            // These types are stored as text: null becomes "" and anything else its toString, so
            // 12 is stored as "12".
            case 1:
            case 2:
            case 5:
            case 6:
                if (value == null) {
                    ChartAttributeInfoNative.jni_SetValueString(this.getHandle(), "");
                } else {
                    val = value.toString();
                    ChartAttributeInfoNative.jni_SetValueString(this.getHandle(), val);
                }
                break;
            case 3://Double
                // In this case a null value writes "" as text rather than a number.
                if (value == null) {
                    ChartAttributeInfoNative.jni_SetValueString(this.getHandle(), "");
                } else {
                    // A Double is written as it is and a Float is widened, so 1.5f is stored as
                    // 1.5.
                    if (value instanceof Double) {
                        Double dbVal = (Double) value;
                        ChartAttributeInfoNative.jni_SetValueDouble(this.getHandle(), dbVal);
                    } else if (value instanceof Float) {
                        Float fVal = (Float) value;
                        Double dbVal = fVal.doubleValue();
                        ChartAttributeInfoNative.jni_SetValueDouble(this.getHandle(), dbVal);
                    } else if (value instanceof String) {
                        val = value.toString();
                        if (!val.isEmpty()) {
                            Double dbVal = Double.valueOf(value.toString());
                            ChartAttributeInfoNative.jni_SetValueDouble(this.getHandle(), dbVal);
                        } else {
                            ChartAttributeInfoNative.jni_SetValueString(this.getHandle(), val);
                        }
                    } else {
                        // Any other type, such as Integer or Long, is rejected with
                        // IllegalArgumentException.
                        String errorMessage = InternalResource.loadString("setValue()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
                        throw new IllegalArgumentException(errorMessage);
                    }
                }
                break;
            case 4://Integer
                if (value == null) {
                    ChartAttributeInfoNative.jni_SetValueString(this.getHandle(), "");
                } else {
                    // Only Integer values and numeric strings are accepted: "42" stores 42, "" is
                    // stored as text, and a Long or Double reaches the exception below.
                    if (value instanceof Integer) {
                        Integer iVal = (Integer) value;
                        ChartAttributeInfoNative.jni_SetValueInt(this.getHandle(), iVal);
                    } else if (value instanceof String) {
                        val = value.toString();
                        if (!val.isEmpty()) {
                            // Integer.valueOf throws NumberFormatException for text such as "4.0"
                            // or for a number beyond the int range.
                            Integer iVal = Integer.valueOf(val);
                            ChartAttributeInfoNative.jni_SetValueInt(this.getHandle(), iVal);
                        } else {
                            ChartAttributeInfoNative.jni_SetValueString(this.getHandle(), val);
                        }
                    } else {
                        String errorMessage = InternalResource.loadString("setValue()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
                        throw new IllegalArgumentException(errorMessage);
                    }
                }
                break;
            default:
                // For unrecognised types the value is ignored and nothing is written.
                break;
        }
    }

}
