/*
 * Makes ChartAttributeInfo.createInstance callable from this package to turn a native handle into
 * an attribute object.
 */
package com.torrerio.chart;

public class InternalChartAttributeInfoChart extends ChartAttributeInfo{
	public static ChartAttributeInfo createInstance(long handle)
	{
		return ChartAttributeInfo.createInstance(handle);
	}
}
