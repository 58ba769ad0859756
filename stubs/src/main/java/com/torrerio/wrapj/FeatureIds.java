/*
 * Stand-in for the native engine's feature identifiers, shared by the chart groups that edit
 * features: record ids (RCID), unique feature ids (FIDN, from the group's FIDN sequence) and
 * feature object ids (FOID: the cell's agency code, the FIDN and the FIDS as text).
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Record;

public final class FeatureIds {
    /** A FOID has at most 32 characters. */
    public static final int FOID_LENGTH = 32;

    private FeatureIds() {
    }

    /** The FOID of a FIDN: agency code (5 digits), FIDN (10 digits), FIDS (5 digits). */
    public static String foid(ChartState state, long fidn) {
        String foid = String.format("%05d%010d%05d", state.cellInfo.integer("AgencyCode"), fidn, state.fids);
        return foid.length() > FOID_LENGTH ? foid.substring(0, FOID_LENGTH) : foid;
    }

    /** A new FOID from the group's next feature id; null when its sequence has no id left. */
    public static String newFoid(ChartState state) {
        long fidn = state.drawFeatureId();
        return fidn == 0 ? null : foid(state, fidn);
    }

    /** Gives every feature record without a FOID one; false when the ids run out. */
    public static boolean buildFoids(ChartState state) {
        for (DatasetVector dataset : state.featureDatasets()) {
            dataset.addField("FOID");
            for (Record record : dataset.getRecords()) {
                Object foid = record.get("FOID");
                if (foid == null || foid.toString().isEmpty()) {
                    String made = newFoid(state);
                    if (made == null) {
                        return false;
                    }
                    record.set("FOID", made);
                }
            }
        }
        return true;
    }

    /** True when a feature record of the class with that acronym holds the FOID. */
    public static boolean isValid(ChartState state, String acronym, String foid) {
        if (acronym == null || foid == null || foid.isEmpty()) {
            return false;
        }
        for (ChartState.Feature feature : state.features) {
            DatasetVector dataset = acronym.equalsIgnoreCase(feature.acronym) ? state.dataset(feature.name) : null;
            for (Record record : dataset == null ? java.util.List.<Record>of() : dataset.getRecords()) {
                if (foid.equals(record.get("FOID"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
