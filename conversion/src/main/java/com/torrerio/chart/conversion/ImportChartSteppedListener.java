package com.torrerio.chart.conversion;

import java.util.EventListener;

/**
 * 航海图转换中实现 进度条 功能的监听器接口<br>
 * 航海图数据转换过程相对比较耗时，在显示进度条时需要通过此监听器实现。
 */
public interface ImportChartSteppedListener extends EventListener {
	/**
	 * 航海图转换中实现 进度条 功能的回调函数
	 * @param eventArgs
	 *            事件参数
	 */
	void stepped(ImportChartSteppedEvent eventArgs);
}
