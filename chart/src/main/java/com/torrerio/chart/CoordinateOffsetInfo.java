package com.torrerio.chart;

/**
 * @~chinese 
 * 		<div>坐标偏移信息类。包含了坐标平移偏移值。</div>
 * @~english
 * 		<div>Coordinate offset information class. Includes coordinate translation offsets.</div>
 */
public class CoordinateOffsetInfo implements IChartMetaInfo{
	/**
	 * This is a non-owning handle with no dispose, so a 0 handle is the only state the checks
	 * below can detect.
	 */
	private final long handle ;
	protected CoordinateOffsetInfo(long handle) {
		this.handle = handle;
	}
	/**
	 * @~chinese 
	 * 		<div>X 轴的坐标平移偏移值。</div>
	 * @return double
	 * 		<div>@~chinese X 轴坐标的平移偏移值。</div>
	 * 		<div>@~english Translation offset of the x-axis coordinate. The value of the coordinate of the X axis.</div>
	 * @~english
	 * 		<div>Coordinate translation offset of the X axis.</div>
	 */
	
	public double getOriginX() {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateOffsetInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// Offsets are doubles and are read live from the native cell information on every call.
		return S100CellInformationNative.jni_GetOriginX(this.handle);
	}
	/**
	 * @~chinese 
	 * 		<div>设置 X 轴的坐标平移偏移值。</div>
	 * @param originX
	 * 		<div>@~chinese X 轴坐标的平移偏移值</div>
	 * 		<div>@~english The translation offset of the x-axis coordinate. The value of the coordinate of the X axis.</div>
	 * @~english
	 * 		<div>Coordinate translation offset of the X axis.</div>
	 */
	
	public void setOriginX(double originX) {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateOffsetInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// The value is written straight through to native memory; nothing is kept in Java.
		S100CellInformationNative.jni_SetOriginX(handle, originX);
	}
	/**
	 * @~chinese 
	 * 		<div>Y 轴的坐标平移偏移值。</div>
	 * @return double
	 * 		<div>@~chinese Y 轴坐标的平移偏移值。</div>
	 * 		<div>@~english Y-axis coordinates translation offset.</div>
	 * @~english
	 * 		<div>Coordinate translation offset of the Y axis.</div>
	 */
	
	public double getOriginY() {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateOffsetInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return S100CellInformationNative.jni_GetOriginY(this.handle);
	}
	/**
	 * @~chinese 
	 * 		<div>设置 Y 轴的坐标平移偏移值。</div>
	 * @param originY
	 * 		<div>@~chinese Y 轴坐标的平移偏移值</div>
	 * 		<div>@~english Translation offset of Y-axis coordinates</div>
	 * @~english
	 * 		<div>Coordinate translation offset of the Y axis.</div>
	 */
	
	public void setOriginY(double originY) {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateOffsetInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		S100CellInformationNative.jni_SetOriginY(this.handle, originY);
	}
	/**
	 * @~chinese 
	 * 		<div>Z 轴的坐标偏移因子。</div>
	 * @return double
	 * 		<div>@~chinese Z 轴坐标的平移偏移值。</div>
	 * 		<div>@~english Z-axis coordinates translation offset.</div>
	 * @~english
	 * 		<div>Coordinate offset factor of the Z axis.</div>
	 */
	
	public double getOriginZ() {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateOffsetInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return S100CellInformationNative.jni_GetOriginZ(this.handle);
	}
	/**
	 * @~chinese 
	 * 		<div>Z 轴的坐标偏移因子。</div>
	 * @param originZ
	 * 		<div>@~chinese Z 轴坐标的平移偏移值</div>
	 * 		<div>@~english Z-axis coordinates translation offset.</div>
	 * @~english
	 * 		<div>Coordinate offset factor of the Z axis.</div>
	 */
	
	public void setOriginZ(double originZ) {
		if(this.handle==0){
			String message = InternalResource.loadString("CoordinateOffsetInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		S100CellInformationNative.jni_SetOriginZ(this.handle, originZ);
	}
	
}
