/*
 * Spatial validation error built from a native error handle. After S57FeatureError sets up the
 * shared fields, it wraps each result geometry handle reported natively as a managed Geometry.
 * dispose releases those geometries' handles before the parent disposal runs.
 */
package com.torrerio.chart;

import com.torrerio.data.Datasource;
import com.torrerio.data.Geometry;

/**
 * @说明 空间类型
 */
public class S57SpatialError extends S57FeatureError {

	protected Geometry[] resultGeometrys;
	/**
	 * 构造方法
	 *
	 * @param handle
	 */
	protected S57SpatialError(long handle, Datasource datasource) {
		super(handle, datasource);
		this.errorType = S57ValidationErrorType.SpatialError;
		initResultGeometrys(handle);
	}

	public Geometry[] getResultGeometrys() {
		return this.resultGeometrys;
	}

	private void initResultGeometrys(long handle) {
		if (handle == 0) {
			String message = InternalResource.loadString("S57ChainNodeError", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Each handle in the returned array becomes one Geometry at the same index; an empty array
		// gives an empty resultGeometrys.
		long[] geometryHandles = S57ChartErrorNative.jni_GetResultGeometrys(handle);
		Geometry[] geometrys = new Geometry[geometryHandles.length];
		for (int i = 0; i < geometryHandles.length; i++) {
			geometrys[i] = InternalToolkitChart.toManageGeometryBySource(geometryHandles[i]);
		}
		this.resultGeometrys = geometrys;
	}

	@Override
	public void dispose() {
		// The handle of every wrapped geometry is cleared first; the null check skips the loop
		// when no geometry array was assigned.
		if (this.resultGeometrys != null) {
			for (Geometry geometry : this.resultGeometrys) {
				InternalToolkitChart.clearHandle(geometry);
			}
		}
		super.dispose();
	}
}
