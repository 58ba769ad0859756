/*
 * Declares the native entry points that ChartDatasourceInfo calls; objects cross the boundary as
 * raw long handles, and a lookup returns 0 when nothing is found.
 */
package com.torrerio.chart;

class ChartDatasourceInfoNative {
	private ChartDatasourceInfoNative(){
	}

	public static native long jni_New(long datasourceHandle);
	public static native void jni_Delete(long handle);
	public static native boolean jni_CreateS57FIDNSeq(long handle, long seqHandle);
	public static native boolean jni_Delete57Seq(long handle, String name);
	public static native long jni_GetS57FIDNSeq(long handle, String name);
	public static native long[] jni_GetS57FIDNSeqs(long handle);
}
