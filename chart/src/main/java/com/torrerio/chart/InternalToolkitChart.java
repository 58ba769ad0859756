/*
 * Re-exposes Toolkit helpers to the chart package: it converts native dataset, group and geometry
 * handles to managed objects, manages handle flags and reads the chart license state. It also adds
 * a null-or-blank string check. Each wrapper passes its arguments straight to the Toolkit method
 * of the same name.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.Datasource;
import com.torrerio.data.Geometry;
import com.torrerio.data.Toolkit;
import com.torrerio.data.Workspace;

/**
 * 提供一些海图工具相关的功能类。
 * <p>
 * 该类提供数据集、数据集组、几何对象的托管转换，句柄操作，<br>
 * 以及判断对象是否为空字符串等功能函数。<br>
 * </p>
 * 
 */
public class InternalToolkitChart extends Toolkit {

	/**
	 * 内部使用获取数据集，用于将创建的数据集对象转化为最新的数据集对象。
	 */
	protected static Dataset toManageDataset(Workspace workspace,
			long datasetHandle) {
		return Toolkit.toManageDataset(workspace, datasetHandle);
	}

	protected static DatasetGroup toManageDatasetGroup(Datasource datasource,
			long datasetHandle) {
		return Toolkit.toManageDatasetGroup(datasource, datasetHandle);
	}
	protected static Geometry toManageGeometryBySource(long geometryHandle){
		return Toolkit.toManageGeometryBySource(geometryHandle);
	}
	
	protected static void clearHandle(Geometry geometry){
		Toolkit.clearHandle(geometry);
	}
	
	protected static void setHandleBooleanValue(long handle,boolean flag){
		Toolkit.setHandleBooleanValue(handle, flag);
	}
	
	protected static boolean getHandleBooleanValue(long handle ){
		return Toolkit.getHandleBooleanValue(handle);
	}

	/**
	 * Null gives true and any non-String gives false. A String gives true when it is empty or only
	 * whitespace after trim. For example, "  " gives true, "a" gives false, and Integer 0 gives
	 * false.
	 */
	public static boolean isNullOrEmptyString(Object obj){
		if(null == obj){
			return true;
		}
		if(!(obj instanceof String)){
			return false;
		}
		if(isBlank( (String)obj )){
			return true;
		}
		return obj.toString().isEmpty();
	}

	/**
	 * trim strips characters up to and including space, so a string of tabs or spaces has length 0
	 * afterwards.
	 */
	private static boolean isBlank(String str) {
		return 0 == str.trim().length();
	}

	protected static int getChartLicenseState(){
		return Toolkit.getChartLicenseState();
	}

}
