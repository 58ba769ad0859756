/*
 * Stand-in for the native engine's feature relationships of an S-57 editing group: collections and
 * master/slave relations, kept as feature-to-feature pointers in the group's RS dataset (FOID of
 * the pointing feature, LNAM the FOID pointed at, RIND 1 master, 2 slave, 3 peer), and a feature's
 * attributes by acronym and FOID.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Record;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class S57FeatureRelationshipsNative {
    /** Relationship indicators (RIND). */
    public static final int MASTER = 1;
    public static final int SLAVE = 2;
    public static final int PEER = 3;
    /** Fields of a feature record that hold no attribute. */
    public static final List<String> RESERVED = Arrays.asList("FOID", "RCID", "DSNM", "FFPT");

    private S57FeatureRelationshipsNative() {
    }

    // ---- feature records ----

    /** The feature map entry of the class (any class when acronym is null) whose dataset holds the FOID, or null. */
    private static ChartState.Feature entry(ChartState state, String acronym, String foid) {
        for (ChartState.Feature feature : state.features) {
            if ((acronym == null || acronym.equalsIgnoreCase(feature.acronym))
                    && record(state.dataset(feature.name), foid) != null) {
                return feature;
            }
        }
        return null;
    }

    /** The record of the dataset with the FOID, or null. */
    private static Record record(DatasetVector dataset, String foid) {
        for (Record record : dataset == null || foid == null ? List.<Record>of() : dataset.getRecords()) {
            if (foid.equals(String.valueOf(record.get("FOID")))) {
                return record;
            }
        }
        return null;
    }

    /** The record of a feature of the class (by acronym) with the FOID, or null. */
    public static Record feature(ChartState state, String acronym, String foid) {
        ChartState.Feature entry = acronym == null ? null : entry(state, acronym, foid);
        return entry == null ? null : record(state.dataset(entry.name), foid);
    }

    /** The acronym and FOID of an S57FeatureObjectIDInfo handle; nulls when it is none. */
    private static String[] id(long infoHandle) {
        Object info = Handles.get(infoHandle);
        return info instanceof PropertyMap ? new String[] {((PropertyMap) info).string("Acronym"),
            ((PropertyMap) info).string("FeatureObjectID")} : new String[2];
    }

    /** The feature of an S57FeatureObjectIDInfo handle, or null. */
    private static Record feature(ChartState state, long infoHandle) {
        String[] id = id(infoHandle);
        return feature(state, id[0], id[1]);
    }

    /** The acronym of the class whose feature holds the FOID, or null. */
    private static String acronym(ChartState state, String foid) {
        ChartState.Feature entry = entry(state, null, foid);
        return entry == null ? null : entry.acronym;
    }

    /** A new S57FeatureObjectIDInfo of the acronym and FOID. */
    private static long info(String acronym, String foid) {
        long handle = PropertyMap.create();
        PropertyMap.of(handle).put("Acronym", acronym);
        PropertyMap.of(handle).put("FeatureObjectID", foid);
        return handle;
    }

    /** The attributes of a feature record: its non-null fields but the reserved ones, by acronym. */
    public static Map<String, Object> attributes(Record record) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : record.getValues().entrySet()) {
            if (entry.getValue() != null && !RESERVED.contains(entry.getKey())) {
                attributes.put(entry.getKey(), entry.getValue());
            }
        }
        return attributes;
    }

    // ---- pointers ----

    /** The RS records with the indicator, from the FOID (any FOID when null). */
    private static List<Record> pointers(ChartState state, String foid, int rind) {
        List<Record> pointers = new ArrayList<>();
        DatasetVector relations = state.functionalDataset(ChartState.RS);
        for (Record record : relations == null ? List.<Record>of() : relations.getRecords()) {
            Object indicator = record.get("RIND");
            if (indicator instanceof Number && ((Number) indicator).intValue() == rind
                    && (foid == null || foid.equals(String.valueOf(record.get("FOID"))))) {
                pointers.add(record);
            }
        }
        return pointers;
    }

    /** New infos of the features that the FOID points at with the indicator. */
    private static long[] targets(ChartState state, String foid, int rind) {
        List<Long> handles = new ArrayList<>();
        for (Record pointer : pointers(state, foid, rind)) {
            String target = String.valueOf(pointer.get("LNAM"));
            handles.add(info(acronym(state, target), target));
        }
        return handles.stream().mapToLong(Long::longValue).toArray();
    }

    /** New infos of the FOIDs that have pointers with the indicator, each once. */
    private static long[] sources(ChartState state, int rind) {
        Set<String> foids = new LinkedHashSet<>();
        for (Record pointer : pointers(state, null, rind)) {
            foids.add(String.valueOf(pointer.get("FOID")));
        }
        return foids.stream().mapToLong(foid -> info(acronym(state, foid), foid)).toArray();
    }

    /**
     * Points from the FOID with the indicator at the features of the info handles (after dropping
     * its pointers of that indicator when replace is true; else adding only the missing ones);
     * false, changing nothing, when one of them is no feature of the group.
     */
    private static boolean point(ChartState state, String foid, int rind, long[] infoHandles, boolean replace) {
        List<String> targets = new ArrayList<>();
        for (long handle : infoHandles == null ? new long[0] : infoHandles) {
            Record target = feature(state, handle);
            if (target == null) {
                return false;
            }
            targets.add(String.valueOf(target.get("FOID")));
        }
        DatasetVector relations = state.createFunctionalDataset(ChartState.RS);
        List<Record> existing = pointers(state, foid, rind);
        if (replace) {
            relations.getRecords().removeAll(existing);
            existing.clear();
        }
        for (String target : targets) {
            boolean there = false;
            for (Record pointer : existing) {
                there |= target.equals(String.valueOf(pointer.get("LNAM")));
            }
            if (!there) {
                Map<String, Object> values = new LinkedHashMap<>();
                values.put("FOID", foid);
                values.put("LNAM", target);
                values.put("RIND", rind);
                existing.add(relations.addRecord(null, values));
            }
        }
        return true;
    }

    // ---- collections ----

    /**
     * Makes a feature record of the collection class, without geometry and with a new FOID and
     * RCID, in the class's tabular feature dataset (made when missing, with the class's catalogue
     * attributes as fields), pointing at its members as peers; 0 when a member is no feature of
     * the group or the FOIDs have run out.
     */
    public static long jni_CreateCollection(long nHandle, long[] nFeatureObjectIDInfos, String sAcronym) {
        ChartState state = ChartState.of(nHandle);
        for (long handle : nFeatureObjectIDInfos == null ? new long[0] : nFeatureObjectIDInfos) {
            if (feature(state, handle) == null) {
                return 0;
            }
        }
        String foid = FeatureIds.newFoid(state);
        if (foid == null) {
            return 0;
        }
        int tabular = DatasetType.TABULAR.value();
        DatasetVector dataset = state.featureDataset(sAcronym, tabular);
        if (dataset == null) {
            S57Catalogue.ObjectClass objectClass = S57Catalogue.objectClass(sAcronym);
            dataset = state.createFeatureDataset(objectClass == null ? 0 : objectClass.code(), sAcronym, tabular);
            for (String attribute : objectClass == null ? List.<String>of() : objectClass.attributes()) {
                dataset.addField(attribute);
            }
        }
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("FOID", foid);
        values.put("RCID", state.nextRecordId());
        dataset.addRecord(null, values);
        point(state, foid, PEER, nFeatureObjectIDInfos, false);
        return info(sAcronym, foid);
    }

    public static long[] jni_GetCollectionReferenceFeatures(long nHandle, String sFeatureObjectID) {
        return targets(ChartState.of(nHandle), sFeatureObjectID, PEER);
    }

    public static long[] jni_GetCollectionKeys(long nHandle) {
        return sources(ChartState.of(nHandle), PEER);
    }

    public static long[] jni_GetCollectionFormKey(long nHandle, long key) {
        return targets(ChartState.of(nHandle), id(key)[1], PEER);
    }

    /** Replaces the members of the collection; false when it or a member is no feature of the group. */
    public static boolean jni_SetCollectionReferenceFeatures(long nHandle, long nS57ObjectID, long[] nS57ObjectIDs) {
        ChartState state = ChartState.of(nHandle);
        return feature(state, nS57ObjectID) != null
                && point(state, id(nS57ObjectID)[1], PEER, nS57ObjectIDs, true);
    }

    /**
     * Drops the collection's member pointers and, when asked, its feature record; false when there
     * was neither to drop.
     */
    public static boolean jni_RemoveCollection(long nHandle, String sFeatureObjectID, boolean bRemoveCollectionObject) {
        ChartState state = ChartState.of(nHandle);
        List<Record> members = pointers(state, sFeatureObjectID, PEER);
        boolean removed = !members.isEmpty();
        if (removed) {
            state.functionalDataset(ChartState.RS).getRecords().removeAll(members);
        }
        ChartState.Feature entry = bRemoveCollectionObject ? entry(state, null, sFeatureObjectID) : null;
        if (entry != null) {
            DatasetVector dataset = state.dataset(entry.name);
            removed |= dataset.getRecords().remove(record(dataset, sFeatureObjectID));
        }
        return removed;
    }

    // ---- masters and slaves ----

    /** Adds the slaves the master doesn't point at yet; false when it or a slave is no feature of the group. */
    public static boolean jni_CreateMasterSlave(long nHandle, long nFeatureObjectIDInfo, long[] nFeatureObjectIDInfos) {
        ChartState state = ChartState.of(nHandle);
        return feature(state, nFeatureObjectIDInfo) != null
                && point(state, id(nFeatureObjectIDInfo)[1], SLAVE, nFeatureObjectIDInfos, false);
    }

    public static long[] jni_GetMasterSlave(long nHandle, String sMasterFeatureObjectID) {
        return targets(ChartState.of(nHandle), sMasterFeatureObjectID, SLAVE);
    }

    public static long[] jni_GetMasterSlaveKeys(long nHandle) {
        return sources(ChartState.of(nHandle), SLAVE);
    }

    public static long[] jni_GetMasterSlaveFormKey(long nHandle, long key) {
        return targets(ChartState.of(nHandle), id(key)[1], SLAVE);
    }

    /** Replaces the master's slaves; false when it or a slave is no feature of the group. */
    public static boolean jni_SetMasterSlaves(long nHandle, long nS57ObjectID, long[] nS57ObjectIDs) {
        ChartState state = ChartState.of(nHandle);
        return feature(state, nS57ObjectID) != null
                && point(state, id(nS57ObjectID)[1], SLAVE, nS57ObjectIDs, true);
    }

    /** Drops the master's slave pointers; false when it has none. */
    public static boolean jni_RemoveMasterSlave(long nHandle, String sMasterFeatureObjectID) {
        ChartState state = ChartState.of(nHandle);
        List<Record> slaves = pointers(state, sMasterFeatureObjectID, SLAVE);
        return !slaves.isEmpty() && state.functionalDataset(ChartState.RS).getRecords().removeAll(slaves);
    }

    // ---- attributes ----

    /** The value of the feature's field, or null. */
    public static Object jni_GetS57AttributeValue(long nHandle, long s57ObjectID, String attribute) {
        Record record = feature(ChartState.of(nHandle), s57ObjectID);
        return record == null ? null : record.get(attribute);
    }

    public static long[] jni_GetS57AttributeValues(long nHandle, long s57ObjectID) {
        Record record = feature(ChartState.of(nHandle), s57ObjectID);
        return record == null ? new long[0] : ChartAttributeInfoNative.handles(attributes(record));
    }

    /** Sets the feature's field (made when missing) to the value as given; false without the feature. */
    public static boolean jni_SetS57AttributeValue(long nHandle, long nS57ObjectID, String sAcronym, Object oValue) {
        ChartState state = ChartState.of(nHandle);
        String[] id = id(nS57ObjectID);
        ChartState.Feature entry = id[0] == null ? null : entry(state, id[0], id[1]);
        if (entry == null) {
            return false;
        }
        DatasetVector dataset = state.dataset(entry.name);
        dataset.addField(sAcronym);
        record(dataset, id[1]).set(sAcronym, oValue);
        return true;
    }
}
