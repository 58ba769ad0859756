/*
 * Manages collection and master-slave relationships between features, plus their S-57 attribute
 * values, within a chart dataset group. Each operation first checks that a group is set, then
 * validates its arguments by throwing UnsupportedOperationException. It then unwraps the
 * S57FeatureObjectIDInfo arguments into handles and calls S57FeatureRelationshipsNative with the
 * group's handle. Native handle arrays that come back are wrapped as new S57FeatureObjectIDInfo
 * objects, and a null array becomes an empty array or map. The group comes from the first
 * constructor or from setS57EditDatasetGroup, and one of them must be used before any other call.
 */
package com.torrerio.chart;

import java.util.HashMap;

public class S57FeatureRelationships {

	/**
	 * Holds null after the no-argument constructor. Every operation except the setter throws while
	 * it is still null.
	 */
	private ChartDatasetGroup datasetGroup;

	public S57FeatureRelationships(ChartDatasetGroup datasetGroup) {
		this.datasetGroup = datasetGroup;
	}

	/**
	 * 
	 * 该函数只适用于S57标准
	 */
	public S57FeatureRelationships() {

	}

	/**
	 * The edit group is stored in the same ChartDatasetGroup field, and null is rejected instead
	 * of clearing the field.
	 */
	public void setS57EditDatasetGroup(S57EditDatasetGroup s57EditDatasetGroup) {
		if (null == s57EditDatasetGroup) {
			throw new UnsupportedOperationException(
					"S57EditDatasetGroup is Null");
		} else
			datasetGroup = s57EditDatasetGroup;
	}

	public S57FeatureObjectIDInfo createCollection(String acronym,
			S57FeatureObjectIDInfo[] featureObjectIDInfos) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		// The acronym names the layer for the new collection object, so it is checked before any
		// handles are built.
		if (InternalToolkitChart.isNullOrEmptyString(acronym))
			throw new UnsupportedOperationException("acronym is Null!");

