/*
 * Pairs a dataset group name with the recordsets found in it. ChartQuery creates one per group
 * with hits, and the protected constructor limits creation to the package and subclasses.
 */
package com.torrerio.chart;

import com.torrerio.data.Recordset;

/**
 * <p>查询数据集对象后获得的查询结果类。
 * <p>当在数据集群中查询对象后，会返回该类的一个对象。该类主要包含了查询的数据集组名称以及查询该数据集群中的相关对象的结果记录集数组。
 *
 */
public class ChartQueryResult
{
	private String m_DatasetGroupName = null;
	private Recordset []m_Recordsets = null;

	protected ChartQueryResult(String datasetGroupName, Recordset []recordsets)
	{
		super();

		m_DatasetGroupName = datasetGroupName;
		m_Recordsets = recordsets;
	}

	/**
	 * 返回数据集群的名称。
	 *
	 * @return 数据集群的名称。
	 */
	public String getDatasetGroupName()
	{
		return m_DatasetGroupName;
	}

	/**
	 * 返回数据集群中的查询的对象所组成的结果记录集数组。
	 *
	 * @return 结果记录集数组。
	 */
	public Recordset []getRecordsets()
	{
		return m_Recordsets;
	}
}
