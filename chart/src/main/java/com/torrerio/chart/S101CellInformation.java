/*
 * Extends the base cell information with seven DSID metadata sections. Each section is built from
 * the same native handle and appended to metaInfos in initialMetaInfos. The getters return the
 * stored section objects. Usable instances come from CreateInstance, which wraps a positive native
 * handle returned for a dataset group.
 */
package com.torrerio.chart;

import com.torrerio.data.DatasetGroup;

/**
 * @brief DSID的逻辑数据类，表示DSID中包含的一些逻辑数据信息，定义数据集的基本信息。
 */

public class S101CellInformation extends S100CellInformation {

	/**
	 * @brief 比例信息。
	 */
	private ScaleInfo scaleInfo;

	/**
	 * @brief 发布信息。
	 */
	private PublishInfo publishInfo;

	/**
	 * @brief 坐标偏移量信息。
	 */
	private CoordinateOffsetInfo coordinateOffsetInfo;

	/**
	 * @brief 坐标单位转换因子信息。
	 */
	private CoordinateFactorInfo coordinateFactorInfo;

	/**
	 * @brief 产品信息。
	 */
	private ProductInfo productInfo;

	/**
	 * @brief 数据描述信息。
	 */
	private DatasetDescription datasetDescription;

	/**
	 * @brief 要素和空间的数量统计信息。
	 */
	private ObjectsCountInfo objectsCountInfo;

	/**
	 * Sections are created only here, so every getter returns null until this method has run.
	 */
	@Override
	protected void initialMetaInfos() {
		// The base entries go into metaInfos first, and the seven S101 sections follow in the
		// order written.
		super.initialMetaInfos();
		scaleInfo = new ScaleInfo(getHandle());
		metaInfos.add(scaleInfo);
		publishInfo = new PublishInfo(getHandle());
		metaInfos.add(publishInfo);
		coordinateOffsetInfo = new CoordinateOffsetInfo(getHandle());
		metaInfos.add(coordinateOffsetInfo);
		coordinateFactorInfo = new CoordinateFactorInfo(getHandle());
		metaInfos.add(coordinateFactorInfo);
		productInfo = new ProductInfo(getHandle());
		metaInfos.add(productInfo);
		datasetDescription = new DatasetDescription(getHandle());
		metaInfos.add(datasetDescription);
		objectsCountInfo = new ObjectsCountInfo(getHandle());
		metaInfos.add(objectsCountInfo);
	}

	/**
	 * @brief 默认构造函数
	 */
	public S101CellInformation() {
	}

	/**
	 * CreateInstance uses this constructor to wrap a native handle it has just created.
	 */
	protected S101CellInformation(long handle) {
		super(handle);
	}

	/**
	 * 创建S101CellInformation实例。
	 * 
	 * @param datasetGroupInstance 数据集分组实例
	 * @return S101CellInformation对象，创建失败则返回null
	 */
	public static S101CellInformation CreateInstance(DatasetGroup datasetGroupInstance) {
		// The group's native handle is passed to native creation, which returns the new
		// cell-information handle.
		long instance = S100CellInformationNative.jni_CreateInstance(DatasetGroup.getHandle(datasetGroupInstance));
		// Only a positive handle counts as success. A result of 0 or below returns null.
		if (instance > 0) {
			return new S101CellInformation(instance);
		} else {
			// On the failure path, the group is passed to makeSureNativeObjectLive before null is
			// returned.
			com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(datasetGroupInstance);
			return null;
		}
	}

	/**
	 * @brief 获取比例信息。
	 * @return 返回比例信息。
	 */
	public ScaleInfo getScaleInfo() {
		return this.scaleInfo;
	}

	/**
	 * @brief 获取发布信息。
	 * @return 返回发布信息。
	 */
	public PublishInfo getPublishInfo() {
		return this.publishInfo;
	}

	/**
	 * @brief 获取坐标偏移量。
	 * @return 返回坐标偏移量。
	 */
	public CoordinateOffsetInfo getCoordinateOffsetInfo() {
		return this.coordinateOffsetInfo;
	}

	/**
	 * @brief 获取坐标单位转换因子。
	 * @return 返回坐标单位转换因子。
	 */
	public CoordinateFactorInfo getCoordinateFactorInfo() {
		return this.coordinateFactorInfo;
	}

	/**
	 * @brief 获取产品信息。
	 * @return 返回产品信息。
	 */
	public ProductInfo getProductInfo() {
		return this.productInfo;
	}

	/**
	 * @brief 获取数据描述信息。
	 * @return 返回数据描述信息。
	 */
	public DatasetDescription getDatasetDescription() {
		return this.datasetDescription;
	}

	/**
	 * @brief 获取要素数量统计信息。
	 * @return 返回要素数量统计信息。
	 */
	public ObjectsCountInfo getObjectsCountInfo() {
		return this.objectsCountInfo;
	}

}
