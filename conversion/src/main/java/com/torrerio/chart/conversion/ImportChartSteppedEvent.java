package com.torrerio.chart.conversion;

import java.util.EventObject;

/**
 * <p>
 * 航海图转换中实现 进度条 功能的 消息参数<br>
 * 文件通过复合属性 ImportSettingChart 可以很好地确定当前正在转换的文件，进而确定其转换因子
 * </p>
 * 
 * @see ImportSettingChart
 *
 */
public class ImportChartSteppedEvent extends EventObject {
	/**
	 * 总进度
	 */
	private int totalPercent;
	/**
	 * 子进度
	 */
	private int subPercent;
	/**
	 * 当前转换的航海图文件
	 */
	private ImportSettingChart currentTask;
	/**
	 * 已经转换的航海图文件数量
	 */
	private int count;
	/**
	 * 是否被取消
	 */
	private boolean cancel;
	
	private String title;
	
	private String message;
	/**
	 * 航海图转换中实现 进度条 功能 的消息参数
	 */
	public ImportChartSteppedEvent(Object source, String title, String message, int totalProgress,int subProgress, 
			ImportSettingChart currentTask, int count, boolean cancel) {
		// The source must be non-null, since EventObject rejects a null source. Every other
		// argument is stored as given, without range or null checks.
		super(source);
		this.title = title;
		this.message = message;
		this.totalPercent = totalProgress;
		this.subPercent = subProgress;
		this.currentTask = currentTask;
		this.count = count;
		this.cancel = cancel;
	}
	/**
	 * 获取总进度
	 * @return 总进度
	 */
	public int getTotalPercent() {
		return totalPercent;
	}

	/**
	 * 获取子进度
	 * @return 子进度
	 */
	public int getSubPercent() {
		return subPercent;
	}
	
	/**
	 * 获取当前转换的文件信息
	 * @return 文件信息 ImportSettingChart
	 * @see ImportSettingChart
	 */
	public ImportSettingChart getCurrentTask() {
		return currentTask;
	}
	
	/**
	 * 获取已经转换完成的文件个数
	 * @return 已经转换完成的文件个数
	 */
	public int getCount() {
		return count;
	}
	
	/**
	 * 获取转换进程是否被取消
	 * @return 转换进程是否被取消
	 */
	public boolean getCancel() {
		return cancel;
	}
	
	/**
	 * 获取消息标题
	 * @return 消息标题
	 */
	public String getTitle()
	{
		return this.title;
	}
	
	/**
	 * 获取消息描述
	 * @return 消息描述
	 */
	public String getMessage()
	{
		return this.message;
	}
	
	/**
	 * 设置是否取消转换进程
	 * @param cancel - 是否被取消
	 */
	public void setCancel(boolean cancel) {
		// This is the only mutable field, so a listener can set it to ask the sender to stop. The
		// event only carries the flag; acting on it is up to whoever raised the event.
		this.cancel = cancel;
	}
}
