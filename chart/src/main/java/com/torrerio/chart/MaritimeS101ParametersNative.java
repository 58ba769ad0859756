/*
 * Declares the native getters and setters behind MaritimeS101Parameters; each takes the parameters
 * handle first, and the wrapper checks that handle before every call.
 */
package com.torrerio.chart;

class MaritimeS101ParametersNative {

	/**
	 * Enum-valued settings travel as int: setters receive value(), and the wrapper parses the
	 * returned int by its UGC value.
	 */
	public static native int jni_GetDisplayModeChart(long handle);

	public static native void jni_SetDisplayModeChart(long handle,int displayModeChart);

	public static native int jni_GetColourModeChart(long handle);

	public static native void jni_SetColourModeChart(long handle,int colourModeChart);

	/**
	 * Flags are plain booleans, read and written in is/set pairs.
	 */
	public static native boolean jni_IsSimplifiedMarker(long handle);

	public static native void jni_SetSimplifiedMarker(long handle,boolean simplifiedMarker);

	public static native boolean jni_IsPlainBoundaries(long handle);

	public static native void jni_SetPlainBoundaries(long handle,boolean plainBoundaries);

	/**
	 * Depth and contour values cross as double and are not validated on the Java side.
	 */
	public static native double jni_GetSafetyContour(long handle);

	public static native void jni_SetSafetyContour(long handle,double safetyContour);

	public static native double jni_GetShallowContour(long handle);
	
	public static native void jni_SetShallowContour(long handle,double shallowContour);
	
	public static native double jni_GetDeepContour(long handle);
	
	public static native void jni_SetDeepContour(long handle,double deepContour);
	
	public static native double jni_GetSafetyDepth(long handle);
	
	public static native void jni_SetSafetyDepth(long handle,double safetyDepth);
	
	public static native boolean jni_IsDisplayFourShades(long handle);

	public static native void jni_SetDisplayFourShades(long handle,boolean displayFourShades);
	
	public static native boolean jni_IsRadarOverlay(long handle);

	public static native void jni_SetRadarOverlay(long handle,boolean radarOverlay);
	
	public static native boolean jni_IsFullLightLines(long handle);

	public static native void jni_SetFullLightLines(long handle,boolean fullLightLines);
	
	/**
	 * SCAMIN flag pair used by isIgnoreScamin and setIgnoreScamin.
	 */
	public static native boolean jni_IsIgnoreScamin(long handle);

	public static native void jni_SetIgnoreScamin(long handle,boolean ignoreScamin);
	
}
