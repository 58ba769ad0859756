/*
 * Reads and writes a cell's agency code and language through S100CellInformationNative, using a
 * handle fixed at construction. Every accessor checks the handle first. Because the field is final
 * and never reset here, that check only catches a wrapper built with a zero handle.
 */
package com.torrerio.chart;

/**
 * 海图基本信息。
 */
public class BasicInfo implements IChartMetaInfo {
    private final long handle;

    protected BasicInfo(long handle) {
        // The handle is stored as given, and this class never frees the native object.
        this.handle = handle;
    }

    /**
     * 获取S1XX海图公司唯一的机构代码（ID），由S-100中央注册服务（S-100 Central Register Service）分配。
     */
    public String getAgencyCode() {
        if (handle == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("S101CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        return S100CellInformationNative.jni_GetAgencyCode(handle);
    }

    /**
     * 设置S1XX海图公司唯一的机构代码（ID），由S-100中央注册服务（S-100 Central Register Service）分配。
     */
    public void setAgencyCode(String agencyCode) {
        if (handle == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("S101CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        // The value is passed to native code unchanged; this method does not check the code's
        // format.
        S100CellInformationNative.jni_SetAgencyCode(handle, agencyCode);
    }

    /**
     * 获取编码要素目录中存储的文本记录所使用语言的ISO 639代码。
     */
    public String getLanguage() {
        if (handle == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("S101CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        return S100CellInformationNative.jni_GetLanguage(handle);
    }

    /**
     * 设置编码要素目录中存储的文本记录所使用语言的ISO 639代码。
     */
    public void setLanguage(String language) {
        if (handle == 0) {
            //对象数据已被释放。
            String errorMessage = InternalResource.loadString("S101CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(errorMessage);
        }
        // The value is likewise passed through without checking that it is an ISO 639 code.
        S100CellInformationNative.jni_SetLanguage(handle, language);
    }
}
