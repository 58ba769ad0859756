/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** How a dataset's spatial index is built. */
public class SpatialIndexInfo extends InternalHandleDisposable {
    public SpatialIndexInfo() {
        register();
    }

    protected static SpatialIndexInfo createInstance(long handle) {
        return com.torrerio.wrapj.Handles.get(handle);
    }

    @Override
    public void dispose() {
        com.torrerio.wrapj.Handles.remove(getHandle());
        setHandle(0);
    }
}
