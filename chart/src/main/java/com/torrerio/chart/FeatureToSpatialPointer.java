/*
 * Wraps a native S-57 feature-to-spatial pointer. It reads the pointer's geometry, masking
 * indicator, orientation, spatial attributes, spatial object ID and usage indicator through
 * S57FeatureToSpatialPointerNative. Each getter throws IllegalStateException when the handle is 0,
 * so all reads must happen before dispose. createInstance maps a zero handle to null, so callers
 * get null rather than a wrapper around nothing.
 */
package com.torrerio.chart;

import com.torrerio.data.Geometry;

import java.util.ArrayList;

/**
 * <p>
 * 要素到空间实体点定位的基类。
 * 要素到空间实体的引用描述了要素实体如何用在空间上逼近。<br>
 * </p>
 */
public class FeatureToSpatialPointer extends InternalHandleDisposable{

	/**
	 * Passes true with the handle; dispose only proceeds when getIsDisposable reports true.
	 */
	protected FeatureToSpatialPointer(long handle) {
		setHandle(handle, true);
	}
	
	protected static FeatureToSpatialPointer createInstance(long handle)
	{
		if(handle == 0)
		{
			return null;
		}
		return new FeatureToSpatialPointer(handle);
	}

	/**
	 * <p>
	 * 几何属性。
	 * 根据S-57定义，针对要素到空间实体的引用，逼近要素实体的空间集合有三种表示方法：点集合、线集合和面域。<br>
	 * </p>
	 * 
	 * @return 几何属性
	 */
	public Geometry Geometry() {
		// The native geometry handle is fetched on each call and converted to a Geometry by
		// InternalToolkitChart.
		if (getHandle() == 0) {
			String resource = InternalResource.loadString("S57FeatureToSpatialPointer", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}
		
		return InternalToolkitChart.toManageGeometryBySource(S57FeatureToSpatialPointerNative.jni_GetGeometry(this.getHandle()));
	}

	/**
	 * <p>
	 * 要素实体屏蔽标志, 需要产品规范提供。
	 * </p>
	 * 
	 * @return 要素实体屏蔽标志
	 */
	public MaskingIndicator getMaskingIndicator() {
		if (getHandle() == 0) {
			String resource = InternalResource.loadString("S57FeatureToSpatialPointer", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}
		// The native integer code is turned into a MaskingIndicator constant through Enum.parse.
		int maskingIndicatorCode = S57FeatureToSpatialPointerNative.jni_GetMaskingIndicator(getHandle());
		return (MaskingIndicator)com.torrerio.data.Enum.parse(MaskingIndicator.class, maskingIndicatorCode);
	}

	/**
	 * <p>
	 * 存储方向属性，一般用于表示点对象的方向。
	 * </p>
	 * <p>
	 * 3~359：存储的数值为此方向角度数。 <br/>
	 * (3601-ProductSpecificDefinition)~3600：存储的数值为3600减去此方向角度数。<br/>
	 * 3601~3660：方向不相关 <br/>
	 * </p>
	 * <p>
	 * 如果产品规范个别产品有方向意义不同的，如果要素到空间实体数据尾记录存在方向字段，
	 * 则会在要素定义或要素属性字段中描述；如果存在方向字段的空间实体是点，则表明对应的点不能用360°表示方向。<br>
	 * </p>
	 * 
	 * @return orientation 方向属性
	 */
	public int getOrientation() {
		if (getHandle() == 0) {
			String resource = InternalResource.loadString("S57FeatureToSpatialPointer", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}
		// Returns the raw stored value, so callers apply the ranges from the doc comment
		// themselves. For example, a stored 3590 in the subtract-from-3600 range means 3600 − 3590
		// = 10 degrees.
		return S57FeatureToSpatialPointerNative.jni_GetOrientation(this.getHandle());
	}
	
	/**
	 * <p>
	 * 空间属性
	 * </p>
	 * 
	 * @return 空间属性
	 */
	public ChartAttributeInfo[] getSpatialAttributes() {
		if (getHandle() == 0) {
			String resource = InternalResource.loadString("S57FeatureToSpatialPointer", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}
		
		// Each returned handle is wrapped through InternalChartAttributeInfoChart. The array keeps
		// the order the native side returned.
		long[] handles = S57FeatureToSpatialPointerNative.jni_GetSpatialAttributes(getHandle());
		
		ArrayList<ChartAttributeInfo> attributes = new ArrayList<ChartAttributeInfo>();
		for(long handle : handles)
		{
			attributes.add(InternalChartAttributeInfoChart.createInstance(handle));
		}
		
		return attributes.toArray(new ChartAttributeInfo[]{});
	}

	
	/**
	 * <p>
	 * S-57 空间对象标识（32Bits）,位置:0031,编号:0251。<br>
	 * </p>
	 * 
	 * @return S-57 空间对象标识
	 */
	public String getSpatialObjectID() {
		if (getHandle() == 0) {
			String resource = InternalResource.loadString("S57FeatureToSpatialPointer", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}
		return S57FeatureToSpatialPointerNative.jni_GetSpatialObjectID(this.getHandle());
	}

	
	/**
	 * <p>
	 * 用户标志属性
	 * </p>
	 * <p>
	 * 0:对象不是结构首部 <br>
	 * 1:对象是结构首部 <br>
	 * 2:对象是结构尾部 <br>
	 * </p>
	 * 
	 * @return 用户标志属性
	 */
	public int getUsageIndicator() {
		if (getHandle() == 0) {
			String resource = InternalResource.loadString("S57FeatureToSpatialPointer", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}
		// Returns the raw integer, interpreted by the 0/1/2 meanings in the doc comment.
		return S57FeatureToSpatialPointerNative.jni_GetUsageIndicator(this.getHandle());
	}
	
	/**
	 * 释放分配的资源。
	 */
	public void dispose() {
		// Undisposable objects raise UnsupportedOperationException. Otherwise the native pointer
		// is deleted once and the handle zeroed, so repeat calls do nothing and later getters
		// throw.
		if(!getIsDisposable()){
			String resource = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(resource);		
		}
		
		if(getHandle() != 0) {		
			S57FeatureToSpatialPointerNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}
}
