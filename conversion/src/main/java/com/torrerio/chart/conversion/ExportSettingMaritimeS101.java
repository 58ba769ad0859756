package com.torrerio.chart.conversion;

public class ExportSettingMaritimeS101 extends ExportSettingChartS57 {
	/**
	 * Sets m_type as well as overriding the getter, so parent code that reads m_type directly sees
	 * MaritimeS101 too.
	 */
	public ExportSettingMaritimeS101(){
		this.m_type = com.torrerio.chart.conversion.FileTypeChart.MaritimeS101;
		
	}
	@Override
	public FileTypeChart getTargetFileTypeChart(){
		return FileTypeChart.MaritimeS101;
	}
}
