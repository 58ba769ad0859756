/*
 * Wraps a native object that holds S57 chart metadata for a dataset group: cell name, scale,
 * projection, the names of its functional datasets (DSID, VI, VC, VE, FVP, FVE, RS) and a map from
 * feature codes to datasets. The native side holds datasets only by name. Getters fetch a name
 * through S57DatasetGroupExtInfoNative and resolve it to a Dataset through the datasource of the
 * cached m_datasetGroup; setters send Dataset.getName(). Every method except setDatasetGroup first
 * checks that the handle is not 0 and throws IllegalStateException otherwise; dispose() sets the
 * handle to 0. The constructor binds the group right after creating the handle, because every
 * dataset lookup relies on m_datasetGroup.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;

import java.util.Set;

/**
 * <p>S57 海图数据集组的扩展信息，管理数据集组对应的图幅名称、比例尺、投影、
 * 各功能数据集以及要素与数据集的对应关系。</p>
 */
public class S57DatasetGroupExtInfo extends InternalHandleDisposable {
	
	/**
	 * The group bound in the constructor or by setDatasetGroup. Its datasource is where every name
	 * returned by native code is turned back into a Dataset.
	 */
	private com.torrerio.data.DatasetGroup m_datasetGroup;

	//Constructor for S57DatasetGroupExtInfo
	public S57DatasetGroupExtInfo(com.torrerio.data.DatasetGroup datasetGroup) {
		// Null is rejected before the native object exists, so nothing needs disposing after this
		// throw.
		if (datasetGroup == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}

		long datasetGroupHandle = com.torrerio.data.InternalHandle.getHandle(datasetGroup);
		// The handle is stored before setDatasetGroup runs, so that call sends the group to the
		// new native object and leaves m_datasetGroup non-null for all later lookups.
		long handle = S57DatasetGroupExtInfoNative.jni_New(datasetGroupHandle);
		setHandle(handle, true);

		setDatasetGroup(datasetGroup);
	}

	/**
	 * Throws UnsupportedOperationException when the object is not disposable. Otherwise the native
	 * object is deleted once and the handle is zeroed, so repeated calls are harmless and later
	 * accessors throw IllegalStateException.
	 */
	public void dispose() {
		if (this.getIsDisposable() == false) {
			String message = InternalResource
					.loadString(
							"dispose()", "Handle_UndisposableObject", "conversion_resources"); //$NON-NLS-1$
			throw (new UnsupportedOperationException(message));
		} else {
			if (this.getHandle() != 0) {
				S57DatasetGroupExtInfoNative.jni_Delete(this.getHandle());
				this.setHandle(0);
			}

		}
	}

