/*
 * Native calls for creating maritime S-100/S-101 objects; create returns 0 on failure.
 */
package com.torrerio.chart;

class MaritimeS100DataMangerNative {

    public static native long jni_CreateMaritimeS100Instance(long datasetGroup);
    public static native long jni_CreateMaritimeS101(long cellInformation, long datasource, String FIDNSequence, int FIDS);
}
