package com.torrerio.chart.conversion;

public class ExportSettingMaritimeS101 extends ExportSettingChartS57 {
	/**
	 * Sets c as well as overriding the getter, so parent code that reads c directly sees
	 * MaritimeS101 too.
	 */
	public ExportSettingMaritimeS101(){
		this.c = com.torrerio.chart.conversion.FileTypeChart.MaritimeS101;
		
	}
	@Override
	public FileTypeChart getTargetFileTypeChart(){
		return FileTypeChart.MaritimeS101;
	}
}
