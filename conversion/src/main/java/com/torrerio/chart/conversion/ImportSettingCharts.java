package com.torrerio.chart.conversion;

import java.util.ArrayList;

/**
 * ChartImport Settings
 *
 */
public class ImportSettingCharts {
	/**
	 * Null and duplicate entries are accepted; there is no validation on add or insert.
	 */
	ArrayList<ImportSettingChart> m_settings = new ArrayList<ImportSettingChart>();
	protected ImportSettingCharts(){
		
	}

	/**
	 * Number Of Files To Import
	 * @return The Number Of Files To Import. 
	 */
	public int getCount(){
		return m_settings.size();
	}

	/**
	 * Get The Chart Import Setting At the Specified Index
	 * @param index - the Specified Index
	 * @return ImportSettingChart
	 */
	public ImportSettingChart get(int index) {
		return m_settings.get(index);
	}

	/***
	 * Add a Chart Import Setting to The End of List
	 * @param setting - ImportSettingChart to be Added
	 * @return The Index Position Of New Added Chart Setting if Successfully Added, Otherwise -1.
	 */
	public int add(ImportSettingChart setting) {
		int index = -1;
		// ArrayList.add always returns true, so in practice -1 is never returned. For example,
		// adding to a list of 2 returns index 2.
		if( m_settings.add(setting)){
			index = m_settings.size() - 1;
		}
			
		return index;
	}

	/**
	 * Insert a Chart Import Setting at the Specified Index
	 * @param index - the specified Index Position
	 * @param setting - the ImportSettingChart to be Inserted
	 * @return true,if Successfully Inserted, Otherwise false.
	 */
	public boolean insert(int index, ImportSettingChart setting) {
		boolean ret = false;
		int count = m_settings.size();
		// index may equal count, which appends. For example, with 3 items, index 3 is valid and
		// index 4 returns false instead of throwing.
		if( index >= 0 && index <= count){
			m_settings.add(index, setting);
			ret = count + 1 == m_settings.size();
		}

		return ret;
	}

	/**
	 * Remove a Chart Import Settings From this Collection at the Specified Index 
	 * @param index - the Specified Index
	 * @return true,if Successfully Removed, Otherwise false.
	 */
	public boolean remove(int index) {
		boolean ret = false;
		int count = m_settings.size();
		// Unlike insert, index must be strictly less than count. An out-of-range index returns
		// false and nothing is removed.
		if( index >= 0 && index < count ){
			m_settings.remove(index);
			ret = count - 1 == m_settings.size();
		}
		
		return ret;
	}

	/**
	 * Clear ALL elements from this Collection
	 */
	public void clear() {
		m_settings.clear();
	}

}
