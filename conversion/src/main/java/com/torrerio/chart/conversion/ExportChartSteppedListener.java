package com.torrerio.chart.conversion;

/**
 * 导出进度事件接口
 * 
 */
public interface ExportChartSteppedListener extends java.util.EventListener {
	/**
	 * 当前任务执行过程监听接口
	 * 
	 * @param e
	 *            事件参数
	 */
	public void stepped(ExportChartSteppedEvent e);
}
