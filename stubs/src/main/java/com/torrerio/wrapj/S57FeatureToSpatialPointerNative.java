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
    public static long jni_GetGeometry(long handler) {
        Topology.Pointer pointer = pointer(handler);
        Record spatial = pointer.spatialRecord();
        Geometry geometry = spatial == null || spatial.getGeometry() == null ? null : spatial.getGeometry().clone();
        return geometry == null ? 0 : Handles.handleOf(geometry);
    }

    public static int jni_GetMaskingIndicator(long handler) {
        return pointer(handler).masking();
    }

    public static int jni_GetOrientation(long handler) {
        return pointer(handler).orientation();
    }

    public static long[] jni_GetSpatialAttributes(long handler) {
        return ChartAttributeInfoNative.handles(Topology.attributes(pointer(handler).spatialRecord()));
    }

    public static String jni_GetSpatialObjectID(long handler) {
        return pointer(handler).spatialId();
    }

    public static int jni_GetUsageIndicator(long handler) {
        return pointer(handler).usage();
    }

    public static void jni_Delete(long objPointer) {
        Handles.remove(objPointer);
    }
}
