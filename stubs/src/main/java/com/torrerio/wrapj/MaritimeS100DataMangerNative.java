/*
 * Stand-in for the native engine's maritime S-100 data manager: creates S-101 editing groups.
 */
package com.torrerio.wrapj;

public final class MaritimeS100DataMangerNative {
    private MaritimeS100DataMangerNative() {
    }

    /** An S-101 editing group named by the cell name (see S101Group.create); 0 when the name is taken. */
    public static long jni_CreateMaritimeS101(long cellInformation, long datasource, String fidnSequence, int fids) {
        ChartState state = S101Group.create(cellInformation, datasource, fidnSequence, fids);
        return state == null ? 0 : state.handle();
    }
}
