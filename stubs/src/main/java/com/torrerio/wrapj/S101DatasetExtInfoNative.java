/*
 * Stand-in for the native engine's S-101 dataset extension info: reads the feature map of the
 * chart group that files the dataset, and the built-in S-101 catalogue.
 */
package com.torrerio.wrapj;

import com.torrerio.data.Dataset;

public final class S101DatasetExtInfoNative {
    private S101DatasetExtInfoNative() {
    }

    public static long jni_New(long datasetHandle) {
        return Handles.put(new Dataset[] {Handles.get(datasetHandle)});
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    /** The feature map entry of the dataset, or null. */
    private static ChartState.Feature feature(long handle) {
        Dataset dataset = Handles.<Dataset[]>get(handle)[0];
        ChartState state = S101Group.stateOf(dataset);
        if (state == null) {
            return null;
        }
        for (ChartState.Feature feature : state.features) {
            if (dataset.getName().equalsIgnoreCase(feature.name)) {
                return feature;
            }
        }
        return null;
    }

    /** A chart dataset is one that a chart group's feature map files. */
    public static boolean jni_isChartDataset(long handle) {
        return feature(handle) != null;
    }

    /** One whose code is an information type of the catalogue. */
    public static boolean jni_isInformationDataset(long handle) {
        ChartState.Feature feature = feature(handle);
        return feature != null && S101Group.isInformation(feature.acronym);
    }

    public static String jni_getFeatureCode(long handle) {
        ChartState.Feature feature = feature(handle);
        return feature == null ? null : feature.acronym;
    }

    /** The S-57 acronym of the feature type (its first alias in the catalogue), or null. */
    public static String jni_getFeatureAcronym(long handle) {
        ChartState.Feature feature = feature(handle);
        S100Catalogue.InfoType type = feature == null || feature.acronym == null ? null
                : S101Group.catalogue().featureType(feature.acronym);
        return type == null ? null : type.alias();
    }
}
