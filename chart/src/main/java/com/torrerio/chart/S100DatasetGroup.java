/*
 * Concrete S-100 dataset group that adds an editor, a progress callback, a cell-information setter
 * and read-only locking on top of S100ChartDatasetGroup. The constructor builds the editor once
 * from the same native handle. getEditor hands it out only while the group is unlocked and the
 * chart license state is not -1. Progress reported through steppedCallBack reaches registered
 * SteppedListener objects via fireStepped, and a cancel set by any listener is written back
 * through the callback's handle.
 */
package com.torrerio.chart;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.SteppedEvent;

/**
 * 
* @class S100DatasetGroup
* @desc S100数据集组，用于对象化 S100数据集组。S100数据集组是 S100 所有相关数据集的集合，通过数据集组可以访问、管理 S100 数据集。
*
 */
public class S100DatasetGroup extends S100ChartDatasetGroup {
	
	private S100DatasetGroupEditor editor = null;
	public S100DatasetGroupEditor getEditor()
	{
		// isLock runs first and throws IllegalStateException once the handle is zeroed; otherwise
		// a locked group or a license state of -1 returns null.
		if (this.isLock()||InternalToolkitChart.getChartLicenseState() == -1) {
			return null;
		}
		return this.editor;
	}
	protected S100DatasetGroup(long handle, DatasetGroup datasetGroup){
		super(handle,datasetGroup);
		// Built after super, so getHandle already returns the handle that ChartDatasetGroup
		// stored.
		editor = new S100DatasetGroupEditor(datasetGroup,this.getHandle());		
	}
	

	/**
	 * 
	* @method steppedCallBack
	* @desc JAVA事件结合C++
	* @param sender
	* @param percent
	* @param remainTime
	* @param message
	* @param caption
	 */
	static void steppedCallBack(S100DatasetGroup sender,int percent,long remainTime,String message,String caption,long handle)
	{
		String groupType = S100DatasetGroup.class.getSimpleName();
		// The handle holds a boolean flag that is read and written through InternalToolkitChart;
		// its current value seeds the event's cancel state.
		boolean cancel = InternalToolkitChart.getHandleBooleanValue(handle);
		SteppedEvent steppedEvent = new SteppedEvent(sender,percent,remainTime,message,caption,groupType,cancel);
		sender.fireStepped(steppedEvent);		
		// Writing the event's cancel value back lets a cancel set by a listener reach whoever owns
		// the handle.
		InternalToolkitChart.setHandleBooleanValue(handle, steppedEvent.getCancel());
	}
	
	
	/**
	 * 
	 * @method setCellInformation
	 * 
	 * @desc 设置单元信息
	 * 
	 * 参数[S101CellInformation] 单元信息
	 * 
	 */
	public void setCellInformation(S101CellInformation cellInformation)
	{
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100DatasetGroup",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// The cell information's native handle is passed on, not the Java object.
		long nativeCellInformation = InternalHandle.getHandle(cellInformation);
		S100DatasetGroupNative.jni_SetCellInformation(this.getHandle() ,nativeCellInformation);
	}

 
	/**
	 * 
	 * @method lock
	 * 
	 * @desc 锁定数据集组为只读模式
	 * 
	 * 返回值[bool] 操作是否成功
	 * 
	 */
	public boolean lock()
	{
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100DatasetGroup",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// While the group is locked, getEditor returns null.
		return S100DatasetGroupNative.jni_Lock(this.getHandle());
	}

 
	/**
	 * 
	 * @method unLock
	 * 
	 * @desc 解除数据集组的只读锁定
	 * 
	 * 参数[String]FIDN FIDS 返回值[bool] 操作是否成功
	 * 
	 */
	public boolean unLock(String FIDNSequence,int FIDS)
	{
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100DatasetGroup",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// Both arguments go to native code as given, and the native result reports whether the
		// lock was lifted.
		return S100DatasetGroupNative.jni_UnLock(this.getHandle(),FIDNSequence,FIDS);
	}


}
