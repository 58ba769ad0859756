/*
 * FeatureInfoS100 entry that reports its kind as FeatureType.
 */
package com.torrerio.chart;

public class FeatureType extends FeatureInfoS100 {
	protected FeatureType(long handle)
	{
		super(handle);
	}
	@Override
	public S100FCObjectType getType()
	{
		return S100FCObjectType.FeatureType;
	}
}
