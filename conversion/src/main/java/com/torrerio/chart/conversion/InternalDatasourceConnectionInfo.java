/*
 * Static pass-throughs letting this package wrap a native handle as a connection info and clear
 * one's handle; the private constructor blocks instances.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.DatasourceConnectionInfo;

class InternalDatasourceConnectionInfo extends DatasourceConnectionInfo {
	private InternalDatasourceConnectionInfo(){
		
	}
	public final static void clearHandle(DatasourceConnectionInfo datasourceConnectionInfo){
		DatasourceConnectionInfo.clearHandle(datasourceConnectionInfo);
	}
	public final static DatasourceConnectionInfo createInstance(long handle){
		return DatasourceConnectionInfo.createInstance(handle);
	}
}
