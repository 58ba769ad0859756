/*
 * Stand-in for the native engine's S-101 display parameters of a map: a property map.
 */
package com.torrerio.wrapj;

public final class MaritimeS101ParametersNative {
    private MaritimeS101ParametersNative() {
    }

    public static int jni_GetDisplayModeChart(long handle) {
        return PropertyMap.of(handle).integer("DisplayModeChart");
    }

    public static void jni_SetDisplayModeChart(long handle, int value) {
        PropertyMap.of(handle).put("DisplayModeChart", value);
    }

    public static int jni_GetColourModeChart(long handle) {
        return PropertyMap.of(handle).integer("ColourModeChart");
    }

    public static void jni_SetColourModeChart(long handle, int value) {
        PropertyMap.of(handle).put("ColourModeChart", value);
    }

    public static boolean jni_IsSimplifiedMarker(long handle) {
        return PropertyMap.of(handle).bool("SimplifiedMarker");
    }

    public static void jni_SetSimplifiedMarker(long handle, boolean value) {
        PropertyMap.of(handle).put("SimplifiedMarker", value);
    }

    public static boolean jni_IsPlainBoundaries(long handle) {
        return PropertyMap.of(handle).bool("PlainBoundaries");
    }

    public static void jni_SetPlainBoundaries(long handle, boolean value) {
        PropertyMap.of(handle).put("PlainBoundaries", value);
    }

    public static double jni_GetSafetyContour(long handle) {
        return PropertyMap.of(handle).real("SafetyContour");
    }

    public static void jni_SetSafetyContour(long handle, double value) {
        PropertyMap.of(handle).put("SafetyContour", value);
    }

    public static double jni_GetShallowContour(long handle) {
        return PropertyMap.of(handle).real("ShallowContour");
    }

    public static void jni_SetShallowContour(long handle, double value) {
        PropertyMap.of(handle).put("ShallowContour", value);
    }

    public static double jni_GetDeepContour(long handle) {
        return PropertyMap.of(handle).real("DeepContour");
    }

    public static void jni_SetDeepContour(long handle, double value) {
        PropertyMap.of(handle).put("DeepContour", value);
    }

    public static double jni_GetSafetyDepth(long handle) {
        return PropertyMap.of(handle).real("SafetyDepth");
    }

    public static void jni_SetSafetyDepth(long handle, double value) {
        PropertyMap.of(handle).put("SafetyDepth", value);
    }

    public static boolean jni_IsDisplayFourShades(long handle) {
        return PropertyMap.of(handle).bool("DisplayFourShades");
    }

    public static void jni_SetDisplayFourShades(long handle, boolean value) {
        PropertyMap.of(handle).put("DisplayFourShades", value);
    }

    public static boolean jni_IsRadarOverlay(long handle) {
        return PropertyMap.of(handle).bool("RadarOverlay");
    }

    public static void jni_SetRadarOverlay(long handle, boolean value) {
        PropertyMap.of(handle).put("RadarOverlay", value);
    }

    public static boolean jni_IsFullLightLines(long handle) {
        return PropertyMap.of(handle).bool("FullLightLines");
    }

    public static void jni_SetFullLightLines(long handle, boolean value) {
        PropertyMap.of(handle).put("FullLightLines", value);
    }

    public static boolean jni_IsIgnoreScamin(long handle) {
        return PropertyMap.of(handle).bool("IgnoreScamin");
    }

    public static void jni_SetIgnoreScamin(long handle, boolean value) {
        PropertyMap.of(handle).put("IgnoreScamin", value);
    }
}
