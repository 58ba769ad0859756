/*
 * Stand-in for the native engine's S-57 dataset group extension info: an own copy of a group's
 * chart state, written back on update.
 */
package com.torrerio.wrapj;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class S57DatasetGroupExtInfoNative {
    private S57DatasetGroupExtInfoNative() {
    }

    /** A copy of the group's state, or a new state of type 0 for a plain group. */
    private static ChartState copyOf(long datasetGroupHandle) {
        DatasetGroup group = Handles.get(datasetGroupHandle);
        ChartState state = ChartState.get(group);
        return state == null ? new ChartState(group, 0) : state.copy();
    }

    private static ChartState state(long handle) {
        return Handles.<ChartState[]>get(handle)[0];
    }

    public static long jni_New(long datasetGroupHandle) {
        return Handles.put(new ChartState[] {copyOf(datasetGroupHandle)});
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    public static void jni_setDatasetGroup(long handle, long datasetGroupHandle) {
        Handles.<ChartState[]>get(handle)[0] = copyOf(datasetGroupHandle);
    }

    /** Writes the copy back to its group's state and rewrites the group's DSID record. */
    public static boolean jni_update(long handle) {
        ChartState.store(state(handle));
        ChartState.get(state(handle).group).writeDsid();
        return true;
    }

    public static boolean jni_isChartDatasetGroup(long handle) {
        return state(handle).type != 0;
    }

    public static String jni_getChartCellName(long handle) {
        return state(handle).cellName();
    }

    public static void jni_setChartCellName(long handle, String value) {
        state(handle).setCellName(value);
    }

    public static long jni_getChartScale(long handle) {
        return state(handle).scale;
    }

    public static void jni_setChartScale(long handle, long value) {
        state(handle).setScale(value);
    }

    public static String jni_getPrjCoordSys(long handle) {
        return state(handle).prjXml;
    }

    public static void jni_setPrjCoordSys(long handle, String value) {
        state(handle).prjXml = value;
    }

    public static String jni_getFunctionalDatasetName(long handle, int nType) {
        return state(handle).functional.get(nType);
    }

    public static void jni_setFunctionalDatasetName(long handle, int nType, String name) {
        state(handle).functional.put(nType, name);
    }

    private static List<Integer> codes(ChartState state) {
        TreeSet<Integer> codes = new TreeSet<>();
        for (ChartState.Feature feature : state.features) {
            codes.add(feature.code);
        }
        return new ArrayList<>(codes);
    }

    public static int jni_getFeatureDatasetCount(long handle) {
        return codes(state(handle)).size();
    }

    /** Fills the codes into the array and gives the dataset names of each. */
    public static String[][] jni_getFeatureDatasetNames(long handle, int[] featureObjectTypes) {
        ChartState state = state(handle);
        List<Integer> codes = codes(state);
        String[][] names = new String[codes.size()][];
        for (int i = 0; i < names.length; i++) {
            featureObjectTypes[i] = codes.get(i);
            List<String> list = new ArrayList<>();
            for (ChartState.Feature feature : state.features) {
                if (feature.code == codes.get(i)) {
                    list.add(feature.name);
                }
            }
            names[i] = list.toArray(new String[0]);
        }
        return names;
    }

    /** Replaces the feature map; each dataset is filed under its own DatasetType. */
    public static void jni_setFeatureDatasetNames(long handle, int[] keys, String[][] values) {
        ChartState state = state(handle);
        List<ChartState.Feature> old = new ArrayList<>(state.features);
        state.features.clear();
        for (int i = 0; i < keys.length; i++) {
            String acronym = null;
            for (ChartState.Feature feature : old) {
                if (feature.code == keys[i]) {
                    acronym = feature.acronym;
                }
            }
            for (String name : values[i]) {
                Dataset dataset = state.datasource().getDatasets().get(name);
                ChartState.DatasetInfo info = ChartState.info(dataset);
                if (acronym == null && info != null && info.code == keys[i]) {
                    acronym = info.acronym;
                }
                int type = dataset == null ? 0 : dataset.getType().value();
                state.features.add(new ChartState.Feature(keys[i], acronym, type, name));
            }
        }
    }

    public static String jni_getFeatureDatasetName(long handle, int featureObjectType, int nType) {
        ChartState.Feature feature = state(handle).feature(featureObjectType, nType);
        return feature == null ? null : feature.name;
    }

    /** Files the dataset under the code and acronym of its dataset info and its DatasetType. */
    public static boolean jni_setFeatureDatasetName(long handle, String featureDatasetName) {
        ChartState state = state(handle);
        Dataset dataset = featureDatasetName == null ? null
                : state.datasource().getDatasets().get(featureDatasetName);
        ChartState.DatasetInfo info = ChartState.info(dataset);
        if (info == null || (info.code == 0 && (info.acronym == null || info.acronym.isEmpty()))) {
            return false;
        }
        state.fileFeature(info.code, info.acronym, dataset.getType().value(), dataset.getName());
        return true;
    }

    public static void jni_deleteFeature(long handle, int featureObjectType, int nType) {
        ChartState state = state(handle);
        state.features.remove(state.feature(featureObjectType, nType));
    }
}
