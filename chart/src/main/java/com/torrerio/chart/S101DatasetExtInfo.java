/*
 * Wraps a native extension-info object created from a Dataset's handle and exposes its feature
 * acronym, its feature code and its chart/information flags. The constructor rejects a null
 * dataset, then creates the native object and keeps the Java Dataset. Each getter throws
 * IllegalStateException once the handle is 0, which dispose sets after jni_Delete.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;

/**
 * S101 数据集扩展信息类。
 */
public class S101DatasetExtInfo extends InternalHandleDisposable {
	
	private Dataset dataset;
	public S101DatasetExtInfo(Dataset dataset) {
		// The null check runs before any native call, so no native object is created for a null
		// dataset.
		if (dataset == null) {
			throw new IllegalArgumentException(
					InternalResource.loadString("S101DatasetExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		long datasetHandle = InternalHandle.getHandle(dataset);
    	setHandle(S101DatasetExtInfoNative.jni_New(datasetHandle), true);
		this.dataset = dataset;
	}
	
    /**
     * 释放该对象的资源。
     */
	@Override
    public void dispose() {
        // A non-disposable instance throws UnsupportedOperationException instead of deleting; a
        // second dispose finds the handle at 0 and does nothing.
        if (getIsDisposable()) {
            if (getHandle() != 0) {
            	S101DatasetExtInfoNative.jni_Delete(getHandle());
                setHandle(0);
            }
        } else {
            throw new java.lang.UnsupportedOperationException(InternalResource.loadString(
                    "dispose()", "Handle_UndisposableObject", "conversion_resources"));
        }
    }
	
	public Dataset getDataset() {
		if (this.getHandle() == 0) {
			throw new IllegalStateException(
					InternalResource.loadString("S101DatasetExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		// Returns the Dataset given to the constructor, not one read back from the native side.
		return this.dataset;
	}
	
	public String getFeatureAcronym() {
		if (this.getHandle() == 0) {
			throw new IllegalStateException(
					InternalResource.loadString("S101DatasetExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		// Each call asks the native side again; nothing is cached in Java.
		return S101DatasetExtInfoNative.jni_getFeatureAcronym(this.getHandle());
	}
	
	public String getFeatureCode() {
		if (this.getHandle() == 0) {
			throw new IllegalStateException(
					InternalResource.loadString("S101DatasetExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S101DatasetExtInfoNative.jni_getFeatureCode(this.getHandle());
	}
	
	public boolean isChartDataset() {
		if (this.getHandle() == 0) {
			throw new IllegalStateException(
					InternalResource.loadString("S101DatasetExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S101DatasetExtInfoNative.jni_isChartDataset(this.getHandle());
	}
	
	public boolean isInformationDataset() {
		if (this.getHandle() == 0) {
			throw new IllegalStateException(
					InternalResource.loadString("S101DatasetExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S101DatasetExtInfoNative.jni_isInformationDataset(this.getHandle());
	}
	
	
}
