package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

/**
 * A chain-node validation error holding two object identifiers, the object it is on and the one it
 * refers to, both filled in when the error is built.
 */
public class S57ChainNodeError  extends S57Error {
	protected S57ObjectID errorObject;
	protected S57ObjectID referenceObject;

	/**
	 * The error type is fixed here, and both identifiers are resolved immediately, so the
	 * datasource must still be open at construction time.
	 */
	protected S57ChainNodeError(long handle, Datasource datasource) {
		super(handle);
		this.errorType = S57ValidationErrorType.ChainNodeError;
		this.setErrorObject(handle, datasource);
		this.setReferenceObject(handle, datasource);
    }

	/**
	 * @brief 获取连接点错误中错误标识对象。<br>
	 * @return 返回当前连接点错误中错误标识对象。
	 */
	public S57ObjectID getErrorObject() {
		return this.errorObject;
	}

	/**
	 * @brief 获取连接点错误中参考对象。<br>
	 * @return 返回连接点错误中参考对象。
	 */
	public S57ObjectID getReferenceObject() {
		return this.referenceObject;
	}

	/**
	 * Copies the identifiers out of the native error into a new S57ObjectID. A zero dataset handle
	 * leaves datasetVector unset, and so does a dataset that is not vector.
	 */
	protected void setErrorObject(long handle, Datasource datasource) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57ChainNodeError", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S57ObjectID objectID = new S57ObjectID();
		objectID.objectRecordID = S57ChartErrorNative.jni_GetObjectRecordId(handle);
		objectID.featureObjectID = S57ChartErrorNative.jni_GetFeatureObjectId(handle);
		objectID.recordID = S57ChartErrorNative.jni_GetRecordId(handle);
		long datasetHandle = S57ChartErrorNative.jni_GetDatasetVector(handle);
		if (datasetHandle !=0 ) {
			// Wraps the native dataset through the datasource's workspace so that the object
			// returned is a managed Dataset.
			Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetHandle);
			if(dataset instanceof DatasetVector) {
				objectID.datasetVector = (DatasetVector)dataset;
			}
		}
		this.errorObject = objectID;
	}

	/**
	 * Built from the first object that the native error refers to, and left empty when it refers
	 * to none; datasetVector stays unset when no vector dataset is found.
	 */
	protected void setReferenceObject(long handle, Datasource datasource)
	 {
		if (handle == 0) {
			String message = InternalResource.loadString("S57ChainNodeError", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
    	S57ObjectID objectID = new S57ObjectID();
		int[] recordIDs = S57ChartErrorNative.jni_GetFeatureErrorRecordIds(handle);
		long datasetHandle = 0;
		if (recordIDs.length > 0) {
			objectID.objectRecordID = S57ChartErrorNative.jni_GetFeatureErrorObjectRecordIds(handle)[0];
			objectID.featureObjectID = S57ChartErrorNative.jni_GetFeatureErrorFeatureObjectIds(handle)[0];
			objectID.recordID = recordIDs[0];
			datasetHandle = S57ChartErrorNative.jni_GetFeatureErrorDatasets(handle)[0];
		}
		if (datasetHandle !=0 ) {
			Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetHandle);
			if(dataset instanceof DatasetVector) {
				objectID.datasetVector = (DatasetVector)dataset;
			}
		}
		this.referenceObject = objectID;
    }
}
