package com.torrerio.chart.conversion;

/**
 * <p>
 * S100_组织 导出设置的决策对象。
 * </p>
 * 
 */
public class ExportSettingChartS100 extends ExportSettingChartS57 {
	/*
	 * （非 Javadoc）
	 * 
	 * @see
	 * com.torrerio.chart.conversion.ExportSettingChartS57#getTargetFileTypeChart(
	 * )
	 */
	@Override
	public FileTypeChart getTargetFileTypeChart() {
		// Returns the inherited field m_type as is; no constructor here sets it, so the result is
		// whatever the parent class leaves in m_type.
		return m_type;
	}
}
