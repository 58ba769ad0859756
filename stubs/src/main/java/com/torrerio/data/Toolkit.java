/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import com.torrerio.wrapj.Handles;

/** Look-ups of data objects by handle, cancel flags and the licence state. */
public class Toolkit {
    protected Toolkit() {
    }

    protected static Dataset toManageDataset(Workspace workspace, long datasetHandle) {
        return Handles.get(datasetHandle);
    }

    protected static DatasetGroup toManageDatasetGroup(Datasource datasource, long groupHandle) {
        return Handles.get(groupHandle);
    }

    /** The geometry of a handle, now owned by the caller. */
    protected static Geometry toManageGeometryBySource(long geometryHandle) {
        return Handles.get(geometryHandle);
    }

    protected static void clearHandle(Geometry geometry) {
        geometry.setHandle(0);
    }

    protected static void setHandleBooleanValue(long handle, boolean flag) {
        com.torrerio.wrapj.CancelFlag.set(handle, flag);
    }

    protected static boolean getHandleBooleanValue(long handle) {
        return com.torrerio.wrapj.CancelFlag.get(handle);
    }

    /** Always -1: the licence stand-in grants nothing. */
    protected static int getChartLicenseState() {
        return -1;
    }

    protected static int[] getChartProducts() {
        return new int[] {1};
    }

    protected static int[] managerProducts(int[] products) {
        return products.clone();
    }

    protected static License verifyLicense(int[] products) {
        return new License();
    }
}
