/*
 * Exposes PrjCoordSys.createInstance and clearHandle through public static methods so chart
 * classes can wrap or detach a native coordinate-system handle.
 */
package com.torrerio.chart;

import com.torrerio.data.PrjCoordSys;

public class InternalPrjCoordSysChart extends PrjCoordSys {
	public static PrjCoordSys createInstance(long handle, boolean isManagedAutomatically) {
		return PrjCoordSys.createInstance(handle, isManagedAutomatically);
	}

	public static void clearHandle(PrjCoordSys prjCoordSys) {
		PrjCoordSys.clearHandle(prjCoordSys);
	}
}
