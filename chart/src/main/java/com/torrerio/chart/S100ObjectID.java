package com.torrerio.chart;

import com.torrerio.data.DatasetVector;

/**
 * @brief 要素ID结构类，用于标识海图数据中的要素对象。
 */
public class S100ObjectID {

	/**
	 * @brief 数据集对象。
	 */
	protected DatasetVector datasetVector;

	/**
	 * @brief 记录ID。
	 */
	protected int recordID;

	/**
	 * @brief 对象记录ID。
	 */
	protected String objectRecordID;

	/**
	 * @brief 要素对象ID。
	 */
	protected String featureObjectID;

	/**
	 * Left empty so the load methods of S100Error can fill in the fields one by one.
	 */
	protected S100ObjectID() {

	}

	/**
	 * Stores the values exactly as given; none of them is checked.
	 */
	protected S100ObjectID(DatasetVector datasetVector, int recordID, String objectRecordID, String featureObjectID) {
		this.datasetVector = datasetVector;
		this.recordID = recordID;
		this.objectRecordID = objectRecordID;
		this.featureObjectID = featureObjectID;
	}

	/**
	 * @brief 获取数据集对象。
	 * @return 返回DatasetVector数据集对象。
	 */
	public DatasetVector getDataset() {
		// Null when the referenced dataset could not be resolved to a vector dataset.
		return datasetVector;
	}

	/**
	 * @brief 获取要素对象ID。
	 * @return 返回String类型的要素对象ID。
	 */
	public String getFeatureObjectID() {
		return featureObjectID;
	}

	/**
	 * @brief 获取Object编号唯一标识。
	 * @return 返回String类型的Object编号标识。
	 */
	public String getObjectRecordID() {
		return objectRecordID;
	}

	/**
	 * @brief 获取记录集当前ID。
	 * @return 返回数据集中记录的唯一标识号。
	 */
	public int getRecordID() {
		return recordID;
	}
}
