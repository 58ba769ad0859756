/*
 * Fixed set of chart feature-type constants, each pairing a Java value with an identical native
 * value so parseUGCValue can map native type codes back to one instance.
 */
package com.torrerio.chart;

/**
 * <p>海图物标类型的枚举值类型。</p>
 * 
 */
public class FeatureTypeChart extends com.torrerio.data.Enum
{	
	private FeatureTypeChart(int value, int ugcValue)
	{
		super(value, ugcValue);
	}
	/**
	 * 未指定物标类型。
	 */
	public static final FeatureTypeChart NONE = new FeatureTypeChart(0,0);
	public static final FeatureTypeChart GEO = new FeatureTypeChart(1,1);
	public static final FeatureTypeChart META = new FeatureTypeChart(2,2);
	public static final FeatureTypeChart COLLECTION = new FeatureTypeChart(3,3);
	public static final FeatureTypeChart CARTOGRAPHIC = new FeatureTypeChart(4,4);
}