		// A null input array is passed on as null, and an empty array as an empty handle array.
		// Only the acronym is required.
		long[] featureObjectIDInfosH = null;
		if (featureObjectIDInfos != null) {
			featureObjectIDInfosH = new long[featureObjectIDInfos.length];
			for (int i = 0; i < featureObjectIDInfos.length; i++) {
				featureObjectIDInfosH[i] = InternalHandle
						.getHandle(featureObjectIDInfos[i]);
			}
		}
		long featureObjectIDH = S57FeatureRelationshipsNative
				.jni_CreateCollection(InternalHandle.getHandle(datasetGroup),
						featureObjectIDInfosH, acronym);
		// The returned handle is wrapped without a zero check. A zero result therefore gives an
		// object whose getters throw.
		return new S57FeatureObjectIDInfo(featureObjectIDH);
	}

	public boolean createMasterSlave(
			S57FeatureObjectIDInfo masterFOIDInfo,
			S57FeatureObjectIDInfo[] slaveFOIDInfos) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		// Calling getAcronym and getFeatureObjectID also requires the master's handle to be
		// non-zero, since those getters throw otherwise.
		if (masterFOIDInfo == null
				|| InternalToolkitChart.isNullOrEmptyString(masterFOIDInfo
						.getAcronym())
				|| InternalToolkitChart.isNullOrEmptyString(masterFOIDInfo
						.getFeatureObjectID()))
			throw new UnsupportedOperationException("masterFOIDInfo is Null!");
		// At least one slave is required, but the slave elements themselves are not checked.
		if (slaveFOIDInfos == null || slaveFOIDInfos.length == 0)
			throw new UnsupportedOperationException("slaveFOIDInfos is Null");

		long[] slaveFOIDInfosH = new long[slaveFOIDInfos.length];
		for (int i = 0; i < slaveFOIDInfos.length; i++) {
			slaveFOIDInfosH[i] = InternalHandle.getHandle(slaveFOIDInfos[i]);
		}
		return S57FeatureRelationshipsNative.jni_CreateMasterSlave(
				InternalHandle.getHandle(datasetGroup),
				InternalHandle.getHandle(masterFOIDInfo), slaveFOIDInfosH);
	}

	public S57FeatureObjectIDInfo[] getCollectionReferenceFeatures(
			String collectionFOID) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		if (InternalToolkitChart.isNullOrEmptyString(collectionFOID))
			throw new UnsupportedOperationException("collectionFOID is Null");

		long[] references = S57FeatureRelationshipsNative
				.jni_GetCollectionReferenceFeatures(
						InternalHandle.getHandle(datasetGroup), collectionFOID);
		// A null native result is reported as an empty array rather than null.
		if (references == null) {
			return new S57FeatureObjectIDInfo[0];
		}
		S57FeatureObjectIDInfo[] referenceFeatures = new S57FeatureObjectIDInfo[references.length];
		for (int i = 0; i < references.length; i++) {
			referenceFeatures[i] = new S57FeatureObjectIDInfo(references[i]);
		}
		return referenceFeatures;
	}

	/**
	 * Builds the map by first fetching every collection key handle and then one array of reference
	 * handles per key. Each key becomes a fresh S57FeatureObjectIDInfo wrapper.
	 */
	public HashMap<S57FeatureObjectIDInfo, S57FeatureObjectIDInfo[]> getCollections() {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		long datasetGroupH = InternalHandle.getHandle(datasetGroup);
		long[] keys = S57FeatureRelationshipsNative
				.jni_GetCollectionKeys(datasetGroupH);
		HashMap<S57FeatureObjectIDInfo, S57FeatureObjectIDInfo[]> collectionFeaturesHashMap = new HashMap<S57FeatureObjectIDInfo, S57FeatureObjectIDInfo[]>();
		// With no keys, the empty map is returned and no per-key calls are made.
		if (keys == null)
			return collectionFeaturesHashMap;
		for (long keyH : keys) {
			long[] references = S57FeatureRelationshipsNative
					.jni_GetCollectionFormKey(datasetGroupH, keyH);
			S57FeatureObjectIDInfo[] featureObjectIDInfos = new S57FeatureObjectIDInfo[references.length];
			for (int i = 0; i < references.length; i++) {
				featureObjectIDInfos[i] = new S57FeatureObjectIDInfo(
						references[i]);
			}
			collectionFeaturesHashMap.put(
					new S57FeatureObjectIDInfo(keyH), featureObjectIDInfos);
		}
		return collectionFeaturesHashMap;
	}

	/**
	 * Looks up by FOID string rather than by an S57FeatureObjectIDInfo, and returns the slaves as
	 * wrappers.
	 */
	public S57FeatureObjectIDInfo[] getMasterSlave(String masterFOID) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		if (InternalToolkitChart.isNullOrEmptyString(masterFOID))
			throw new UnsupportedOperationException("masterFOID is Null");
		long[] slavesH = S57FeatureRelationshipsNative.jni_GetMasterSlave(
				InternalHandle.getHandle(datasetGroup), masterFOID);
		if (slavesH == null) {
			return new S57FeatureObjectIDInfo[0];
		}
		S57FeatureObjectIDInfo[] referenceFeatures = new S57FeatureObjectIDInfo[slavesH.length];
		for (int i = 0; i < slavesH.length; i++) {
			referenceFeatures[i] = new S57FeatureObjectIDInfo(slavesH[i]);
		}
		return referenceFeatures;
	}

	/**
	 * Works like getCollections but reads master keys and their slave handle arrays. For example,
	 * two master keys produce two entries, each holding its own slave wrappers.
	 */
	public HashMap<S57FeatureObjectIDInfo, S57FeatureObjectIDInfo[]> getMasterSlaves() {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		long datasetGroupH = InternalHandle.getHandle(datasetGroup);
		long[] keys = S57FeatureRelationshipsNative
				.jni_GetMasterSlaveKeys(datasetGroupH);

		HashMap<S57FeatureObjectIDInfo, S57FeatureObjectIDInfo[]> slaveFeaturesHashMap = new HashMap<S57FeatureObjectIDInfo, S57FeatureObjectIDInfo[]>();
		if (keys == null)
			return slaveFeaturesHashMap;
		for (long keyH : keys) {
			long[] slaves = S57FeatureRelationshipsNative
					.jni_GetMasterSlaveFormKey(datasetGroupH, keyH);
			S57FeatureObjectIDInfo[] featureObjectIDInfos = new S57FeatureObjectIDInfo[slaves.length];
			for (int i = 0; i < slaves.length; i++) {
				featureObjectIDInfos[i] = new S57FeatureObjectIDInfo(slaves[i]);
			}
			slaveFeaturesHashMap.put(new S57FeatureObjectIDInfo(keyH),
					featureObjectIDInfos);
		}
		return slaveFeaturesHashMap;
	}

	/**
	 * The value type comes from the native side unchanged, as a plain Object.
	 */
	public Object getS57AttributeValue(S57FeatureObjectIDInfo info,
			String attributeAcronym) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		if (InternalToolkitChart.isNullOrEmptyString(attributeAcronym))
			throw new UnsupportedOperationException("attributeAcronym is Null");
		// The feature must carry both a non-empty acronym and a non-empty feature object ID, which
		// is the same test used by every method that takes an info.
		if (info == null
				|| InternalToolkitChart.isNullOrEmptyString(info.getAcronym())
				|| InternalToolkitChart.isNullOrEmptyString(info
						.getFeatureObjectID()))
			throw new UnsupportedOperationException("info is Null");

		return S57FeatureRelationshipsNative.jni_GetS57AttributeValue(
				InternalHandle.getHandle(datasetGroup),
				InternalHandle.getHandle(info), attributeAcronym);
	}

	/**
	 * Each returned native handle is turned into a ChartAttributeInfo through
	 * InternalChartAttributeInfoChart.createInstance, and a null array gives an empty result.
	 */
	public ChartAttributeInfo[] getS57AttributeValues(S57FeatureObjectIDInfo info) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		if (info == null
				|| InternalToolkitChart.isNullOrEmptyString(info.getAcronym())
				|| InternalToolkitChart.isNullOrEmptyString(info
						.getFeatureObjectID()))
			throw new UnsupportedOperationException("info is Null");

		long[] infos = S57FeatureRelationshipsNative.jni_GetS57AttributeValues(
				InternalHandle.getHandle(datasetGroup),
				InternalHandle.getHandle(info));
		if (infos == null) {
			return new ChartAttributeInfo[0];
		}
		ChartAttributeInfo[] s57AttributeInfos = new ChartAttributeInfo[infos.length];
		for (int i = 0; i < infos.length; i++) {
			s57AttributeInfos[i] = InternalChartAttributeInfoChart
					.createInstance(infos[i]);
		}
		return s57AttributeInfos;
	}

	/**
	 * isRemoveCollectionObject is passed straight to the native call. Whether the collection
	 * feature itself is also removed is decided there.
	 */
	public boolean removeCollection(String collectionFOID,
			boolean isRemoveCollectionObject) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		if (InternalToolkitChart.isNullOrEmptyString(collectionFOID))
			throw new UnsupportedOperationException("collectionFOID is Null");

		return S57FeatureRelationshipsNative.jni_RemoveCollection(
				InternalHandle.getHandle(datasetGroup), collectionFOID,
				isRemoveCollectionObject);
	}

	public boolean removeMasterSlave(String masterFOID) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		if (InternalToolkitChart.isNullOrEmptyString(masterFOID))
			throw new UnsupportedOperationException("masterFOID is Null");

		return S57FeatureRelationshipsNative.jni_RemoveMasterSlave(
				InternalHandle.getHandle(datasetGroup), masterFOID);
	}

	public boolean setCollectionReferenceFeatures(
			S57FeatureObjectIDInfo info, S57FeatureObjectIDInfo[] referenceFeatures) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		if (info == null
				|| InternalToolkitChart.isNullOrEmptyString(info.getAcronym())
				|| InternalToolkitChart.isNullOrEmptyString(info
						.getFeatureObjectID()))
			throw new UnsupportedOperationException("info is Null");
		// A collection needs at least two references. For example, a one-element array throws
		// here, while two elements pass.
		if (referenceFeatures == null || referenceFeatures.length < 2)
			throw new UnsupportedOperationException("infos is Error");

		long[] infosH = new long[referenceFeatures.length];
		for (int i = 0; i < referenceFeatures.length; i++) {
			infosH[i] = InternalHandle.getHandle(referenceFeatures[i]);
		}
		return S57FeatureRelationshipsNative
				.jni_SetCollectionReferenceFeatures(
						InternalHandle.getHandle(datasetGroup),
						InternalHandle.getHandle(info), infosH);
	}

	public boolean setMasterSlaves(S57FeatureObjectIDInfo info,
			S57FeatureObjectIDInfo[] infos) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		if (info == null
				|| InternalToolkitChart.isNullOrEmptyString(info.getAcronym())
				|| InternalToolkitChart.isNullOrEmptyString(info
						.getFeatureObjectID()))
			throw new UnsupportedOperationException("info is Null");
		// Unlike collections, a single slave is enough here.
		if (infos == null || infos.length == 0)
			throw new UnsupportedOperationException("infos is Null");

		long[] masterSlavesH = new long[infos.length];
		for (int i = 0; i < infos.length; i++) {
			masterSlavesH[i] = InternalHandle.getHandle(infos[i]);
		}
		return S57FeatureRelationshipsNative.jni_SetMasterSlaves(
				InternalHandle.getHandle(datasetGroup),
				InternalHandle.getHandle(info), masterSlavesH);
	}

	public boolean setS57AttributeValue(S57FeatureObjectIDInfo info,
			String attribute, Object value) {
		if (null == this.datasetGroup)
			throw new UnsupportedOperationException("chartDatasetGroup is Null");
		if (info == null
				|| InternalToolkitChart.isNullOrEmptyString(info.getAcronym())
				|| InternalToolkitChart.isNullOrEmptyString(info
						.getFeatureObjectID()))
			throw new UnsupportedOperationException("info is Null");
		if (InternalToolkitChart.isNullOrEmptyString(attribute))
			throw new UnsupportedOperationException("attribute is Null");
		// Null is rejected, but any non-null Object is handed to the native side as is, with no
		// type check in Java.
		if (value == null)
			throw new UnsupportedOperationException("value is Null");

		return S57FeatureRelationshipsNative.jni_SetS57AttributeValue(
				InternalHandle.getHandle(datasetGroup),
				InternalHandle.getHandle(info), attribute, value);
	}
}
