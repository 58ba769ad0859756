/*
 * Builds an ID validation error from a native error handle, reading everything eagerly in the
 * constructor. It fills in the reference information text, an array of referenced features rebuilt
 * from parallel arrays of dataset handles and SMIDs, and the erroneous object itself with its
 * record and feature IDs. Dataset handles are turned into managed Dataset objects through the
 * given Datasource's workspace, so that datasource must be usable during construction.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

/**
 * @说明 S57ID错误类型
 */
public class S57IDError extends S57Error {

	/**
	 * The feature the error is reported on; its datasetVector stays null when the native dataset
	 * is not a vector dataset.
	 */
	protected S57ObjectID errorObject;

	/**
	 * Features referenced by the error; this stays null when the native dataset array and SMID
	 * array differ in length.
	 */
	protected S57ObjectID[] featureErrors;

	/**
	 * 构造方法
	 *
	 * @param handle
	 */
	protected S57IDError(long handle, Datasource datasource) {
		super(handle);
		this.errorType = S57ValidationErrorType.IDError;
		// Each init step tests the handle itself, so a handle of 0 reaching these steps throws
		// IllegalStateException at initReferenceInformation before any native read.
		initReferenceInformation(handle, datasource);
		initFeatureErrors(handle, datasource);
		initErrorObject(handle, datasource);
	}

	/**
	 * @return errorObject
	 */
	public S57ObjectID getErrorObject() {
		return this.errorObject;
	}

	/**
	 * @return featureErrors
	 */
	public S57ObjectID[] getReferenceObjects() {
		return this.featureErrors;
	}

	private void initReferenceInformation(long handle, Datasource datasource) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57IDError", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		this.referenceInformation = S57ChartErrorNative.jni_GetErrorInformation(handle);
	}

	private void initFeatureErrors(long handle, Datasource datasource) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57IDError", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		long[] datasetHandle = S57ChartErrorNative.jni_GetReferenceDatasetVector(handle);
		int[] datasetSmid = S57ChartErrorNative.jni_GetReferenceSmID(handle);
		// The two arrays are parallel, with element i of each describing one feature. For example,
		// handles [h0, h1] with SMIDs [12, 40] give two S57ObjectIDs with recordID 12 and 40. On a
		// length mismatch the method returns early, so no pairing is attempted.
		if (datasetHandle.length != datasetSmid.length) {
			return;
		}
		S57ObjectID[] featureErrors = new S57ObjectID[datasetHandle.length];
		for (int i = 0; i < datasetHandle.length; i++) {
			Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetHandle[i]);
			S57ObjectID feature = new S57ObjectID();
			feature.recordID = datasetSmid[i];
			feature.datasetVector = (DatasetVector) dataset;
			featureErrors[i] = feature;
		}
		this.featureErrors = featureErrors;
	}

	private void initErrorObject(long handle, Datasource datasource) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57IDError", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S57ObjectID objectFeature = new S57ObjectID();
		objectFeature.objectRecordID = S57ChartErrorNative.jni_GetObjectRecordId(handle);
		objectFeature.featureObjectID = S57ChartErrorNative.jni_GetFeatureObjectId(handle);
		objectFeature.recordID = S57ChartErrorNative.jni_GetRecordId(handle);
		long datasetHandle = S57ChartErrorNative.jni_GetDatasetVector(handle);
		Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetHandle);
		// A null or non-vector dataset fails instanceof, which leaves datasetVector null while the
		// record and feature IDs are still filled in.
		if (dataset instanceof DatasetVector) {
			objectFeature.datasetVector = (DatasetVector) dataset;
		}

		this.errorObject = objectFeature;
	}
}
