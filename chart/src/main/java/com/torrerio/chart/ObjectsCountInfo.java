/*
 * Reports the feature counts of an S-100 cell by asking the native cell information object behind
 * a handle on every call, with nothing cached. Each getter first rejects a zero handle with
 * IllegalStateException and then returns the native count as a long.
 */
package com.torrerio.chart;

public class ObjectsCountInfo implements IChartMetaInfo {
    /**
     * Final and set once by the constructor, so the zero check fires only for an object built with
     * a zero handle; the value never changes later.
     */
    private final long handle;

	/**
	 * Protected, so instances come from this package or from subclasses; the handle is stored
	 * without validation.
	 */
	protected ObjectsCountInfo(long handle) {
		this.handle = handle;
	}

    /**
     * 信息数量。
     */
    public long getInformationNum() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("ObjectsCountInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        return S100CellInformationNative.jni_GetInformationNum(this.handle);
    }

    /**
     * 0维特征数量。
     */
    public long getPointNum() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("ObjectsCountInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        return S100CellInformationNative.jni_GetPointNum(this.handle);
    }

    /**
     * 多点特征数量。
     */
    public long getMultiPointNum() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("ObjectsCountInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        return S100CellInformationNative.jni_GetMultiPointNum(this.handle);
    }

    /**
     * 1维特征数量。
     */
    public long getCurveNum() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("ObjectsCountInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        return S100CellInformationNative.jni_GetCurveNum(this.handle);
    }

    /**
     * 复合曲线的数量
     */
    public long getCompositeCurveNum() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("ObjectsCountInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        return S100CellInformationNative.jni_GetCompositeCurveNum(this.handle);
    }

    /**
     * 2维特征数量。
     */
    public long getSurfaceNum() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("ObjectsCountInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        return S100CellInformationNative.jni_GetSurfaceNum(this.handle);
    }

    /**
     * 特征的总数。
     */
    public long getFeatureNum() {
        if (handle == 0) {
            throw new IllegalStateException(InternalResource.loadString("ObjectsCountInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources"));
        }
        // The total comes from its own native call, not from summing the other getters here.
        return S100CellInformationNative.jni_GetFeatureNum(this.handle);
    }
}
