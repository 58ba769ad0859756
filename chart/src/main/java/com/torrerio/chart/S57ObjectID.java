package com.torrerio.chart;

import com.torrerio.data.DatasetVector;

/**
 * Identifies one feature by dataset, SMID and string IDs; fields are set only from within the
 * package.
 */
public class S57ObjectID {

	protected int recordID;
	protected String objectRecordID;
	protected String featureObjectID;
	protected DatasetVector datasetVector;

	/**
	 * 构造方法
	 */
	protected S57ObjectID() {
	}

	/**
	 * 构造方法
	 *
	 * @param datasetVector
	 * @param recordID
	 * @param objectRecordID
	 * @param featureObjectID
	 */
	protected S57ObjectID(DatasetVector datasetVector, int recordID, String objectRecordID, String featureObjectID) {
		super();
		this.datasetVector = datasetVector;
		this.recordID = recordID;
		this.objectRecordID = objectRecordID;
		this.featureObjectID = featureObjectID;
	}

	/**
	 * 获取DatasetVector数据集
	 *
	 * @return DatasetVector数据集
	 */
	public DatasetVector getDataset() {
		return datasetVector;
	}

	/**
	 * 要素ID
	 *
	 * @return 要素ID
	 */
	public String getFeatureObjectID() {
		return featureObjectID;
	}

	/**
	 * 要素记录ID
	 *
	 * @return 要素记录ID
	 */
	public String getObjectRecordID() {
		return objectRecordID;
	}

	/**
	 * 要素SMID
	 *
	 * @return 要素SMID
	 */
	public int getRecordID() {
		return recordID;
	}
}
