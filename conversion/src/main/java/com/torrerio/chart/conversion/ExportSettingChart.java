/*
 * Describes one export target: a file path, an overwrite flag and a file type. The path setter
 * rejects null and paths whose parent directory does not exist. check() is what
 * DataExportChart.run uses to decide whether a setting may be exported at all.
 */
package com.torrerio.chart.conversion;

import java.io.File;

public class ExportSettingChart
{
	String m_targetFilePath;
	boolean m_overwrite;
	FileTypeChart m_type;
	/**
	 * Starts with type NONE and no path, so check() fails until both are set.
	 */
	protected ExportSettingChart()
	{
		this.m_overwrite = false;
		this.m_type = FileTypeChart.NONE;
		m_targetFilePath = null;
	}
	protected ExportSettingChart(ExportSettingChart data)
	{
		if(data == null){
			String message = InternalResource
					.loadString("exportSettingChart", "Global_ArgumentNull", "conversion_resources");					
		throw new NullPointerException(message);
		}		
		// A path not set yet stays unset; a set one is checked again.
		if (data.getTargetFilePath() != null) {
			setTargetFilePath(data.getTargetFilePath());
		}
		setTargetFileTypeChart(data.getTargetFileTypeChart());
		setOverwrite(data.isOverwrite());
	}
	/**
	 * sourceData is ignored; only the target path and type are set.
	 */
	protected ExportSettingChart(Object sourceData, String targetFilePath, FileTypeChart type)
	{
		this();
		setTargetFilePath(targetFilePath);
		setTargetFileTypeChart(type);
	}	
	/**
	 * 导出目标文件的路径。
	 */
	public String getTargetFilePath()
	{
		return m_targetFilePath;
	}
	/**
	 * 设置导出目标文件的路径。
	 */
	public void setTargetFilePath(String value)
	{
		// For example, "chart.000" has no parent and passes, while "out/chart.000" passes only if
		// "out" exists.
		if (value == null || isValidPath(value) == false)
		{
			String message = InternalResource.loadString("filePath:" + value, "Global_PathIsNotValid", "conversion_resources");
			throw new IllegalArgumentException(message);
		}
		m_targetFilePath = value;
	}

	/**
	 * 导出时目标文件是否可重名。
	 */
	public boolean isOverwrite()
	{
		return this.m_overwrite;
	}
	/**
	 * 设置导出时目标文件是否可重名
	 */
	public void setOverwrite(boolean value)
	{
		this.m_overwrite = value;
	}

	/**
	 * 获取导出的文件类型。
	 */
	public FileTypeChart getTargetFileTypeChart()
	{
		return m_type;
	}
	/**
	 * 设置导出的文件类型。
	 */
	public void setTargetFileTypeChart(FileTypeChart value)
	{
		this.m_type = value;
	}
	/**
	 * Checks only that the parent directory exists at call time; the file itself need not exist.
	 */
	private boolean isValidPath(String path)
	{
		boolean result = false;
		File file = new File(path);
		if (file.getParent() == null)//如果是文件名则返回null  
		{
			result = true;
		}
		else
		{
			File parentFile = new File(file.getParent());
			if (parentFile.exists() == true)
			{
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Package-private gate for run(). An empty path has no parent, so it passes isValidPath, and
	 * this is where it is rejected.
	 */
	boolean check()
	{
		boolean result = true;
		if (m_targetFilePath == null || m_targetFilePath.length()==0 ||
			m_type.equals(FileTypeChart.NONE))
	    {
	        result = false;
	    }
		return result;
	}
}
