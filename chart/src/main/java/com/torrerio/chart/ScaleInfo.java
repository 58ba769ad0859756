/*
 * Exposes the maximum and minimum display scale from a chart cell's metadata, reading and writing
 * them through S100CellInformationNative on a handle given at construction. No method here frees
 * that handle.
 */
package com.torrerio.chart;

public class ScaleInfo implements IChartMetaInfo {

	/**
	 * Final and never reset, so the zero checks only reject an instance built with handle 0; for
	 * example, ScaleInfo(0) throws IllegalStateException from every accessor.
	 */
	private final long handle;

	protected ScaleInfo(long handle) {
		this.handle = handle;
	}

	public long getMaxDisplayScale() {
		if (handle == 0) {
			String message = InternalResource.loadString("S101CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S100CellInformationNative.jni_GetMaxDisplayScale(handle);
	}

	/**
	 * Scales are passed as long values straight to native code; nothing here checks the maximum
	 * against the minimum.
	 */
	public void setMaxDisplayScale(long maxDisplayScale) {
		if (handle == 0) {
			String message = InternalResource.loadString("S101CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S100CellInformationNative.jni_SetMaxDisplayScale(handle, maxDisplayScale);
	}

	public long getMinDisplayScale() {
		if (handle == 0) {
			String message = InternalResource.loadString("S101CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S100CellInformationNative.jni_GetMinDisplayScale(handle);
	}

	public void setMinDisplayScale(long minDisplayScale) {
		if (handle == 0) {
			String message = InternalResource.loadString("S101CellInformation", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		S100CellInformationNative.jni_SetMinDisplayScale(handle, minDisplayScale);
	}

}
