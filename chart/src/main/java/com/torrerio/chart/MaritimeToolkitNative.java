/*
 * Declares the native lookup MaritimeToolkit uses to find a map's S-101 parameters.
 */
package com.torrerio.chart;

class MaritimeToolkitNative{

	public native static long jni_GetMaritimeS101Parameters(long map);
}
