/*
 * Holds the settings an export run reported as succeeded or failed; the getters return the run's
 * own arrays, not copies.
 */
package com.torrerio.chart.conversion;

public class ExportResultChart
{
	ExportSettingChart[] m_succeedSettings;
	ExportSettingChart[] m_failedSettings;
	
	ExportResultChart(ExportSettingChart[] exportSucceedSettings, ExportSettingChart[] exportFailedSettings)
	{
		m_succeedSettings = exportSucceedSettings;
		m_failedSettings = exportFailedSettings;
	}
	/**
	 * 导出成功的设置数组
	 */
	public ExportSettingChart[] getSucceedSettings()
	{
		return m_succeedSettings;
	}
	/**
	 * 导出失败的设置数组。
	 */
	public ExportSettingChart[] getFailedSettings()
	{
		return m_failedSettings;
	}
}
