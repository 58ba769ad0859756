/*
 * Wraps a native feature-to-spatial pointer handle, and createInstance turns a zero handle into
 * null.
 */
package com.torrerio.chart;

public class S57FeatureToSpatialPointer extends FeatureToSpatialPointer {
	protected S57FeatureToSpatialPointer(long handle) {
		super(handle);
	}

	protected static S57FeatureToSpatialPointer createInstance(long handle) {
		if (handle == 0) {
			return null;
		}
		return new S57FeatureToSpatialPointer(handle);
	}
}
