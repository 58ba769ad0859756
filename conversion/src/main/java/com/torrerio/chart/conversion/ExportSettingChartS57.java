/*
 * Export setting fixed to the S57 file type, with a dataset group as its source; DataExportChart
 * collects the group's chart datasets for export.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.DatasetGroup;

import java.util.ArrayList;

public class ExportSettingChartS57 extends ExportSettingChart {

	private ArrayList<Object> items;
	/**
	 * 导出时源数据对象。
	 */
	private DatasetGroup sourceData = null;
	public ExportSettingChartS57(){
		items = new ArrayList<Object>();
		sourceData = null;
		// Setting the field lets check() pass once a path is set, because check reads m_type
		// rather than the getter.
		this.m_type = FileTypeChart.S57;
	}
	public ExportSettingChartS57(ExportSettingChartS57 data){
		super(data);
		if(data == null){
			String message = InternalResource
					.loadString("exportSettingChartS57", "Global_ArgumentNull", "conversion_resources");					
		throw new NullPointerException(message);
		}
		// The copy shares the same DatasetGroup object.
		sourceData = data.sourceData;
		this.m_type = FileTypeChart.S57;
	}
	
	public ExportSettingChartS57(DatasetGroup sourcedata, String targetFilePath)
	{
        this();
        setSourceData(sourcedata);
        setTargetFilePath(targetFilePath);
	}
	/**
	 * 导出目标文件类型。
	 */
	public FileTypeChart getTargetFileTypeChart(){
		return FileTypeChart.S57;
	}
	/**
	 * 设置导出时源数据。
	 */
	public void setSourceData(DatasetGroup value)
	{
		// Null is rejected, so after the two-argument constructor sourceData is non-null; the
		// default constructor leaves it null.
		if (value == null)
		{
			String message = InternalResource
					.loadString("setSourceData()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalArgumentException(message);
		}
		sourceData = value;
	}
	/**
	 * 获取导出时源数据
	 */
	public DatasetGroup getSourceData()
	{
		return sourceData;
	}		
}
