/*
 * Wraps a native extension-info object built from a dataset group's native handle, exposing the
 * chart's cell name and lock state. Instance getters need a live handle and throw
 * IllegalStateException after dispose. isChartGroupLocked answers the same lock question straight
 * from a group, with no instance.
 */
package com.torrerio.chart;

import com.torrerio.data.DatasetGroup;

public class S100DatasetGroupExtInfo extends InternalHandleDisposable {
	/**
	 * 根据数据集分组创建扩展信息对象
	 * 
	 * @param datasetGroup 数据集分组，不能为null
	 */
	public S100DatasetGroupExtInfo(DatasetGroup datasetGroup) {
		// A null group is rejected with IllegalArgumentException before any native call.
		if (datasetGroup == null) {
			throw new IllegalArgumentException(InternalResource.loadString("S100DatasetGroupExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		// The native object is built from the group's own native handle, which is fetched through
		// com.torrerio.data.InternalHandle.
		setHandle(S100DatasetGroupExtInfoNative.jni_New(com.torrerio.data.InternalHandle.getHandle(datasetGroup)), true);
	}

	/**
	 * @brief 获取图幅名称。
	 */
	public String getCellName() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S100DatasetGroupExtInfoNative.jni_GetCellName(getHandle());
	}

	/**
	 * @brief 判断图表是否被锁定。
	 */
	public boolean isLocked() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S100DatasetGroupExtInfoNative.jni_IsLock(getHandle());
	}

	/**
	 * @brief 判断datasetgroup数据集是否被锁定。
	 */
	public static boolean isChartGroupLocked(DatasetGroup targetDatasetGroup) {
		// A null group, or one whose handle is 0, throws IllegalStateException instead of reaching
		// native code.
		if (targetDatasetGroup == null || getHandle(targetDatasetGroup) == 0) {
			throw new IllegalStateException(InternalResource.loadString("DatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S100DatasetGroupExtInfoNative.jni_IsLockNoInstance(getHandle(targetDatasetGroup));
	}

	public void dispose() {
		// Calling dispose a second time throws rather than doing nothing.
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroupExtInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		S100DatasetGroupExtInfoNative.jni_Delete(getHandle());
		// Setting the handle to 0 makes every later getter and dispose call throw.
		setHandle(0);
	}
}
