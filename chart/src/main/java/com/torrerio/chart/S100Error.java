/*
 * Wraps a native validation-error object from a hydrographic logic check. The constructor reads
 * the error's related feature, its join-type related features and its result geometries once and
 * caches them as Java objects. String getters such as getCheckID query native code on every call.
 * dispose detaches the cached geometries, then deletes the native error.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Geometry;

/**
 * @brief 海道测量逻辑检查错误信息类，用于表示海道测量数据在检查过程中的错误结果。
 */
public class S100Error extends InternalHandleDisposable {

	/**
	 * @brief 错误ID。
	 */
	protected int ID;
	/**
	 * @brief 错误规则参考信息。
	 */
	protected String referenceInformation;
	/**
	 * @brief 结果几何对象。
	 */
	protected Geometry[] resultGeometrys;
	/**
	 * @brief 错误要素中的Join型关联要素结构数组。
	 */
	protected S100ObjectID referenceFeatures[];

	/**
	 * @brief 错误要素中的Embed型关联要素结构。
	 */
	protected S100ObjectID errorObject;

	/**
	 * The datasource's workspace is used to wrap the native dataset handles found in the error.
	 * Its handle must be set before the loaders run.
	 */
	protected S100Error(long handle, Datasource datasource) {
		// The loaders take the handle argument directly, so each one sees a nonzero handle unless
		// 0 was passed.
		setHandle(handle, true);
		this.loadReferenceInformation(handle, datasource);
		// The related feature and the reference arrays are read here only. Their getters later
		// return these cached objects without a native call, even after dispose.
		this.loadErrorObject(handle, datasource);
		this.loadReferenceFeatures(handle, datasource);
		this.loadResultGeometrys(handle);
	}

