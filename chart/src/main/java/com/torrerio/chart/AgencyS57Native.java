/*
 * Declares static native bindings for an agency record addressed by a long handle; jni_New returns
 * it, and the reset, delete, token, agency-name and code methods all take it first.
 */
package com.torrerio.chart;

class AgencyS57Native{
	private AgencyS57Native() {
	}

	public native static long jni_New();
	public native static void jni_Delete(long handle);
	public native static void jni_Reset(long handle);
	public native static void jni_SetToken(long handle,String token);
	public native static String jni_GetToken(long handle);
	public native static void jni_SetAgencyName(long handle,String agencyName);
	public native static String jni_GetAgencyName(long handle);
	public native static int jni_GetCode(long handle);
	public native static void jni_SetCode(long handle,int code);
	
	
	
	
	
}
