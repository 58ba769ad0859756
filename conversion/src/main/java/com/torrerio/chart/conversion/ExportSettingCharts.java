/*
 * Ordered list of export settings behind DataExportChart; run() walks it by index, and
 * setExportSettingCharts clears it and refills it with copies.
 */
package com.torrerio.chart.conversion;

import java.util.ArrayList;

public class ExportSettingCharts
{
	ArrayList<ExportSettingChart> m_settings;
	
	protected ExportSettingCharts()
	{
		m_settings = new ArrayList<ExportSettingChart>();
	}
	
	/**
	 * 获取导出数据的数目。
	 */
	public int getCount()
	{
		return m_settings.size();
	}
	
	/**
	 * 获取指定索引处的导出设置对象。
	 */
	public ExportSettingChart get(int nIndex)
	{
		return m_settings.get(nIndex);
	}
	
	/**
	 * 在数组的尾部添加导出设置对象，并返回此对象在数组中的索引值。
	 */
	public int add(ExportSettingChart item)
	{
		// ArrayList.add always returns true, so this returns the new last index; for example,
		// adding to a list of two returns 2.
		int result = -1;
		if (m_settings.add(item))
		{
			result = m_settings.size()-1;
		}
		return result;
	}
	
	/**
	 * 在数组的指定索引处插入导出设置对象。
	 */
	public boolean insert(int nIndex, ExportSettingChart item)
	{
		int size = m_settings.size();
		// nIndex may equal size to append; any index outside 0..size returns false and changes
		// nothing.
		if (nIndex < 0 || nIndex > size)
		{
			return false;
		}
		
		m_settings.add(nIndex, item);
		return size + 1 == m_settings.size(); 
	}
	
	/**
	 * 移除指定索引处的导出设置对象。
	 */
	public boolean remove(int nIndex)
	{
		int size = m_settings.size();
		// An index at or past the end returns false and changes nothing.
		if (nIndex >= size)
		{
			return false;
		}
		
		m_settings.remove(nIndex);
		return size - 1 == m_settings.size();
	}
	
	/**
	 * 移除数组中所有的导出设置对象。
	 */
	public void clear()
	{
		m_settings.clear();
	}
}
