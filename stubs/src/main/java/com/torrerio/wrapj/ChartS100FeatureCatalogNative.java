/*
 * Stand-in for the native engine's S-100 feature catalogue: a catalogue read from an S-100 Part 5
 * XML file, or the built-in one of a product. Each collection hands out fresh item handles, since
 * the Java side owns and deletes them one at a time.
 */
package com.torrerio.wrapj;

import java.util.List;

public final class ChartS100FeatureCatalogNative {

    private ChartS100FeatureCatalogNative() {
    }

    /** The built-in catalogue of a ChartDataType value; 0 for a type without one. */
    public static long jni_GetFeatureCatalog(int type) {
        return Handles.put(S100Catalogue.builtIn(type));
    }

    /** 0 when the file can't be read as a feature catalogue. */
    public static long jni_InitialFeatureCatalog(String path) {
        return Handles.put(S100Catalogue.read(path));
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    /** Fresh handles of the items; none for a handle without a catalogue. */
    private static long[] handles(long handle, java.util.function.Function<S100Catalogue, List<?>> items) {
        S100Catalogue catalogue = S100Catalogue.of(handle);
        return catalogue == null ? new long[0] : Handles.putAll(items.apply(catalogue));
    }

    public static long[] jni_GetFeatureTypes(long handle) {
        return handles(handle, catalogue -> catalogue.featureTypes);
    }

    public static long[] jni_GetInformationTypes(long handle) {
        return handles(handle, catalogue -> catalogue.informationTypes);
    }

    public static long[] jni_GetSimpleAttributes(long handle) {
        return handles(handle, catalogue -> catalogue.simpleAttributes);
    }

    public static long[] jni_GetComplexAttributes(long handle) {
        return handles(handle, catalogue -> catalogue.complexAttributes);
    }

    public static long[] jni_GetRoles(long handle) {
        return handles(handle, catalogue -> catalogue.roles);
    }

    public static long[] jni_GetInformationAssociations(long handle) {
        return handles(handle, catalogue -> catalogue.informationAssociations);
    }

    public static long[] jni_GetFeatureAssociations(long handle) {
        return handles(handle, catalogue -> catalogue.featureAssociations);
    }
}
