/*
 * Defines a closed set of S-57 dataset type constants, from NONE (0) to S57RS (8), as instances of
 * the shared Enum base, each holding a value and a ugcValue.
 */
package com.torrerio.chart;

/**
 * <p>S57 数据集类型。</p>
 */
public class S57DatasetType extends com.torrerio.data.Enum
{

	/**
	 * Private, so the nine constants declared below are the only instances; code picks one of them
	 * rather than creating new ones.
	 */
	private S57DatasetType(int value, int ugcValue)
	{
		// Hands both codes to the base Enum; every constant here passes the same number twice, for
		// example S57VE passes 5 and 5.
		super(value, ugcValue);
	}

	/*
	 * <p>空数据集类型。</p>
	*/
	public final static S57DatasetType NONE = new S57DatasetType(0, 0);

	/*
	 * <p>要素数据集类型。</p>
	*/
	public final static S57DatasetType S57FEATURE = new S57DatasetType(1, 1);

	/*
	 * <p>数据集标识数据集类型。</p>
	*/
	public final static S57DatasetType S57DSID = new S57DatasetType(2, 2);

	/*
	 * <p>孤立连通节点数据集类型。</p>
	*/
	public final static S57DatasetType S57VI = new S57DatasetType(3, 3);

	/*
	 * <p>连通节点数据集类型。</p>
	*/
	public final static S57DatasetType S57VC = new S57DatasetType(4, 4);

	/*
	 * <p>边对象数据集类型。</p>
	*/
	public final static S57DatasetType S57VE = new S57DatasetType(5, 5);

	/*
	 * <p>面对象数据集类型。</p>
	*/
	public final static S57DatasetType S57FVE = new S57DatasetType(6, 6);

	/*
	 * <p>面属性对象数据集类型。</p>
	*/
	public final static S57DatasetType S57FVP = new S57DatasetType(7, 7);

	/*
	 * <p>重要关系数据集类型。</p>
	*/
	public final static S57DatasetType S57RS = new S57DatasetType(8, 8);


}
