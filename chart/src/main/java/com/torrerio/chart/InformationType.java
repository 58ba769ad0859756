/*
 * FeatureInfoS100 entry that reports its kind as InformationType. It also maps a few known codes
 * to local display names.
 */
package com.torrerio.chart;

import java.util.HashMap;

public class InformationType extends FeatureInfoS100{

	protected InformationType(long handle) {
		super(handle);
	}
	
	@Override
	public S100FCObjectType getType()
	{
		return S100FCObjectType.InformationType;
	}
	
	/**
	 * Static map from code to local name, shared by all instances and filled once when the class
	 * loads.
	 */
	private static HashMap<String, String> localNames = new HashMap<String, String>();
	static {
		localNames.put("ContactDetails", "联系方式"); // 联系方式
		localNames.put("ServiceHours", "服务时间"); // 服务时间
		localNames.put("NonStandardWorkingDay", "非标准工作日"); // 非标准工作日
		localNames.put("NauticalInformation", "航海信息"); // 航海信息
		localNames.put("SpatialQuality", "空间质量"); // 空间质量
	}
	
	/**
	 * Looks up this entry's code in the map; codes not listed give null.
	 */
	public String getLocalName()
	{
		return localNames.get( this.getCode() );
	}
	
}
