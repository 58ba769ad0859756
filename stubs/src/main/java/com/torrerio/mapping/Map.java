/*
 * Stand-in for the mapping library's map (com.torrerio.mapping): only what the chart library calls.
 */
package com.torrerio.mapping;

/** A map; the engine keeps its display parameters by its handle. */
public class Map extends com.torrerio.data.InternalHandleDisposable {
    public Map() {
        register();
    }

    @Override
    public void dispose() {
        com.torrerio.wrapj.Handles.remove(getHandle());
        setHandle(0);
    }
}
