package com.torrerio.chart;

import com.torrerio.data.Datasource;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;

/**
 * Validates S-101 data held in a MaritimeS100DatasetGroup through a native validator whose handle
 * this object owns.
 */
public class S101DataValidation extends com.torrerio.data.InternalHandleDisposable {

	private MaritimeS100DatasetGroup s100DatasetGroup;
    private Datasource datasource;
	
	/**
	 * Registered stepped listeners; this class never adds to or reads from this list.
	 */
	private ArrayList<SteppedListener> listeners = new ArrayList<SteppedListener>();
	
    /**
     * S101DataValidation 构造函数
     *
     * <p>
     * 需要先实例化海图S100数据集分组对象。
     * 通过 MaritimeS100DatasetGroup s100DatasetGroups = new MaritimeS100DatasetGroup(datasetGroup);使用指定的数据集分组初始化 MaritimeS100DatasetGroup 类的新实例。
     * </p >
     * @param s100DatasetGroup MaritimeS100DatasetGroup 实例。
     */
    public S101DataValidation(MaritimeS100DatasetGroup s100DatasetGroup)
    {
    	this.s100DatasetGroup = s100DatasetGroup;
        // With a null group no native validator is created, so the handle stays 0 and validate
        // reports a disposed object.
        if (s100DatasetGroup != null) {
            setHandle(S101DataValidationNative.jni_New(getHandle(s100DatasetGroup)), true);
            // The datasource is kept so that each S100Error built from validation results is tied
            // to it.
            if (s100DatasetGroup.getDatasetGroup() != null) {
                this.datasource = s100DatasetGroup.getDatasetGroup().getDatasource();
            }
        }
    }

    /**
     * 执行数据校验。
     *
     * @param strDSNM 字符串
     * @return 校验得到的 S100Error 数组。
     */
    public S100Error[] validate(String strDSNM) {
    	// A handle of 0 means either disposal or construction with a null group.
    	if (getHandle() == 0) {
    		throw new IllegalStateException(InternalResource.loadString("S100DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
    	}
    	// The native call returns one handle per error; toErrors wraps them with this datasource.
    	ArrayList<S100Error> list = toErrors(S101DataValidationNative.jni_Validate(getHandle(), strDSNM), this.datasource);
        return list.toArray(new S100Error[0]);
    }

    /**
     * Builds the error list, skipping a null array and any handle that is zero or negative, so the
     * result is empty rather than null.
     */
    private static ArrayList<S100Error> toErrors(long[] handles, Datasource datasource) {
        ArrayList<S100Error> errors = new ArrayList<S100Error>();
        try {
            if (handles != null) {
                for (long handle : handles) {
                    if (handle > 0L) {
                        errors.add(new S100Error(handle, datasource));
                    }
                }
            }
        } catch (Exception ex) {
            throw ex;
        }
        return errors;
    }

    /**
     * 设置数据校验组件中使用的S100数据集分组。
     *
     * <p>
     * 通过 MaritimeS100DatasetGroup s100DatasetGroups = new MaritimeS100DatasetGroup(datasetGroup);指定的数据集分组初始化 MaritimeS100DatasetGroup 类的新实例。
     * </p >
     * @param s100DatasetGroup MaritimeS100DatasetGroup 实例。
     */
    public void setS100DatasetGroup(MaritimeS100DatasetGroup s100DatasetGroup)
    {
    	if (getHandle() == 0) {
    		throw new IllegalStateException(InternalResource.loadString("S100DataValidation", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
    	}
    	this.s100DatasetGroup = s100DatasetGroup;
        if (s100DatasetGroup != null) {
            // The native validator is repointed, and errors are then tied to the new group's
            // datasource.
            S101DataValidationNative.jni_SetS100DatasetGroup(getHandle(), getHandle(s100DatasetGroup));
            this.datasource = s100DatasetGroup.getDatasetGroup() == null ? null : s100DatasetGroup.getDatasetGroup().getDatasource();
        }
    }

    /**
     * 释放资源操作，对象不再使用时调用。
     */
    public void dispose() {
        // Native memory is freed once; repeated calls see handle 0 and do nothing.
        if (getIsDisposable()) {
            if (getHandle() != 0) {
				S101DataValidationNative.jni_Delete(getHandle());
                setHandle(0);
            }
        } else {
            throw new java.lang.UnsupportedOperationException(
                    InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources"));
        }
    }
}
