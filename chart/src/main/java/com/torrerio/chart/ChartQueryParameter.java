package com.torrerio.chart;

/**
 * <p>数据集查询参数类。
 * <p>该类主要包含了在一个数据集中查询要素的条件，比如要查询的对象是什么，是点、线还是面，查询的属性条件是什么等等。
 *
 */
public class ChartQueryParameter
{
	private FeatureInfoSpec m_FeatureInfo;
	private boolean m_IsQueryPoint;
	private boolean m_IsQueryLine;
	private boolean m_IsQueryRegion;
	private String m_AttributeFilter;

	/**
	 * Defaults query all three geometry types with no attribute filter, but the feature info
	 * starts null and must be set before querying.
	 */
	public ChartQueryParameter()
	{
		super();

		m_FeatureInfo = null;
		m_IsQueryPoint = true;
		m_IsQueryLine = true;
		m_IsQueryRegion = true;
		m_AttributeFilter = null;
	}

	/**
	 * 返回要查询要素的编码规范信息。
	 *
	 * @return 要查询要素的编码规范信息。
	 */
	public FeatureInfoSpec getFeatureInfo()
	{
		return m_FeatureInfo;
	}

	/**
	 * 设置要查询要素的编码规范信息。
	 *
	 * @param featureInfo 要查询要素的编码规范信息。
	 */
	public void setFeatureInfo(FeatureInfoSpec featureInfo)
	{
		this.m_FeatureInfo = featureInfo;
	}

	/**
	 * 返回是否查询点要素。
	 *
	 * @return 如果查询点要素，则返回 True；否则返回 False。
	 */
	public boolean isQueryPoint()
	{
		return m_IsQueryPoint;
	}

	/**
	 * 设置是否查询点要素。
	 *
	 * @param value 如果查询点要素，则设置为 True；否则设置为 False。
	 */
	public void setQueryPoint(boolean value)
	{
		this.m_IsQueryPoint = value;
	}

	/**
	 * 返回是否查询线要素。
	 *
	 * @return 如果查询线要素，则返回 True；否则返回 False。
	 */
	public boolean isQueryLine()
	{
		return m_IsQueryLine;
	}

	/**
	 * 设置是否查询线要素。
	 *
	 * @param value 如果查询线要素，则设置为 True；否则设置为 False。
	 */
	public void setQueryLine(boolean value)
	{
		this.m_IsQueryLine = value;
	}

	/**
	 * 返回是否查询面要素。
	 *
	 * @return 如果查询面要素，则返回 True；否则返回 False。
	 */
	public boolean isQueryRegion()
	{
		return m_IsQueryRegion;
	}

	/**
	 * 设置是否查询面要素。
	 *
	 * @param value 如果查询面要素，则设置为 True；否则设置为 False。
	 */
	public void setQueryRegion(boolean value)
	{
		this.m_IsQueryRegion = value;
	}

	/**
	 * 返回查询要素的属性过滤条件。
	 *
	 * @return 查询要素的属性过滤条件。
	 */
	public String getAttributeFilter()
	{
		return m_AttributeFilter;
	}

	/**
	 * 设置查询要素的属性过滤条件。
	 *
	 * @param attributeFilter 查询要素的属性过滤条件。
	 */
	public void setAttributeFilter(String attributeFilter)
	{
		this.m_AttributeFilter = attributeFilter;
	}
}
