/*
 * Declares the static native calls behind S57DatasetGroup. Every call takes the group's native
 * handle first, except the event-handle pair: jni_NewSelfEventHandle binds a handle to a group
 * object and jni_DeleteSelfEventHandle releases it.
 */
package com.torrerio.chart;

class S57DatasetGroupNative 
{
		/**
		 * The private constructor keeps this class a holder of static calls only.
		 */
		private S57DatasetGroupNative(){
		}
		public native static long jni_GetPrjCoordSys(long handle);
		public native static void jni_SetPrjCoordSys(long handle,long Project );
		public native static boolean jni_AppendS57DatasetGroup(long handle, long[] dataGroup,long eventHandle);
		public native static String[] jni_GetS57CellName(long handle);
		public native static boolean jni_RemoveS57DatasetGroups(long handle, String[] s57CellNames,long eventHandle);
		public native static boolean jni_UpdateS57DatasetGroup(long handle, long[] datasetGroupHandles,long eventHandle);
		public native static long jni_NewSelfEventHandle(S57DatasetGroup eventHost);
		public native static void jni_DeleteSelfEventHandle(long handle);
		public native static boolean jni_SetMaskingIndicator(long handle,long featureRCID,String spatialObjectID,int maskingIndicator);
		public native static long jni_GetSpatialGeometry( long handle, String geometryRCID);
	    public native static long[] jni_GetFeatureToSpatialPointers( long handle, long featureRCID, int geometryType, boolean isSpatialAttribute,boolean isGeometry);
}
