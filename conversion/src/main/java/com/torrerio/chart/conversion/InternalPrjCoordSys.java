/*
 * Static pass-throughs to wrap a native handle as a coordinate system and to clear one's handle,
 * as the setting base class does in clearHandle.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.PrjCoordSys;

class InternalPrjCoordSys extends PrjCoordSys {
	private 
	InternalPrjCoordSys(){
		
	}
	public final static PrjCoordSys createInstance(long handle,boolean isDisposable){
		return PrjCoordSys.createInstance(handle, isDisposable);
	}
	public final static void clearHandle(PrjCoordSys prjCoordSys){
		PrjCoordSys.clearHandle(prjCoordSys);
	}
}
