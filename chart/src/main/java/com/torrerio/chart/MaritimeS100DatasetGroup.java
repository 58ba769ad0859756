/*
 * Wraps a native S-101 chart dataset group handle and turns the handles returned by the native
 * layer into managed dataset objects. createInstance builds a wrapper only after the native side
 * reports the S101DatasetGroup type. The constructor keeps the plain DatasetGroup and its
 * datasource, whose workspace each lookup uses to convert native handles with
 * InternalToolkitChart.toManageDataset. Lookups return null rather than throwing when the native
 * side yields nothing, and they skip any returned dataset that is not a DatasetVector. dispose
 * zeroes the handle, after which the explicit handle checks throw IllegalStateException.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetGroupItemAddedEvent;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

import java.util.ArrayList;

public class MaritimeS100DatasetGroup extends com.torrerio.data.InternalHandleDisposable {

	/**
	 * Taken from the group at construction and left null when no group is given;
	 * createFeatureDataset then returns null.
	 */
	private Datasource datasource = null;
	/**
	 * Group whose item-added listeners createFeatureDataset notifies; also returned by
	 * getDatasetGroup.
	 */
	private DatasetGroup datasetGroup;

	/**
	 * Built by createInstance, which checks the group type first, and by MaritimeS100DataManger.create.
	 * setHandle is passed true, so this wrapper owns the handle.
	 */
	protected MaritimeS100DatasetGroup(long handle, DatasetGroup datasetGroupInstance) {
		setHandle(handle, true);

		this.datasetGroup = datasetGroupInstance;

		if (datasetGroup != null) {
			this.datasource = datasetGroup.getDatasource();
		}
	}

	/**
	 * 获取海图数据集组类型
	 */
	public ChartDatasetGroupType groupType() {

		// A zero handle means dispose has run or no handle was ever set, and the check keeps that
		// zero from reaching the native layer.
		if (getHandle() == 0) {
			throw new IllegalStateException(
					InternalResource.loadString("MaritimeS100DatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources")); //$NON-NLS-N$
		}
		int result = MaritimeS100DatasetGroupNative.jni_GetType(getHandle());
		return (ChartDatasetGroupType) com.torrerio.data.Enum.parse(ChartDatasetGroupType.class, result);

	}

	/**
	 * Returns a wrapper only when the native layer yields a positive handle and that handle
	 * reports S101DatasetGroup; any other type, or a handle of zero or below, gives null. The
	 * wrapper is built around the passed group, so that group's datasource becomes the wrapper's
	 * datasource.
	 */
	public static MaritimeS100DatasetGroup createInstance(DatasetGroup datasetGroup) {

		long datasetGroupHandle = MaritimeS100DatasetGroupNative
				.jni_CreateInstance(DatasetGroup.getHandle(datasetGroup));
		if (datasetGroupHandle > 0) {
			// 获取到MaritimeS100DatasetGroup，判断是否为S-101 DatasetGroup
			int result = MaritimeS100DatasetGroupNative.jni_GetType(datasetGroupHandle);

			ChartDatasetGroupType type = (ChartDatasetGroupType) com.torrerio.data.Enum.parse(ChartDatasetGroupType.class, result);
			if (type == ChartDatasetGroupType.S101DatasetGroup) {
				return new MaritimeS100DatasetGroup(datasetGroupHandle, datasetGroup);
			}
		}
		return null;
	}

	/**
	 * 获取所有特征数据集
	 */
	public DatasetVector[] getFeatureDatasets() {

		if (getHandle() == 0) {
			throw new IllegalStateException(
					InternalResource.loadString("MaritimeS100DatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources")); //$NON-NLS-N$

		}
		// Null from the native layer passes through as null, while an empty array yields an empty
		// result.
		long[] datasetHandles = MaritimeS100DatasetGroupNative.jni_GetFeatureDatasets(getHandle());
		if (datasetHandles == null) {
			return null;
		}
		ArrayList<DatasetVector> listDataset = new ArrayList<DatasetVector>();
		for (int i = 0; i < datasetHandles.length; i++) {
			Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetHandles[i]);
			// Handles that do not convert to a DatasetVector are dropped, so the result can be
			// shorter than the handle array.
			if (dataset instanceof DatasetVector) {
				listDataset.add((DatasetVector) dataset);
			}
		}
		return listDataset.toArray(new DatasetVector[0]);
	}

	/**
	 * 根据相关信息获取特征数据集
	 */
	public DatasetVector getFeatureDataset(String featureCode, DatasetType eType) {

		if (getHandle() == 0) {
			throw new IllegalStateException(
					InternalResource.loadString("MaritimeS100DatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources")); //$NON-NLS-N$

		}
		// eType is sent as its integer value, and a zero handle means no matching dataset, which
		// gives null.
		long handle = MaritimeS100DatasetGroupNative.jni_GetFeatureDataset(getHandle(), featureCode, eType.value());
		if (handle == 0) {
			return null;
		}
		Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), handle);
		if (dataset instanceof DatasetVector) {
			return (DatasetVector)dataset;
		}
		return null;
	}
	
	/**
	 * 加锁
	 */
	public boolean lock() {

		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources")); //$NON-NLS-N$
		}

		// The native boolean is returned unchanged; unLock forwards FIDNSequence and FIDS as
		// given.
		return MaritimeS100DatasetGroupNative.jni_Lock(getHandle());
	}

	
	/**
	 * 解锁
	 */
	public boolean unLock(String FIDNSequence,int FIDS) {

		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("S100DatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources")); //$NON-NLS-N$
		}

		return MaritimeS100DatasetGroupNative.jni_UnLock(getHandle(), FIDNSequence, FIDS);
	}

	public void dispose() {
		if (!this.getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		// Deleting only a nonzero handle and then zeroing it makes a second dispose a no-op rather
		// than a second delete.
		if (this.getHandle() != 0) {
			ChartDatasetGroupNative.jni_Delete(getHandle());
			this.setHandle(0);
		}
	}


	/**
	 * 创建一个可用于记录海图对象的数据集。
	 *
	 * @param featureCode
	 *            S-100/S-101 创建的特征对象编号.
	 * @param datasetType
	 *            数据集的类型。
	 * @return 返回创建的数据集, 若创建失败则返回 null。
	 */
	public DatasetVector createFeatureDataset(String featureCode, DatasetType datasetType) {
		checkHandle("createFeatureDataset(String featureCode,DatasetType datasetType)"); //$NON-NLS-N$
		long handle = MaritimeS100DatasetGroupNative.jni_CreateFeatureDataset(getHandle(), featureCode,
				datasetType.value());
		// A zero handle or a group built without a datasource both end in null, since the
		// workspace is needed to wrap the handle.
		if (handle != 0 && datasource != null) {
			Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(),handle);
			if (dataset instanceof DatasetVector) {

				DatasetGroupItemAddedEvent datasetGroupItemAddedEvent = new DatasetGroupItemAddedEvent(datasetGroup,
						dataset.getName());
				// Listeners on the group are told the new dataset's name before it is returned; a
				// handle that does not convert to a DatasetVector returns null and fires no event.
				DatasetGroupChart.fireDatasetGroupItemAdded(datasetGroup, datasetGroupItemAddedEvent);
				return (DatasetVector) dataset;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * 获取当前数据可以使用的唯一特征 ID。
	 *
	 * @return 当前数据可以使用的唯一特征 ID。
	 */
	public long getUniqueFeatureID() {
		checkHandle();
		return MaritimeS100DatasetGroupNative.jni_GetUniqueFeatureID(getHandle());
	}

	/**
	 * 获取当前数据可以使用的唯一特征对象编号。
	 *
	 * @return 当前数据集组可以使用的唯一特征对象编号。
	 */
	public String getUniqueFeatureObjectID() {
		checkHandle();
		return MaritimeS100DatasetGroupNative.jni_GetUniqueFeatureObjectID(getHandle());
	}

	public DatasetGroup getDatasetGroup(){
		return datasetGroup;
	}

	/**
	 * 获取拓扑数据集
	 */
	public DatasetVector[] getTopoDatasets() {
		checkHandle();
		// Same conversion as getFeatureDatasets: null passes through and non-vector handles are
		// skipped.
		long[] datasetHandles = MaritimeS100DatasetGroupNative.jni_GetTopoDatasets(getHandle());
		if (datasetHandles == null) {
			return null;
		}
		ArrayList<DatasetVector> datasetVectors = new ArrayList<DatasetVector>();
		for (int i = 0; i < datasetHandles.length; i++) {
			Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetHandles[i]);
			if (dataset instanceof DatasetVector) {
				datasetVectors.add((DatasetVector)dataset);
			}
		}
		return datasetVectors.toArray(new DatasetVector[0]);
	}
}
