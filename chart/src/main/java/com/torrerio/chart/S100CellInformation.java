/*
 * Wraps a native cell-information object: the public constructor creates one through
 * S100CellInformationNative.jni_New, the protected one adopts an existing handle, and both then
 * build a BasicInfo over the same handle and register it in metaInfos. The cell-name and
 * chart-type accessors check for a zeroed handle and throw IllegalStateException before calling
 * native code. dispose deletes the native object and zeroes the handle, so those accessors throw
 * from then on.
 */
package com.torrerio.chart;

import java.util.ArrayList;

public class S100CellInformation extends InternalHandleDisposable implements IChartCellInformation{
	
	private BasicInfo basicInfo;


	public S100CellInformation() {
		setHandle(S100CellInformationNative.jni_New(),true);
		initialMetaInfos();
	}
	
	protected S100CellInformation(long handle) {
		setHandle(handle, true);
		initialMetaInfos();
	}
	
	/**
	 * Field initializers run before either constructor body, so this list already exists when
	 * initialMetaInfos adds to it.
	 */
	protected ArrayList<IChartMetaInfo> metaInfos = new ArrayList<IChartMetaInfo>();
	
    protected void initialMetaInfos() {
		long handle = this.getHandle();
		basicInfo = new BasicInfo(handle);
		metaInfos.add(basicInfo);
	}
	

	/**
	 * 
	* @method getCellName
	* @desc 获取或设置ENC单元名称
	* @return
	 */
	public String getCellName() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100CellInformation",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		return S100CellInformationNative.jni_GetCellName(this.getHandle());
	}

	public void setCellName(String cellName) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100CellInformation",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		 S100CellInformationNative.jni_SetCellName(this.getHandle(),cellName );
	}
	
	/**
	 * 
	* @method getChartDataType
	* @desc 获取海图数据类型
	* @return
	 */
	public ChartDataType getChartDataType() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100CellInformation",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// Native code returns the chart type as an int, which Enum.parse maps back to a
		// ChartDataType constant.
		int nativeChartType = S100CellInformationNative.jni_GetChartDataType(this.getHandle());
		return (ChartDataType) com.torrerio.data.Enum.parse(ChartDataType.class, nativeChartType);
	}
	public void setChartDataType(ChartDataType chartDataType) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100CellInformation",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// Only the enum's int value crosses to native code; a null chartDataType throws
		// NullPointerException here.
		S100CellInformationNative.jni_SetChartDataType(this.getHandle(),chartDataType.value());
	}
	
	public BasicInfo getBasicInfo() {
		return this.basicInfo;
	}

	
	
	@Override
	public void dispose() {
		if(! getIsDisposable()){
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		// A second dispose finds the handle already zero and does nothing.
		if (getHandle() != 0) {			
			S100CellInformationNative.jni_Delete(getHandle());
			// Zeroing the handle makes later accessor calls throw instead of passing a deleted
			// handle to native code.
			this.setHandle(0);
		}		
	}



}
