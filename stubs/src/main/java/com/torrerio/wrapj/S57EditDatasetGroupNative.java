/*
 * Stand-in for the native engine's S-57 editing group: a chart handle of the group's chart state.
 * Feature datasets are made, filled and removed here; feature ids, topology and spatial records
 * are FeatureIds' and Topology's, which the other chart groups share.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Record;
import com.torrerio.data.Recordset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class S57EditDatasetGroupNative {
    private static final String GROUP = "com.torrerio.chart.S57EditDatasetGroup";

    private S57EditDatasetGroupNative() {
    }

    public static void jni_Delete(long nHandle) {
        Handles.remove(nHandle);
    }

    // ---- progress ----

    /** The event handle of a group object, for the progress of one call. */
    public static long jni_NewSelfEventHandle(Object group) {
        return Handles.put(group);
    }

    public static void jni_DeleteSelfEventHandle(long nSelfEventHandle) {
        Handles.remove(nSelfEventHandle);
    }

    /** Reports to the listeners of the group behind the event handle; true when one cancelled. */
    private static boolean report(long eventHandle, int percent, String title, String message) {
        Object group = Handles.get(eventHandle);
        return group != null
                && ChartState.report(GROUP, "steppedCallBack", new Object[] {group}, percent, title, message);
    }

    // ---- cell information and ids ----

    public static void jni_SetCellInformation(long nSelfHandle, long nS57CellInformation) {
        ChartState.of(nSelfHandle).setCellInformation(PropertyMap.of(nS57CellInformation));
    }

    public static String jni_GetFIDNSequenceName(long nSelfHandle) {
        String name = ChartState.of(nSelfHandle).fidnSequence;
        return name == null ? "" : name;
    }

    public static int jni_GetFIDSe(long nSelfHandle) {
        return ChartState.of(nSelfHandle).fids;
    }

    public static long jni_GetUniqueFeatureID(long nSelfHandle) {
        return ChartState.of(nSelfHandle).drawFeatureId();
    }

    public static String jni_GetUniqueFeatureObjectID(long nSelfHandle) {
        return FeatureIds.newFoid(ChartState.of(nSelfHandle));
    }

    public static boolean jni_BuildFOIDst(long nSelfHandle, boolean bShowProgress) {
        return FeatureIds.buildFoids(ChartState.of(nSelfHandle));
    }

    public static boolean jni_IsValidFOID(long nSelfHandle, long nFoidForm) {
        PropertyMap info = PropertyMap.of(nFoidForm);
        return info != null && FeatureIds.isValid(ChartState.of(nSelfHandle), info.string("Acronym"),
                info.string("FeatureObjectID"));
    }

    // ---- feature datasets ----

    /** The object class of a code, or null. */
    private static S57Catalogue.ObjectClass objectClass(int code) {
        return S57Catalogue.objectClass(code);
    }

    /** The code of an acronym in the object catalogue, or 0. */
    private static int code(String acronym) {
        S57Catalogue.ObjectClass objectClass = acronym == null ? null : S57Catalogue.objectClass(acronym);
        return objectClass == null ? 0 : objectClass.code();
    }

    /** The acronym of a code in the object catalogue, or null. */
    private static String acronym(int code) {
        S57Catalogue.ObjectClass objectClass = objectClass(code);
        return objectClass == null ? null : objectClass.acronym();
    }

    /**
     * Makes the feature dataset of the class and DatasetType value, with the class's attributes as
     * fields when the catalogue has it; null when the group has one.
     */
    private static DatasetVector create(ChartState state, int code, String acronym, int datasetType) {
        DatasetVector dataset = state.createFeatureDataset(code, acronym, datasetType);
        S57Catalogue.ObjectClass objectClass = code != 0 ? objectClass(code) : null;
        if (dataset != null && objectClass != null) {
            for (String attribute : objectClass.attributes()) {
                dataset.addField(attribute);
            }
        }
        return dataset;
    }

    public static long jni_CreateFeatureDataset(long nSelfHandle, int nObjectCode, int nDatasetType, long nEventHandle) {
        return Handles.handleOf(create(ChartState.of(nSelfHandle), nObjectCode, acronym(nObjectCode), nDatasetType));
    }

    public static long jni_CreateFeatureDataset(long nSelfHandle, String sAcronym, int nDatasetType, long nEventHandle) {
        return Handles.handleOf(create(ChartState.of(nSelfHandle), code(sAcronym), sAcronym, nDatasetType));
    }

    /** Deletes the feature dataset of the map entry and drops the entry; false without one. */
    private static boolean remove(ChartState state, ChartState.Feature feature) {
        if (feature == null) {
            return false;
        }
        state.features.remove(feature);
        state.datasource().getDatasets().delete(feature.name);
        return true;
    }

    public static boolean jni_RemoveFeatureDataset(long nSelfHandle, int nObjectCode, int nDatasetType) {
        ChartState state = ChartState.of(nSelfHandle);
        return remove(state, state.feature(nObjectCode, nDatasetType));
    }

    public static boolean jni_RemoveFeatureDataset(long nSelfHandle, String sAcronym, int nDatasetType) {
        ChartState state = ChartState.of(nSelfHandle);
        return remove(state, state.feature(sAcronym, nDatasetType));
    }

    public static long jni_AppendFeatureDataset(long nSelfHandle, int nObjectCode, long nRecordsetHandle,
            String[] sSourceFields, String[] sTargetFields, boolean bCreateNewDataset, long nEventHandle) {
        return append(ChartState.of(nSelfHandle), nObjectCode, acronym(nObjectCode), nRecordsetHandle,
                sSourceFields, sTargetFields, bCreateNewDataset, nEventHandle);
    }

    public static long jni_AppendFeatureDataset(long nSelfHandle, String sAcronym, long nRecordsetHandle,
            String[] sSourceFields, String[] sTargetFields, boolean bCreateNewDataset, long nEventHandle) {
        return append(ChartState.of(nSelfHandle), code(sAcronym), sAcronym, nRecordsetHandle, sSourceFields,
                sTargetFields, bCreateNewDataset, nEventHandle);
    }

    /**
     * Copies the records of the recordset into the class's feature dataset of the recordset's
     * dataset type (made when missing and create is true), the source fields' values under the
     * target fields of the same place, each with a new RCID and FOID; reports each record and,
     * when a listener cancels, takes back what it added and gives 0.
     */
    private static long append(ChartState state, int code, String acronym, long recordsetHandle,
            String[] sourceFields, String[] targetFields, boolean create, long eventHandle) {
        Recordset recordset = Handles.get(recordsetHandle);
        int datasetType = recordset.getDataset().getType().value();
        DatasetVector dataset = code != 0 ? state.featureDataset(code, datasetType)
                : state.featureDataset(acronym, datasetType);
        boolean made = dataset == null;
        if (made) {
            dataset = create ? create(state, code, acronym, datasetType) : null;
            if (dataset == null) {
                return 0;
            }
        }
        int count = sourceFields == null || targetFields == null ? 0
                : Math.min(sourceFields.length, targetFields.length);
        List<Record> source = recordset.getRecords();
        List<Record> added = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            Record record = source.get(i);
            Map<String, Object> values = new LinkedHashMap<>();
            for (int field = 0; field < count; field++) {
                values.put(targetFields[field], record.get(sourceFields[field]));
            }
            values.put("RCID", state.nextRecordId());
            values.put("FOID", FeatureIds.newFoid(state));
            added.add(dataset.addRecord(record.getGeometry() == null ? null : record.getGeometry().clone(), values));
            if (report(eventHandle, (i + 1) * 100 / source.size(), "AppendFeatureDataset", dataset.getName())) {
                if (made) {
                    remove(state, entry(state, dataset));
                } else {
                    dataset.getRecords().removeAll(added);
                }
                return 0;
            }
        }
        return Handles.handleOf(dataset);
    }

    /** The feature map entry of a dataset, or null. */
    private static ChartState.Feature entry(ChartState state, DatasetVector dataset) {
        for (ChartState.Feature feature : state.features) {
            if (feature.name.equalsIgnoreCase(dataset.getName())) {
                return feature;
            }
        }
        return null;
    }

    // ---- topology and spatial records ----

    public static long[] jni_BuildS57TopologyRelation(long nSelfHandle, boolean bShowProgress, long nEventHandle) {
        List<DatasetVector> datasets = Topology.build(ChartState.of(nSelfHandle),
                (percent, message) -> report(nEventHandle, percent, "BuildS57TopologyRelation", message));
        long[] handles = new long[datasets == null ? 0 : datasets.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = Handles.handleOf(datasets.get(i));
        }
        return handles;
    }

    /** With bPolygonOnly the geometry type doesn't count: the pointers to an area's boundary edges. */
    public static long[] jni_GetFeatureToSpatialPointers(long nSelfHandle, long nFeatureID, int nGeometryType,
            boolean bPolygonOnly, boolean bRecursive) {
        return Topology.pointerHandles(ChartState.of(nSelfHandle), nFeatureID,
                bPolygonOnly ? GeometryType.GEOREGION.value() : nGeometryType);
    }

    public static int jni_GetMaskingIndicator(long nSelfHandle, long nFeatureRCID, String sSpatialObjectID) {
        return Topology.masking(ChartState.of(nSelfHandle), nFeatureRCID, sSpatialObjectID);
    }

    public static boolean jni_SetMaskingIndicator(long nSelfHandle, long nFeatureRCID, String sSpatialObjectID,
            int nMaskingIndicator) {
        return Topology.setMasking(ChartState.of(nSelfHandle), nFeatureRCID, sSpatialObjectID, nMaskingIndicator);
    }

    public static long jni_GetSpatialGeometry(long nSelfHandle, String sSpatialObjectID) {
        return Handles.handleOf(Topology.geometry(ChartState.of(nSelfHandle), sSpatialObjectID));
    }

    /** A new attribute information of the record's attribute, 0 when it has none of that name. */
    public static long jni_GetSpatialAttribute(long nSelfHandle, String sSpatialObjectID, String sACronym) {
        Object value = Topology.attribute(ChartState.of(nSelfHandle), sSpatialObjectID, sACronym);
        return value == null ? 0 : ChartAttributeInfoNative.create(sACronym.toUpperCase(), value);
    }

    public static long[] jni_GetSpatialAttributes(long nSelfHandle, String sSpatialObjectID) {
        return ChartAttributeInfoNative.handles(Topology.attributes(ChartState.of(nSelfHandle), sSpatialObjectID));
    }

    public static boolean jni_SetSpatialAttribute(long nSelfHandle, String sSpatialObjectID, String sACronym, String sValue) {
        return Topology.setAttribute(ChartState.of(nSelfHandle), sSpatialObjectID, sACronym, sValue);
    }

    public static boolean jni_SetSpatialAttribute2(long nSelfHandle, String sSpatialObjectID, String sACronym, int nValue) {
        return Topology.setAttribute(ChartState.of(nSelfHandle), sSpatialObjectID, sACronym, nValue);
    }

    public static boolean jni_SetSpatialAttribute3(long nSelfHandle, String sSpatialObjectID, String sACronym, float nValue) {
        return Topology.setAttribute(ChartState.of(nSelfHandle), sSpatialObjectID, sACronym, nValue);
    }
}
