/*
 * Declares the static native entry points behind ChartDatasetGroupManger. Arguments are the
 * handles of existing wrappers passed as long, plus names and feature identifier settings. The
 * create and convert routines return a new chart dataset group handle, and the manager treats 0 as
 * failure.
 */
package com.torrerio.chart;

/**
 * Package-private, so only classes in this package call into these routines.
 */
class ChartDatasetGroupMangerNative {

    public native static long jni_ConvertToS57DatasetGroup(long s57EditDatasetGroupHandle, long datasourceHandle);

    public native static long jni_ConvertToS57DatasetGroup2(long s57EditDatasetGroupHandle, long datasourceHandle, String DatasetGroupName);

    public native static long jni_ConvertToS101DatasetGroup(long s57EditDatasetGroupHandle, long datasourceHandle, String DatasetGroupName);

    public native static long jni_ConvertToS57EditDatasetGroup(long s57DatasetGroupHandle, long datasourceHandle, String fidnSequence, int fids);

    public native static long jni_buildFeatureRelationships(long s57DatasetGroupHandle);

    public native static long jni_CreateS57DatasetGroup(long datasourceHandle, String DatasetGroupName);

    public native static long jni_CreateS57EditDatasetGroup(long cellInformation, long datasourceHandle, String fidnSequence, int fids);

    public native static long jni_CreateS101EditDatasetGroup(long cellInformation, long datasourceHandle, String fidnSequence, int fids);

    public native static long jni_ConvertToS101EditDatasetGroup(long s101DatasetGroupHandle, long datasourceHandle, String fidnSequence, int fids);

}
