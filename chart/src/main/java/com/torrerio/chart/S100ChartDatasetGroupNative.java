/*
 * Static native entry points used by S100ChartDatasetGroup, each taking the group's native handle
 * first and returning raw handles or flags.
 */
package com.torrerio.chart;

/**
 * 
 * Internal use，The IDE no tip! S100ChartDatasetGroup类相关的native方法
 *
 **/
class S100ChartDatasetGroupNative {

		/**
		 * Geometry types are passed as their integer value.
		 */
		public native static long[] jni_GetFeatureToSpatialPointers(long handle,long featureRCID,int spatialType,boolean isSpatialAttribute,boolean isGeometry);
		public native static boolean jni_SetMaskingIndicator(long handle,long featureRCID,String spatialObjectID,int maskingIndicator);
		public native static long jni_GetSpatialGeometry(long handle,String spatialObjectID);
		/**
		 * The dataset type crosses as its int value, and the result is a raw dataset handle.
		 */
		public native static long jni_GetTopoRelationDataset(long handle,int datasetType);
		/**
		 * getCellInfo treats a zero result as no cell information.
		 */
		public native static long jni_CellInformation(long handle);
		public native static boolean jni_IsLock(long handle);
		
}
