/*
 * Stand-in for the native engine's S-101 validation: checks the feature datasets and records of
 * an S-101 group's cell against the built-in S-101 catalogue.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Geometry;
import com.torrerio.data.Record;

import java.util.ArrayList;
import java.util.List;

public final class S101DataValidationNative {
    /** Check ids. */
    public static final String UNKNOWN_FEATURE_TYPE = "S101-FC-1";
    public static final String MISSING_MANDATORY_ATTRIBUTE = "S101-FC-2";

    private S101DataValidationNative() {
    }

    /** One error found by validation (S100Error). */
    public static final class Error {
        public String checkId;
        public String level = "Error";
        public String message;
        public String solution;
        public String description;
        public String information;
        public DatasetVector dataset;
        /** SmID of the record; 0 for an error of the whole dataset. */
        public int recordId;
        public String objectRecordId;
        public String featureObjectId;
        public final List<Geometry> geometries = new ArrayList<>();
    }

    /** The validator holds the chart state of its group. */
    public static long jni_New(long s100DatasetGroupHandle) {
        return Handles.put(new ChartState[] {ChartState.of(s100DatasetGroupHandle)});
    }

    public static void jni_SetS100DatasetGroup(long handle, long s100DatasetGroupHandle) {
        Handles.<ChartState[]>get(handle)[0] = ChartState.of(s100DatasetGroupHandle);
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    /**
     * Validates the group's cell when its name is aoiDSNM (another name finds nothing): an error
     * for a feature dataset whose code is no feature or information type of the catalogue, and one
     * for each record that lacks an attribute whose binding's lower multiplicity is 1 or more.
     */
    public static long[] jni_Validate(long handle, String aoiDSNM) {
        ChartState state = Handles.<ChartState[]>get(handle)[0];
        List<Error> errors = new ArrayList<>();
        if (state != null && aoiDSNM != null && aoiDSNM.equals(state.cellName())) {
            S100Catalogue catalogue = S101Group.catalogue();
            for (ChartState.Feature feature : state.features) {
                DatasetVector dataset = state.dataset(feature.name);
                if (dataset != null) {
                    validate(catalogue, feature.acronym, dataset, errors);
                }
            }
        }
        return Handles.putAll(errors);
    }

    private static void validate(S100Catalogue catalogue, String code, DatasetVector dataset, List<Error> errors) {
        S100Catalogue.InfoType type = catalogue.isInformationType(code) ? catalogue.informationType(code)
                : catalogue.featureType(code);
        if (type == null) {
            Error error = new Error();
            error.checkId = UNKNOWN_FEATURE_TYPE;
            error.dataset = dataset;
            error.message = "Feature type " + code + " is not in the feature catalogue.";
            error.solution = "Use a feature type of the S-101 feature catalogue.";
            error.description = dataset.getName();
            error.information = "S-101 feature catalogue: feature types";
            errors.add(error);
            return;
        }
        for (Record record : dataset.getRecords()) {
            for (S100Catalogue.Binding binding : type.attributeBindings) {
                Object value = record.get(binding.target);
                if (binding.lowerCount() < 1 || (value != null && !value.toString().isEmpty())) {
                    continue;
                }
                Error error = new Error();
                error.checkId = MISSING_MANDATORY_ATTRIBUTE;
                error.dataset = dataset;
                error.recordId = record.getID();
                error.objectRecordId = text(record.get("RCID"));
                error.featureObjectId = text(record.get("FOID"));
                error.message = code + " lacks the mandatory attribute " + binding.target + ".";
                error.solution = "Give the attribute " + binding.target + " a value.";
                error.description = dataset.getName() + " record " + record.getID();
                error.information = "S-101 feature catalogue: " + code + " binds " + binding.target
                        + " with multiplicity " + binding.lower + ".." + (binding.infinite ? "*" : binding.upper);
                if (record.getGeometry() != null) {
                    error.geometries.add(record.getGeometry().clone());
                }
                errors.add(error);
            }
        }
    }

    private static String text(Object value) {
        return value == null ? null : value.toString();
    }
}
