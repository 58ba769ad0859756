/*
 * Stand-in for the native engine's S-100 data validation: the invalid-attribute check of an S-100
 * group's records against the feature catalogue of its product (the engine's built-in one).
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Record;
import com.torrerio.wrapj.S57ChartErrorNative.ChartError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class S100DataValidationNative {
    private S100DataValidationNative() {
    }

    public static long jni_New(long datasetGroupHandle) {
        return Handles.put(new ChartState[] {ChartState.of(datasetGroupHandle)});
    }

    public static void jni_SetS100DatasetGroup(long handle, long datasetGroupHandle) {
        Handles.<ChartState[]>get(handle)[0] = ChartState.of(datasetGroupHandle);
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    /** The ChartDataType value of the group's product: its cell information's, else S-101 for an S-101 group. */
    private static int product(ChartState state) {
        int product = state.cellInfo.integer("ChartDataType");
        return product == 0 && state.type == ChartState.S101_GROUP ? S100Catalogue.S101 : product;
    }

    /** The simple attribute that a field names (by code or alias, in any case), or null. */
    private static S100Catalogue.SimpleAttribute attribute(S100Catalogue catalogue, String field) {
        for (S100Catalogue.SimpleAttribute attribute : catalogue.simpleAttributes) {
            if (field.equalsIgnoreCase(attribute.code) || attribute.aliases.stream().anyMatch(field::equalsIgnoreCase)) {
                return attribute;
            }
        }
        return null;
    }

    /**
     * A feature error for each value of a record field that names a simple attribute of the
     * catalogue and doesn't fit it (real and integer not numeric; an enumeration's items not among
     * its listed values); none without a catalogue.
     */
    public static long[] jni_ValidateInvalidAttributes(long handle) {
        ChartState state = Handles.<ChartState[]>get(handle)[0];
        S100Catalogue catalogue = S100Catalogue.builtIn(product(state));
        List<ChartError> errors = new ArrayList<>();
        for (DatasetVector dataset : catalogue == null ? List.<DatasetVector>of() : state.featureDatasets()) {
            for (Record record : dataset.getRecords()) {
                for (Map.Entry<String, Object> value : S57DataValidationNative.attributes(record).entrySet()) {
                    S100Catalogue.SimpleAttribute attribute = attribute(catalogue, value.getKey());
                    if (attribute == null) {
                        continue;
                    }
                    int type = attribute.typeValue();
                    List<Integer> ids = new ArrayList<>();
                    for (S100Catalogue.ListedValue listed : attribute.listedValues) {
                        ids.add(listed.code);
                    }
                    // An enumeration may hold several values (its multiplicity), so it is read as a list.
                    if (!S57DataValidationNative.fits(type == 1 ? 2 : type, value.getValue(), ids)) {
                        errors.add(S57DataValidationNative.error(S57ChartErrorNative.FEATURE_ERROR,
                                "InvalidAttributes", value.getKey() + "=" + value.getValue(), dataset, record));
                    }
                }
            }
        }
        return Handles.putAll(errors);
    }
}
