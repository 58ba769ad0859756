/*
 * Fixed set of chart dataset categories used to pick category-specific rendering. The constructor
 * is private, so only the constants declared here exist. Each constant passes the same number as
 * both its value and its second code.
 */
package com.torrerio.chart;

/**
 * @brief 海图图层数据集分类： 海图依据品种，大致将产品分为S57、S101、S102。这些海图之间，其对象、数据集等都是未知的。 因此提供此属性，从宏观数据集使用角度，告知呈现类数据集的品种信息，从而使用具有该品种特征属性的相关渲染方式进行渲染。
 * 
 */
public class S100DatasetType extends com.torrerio.data.Enum {
	/**
	 * Both arguments go straight to com.torrerio.data.Enum.
	 */
	private S100DatasetType(int value, int value_ugc) {
		super(value, value_ugc);
	}

	/**
	 * 无任何意义的默认值。
	 */
	public static final S100DatasetType NONE = new S100DatasetType(0, 0);

	/**
	 * 图层数据集为要素数据集
	 */
	public static final S100DatasetType FEATURE = new S100DatasetType(1, 1);

	/**
	 * 图层数据集为属性数据集
	 */
	public static final S100DatasetType ATTI = new S100DatasetType(2, 2);

	/**
	 * 图层数据集为数据集标识数据集
	 */
	public static final S100DatasetType DSID = new S100DatasetType(3, 3);

	/**
	 * VP through FVSO continue the numbering from 4 to 10, with equal numbers in both slots. Their
	 * names are used as they stand.
	 */
	public static final S100DatasetType VP = new S100DatasetType(4, 4);

	public static final S100DatasetType VC = new S100DatasetType(5, 5);

	public static final S100DatasetType VMP = new S100DatasetType(6, 6);

	public static final S100DatasetType CCVC = new S100DatasetType(7, 7);

	public static final S100DatasetType SVC = new S100DatasetType(8, 8);

	public static final S100DatasetType FVC = new S100DatasetType(9, 9);

	public static final S100DatasetType FVSO = new S100DatasetType(10, 10);
}