	/**
	 * @brief 释放S100Error对象并回收所有的资源。 由于S100Error对象需要消耗一定的系统资源，因此，当用户使用完该对象后，需要调用该方法释放对象所占的资源。
	 */
	public void dispose() {

		// A non-disposable error throws here before any native resource is touched.
		if (!getIsDisposable()) {
			throw new UnsupportedOperationException(InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources"));
		}

		// Once the handle is 0, a repeated dispose does nothing.
		if (getHandle() != 0) {
			if (resultGeometrys != null) {
				for (Geometry geometry : resultGeometrys) {
					// The geometries came from this error's native handle, so they are detached
					// before the native error is deleted.
					InternalToolkitChart.clearHandle(geometry);
				}
			}

			S100ErrorNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	/**
	 * @brief 获取验证错误信息编号。
	 * @return 返回验证错误信息编号。
	 */
	public String getCheckID() {
		this.checkHandle(getHandle());
		return S100ErrorNative.jni_GetCheckID(getHandle());
	}

	/**
	 * @brief 获取验证错误信息的详细信息。
	 * @return 返回验证错误信息的详细信息。
	 */
	public String getErrorInformation() {
		this.checkHandle(getHandle());
		return S100ErrorNative.jni_GetErrorInformation(getHandle());
	}

	/**
	 * @brief 获取验证错误信息级别。
	 * @return 返回验证错误信息级别
	 */
	public String getLevel() {
		this.checkHandle(getHandle());
		// The level is the native severity string.
		return S100ErrorNative.jni_GetSeverity(getHandle());
	}

	/**
	 * @brief 获取验证错误信息描述。
	 * @return 返回验证错误信息描述。
	 */
	public String getCheckMessage() {
		this.checkHandle(getHandle());
		return S100ErrorNative.jni_GetCheckMessage(getHandle());
	}

	/**
	 * @brief 获取验证规则处理建议描述。
	 * @return 返回验证规则处理建议描述。
	 */
	public String getCheckSolution() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("S57Error", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S100ErrorNative.jni_GetCheckSolution(getHandle());
	}

	/**
	 * @brief 获取验证错误项的描述。
	 * @return 返回验证错误项的描述。
	 */
	public String getDescription() {
		if (getHandle() == 0) {
			throw new IllegalStateException(InternalResource.loadString("S57Error", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		return S100ErrorNative.jni_GetDescription(getHandle());
	}

	/**
	 * @brief 获取错误要素中的Embed型关联要素结构。
	 * @return 返回错误要素中的Embed型关联要素结构。
	 */
	public S100ObjectID getErrorObject() {
		return this.errorObject;
	}

	/**
	 * @brief 获取错误要素中的Join型关联要素结构数组。
	 * @return 返回错误要素中的Join型关联要素结构数组。
	 */
	public S100ObjectID[] getReferenceObjects() {
		return this.referenceFeatures;
	}

	private void loadReferenceInformation(long handle, Datasource datasource) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S57IDError", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		// Stores the same text getErrorInformation returns, as it stood at construction.
		this.referenceInformation = S100ErrorNative.jni_GetErrorInformation(handle);
	}

	private void loadReferenceFeatures(long handle, Datasource datasource) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S57IDError", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		// The record-ID count sets the size of the result array before the lengths are compared.
		int[] recordIDS = S100ErrorNative.jni_GetFeatureErrorRecordIds(handle);

		int size = recordIDS.length;
		S100ObjectID[] referenceFeatureIDS = new S100ObjectID[size];
		String[] objectRecordIDs = S100ErrorNative.jni_GetFeatureErrorObjectRecordIds(handle);
		String[] featureObjectIDs = S100ErrorNative.jni_GetFeatureErrorFeatureObjectIds(handle);
		long[] references = S100ErrorNative.jni_GetFeatureErrorDatasets(handle);

		// 各数组长度不一致时不更新关联要素
		if (!(recordIDS.length == objectRecordIDs.length && objectRecordIDs.length == featureObjectIDs.length && featureObjectIDs.length == references.length)) {
			// Returning here leaves referenceFeatures null, so getReferenceObjects returns null
			// rather than an empty array. For example, 3 record IDs and 2 object record IDs give
			// null.
			return;
		}

		for (int i = 0; i < size; i++) {
			S100ObjectID featureID = new S100ObjectID();
			featureID.recordID = recordIDS[i];
			featureID.objectRecordID = objectRecordIDs[i];
			featureID.featureObjectID = featureObjectIDs[i];
			// A dataset handle of 0 leaves datasetVector null for that entry, while its IDs are
			// still filled in.
			if (references[i] != 0) {
				featureID.datasetVector = (DatasetVector) InternalToolkitChart.toManageDataset(datasource.getWorkspace(), references[i]);
			}
			referenceFeatureIDS[i] = featureID;
		}
		this.referenceFeatures = referenceFeatureIDS;
	}

	private void loadErrorObject(long handle, Datasource datasource) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S57IDError", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}

		S100ObjectID errorObject = new S100ObjectID();
		errorObject.objectRecordID = S100ErrorNative.jni_GetObjectRecordId(handle);
		errorObject.featureObjectID = S100ErrorNative.jni_GetFeatureObjectId(handle);
		errorObject.recordID = S100ErrorNative.jni_GetRecordId(handle);
		// This handle is not checked for 0 before it is wrapped.
		long reference = S100ErrorNative.jni_GetDatasetVector(handle);
		Dataset refDataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), reference);
		// If the wrapped dataset is not a DatasetVector, datasetVector stays null while the IDs
		// remain set.
		if (refDataset instanceof DatasetVector) {
			errorObject.datasetVector = (DatasetVector) refDataset;
		}

		this.errorObject = errorObject;
	}

	/**
	 * @brief 获取错误几何对象数组。
	 * @return 返回Geometry[]错误几何对象数组。
	 */
	public Geometry[] getResultGeometrys() {
		return resultGeometrys;
	}

	private void loadResultGeometrys(long handle) {
		if (handle == 0) {
			throw new IllegalStateException(InternalResource.loadString("S57ChainNodeError", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
		}
		long[] geometryHandles = S100ErrorNative.jni_GetResultGeometrys(handle);

		// One slot per native handle, so an empty native array gives an empty, non-null array.
		Geometry[] tempGeometrys = new Geometry[geometryHandles.length];
		for (int i = 0; i < geometryHandles.length; i++) {
			// These wrapped geometries are the ones dispose detaches later.
			tempGeometrys[i] = InternalToolkitChart.toManageGeometryBySource(geometryHandles[i]);
		}
		resultGeometrys = tempGeometrys;
	}
}
