/*
 * Fixed set of chart dataset group types, each built with the same number passed as both of its
 * codes. createInstance in ChartDatasetGroup maps codes 1, 3 and 13 to the S57 wrapper, 2, 4 and
 * 14 to the S57 edit wrapper, and 5 through 12 to the S-100 wrapper. Any other code, including
 * Unknown, gives null.
 */
package com.torrerio.chart;

/**
* 海图数据集组类型。
*/
public class ChartDatasetGroupType extends com.torrerio.data.Enum {
	/**
	 * The constructor is private, so these static constants are the only instances and can be
	 * compared with ==, as createInstance does.
	 */
	private ChartDatasetGroupType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 *未知的数据集组类型
	 */
	public static final ChartDatasetGroupType Unknown = new ChartDatasetGroupType(0, 0);

	/** 
	 *S57数据集组
	 */
	public static final ChartDatasetGroupType S57DatasetGroup = new ChartDatasetGroupType(1, 1);

	/** 
	S57编辑数据集组
	*/
	public static final ChartDatasetGroupType S57EditDatasetGroup = new ChartDatasetGroupType(2, 2);

	/** 
	CJ57数据集组
	*/
	public static final ChartDatasetGroupType CJ57DatasetGroup = new ChartDatasetGroupType(3, 3);

	/** 
	CJ57编辑数据集组
	*/
	public static final ChartDatasetGroupType CJ57EditDatasetGroup = new ChartDatasetGroupType(4, 4);

	/** 
	S101数据集组 
	*/
	public static final ChartDatasetGroupType S101DatasetGroup = new ChartDatasetGroupType(5, 5);

	/** 
	S131数据集组
	*/
	public static final ChartDatasetGroupType S131DatasetGroup = new ChartDatasetGroupType(6, 6);

	/** 
	S127数据集组
	*/
	public static final ChartDatasetGroupType S127DatasetGroup = new ChartDatasetGroupType(7, 7);

	/** 
	S104数据集组
	*/
	public static final ChartDatasetGroupType S104DatasetGroup = new ChartDatasetGroupType(8, 8);

	/** 
	S111数据集组
	*/
	public static final ChartDatasetGroupType S111DatasetGroup = new ChartDatasetGroupType(9, 9);

	/** 
	S121数据集组
	*/
	public static final ChartDatasetGroupType S121DatasetGroup = new ChartDatasetGroupType(10, 10);

	/** 
	S411数据集组
	*/
	public static final ChartDatasetGroupType S411DatasetGroup = new ChartDatasetGroupType(11, 11);

	/** 
	S412数据集组
	*/
	public static final ChartDatasetGroupType S412DatasetGroup = new ChartDatasetGroupType(12, 12);

	/** 
	IENC数据集组
	*/
	public static final ChartDatasetGroupType IENCDatasetGroup = new ChartDatasetGroupType(13, 13);

	/** 
	IENC Edit数据集组
	*/
	public static final ChartDatasetGroupType IENCEditDatasetGroup = new ChartDatasetGroupType(14, 14);

}
