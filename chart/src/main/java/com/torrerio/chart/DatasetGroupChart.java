/*
 * Lets chart-package classes fire the DatasetGroupUtils item-added event, through a protected
 * static method that only delegates to the inherited one.
 */
package com.torrerio.chart;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetGroupItemAddedEvent;
import com.torrerio.data.DatasetGroupUtils;

/**
 * 数据集组事件管理类
 *
 */
public class DatasetGroupChart extends DatasetGroupUtils{
	protected static void fireDatasetGroupItemAdded(DatasetGroup datasetGroup,DatasetGroupItemAddedEvent e){
		DatasetGroupUtils.fireDatasetGroupItemAdded(datasetGroup, e);
	}
}
