/*
 * Specialises S57Error for errors tied to features. At construction it reads the offending feature
 * and its reference features from the native error into S57ObjectID values held in Java fields.
 * Dataset handles are turned into managed datasets through the workspace of the supplied
 * datasource. Because the getters only return those fields, they need no handle check.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;

public class S57FeatureError extends S57Error {
	protected S57ObjectID errorFeature;
	protected S57ObjectID[] referenceFeatures;

	/**
	 * refDatasource is used only when the native side reports a non-zero dataset handle, but then
	 * it must not be null.
	 */
	protected S57FeatureError(long handle, Datasource refDatasource) {
		super(handle);
		// This overrides the CellError value that the super constructor set.
		this.errorType = S57ValidationErrorType.FeatureError;
		initErrorFeature(handle, refDatasource);
		initReferenceFeatures(handle, refDatasource);
	}

	public S57ObjectID getErrorFeature() {
		return errorFeature;
	}

	public S57ObjectID[] getReferenceFeatures() {
		return referenceFeatures;
	}

	private void initErrorFeature(long S57ErrorHandle, Datasource refDatasource) {
		if (S57ErrorHandle == 0) {
			String message = InternalResource.loadString("S57FeatureError",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		S57ObjectID object = new S57ObjectID();
		object.objectRecordID = S57ChartErrorNative
				.jni_GetObjectRecordId(S57ErrorHandle);
		object.featureObjectID = S57ChartErrorNative
				.jni_GetFeatureObjectId(S57ErrorHandle);
		object.recordID = S57ChartErrorNative.jni_GetRecordId(S57ErrorHandle);

		// A zero dataset handle leaves datasetVector unset. A dataset that is not a DatasetVector
		// is also dropped rather than cast.
		long datasetHandle = S57ChartErrorNative
				.jni_GetDatasetVector(S57ErrorHandle);
		if (datasetHandle != 0) {
			Dataset dataset = InternalToolkitChart.toManageDataset(
					refDatasource.getWorkspace(), datasetHandle);
			if (dataset instanceof DatasetVector) {
				object.datasetVector = (DatasetVector) dataset;
			}
		}
		this.errorFeature = object;
	}

	private void initReferenceFeatures(long S57ErrorHandle,
			Datasource refDatasource) {
		if (S57ErrorHandle == 0) {
			String message = InternalResource.loadString("S57FeatureError",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// The native data arrives as four parallel arrays, one entry per reference feature, which
		// are zipped by index below.
		int[] recordIDs = S57ChartErrorNative.jni_GetFeatureErrorRecordIds(S57ErrorHandle);
		S57ObjectID[] referenceFeatures = new S57ObjectID[recordIDs.length];

		String[] objectRecordIDs = S57ChartErrorNative
				.jni_GetFeatureErrorObjectRecordIds(S57ErrorHandle);
		String[] featureObjectIDs = S57ChartErrorNative
				.jni_GetFeatureErrorFeatureObjectIds(S57ErrorHandle);
		long[] datasetVectors = S57ChartErrorNative
				.jni_GetFeatureErrorDatasets(S57ErrorHandle);

		// If the lengths disagree, for example three record IDs but two dataset handles, the
		// method returns before assigning the field, so getReferenceFeatures() returns null.
		if (recordIDs.length != objectRecordIDs.length || objectRecordIDs.length != featureObjectIDs.length
				|| featureObjectIDs.length != datasetVectors.length) {
			return;
		}
		for (int index = 0; index < referenceFeatures.length; index++) {
			S57ObjectID referenceId = new S57ObjectID();
			referenceId.recordID = recordIDs[index];
			referenceId.objectRecordID = objectRecordIDs[index];
			referenceId.featureObjectID = featureObjectIDs[index];

			// A zero handle at this index leaves that entry's datasetVector unset.
			if (datasetVectors[index] != 0) {
				Dataset dataset = InternalToolkitChart.toManageDataset(
						refDatasource.getWorkspace(), datasetVectors[index]);
				referenceId.datasetVector = (DatasetVector) dataset;
			}

			referenceFeatures[index] = referenceId;
		}
		this.referenceFeatures = referenceFeatures;
	}
}
