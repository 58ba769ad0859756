/*
 * Stand-in for the native engine's sounding groups of an S-57 editing group. The soundings are the
 * point records (GeoPoint3D, depth = z) of the group's SOUNDG feature dataset, addressed by SmID;
 * a sounding group is the set of them that share one FOID, and its attributes are fields on all
 * its records.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoPoint3D;
import com.torrerio.data.Geometry;
import com.torrerio.data.Record;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class S57SoundingGroupNative {
    private S57SoundingGroupNative() {
    }

    /** The group's first SOUNDG feature dataset in its feature map, or null. */
    private static DatasetVector soundings(long chartHandle) {
        ChartState state = ChartState.of(chartHandle);
        for (ChartState.Feature feature : state == null ? List.<ChartState.Feature>of() : state.features) {
            DatasetVector dataset = "SOUNDG".equalsIgnoreCase(feature.acronym) ? state.dataset(feature.name) : null;
            if (dataset != null) {
                return dataset;
            }
        }
        return null;
    }

    /** The records of the SmIDs, or null when there is no sounding dataset or an SmID isn't in it. */
    private static List<Record> records(DatasetVector soundings, int[] smIDs) {
        List<Record> records = new ArrayList<>();
        for (int smID : soundings == null || smIDs == null ? new int[0] : smIDs) {
            Record record = soundings.getRecord(smID);
            if (record == null) {
                return null;
            }
            records.add(record);
        }
        return soundings == null ? null : records;
    }

    /** The records of the group with the FOID, in SmID order. */
    private static List<Record> group(DatasetVector soundings, String foid) {
        List<Record> group = new ArrayList<>();
        for (Record record : soundings == null || foid == null ? List.<Record>of() : soundings.getRecords()) {
            if (foid.equals(String.valueOf(record.get("FOID")))) {
                group.add(record);
            }
        }
        return group;
    }

    // ---- grouping ----

    /**
     * Gives the soundings the group's FOID and the group's attributes (those of its first record);
     * false, changing nothing, when one isn't a sounding.
     */
    public static boolean jni_AddSoundingsToGroup(long s57EditDatasetGroupHandle, String soundingFoid,
            int[] soundingSmids) {
        DatasetVector soundings = soundings(s57EditDatasetGroupHandle);
        List<Record> records = records(soundings, soundingSmids);
        if (records == null || soundingFoid == null) {
            return false;
        }
        List<Record> group = group(soundings, soundingFoid);
        Map<String, Object> attributes = group.isEmpty() ? Map.of()
                : S57FeatureRelationshipsNative.attributes(group.get(0));
        for (Record record : records) {
            record.set("FOID", soundingFoid);
            for (Map.Entry<String, Object> attribute : attributes.entrySet()) {
                record.set(attribute.getKey(), attribute.getValue());
            }
        }
        return true;
    }

    /**
     * Gives each of the soundings its own new FOID; false, changing nothing, when one isn't a
     * sounding of the group or the FOIDs run out.
     */
    public static boolean jni_RemoveSoundingsFromGroup(long s57EditDatasetGroup, String soundingFoid,
            int[] soundingSmid) {
        DatasetVector soundings = soundings(s57EditDatasetGroup);
        List<Record> records = records(soundings, soundingSmid);
        if (records == null || !group(soundings, soundingFoid).containsAll(records)) {
            return false;
        }
        ChartState state = ChartState.of(s57EditDatasetGroup);
        List<String> foids = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            foids.add(FeatureIds.newFoid(state));
        }
        if (foids.contains(null)) {
            return false;
        }
        for (int i = 0; i < records.size(); i++) {
            records.get(i).set("FOID", foids.get(i));
        }
        return true;
    }

    /** The FOIDs of the sounding groups, each once, in SmID order. */
    public static String[] jni_GetSoundingGroupFeatureIDs(long s57EditDatasetGroupHandle) {
        DatasetVector soundings = soundings(s57EditDatasetGroupHandle);
        Set<String> foids = new LinkedHashSet<>();
        for (Record record : soundings == null ? List.<Record>of() : soundings.getRecords()) {
            if (record.get("FOID") != null) {
                foids.add(record.get("FOID").toString());
            }
        }
        return foids.toArray(new String[0]);
    }

    /** Copies of the group's sounding points. */
    public static long[] jni_GetSoundingPoints(long s57EditDatasetGroupHandle, String soundingFoid) {
        List<Long> handles = new ArrayList<>();
        for (Record record : group(soundings(s57EditDatasetGroupHandle), soundingFoid)) {
            if (record.getGeometry() != null) {
                handles.add(Handles.handleOf(record.getGeometry().clone()));
            }
        }
        return handles.stream().mapToLong(Long::longValue).toArray();
    }

    /** The FOID of the group that holds all the soundings, or null when they aren't in one group. */
    public static String jni_GetGroupSounding(long s57EditDatasetGroup, int[] SoundingSmid) {
        List<Record> records = records(soundings(s57EditDatasetGroup), SoundingSmid);
        Set<Object> foids = new LinkedHashSet<>();
        for (Record record : records == null ? List.<Record>of() : records) {
            foids.add(record.get("FOID"));
        }
        return foids.size() == 1 && !foids.contains(null) ? foids.iterator().next().toString() : null;
    }

    /**
     * The FOIDs of every group that holds, for each of the soundings, a sounding at its place: the
     * soundings' own group and the groups of soundings lying at the same places.
     */
    public static String[] jni_GetGroupSoundingAll(long s57EditDatasetGroup, int[] SoundingSmid) {
        DatasetVector soundings = soundings(s57EditDatasetGroup);
        List<Record> records = records(soundings, SoundingSmid);
        List<String> all = new ArrayList<>();
        if (records == null || records.isEmpty()) {
            return new String[0];
        }
        for (String foid : jni_GetSoundingGroupFeatureIDs(s57EditDatasetGroup)) {
            boolean holds = true;
            for (Record record : records) {
                boolean found = false;
                for (Record member : group(soundings, foid)) {
                    found |= samePlace(member.getGeometry(), record.getGeometry());
                }
                holds &= found;
            }
            if (holds) {
                all.add(foid);
            }
        }
        return all.toArray(new String[0]);
    }

    private static boolean samePlace(Geometry a, Geometry b) {
        return a != null && b != null && a.getPart(0)[0].equals(b.getPart(0)[0]);
    }

    // ---- depths ----

    /** The depth (z) of the sounding, NaN when it is none. */
    public static double jni_GetSoundingDepth(long s57EditDatasetGroupHandle, int soundingIndex) {
        DatasetVector soundings = soundings(s57EditDatasetGroupHandle);
        Record record = soundings == null ? null : soundings.getRecord(soundingIndex);
        return record != null && record.getGeometry() instanceof GeoPoint3D
                ? ((GeoPoint3D) record.getGeometry()).getZ() : Double.NaN;
    }

    /** Sets the depth (z) of the sounding; false when it is none. */
    public static boolean jni_SetSoundingDepth(long s57EditDatasetGroupHandle, int soundingIndex,
            double soundingDepth) {
        DatasetVector soundings = soundings(s57EditDatasetGroupHandle);
        Record record = soundings == null ? null : soundings.getRecord(soundingIndex);
        if (record == null || !(record.getGeometry() instanceof GeoPoint3D)) {
            return false;
        }
        ((GeoPoint3D) record.getGeometry()).setZ(soundingDepth);
        return true;
    }

    // ---- group attributes ----

    /** The attributes of the group: those of its first record. */
    private static Map<String, Object> attributes(long chartHandle, String foid) {
        List<Record> group = group(soundings(chartHandle), foid);
        return group.isEmpty() ? Map.of() : S57FeatureRelationshipsNative.attributes(group.get(0));
    }

    /** A new attribute information of the group's attribute, 0 when it has none of that name. */
    public static long jni_GetSoundingGroupAttribute(long s57EditDatasetGroupHandle, String soundingFoid,
            String attributeAcronym) {
        Object value = attributeAcronym == null ? null
                : attributes(s57EditDatasetGroupHandle, soundingFoid).get(attributeAcronym.toUpperCase());
        return value == null ? 0 : ChartAttributeInfoNative.create(attributeAcronym.toUpperCase(), value);
    }

    public static long[] jni_GetSoundingGroupAttributes(long s57EditDatasetGroupHandle, String soundingFoid) {
        return ChartAttributeInfoNative.handles(attributes(s57EditDatasetGroupHandle, soundingFoid));
    }

    /** Sets the field (made when missing) on every record of the group; false when the group is empty. */
    private static boolean set(long chartHandle, String foid, String acronym, Object value) {
        DatasetVector soundings = soundings(chartHandle);
        List<Record> group = group(soundings, foid);
        if (group.isEmpty() || acronym == null || acronym.isEmpty()) {
            return false;
        }
        soundings.addField(acronym);
        for (Record record : group) {
            record.set(acronym, value);
        }
        return true;
    }

    public static boolean jni_SetSoundingGroupAttributeInt(long s57EditDatasetGroupHandle, String soundingFoid,
            String attributeAcronym, int attributeValue) {
        return set(s57EditDatasetGroupHandle, soundingFoid, attributeAcronym, attributeValue);
    }

    public static boolean jni_SetSoundingGroupAttributeDouble(long s57EditDatasetGroupHandle, String soundingFoid,
            String attributeAcronym, double attributeValue) {
        return set(s57EditDatasetGroupHandle, soundingFoid, attributeAcronym, attributeValue);
    }

    public static boolean jni_SetSoundingGroupAttributeString(long s57EditDatasetGroupHandle, String soundingFoid,
            String attributeAcronym, String attributeValue) {
        return set(s57EditDatasetGroupHandle, soundingFoid, attributeAcronym, attributeValue);
    }
}
