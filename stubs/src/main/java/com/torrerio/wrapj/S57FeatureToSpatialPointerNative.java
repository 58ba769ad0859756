/*
 * Stand-in for the native engine's feature-to-spatial pointer (S57FeatureToSpatialPointer,
 * FeatureToSpatialPointer): a Topology.Pointer, read from its pointer record and the spatial
 * record that it points at.
 */
package com.torrerio.wrapj;

import com.torrerio.data.Geometry;
import com.torrerio.data.Record;

public final class S57FeatureToSpatialPointerNative {
    private S57FeatureToSpatialPointerNative() {
    }

    private static Topology.Pointer pointer(long handle) {
        return Handles.get(handle);
    }

    /** A copy of the spatial record's geometry, which the caller owns; 0 when it is missing. */
    public static long jni_GetGeometry(long handle) {
        Topology.Pointer pointer = pointer(handle);
        Record spatial = pointer.spatialRecord();
        Geometry geometry = spatial == null || spatial.getGeometry() == null ? null : spatial.getGeometry().clone();
        return geometry == null ? 0 : Handles.handleOf(geometry);
    }

    public static int jni_GetMaskingIndicator(long handle) {
        return pointer(handle).masking();
    }

    public static int jni_GetOrientation(long handle) {
        return pointer(handle).orientation();
    }

    public static long[] jni_GetSpatialAttributes(long handle) {
        return ChartAttributeInfoNative.handles(Topology.attributes(pointer(handle).spatialRecord()));
    }

    public static String jni_GetSpatialObjectID(long handle) {
        return pointer(handle).spatialId();
    }

    public static int jni_GetUsageIndicator(long handle) {
        return pointer(handle).usage();
    }

    public static void jni_Delete(long objPointer) {
        Handles.remove(objPointer);
    }
}
