/*
 * Carries one progress step of a chart export: the caption and message from native code, the
 * overall and per-setting percents, the current setting, the setting count and a cancel flag. Only
 * cancel can change after construction; DataExportChart reads it back after all listeners have
 * run, either to stop the batch or to pass it to the native export.
 */
package com.torrerio.chart.conversion;

/**
 * 导出任务通知事件
 */
public class ExportChartSteppedEvent extends java.util.EventObject 
{
	/**
	 * 事件标题
	 */
	private String title;

	/**
	 * 事件描述
	 */
	private String message;	
	/**
	 * 总的执行进度
	 */
	private int totalPercent;
	/**
	 * 当前任务的执行进度
	 */
	private int subPercent;	
	/**
	 * 当前任务
	 */
	private com.torrerio.chart.conversion.ExportSettingChart currentTask;
	/**
	 * 任务总个数
	 */
	private int count;	
	/**
	 * 是否取消
	 */
	private boolean cancel;	
	
	/**
	 * currentTaskPercent is stored as the total percent that getTotalPercent returns; run() passes
	 * a null caption and message.
	 */
	public ExportChartSteppedEvent(Object source,String caption,String message,int currentTaskPercent,
			int subPercent,ExportSettingChart currentSetting,int count,boolean isCancel){
		super(source);
		this.title=caption;
		this.message=message;		
		this.totalPercent=currentTaskPercent;
		this.subPercent=subPercent;
		this.currentTask=currentSetting;
		this.count=count;
		this.cancel=isCancel;
	}
	
	/**
	 * 获取消息标题
	 */
	public String getTitle(){
		return this.title;
	}	
	/**
	 * 获取消息
	 */
	public String getMessage(){
		return this.message;
	}	
	/**
	 * 获取总的执行进度
	 */
	public int getTotalPercent()
	{
		return this.totalPercent;
	}
	/**
	 * 返回当前文件的导出进度  百分比
	 */
	public int getSubPercent()
	{
		return this.subPercent;
	}
	/**
	 * 获取当前正在导出的任务
	 */
	public ExportSettingChart getCurrentTask()
	{
		return this.currentTask;
	}
	/**
	 * 返回任务总个数
	 */
	public int getCount()
	{
		return this.count;
	}	
	
	/**
	 * 返回任务是否中断
	 */
	public boolean getCancel()
	{
		return this.cancel;
	}
	
   /**
	* 设置是否取消本次任务的执行。
	* @param cancel  是否取消。
	*/
	public void setCancel(boolean cancel){
		this.cancel=cancel;
	}


}
