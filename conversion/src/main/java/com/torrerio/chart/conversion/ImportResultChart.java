package com.torrerio.chart.conversion;

/**
 * Result of Chart Import's
 */
public class ImportResultChart {
	ImportSettingChart[] m_succeedSettings;
	ImportSettingChart[] m_failedSettings;
	/**
	 * Both arrays are stored by reference without a copy, and the getters hand back those same
	 * arrays.
	 */
	ImportResultChart(ImportSettingChart[] succeedSettings, ImportSettingChart[] failedSettings) {
		this.m_succeedSettings = succeedSettings;
		this.m_failedSettings = failedSettings;
	}
	
	/**
	 * get Succeed To Import Chart 's Settings
	 * @return ImportSettingChart Array
	 */
	public ImportSettingChart[] getSucceedSettings(){
		return this.m_succeedSettings;
	}
	
	/**
	 * get Failed To Import Chart 's Settings
	 * @return ImportSettingChart Array
	 */
	public ImportSettingChart[] getFailedSettings(){
		return this.m_failedSettings;
	}
}
