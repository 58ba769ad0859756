package com.torrerio.chart.conversion;

import com.torrerio.data.SpatialIndexInfo;

/**
 * This exposes the protected static SpatialIndexInfo helper to this package.
 */
class InternalSpatialIndexInfo extends SpatialIndexInfo {
	/**
	 * Never instantiated; the class only forwards one static call.
	 */
	private InternalSpatialIndexInfo() {
	}

	public final static SpatialIndexInfo createInstance(long handle) {
		return SpatialIndexInfo.createInstance(handle);
	}
}
