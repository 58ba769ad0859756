/*
 * Stand-in for the native engine's S-100 validation error: reads an error that S-101 validation
 * found.
 */
package com.torrerio.wrapj;

import com.torrerio.data.Geometry;

import java.util.List;

public final class S100ErrorNative {
    private S100ErrorNative() {
    }

    private static S101DataValidationNative.Error error(long handle) {
        return Handles.get(handle);
    }

    public static String jni_GetCheckID(long handle) {
        return error(handle).checkId;
    }

    public static String jni_GetErrorInformation(long handle) {
        return error(handle).information;
    }

    public static String jni_GetDescription(long handle) {
        return error(handle).description;
    }

    public static String jni_GetCheckMessage(long handle) {
        return error(handle).message;
    }

    public static String jni_GetCheckSolution(long handle) {
        return error(handle).solution;
    }

    public static String jni_GetSeverity(long handle) {
        return error(handle).level;
    }

    /** The handles of the error's geometries (data objects register themselves). */
    public static long[] jni_GetResultGeometrys(long handle) {
        List<Geometry> geometries = error(handle).geometries;
        long[] handles = new long[geometries.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = Handles.handleOf(geometries.get(i));
        }
        return handles;
    }

    public static long jni_GetDatasetVector(long handle) {
        return Handles.handleOf(error(handle).dataset);
    }

    public static int jni_GetRecordId(long handle) {
        return error(handle).recordId;
    }

    public static String jni_GetObjectRecordId(long handle) {
        return error(handle).objectRecordId;
    }

    public static String jni_GetFeatureObjectId(long handle) {
        return error(handle).featureObjectId;
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    /** An S-101 error has no related features: the four arrays are empty. */
    public static int[] jni_GetFeatureErrorRecordIds(long handle) {
        return new int[0];
    }

    public static String[] jni_GetFeatureErrorObjectRecordIds(long handle) {
        return new String[0];
    }

    public static String[] jni_GetFeatureErrorFeatureObjectIds(long handle) {
        return new String[0];
    }

    public static long[] jni_GetFeatureErrorDatasets(long handle) {
        return new long[0];
    }
}
