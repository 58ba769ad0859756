package com.torrerio.chart;

/**
 * @~chinese 
 * 		<div>坐标乘法因子信息类。包含了坐标乘法因子的值。</div>
 * @~english
 * 		<div>The class of coordinate multiplication factor information class. The value of the coordinate multiplication factor is included.</div>
 */
public class CoordinateFactorInfo implements IChartMetaInfo{
	/**
	 * This is a plain handle with no dispose. It is never cleared here, so the disposed check only
	 * catches a handle that was 0 at construction.
	 */
	private final long handle ;
	
	protected CoordinateFactorInfo(long handle) {
		this.handle = handle;
	}
	/**
	 * @~chinese 
	 * 		<div>获取 X 轴的坐标乘法因子。</div>
	 * @return long
	 * 		<div>@~chinese X 轴坐标乘法因子。</div>
	 * 		<div>@~english X axis coordinates multiplication factor.</div>
	 * @~english
	 * 		<div>Get the coordinate multiplication factor for the X axis.</div>
	 */
	
	public long getFactorX() {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateFactorInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// All accessors delegate to S100CellInformationNative, which suggests the handle belongs
		// to native cell information rather than to this wrapper.
		return S100CellInformationNative.jni_GetFactorX(handle);
	}
	/**
	 * @~chinese 
	 * 		<div>设置 X 轴的坐标乘法因子。</div>
	 * @param factorX
	 * 		<div>@~chinese X 轴坐标的乘法因子。</div>
	 * 		<div>@~english The multiplication factor of the X axis coordinate。</div>
	 * @~english
	 * 		<div>Set the coordinate multiplication factor for the X axis.</div>
	 */
	
	public void setFactorX(long factorX) {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateFactorInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
				
		// The value is written straight through to native memory; nothing is cached in Java.
		S100CellInformationNative.jni_SetFactorX(handle, factorX);
	}
	/**
	 * @~chinese 
	 * 		<div>获取 Y 轴的坐标乘法因子。</div>
	 * @return long
	 * 		<div>@~chinese Y 轴坐标的乘法因子。</div>
	 * 		<div>@~english Y axis coordinates multiplication factor.</div>
	 * @~english
	 * 		<div>Get the coordinate multiplication factor for the Y axis.</div>
	 */
	
	public long getFactorY() {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateFactorInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// Factors are whole numbers of type long, unlike the double offsets in
		// CoordinateOffsetInfo.
		return S100CellInformationNative.jni_GetFactorY(this.handle);
	}
	/**
	 * @~chinese 
	 * 		<div>设置 Y 轴的坐标乘法因子。</div>
	 * @param factorY
	 * 		<div>@~chinese Y 轴坐标的乘法因子。</div>
	 * 		<div>@~english The multiplication factor of the Y axis coordinate.</div>
	 * @~english
	 * 		<div>Set the coordinate multiplication factor for the Y axis.</div>
	 */
	
	public void setFactorY(long factorY) {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateFactorInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		S100CellInformationNative.jni_SetFactorY(this.handle, factorY);
	}
	/**
	 * @~chinese 
	 * 		<div>获取 Z 轴的坐标乘法因子。</div>
	 * @return long
	 * 		<div>@~chinese Z 轴坐标的乘法因子。</div>
	 * 		<div>@~english Z-axis coordinates multiplication factor.</div>
	 * @~english
	 * 		<div>Get the coordinate multiplication factor of the Z axis.</div>
	 */
	
	public long getFactorZ() {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateFactorInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return S100CellInformationNative.jni_GetFactorZ(this.handle);
	}
	/**
	 * @~chinese 
	 * 		<div>设置 Z 轴的坐标乘法因子。</div>
	 * @param factorZ
	 * 		<div>@~chinese Z 轴坐标的乘法因子。</div>
	 * 		<div>@~english Z-axis coordinates multiplication factor.</div>
	 * @~english
	 * 		<div>Set the coordinate multiplication factor for the Z axis.</div>
	 */
	
	public void setFactorZ(long factorZ) {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateFactorInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		S100CellInformationNative.jni_SetFactorZ(handle, factorZ);
	}
}
