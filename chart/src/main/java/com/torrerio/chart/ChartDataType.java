/*
 * Lists the chart data formats as constants built on com.torrerio.data.Enum, each with the same
 * value and UGC value, running from 0 to 12.
 */
package com.torrerio.chart;

/**
 * 海图数据的类型。
 */
public final class ChartDataType extends com.torrerio.data.Enum {
	/**
	 * The constructor is package-private, so code outside the package cannot add constants; each
	 * instance is flagged custom through setCustom(true).
	 */
	ChartDataType(int val, int ugcVal){
		super(val, ugcVal);
		super.setCustom(true);
	}
	public static final ChartDataType None = new ChartDataType(0,0);
	public static final ChartDataType S57 = new ChartDataType(1,1);
	public static final ChartDataType CJ57 = new ChartDataType(2,2);
	public static final ChartDataType S101 = new ChartDataType(3,3);
	public static final ChartDataType S102 = new ChartDataType(4,4);
	public static final ChartDataType S127 = new ChartDataType(5,5);
	public static final ChartDataType S131 = new ChartDataType(6,6);
	public static final ChartDataType S104 = new ChartDataType(7,7);
	public static final ChartDataType S111 = new ChartDataType(8,8);
	public static final ChartDataType S121 = new ChartDataType(9,9);
	public static final ChartDataType S411 = new ChartDataType(10,10);
	public static final ChartDataType S412 = new ChartDataType(11,11);
	public static final ChartDataType IENC = new ChartDataType(12,12);
}
