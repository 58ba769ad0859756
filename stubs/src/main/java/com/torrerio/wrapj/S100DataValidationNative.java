/*
 * Stand-in for the native engine's S-100 data validation: the invalid-attribute check of an S-100
 * group's records against the feature catalogue of its product (the engine's built-in one).
 */
package com.torrerio.wrapj;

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
     * Whether a numeric value lies outside the attribute's range: its lower and upper bounds, each
     * excluded where the closure says (openInterval, gt..., ...Lt..., lt...), included otherwise.
     */
    private static boolean outside(S100Catalogue.SimpleAttribute attribute, Object value) {
        Double number = S57DataValidationNative.number(value);
        Double lower = S57DataValidationNative.number(attribute.lowerBound);
        Double upper = S57DataValidationNative.number(attribute.upperBound);
        String closure = attribute.closure == null ? "closedInterval" : attribute.closure;
        boolean open = closure.equals("openInterval");
        boolean lowerOpen = open || closure.startsWith("gt");
        boolean upperOpen = open || closure.startsWith("lt") || closure.contains("Lt");
        return number != null && ((lower != null && (lowerOpen ? number <= lower : number < lower))
                || (upper != null && (upperOpen ? number >= upper : number > upper)));
    }

    /**
     * A feature error for each value of a record field that names a simple attribute of the
     * catalogue and doesn't fit it (real not numeric, integer not whole, either outside the
     * attribute's range; an enumeration's items not among its listed values that the feature
     * type's binding of it permits); none without a catalogue.
     */
    public static long[] jni_ValidateInvalidAttributes(long handle) {
        ChartState state = Handles.<ChartState[]>get(handle)[0];
        S100Catalogue catalogue = S100Catalogue.builtIn(product(state));
        List<ChartError> errors = new ArrayList<>();
        for (S57DataValidationNative.Entry entry : catalogue == null ? List.<S57DataValidationNative.Entry>of()
                : S57DataValidationNative.entries(state)) {
            // An S-101 group files each feature dataset under its feature code.
            S100Catalogue.InfoType featureType = catalogue.featureType(entry.acronym());
            for (Record record : entry.dataset().getRecords()) {
                for (Map.Entry<String, Object> value : S57DataValidationNative.attributes(record).entrySet()) {
                    S100Catalogue.SimpleAttribute attribute = attribute(catalogue, value.getKey());
                    if (attribute == null) {
                        continue;
                    }
                    int type = attribute.typeValue();
                    S100Catalogue.Binding binding = featureType == null ? null
                            : featureType.attributeBinding(attribute.code);
                    List<String> permitted = binding == null ? List.of() : binding.permittedValues;
                    List<Integer> ids = new ArrayList<>();
                    for (S100Catalogue.ListedValue listed : attribute.listedValues) {
                        if (permitted.isEmpty() || permitted.contains(String.valueOf(listed.code))) {
                            ids.add(listed.code);
                        }
                    }
                    // An enumeration may hold several values (its multiplicity), so it is read as a list.
                    if (!S57DataValidationNative.fits(type == 1 ? 2 : type, value.getValue(), ids)
                            || outside(attribute, value.getValue())) {
                        errors.add(S57DataValidationNative.error(S57ChartErrorNative.FEATURE_ERROR,
                                "InvalidAttributes", value.getKey() + "=" + value.getValue(), entry.dataset(), record));
                    }
                }
            }
        }
        return Handles.putAll(errors);
    }
}