	/**
	 * 获取当前扩展信息关联的数据集组。
	 *
	 * @return 返回关联的 DatasetGroup 对象。
	 */	public com.torrerio.data.DatasetGroup getDatasetGroup() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		return m_datasetGroup;
	}

	/**
	 * <p>设置当前扩展信息关联的数据集组。</p>
	 * @param value 要关联的数据集组，不能为 null。
	 */
	public void setDatasetGroup(com.torrerio.data.DatasetGroup value) {
		if (value == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		} else {
			// The field and the native link are updated together; getDatasetGroup returns only the
			// field.
			m_datasetGroup = value;
			long handle = com.torrerio.data.InternalHandle.getHandle(value);
			S57DatasetGroupExtInfoNative.jni_setDatasetGroup(this.getHandle(),
					handle);
		}

	}

	/**
	 * 更新当前数据集组扩展信息。
	 * @return 操作成功返回 true，失败返回 false。
	 */
	public boolean update() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		// Returns the native success flag unchanged; the individual setters have already written
		// to the native object.
		return S57DatasetGroupExtInfoNative
				.jni_update(this.getHandle());
	}

	/**判断当前的数据集组是否由海图转换而来。
	 * @return 如果此 DatasetGroup 是由海图数据转换生成的，则为True，否则返回False。
	 */
	public boolean isChartDatasetGroup() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		// Decided entirely by the native object for this handle.
		return S57DatasetGroupExtInfoNative
				.jni_isChartDatasetGroup(this.getHandle());
	}

	/**获取海图数据转换结果所对应的海图图幅名称。
	 */
	public String getChartCellName() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		// The cell name is read from native storage on each call, with no caching here.
		return S57DatasetGroupExtInfoNative.jni_getChartCellName(this
				.getHandle());

	}

	/**
	 * <p>设置海图图幅名称。</p>
	 * @param value 图幅名称
	 */
	public void setChartCellName(String value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		S57DatasetGroupExtInfoNative.jni_setChartCellName(this.getHandle(),
				value);

	}

	/**获取海图数据转换结果的比例尺。
	 */
	public long getChartScale() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		// The scale is a long passed through unchanged in both directions.
		return S57DatasetGroupExtInfoNative.jni_getChartScale(this.getHandle());

	}

	/**<p>设置海图数据转换结果的比例尺。</p>
	 * @param value 海图的比例尺
	 */
	public void setChartScale(long value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		S57DatasetGroupExtInfoNative.jni_setChartScale(this.getHandle(), value);

	}

	/**获取数据集组相关的投影坐标系统。
	 * @return 返回投影坐标系对象，解析失败时返回 null。
	 */
	public com.torrerio.data.PrjCoordSys getPrjCoordSys() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		// Native code returns the projection as XML text. A fresh PrjCoordSys is built from it on
		// each call, and null is returned when fromXML reports failure, so a failed parse never
		// yields the object.
		String strPrj = S57DatasetGroupExtInfoNative.jni_getPrjCoordSys(this
				.getHandle());
		com.torrerio.data.PrjCoordSys prjCoordSys = new com.torrerio.data.PrjCoordSys();
		boolean isReturn = prjCoordSys.fromXML(strPrj);
		if (isReturn) {
			return prjCoordSys;
		}
		return null;

	}

	/**设置数据集组相关的投影坐标系统。
	 * @param value 投影坐标系，不能为 null
	 */
	public void setPrjCoordSys(final com.torrerio.data.PrjCoordSys value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (value == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}

		// The projection crosses to native code as XML, the same form that getPrjCoordSys parses.
		S57DatasetGroupExtInfoNative.jni_setPrjCoordSys(this.getHandle(),
				value.toXML());

	}

	/**
	 * 获取DSID数据集（数据文件标识信息）
	 * @return 返回获得的DSID数据集对象
	 */
	public com.torrerio.data.Dataset getDSIDDataset() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// The native side keys functional datasets by S57DatasetType value. Here the name stored
		// in the DSID slot is fetched and then looked up in the group's datasource.
		String datasetName = S57DatasetGroupExtInfoNative
				.jni_getFunctionalDatasetName(this.getHandle(),
						S57DatasetType.S57DSID.value());

		com.torrerio.data.Datasource ds = m_datasetGroup.getDatasource();
		// With no datasource no name can be resolved, so null is returned instead of throwing.
		// getFeatureDatasets and getFeatureDataset throw in this case.
		if (ds == null) {
			return null;
		}
		return ds.getDatasets().get(datasetName);

	}

	/**
	 * 设置DSID数据集（数据文件标识信息）
	 * @param DSIDDataset 要管理的DSID数据集对象
	 */
	public void setDSIDDataset(com.torrerio.data.Dataset DSIDDataset) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (DSIDDataset == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// Only the name is stored, so the link points at whichever dataset in the datasource has
		// that name when a getter later resolves it.
		String datasetName = DSIDDataset.getName();
		S57DatasetGroupExtInfoNative.jni_setFunctionalDatasetName(
				this.getHandle(), S57DatasetType.S57DSID.value(), datasetName);

	}

	/**
	 * 获取 VI 数据集（孤立节点数据集）
	 * @return 返回获取的VI数据集
	 */
	public com.torrerio.data.Dataset getVectorIsolatedDataset() {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// Same name-then-lookup path as getDSIDDataset, using the S57VI slot.
		String datasetName = S57DatasetGroupExtInfoNative
				.jni_getFunctionalDatasetName(this.getHandle(),
						S57DatasetType.S57VI.value());

		com.torrerio.data.Datasource ds = m_datasetGroup.getDatasource();
		if (ds == null) {
			return null;
		}
		return ds.getDatasets().get(datasetName);

	}

	/**
	 * 设置 VI 数据集（孤立节点数据集）
	 * @param VectorIsolatedDataset 要管理的VI数据集。
	 */
	public void setVectorIsolatedDataset(
			com.torrerio.data.Dataset VectorIsolatedDataset) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (VectorIsolatedDataset == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// Stores the name under the S57VI slot that getVectorIsolatedDataset reads back.
		String datasetName = VectorIsolatedDataset.getName();
		S57DatasetGroupExtInfoNative.jni_setFunctionalDatasetName(
				this.getHandle(), S57DatasetType.S57VI.value(), datasetName);

	}

	/**
	 * 获取VC数据集（连接点数据集）
	 * @return 返回获取的VC数据集（连接点数据集）
	 */
	public com.torrerio.data.Dataset getVectorConnectedDataset() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// Same name-then-lookup path, using the S57VC slot.
		String datasetName = S57DatasetGroupExtInfoNative
				.jni_getFunctionalDatasetName(this.getHandle(),
						S57DatasetType.S57VC.value());

		com.torrerio.data.Datasource ds = m_datasetGroup.getDatasource();
		if (ds == null) {
			return null;
		}
		return ds.getDatasets().get(datasetName);

	}

	/**
	 * 设置VC数据集（连接点数据集）
	 * @param VectorConnectedDataset 要管理的VC数据集。
	 */
	public void setVectorConnectedDataset(
			com.torrerio.data.Dataset VectorConnectedDataset) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (VectorConnectedDataset == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// Stores the name under the S57VC slot that getVectorConnectedDataset reads.
		String datasetName = VectorConnectedDataset.getName();
		S57DatasetGroupExtInfoNative.jni_setFunctionalDatasetName(
				this.getHandle(), S57DatasetType.S57VC.value(), datasetName);

	}

	/**
	 * 获取VE数据集（边线数据集）
	 * @return 返回获取的VE数据集
	 */
	public com.torrerio.data.Dataset getVectorEdgeDataset() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// Same name-then-lookup path, using the S57VE slot.
		String datasetName = S57DatasetGroupExtInfoNative
				.jni_getFunctionalDatasetName(this.getHandle(),
						S57DatasetType.S57VE.value());

		com.torrerio.data.Datasource ds = m_datasetGroup.getDatasource();
		if (ds == null) {
			return null;
		}
		return ds.getDatasets().get(datasetName);

	}

	/**
	 * 设置VE数据集（边线数据集）
	 * @param VectorEdgeDataset 要管理的VE数据集。
	 */
	public void setVectorEdgeDataset(com.torrerio.data.Dataset VectorEdgeDataset) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (VectorEdgeDataset == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// Stores the name under the S57VE slot that getVectorEdgeDataset reads.
		String datasetName = VectorEdgeDataset.getName();
		S57DatasetGroupExtInfoNative.jni_setFunctionalDatasetName(
				this.getHandle(), S57DatasetType.S57VE.value(), datasetName);

	}

	/**
	 * 获取要素与空间点的对应关系数据集，即FVP查找表。
	 * @return 返回获取的要素与空间点关系数据集（FVP）。
	 */
	public com.torrerio.data.Dataset getFeatureToPointDataset() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// Same name-then-lookup path, using the S57FVP slot.
		String datasetName = S57DatasetGroupExtInfoNative
				.jni_getFunctionalDatasetName(this.getHandle(),
						S57DatasetType.S57FVP.value());

		com.torrerio.data.Datasource ds = m_datasetGroup.getDatasource();
		if (ds == null) {
			return null;
		}
		return ds.getDatasets().get(datasetName);

	}

	/**
	 *设置FVP数据查找表
	 * @param FeatureToPointDataset FVP数据集对象。
	 */
	public void setFeatureToPointDataset(
			com.torrerio.data.Dataset FeatureToPointDataset) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (FeatureToPointDataset == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// Stores the name under the S57FVP slot that getFeatureToPointDataset reads.
		String datasetName = FeatureToPointDataset.getName();
		S57DatasetGroupExtInfoNative.jni_setFunctionalDatasetName(
				this.getHandle(), S57DatasetType.S57FVP.value(), datasetName);
	}

	/** <p>获取FVE查找表。</p>
	 * @return 返回要素与边的关系数据集（FVE）。
	 */
	public com.torrerio.data.Dataset getFeatureToEdgeDataset() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// Same name-then-lookup path, using the S57FVE slot.
		String datasetName = S57DatasetGroupExtInfoNative
				.jni_getFunctionalDatasetName(this.getHandle(),
						S57DatasetType.S57FVE.value());

		com.torrerio.data.Datasource ds = m_datasetGroup.getDatasource();
		if (ds == null) {
			return null;
		}
		return ds.getDatasets().get(datasetName);

	}

	/**
	 * 设置要素与边的关系数据集（FVE）。
	 * @param FeatureToEdgeDataset FVE 数据集对象。
	 */
	public void setFeatureToEdgeDataset(
			com.torrerio.data.Dataset FeatureToEdgeDataset) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (FeatureToEdgeDataset == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// Stores the name under the S57FVE slot that getFeatureToEdgeDataset reads.
		String datasetName = FeatureToEdgeDataset.getName();
		S57DatasetGroupExtInfoNative.jni_setFunctionalDatasetName(
				this.getHandle(), S57DatasetType.S57FVE.value(), datasetName);

	}

	/**
	 *获取要素关系数据集
	 * @return 返回要素关系表。
	 */
	public com.torrerio.data.Dataset getFeatureRelationShipDataset() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// Same name-then-lookup path, using the S57RS slot.
		String datasetName = S57DatasetGroupExtInfoNative
				.jni_getFunctionalDatasetName(this.getHandle(),
						S57DatasetType.S57RS.value());

		com.torrerio.data.Datasource ds = m_datasetGroup.getDatasource();
		if (ds == null) {
			return null;
		}
		return ds.getDatasets().get(datasetName);

	}

	/**
	 * 设置要素关系数据集
	 * @param FeatureRelationShipDataset 要素关系数据集对象。
	 */
	public void setFeatureRelationShipDataset(
			com.torrerio.data.Dataset FeatureRelationShipDataset) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (FeatureRelationShipDataset == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}

		// Stores the name under the S57RS slot that getFeatureRelationShipDataset reads.
		String FRIDDatasetName = FeatureRelationShipDataset.getName();
		S57DatasetGroupExtInfoNative.jni_setFunctionalDatasetName(
				this.getHandle(), S57DatasetType.S57RS.value(), FRIDDatasetName);

	}

	/**
	 * 返回要素与数据集的映射表，键为要素编码，值为该要素对应的数据集数组，
	 * 因为一种要素可能对应多个数据集。
	 * @return 返回要素对应的所有Dataset对象数组的映射表。
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public java.util.HashMap<Integer, Dataset[]> getFeatureDatasets() {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// Unlike the single-slot getters, a missing datasource is treated as an error here rather
		// than producing null.
		com.torrerio.data.Datasource ds = m_datasetGroup.getDatasource();
		if (ds == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// The count is fetched first because it sizes the featureCodes array handed to the next
		// native call.
		int count = S57DatasetGroupExtInfoNative
				.jni_getFeatureDatasetCount(this.getHandle());
		int[] featureCodes = new int[count];

		// the native call fills featureCodes and returns the matching dataset names
		String[][] nativeFeatureDatasetNames = S57DatasetGroupExtInfoNative
				.jni_getFeatureDatasetNames(this.getHandle(), featureCodes);
		// The name arrays must pair one-to-one with featureCodes, so a length mismatch throws
		// before any map is built.
		if (nativeFeatureDatasetNames.length != count) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// Index i pairs featureCodes[i] with nativeFeatureDatasetNames[i]. With count 2, codes
		// {42, 75} and names {{"A","B"},{"C"}}, the map becomes 42 -> [A, B] and 75 -> [C]. A
		// count of 0 gives an empty map, and a repeated code keeps only the later array.
		java.util.HashMap<Integer, Dataset[]> featureDatasets = new java.util.HashMap<Integer, Dataset[]>();
		for (int i = 0; i < count; i++) {
			int featureCode = featureCodes[i];
			String[] datasetNames = nativeFeatureDatasetNames[i];
			Dataset[] datasets = new Dataset[datasetNames.length];
			for (int j = 0; j < datasetNames.length; j++) {
				String name = datasetNames[j];
				// Each slot holds whatever the datasource's Datasets.get returns for that name, in
				// the order the native side listed the names.
				datasets[j] = ds.getDatasets().get(name);
			}
			featureDatasets.put(new Integer(featureCode), datasets);
		}
		return featureDatasets;

	}

	/**
	 * 设置要素与数据集的对应关系。
	 * @param value 键为要素编号，值为对应的数据集数组。
	 */
	public void setFeatureDatasets(java.util.HashMap<Integer, Dataset[]> value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (value == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// Keys and their arrays are flattened into parallel arrays in keySet iteration order, so
		// featureCodes[i] matches datasetNames[i]. For example, {42 -> [A, B]} becomes
		// featureCodes {42} and datasetNames {{"A","B"}}. An empty map sends two empty arrays.
		Set<Integer> keySet = value.keySet();
		Object[] keyObjects = keySet.toArray();
		int count = keyObjects.length;
		int[] featureCodes = new int[count];
		String[][] datasetNames = new String[count][];
		for (int i = 0; i < count; i++) {
			Integer featureCode = (Integer) keyObjects[i];
			featureCodes[i] = featureCode.intValue();
			Dataset[] datasets = value.get(featureCode);
			String[] names = new String[datasets.length];

			for (int j = 0; j < datasets.length; j++) {
				// A null element throws before the native call, so no part of the map is written
				// when any element is null.
				if (datasets[j] == null) {
					String message = InternalResource.loadString(
							"S57DatasetGroupExtInfo",
							"Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw (new IllegalArgumentException(message));
				}
				names[j] = datasets[j].getName();
			}
			datasetNames[i] = names;
		}
		// All pairs go to native code in one call, after the whole map has been converted.
		S57DatasetGroupExtInfoNative.jni_setFeatureDatasetNames(
				this.getHandle(), featureCodes, datasetNames);
	}

	/** 根据给定的要素编号和数据集类型获取对应的数据集。
	 * @param featureCode 要素编号
	 * @param eDatasetType 海图要素对应的数据集类型。
	 * @return 返回对应的数据集。
	 */
	public com.torrerio.data.Dataset getFeatureDataset(int featureCode,
			com.torrerio.data.DatasetType eDatasetType) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}

		// The integer value of the Dataset type selects which of the feature's datasets is wanted,
		// since one feature code can map to several datasets.
		int datasetType = eDatasetType.value();

		// The name is fetched before the datasource is checked; a missing datasource then throws
		// IllegalArgumentException instead of returning null.
		String datasetName = S57DatasetGroupExtInfoNative
				.jni_getFeatureDatasetName(this.getHandle(), featureCode,
						datasetType);

		com.torrerio.data.Datasource ds = m_datasetGroup.getDatasource();
		if (ds == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		return ds.getDatasets().get(datasetName);

	}

	/** 以数据集名称更新要素与数据集的对应关系。
	 * @param dataset 数据集对象。
	 * @return 返回操作是否成功，成功的话返回True，失败返回False。
	 */
	public boolean setFeatureDataset(com.torrerio.data.Dataset dataset) {

		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		if (dataset == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// The native call receives only the dataset name, and its boolean result is returned
		// unchanged.
		return S57DatasetGroupExtInfoNative.jni_setFeatureDatasetName(
				this.getHandle(), dataset.getName());

	}

	/**
	 * 删除映射表中的要素关系。
	 * @param featureCode 要素编号。
	 * @param eDatasetType 要素对应的Dataset类型。
	 */
	public void deleteFeature(int featureCode,
			com.torrerio.data.DatasetType eDatasetType) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalStateException(message));
		}
		// The type is checked before its value() is read, so a null type fails with
		// IllegalArgumentException.
		if (eDatasetType == null) {
			String message = InternalResource.loadString(
					"S57DatasetGroupExtInfo",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw (new IllegalArgumentException(message));
		}
		// The entry to remove is identified by the feature code together with the type's integer
		// value, the same pair that getFeatureDataset uses for lookup.
		int datasetType = eDatasetType.value();

		S57DatasetGroupExtInfoNative.jni_deleteFeature(this.getHandle(),
				featureCode, datasetType);
	}
};
