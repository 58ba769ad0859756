/*
 * Stand-in for the native engine's S-57 dataset group (not for editing), which may hold several
 * cells: appends, updates and removes cells by the cell name (DSNM) that its records carry, keeps
 * its projection as XML in the chart state, and reads its spatial records through Topology.
 */
package com.torrerio.wrapj;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.Record;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class S57DatasetGroupNative {
    private static final String GROUP = "com.torrerio.chart.S57DatasetGroup";

    private S57DatasetGroupNative() {
    }

    // ---- progress ----

    /** The event handle of a group object, for the progress of one call. */
    public static long jni_NewSelfEventHandle(Object group) {
        return Handles.put(group);
    }

    public static void jni_DeleteSelfEventHandle(long handle) {
        Handles.remove(handle);
    }

    /** Reports to the listeners of the group behind the event handle; true when one cancelled. */
    private static boolean report(long eventHandle, int percent, String title, String message) {
        Object group = Handles.get(eventHandle);
        return group != null
                && ChartState.report(GROUP, "steppedCallBack", new Object[] {group}, percent, title, message);
    }

    // ---- projection ----

    /** A new engine projection read from the group's projection XML; 0 when it has none. */
    public static long jni_GetPrjCoordSys(long handle) {
        String xml = ChartState.of(handle).prjXml;
        if (xml == null) {
            return 0;
        }
        PrjCoordSys prjCoordSys = new PrjCoordSys();
        prjCoordSys.fromXML(xml);
        return Handles.handleOf(prjCoordSys);
    }

    public static void jni_SetPrjCoordSys(long handle, long project) {
        ChartState.of(handle).prjXml = Handles.<PrjCoordSys>get(project).toXML();
    }

    // ---- cells ----

    public static String[] jni_GetS57CellName(long handle) {
        return ChartState.of(handle).cells.toArray(new String[0]);
    }

    /**
     * Copies the records of the given groups' cells into this group (datasets of the same kind
     * made when missing) and adds the cell names; false, changing nothing, when a cell is in the
     * group already or a listener cancels.
     */
    public static boolean jni_AppendS57DatasetGroup(long handle, long[] dataGroup, long eventHandle) {
        ChartState state = ChartState.of(handle);
        Set<String> cells = new LinkedHashSet<>(state.cells);
        Changes changes = new Changes(state);
        for (long source : dataGroup) {
            ChartState other = ChartState.of(source);
            if (other == null) {
                return false;
            }
            for (String cell : other.cells) {
                if (!cells.add(cell)) {
                    return false;
                }
                changes.add(other, cell);
            }
        }
        if (!changes.apply(eventHandle, "AppendS57DatasetGroup")) {
            return false;
        }
        state.cells.addAll(changes.cells);
        return true;
    }

    /**
     * Replaces the records of each cell that the group and a given group both hold with the given
     * group's; false, changing nothing, when none match or a listener cancels.
     */
    public static boolean jni_UpdateS57DatasetGroup(long handle, long[] datasetGroupHandles, long eventHandle) {
        ChartState state = ChartState.of(handle);
        Changes changes = new Changes(state);
        for (long source : datasetGroupHandles) {
            ChartState other = ChartState.of(source);
            for (String cell : other == null ? new ArrayList<String>() : other.cells) {
                if (state.cells.contains(cell) && !changes.cells.contains(cell)) {
                    changes.remove(cell);
                    changes.add(other, cell);
                }
            }
        }
        return !changes.cells.isEmpty() && changes.apply(eventHandle, "UpdateS57DatasetGroup");
    }

    /**
     * Deletes the records of the named cells and drops the names; false, changing nothing, when a
     * name is not in the group or a listener cancels.
     */
    public static boolean jni_RemoveS57DatasetGroups(long handle, String[] s57CellNames, long eventHandle) {
        ChartState state = ChartState.of(handle);
        Changes changes = new Changes(state);
        for (String cell : s57CellNames) {
            if (!state.cells.contains(cell)) {
                return false;
            }
            changes.remove(cell);
        }
        if (!changes.apply(eventHandle, "RemoveS57DatasetGroups")) {
            return false;
        }
        state.cells.removeAll(changes.cells);
        return true;
    }

    /**
     * The records that a call takes out of the group and copies into it, cell by cell, written
     * together once every cell has been reported.
     */
    private static final class Changes {
        private final ChartState m_state;
        /** The cells in the order they are reported. */
        final Set<String> cells = new LinkedHashSet<>();
        private final Map<DatasetVector, List<Record>> m_removed = new LinkedHashMap<>();
        /** Kind (a feature map entry or an S57DatasetType value), source dataset, record. */
        private final List<Object[]> m_added = new ArrayList<>();

        Changes(ChartState state) {
            m_state = state;
        }

        /** Takes out the cell's records from every dataset of the group. */
        void remove(String cell) {
            cells.add(cell);
            for (int i = 0; i < m_state.group.getCount(); i++) {
                Dataset dataset = m_state.group.get(i);
                if (!(dataset instanceof DatasetVector)) {
                    continue;
                }
                for (Record record : ((DatasetVector) dataset).getRecords()) {
                    if (cell.equals(record.get("DSNM"))) {
                        m_removed.computeIfAbsent((DatasetVector) dataset, key -> new ArrayList<>()).add(record);
                    }
                }
            }
        }

        /** Copies in the cell's records of the feature and functional datasets of the other group. */
        void add(ChartState other, String cell) {
            cells.add(cell);
            for (ChartState.Feature feature : other.features) {
                add(feature, other.dataset(feature.name), cell);
            }
            for (Map.Entry<Integer, String> entry : other.functional.entrySet()) {
                add(entry.getKey(), other.dataset(entry.getValue()), cell);
            }
        }

        private void add(Object kind, DatasetVector dataset, String cell) {
            for (Record record : dataset == null ? new ArrayList<Record>() : dataset.getRecords()) {
                if (cell.equals(record.get("DSNM"))) {
                    m_added.add(new Object[] {kind, dataset, record});
                }
            }
        }

        /** Reports each cell, then writes the changes; false, writing nothing, when a listener cancels. */
        boolean apply(long eventHandle, String title) {
            int step = 0;
            for (String cell : cells) {
                if (report(eventHandle, ++step * 100 / cells.size(), title, cell)) {
                    return false;
                }
            }
            for (Map.Entry<DatasetVector, List<Record>> entry : m_removed.entrySet()) {
                entry.getKey().getRecords().removeAll(entry.getValue());
            }
            for (Object[] added : m_added) {
                DatasetVector target = target(added[0]);
                if (target == null) {
                    continue;
                }
                for (String field : ((DatasetVector) added[1]).getFieldNames()) {
                    target.addField(field);
                }
                Record record = (Record) added[2];
                target.addRecord(record.getGeometry() == null ? null : record.getGeometry().clone(),
                        record.getValues());
            }
            return true;
        }

        /** The group's dataset of the kind, made when missing (a new functional dataset starts empty). */
        private DatasetVector target(Object kind) {
            if (kind instanceof ChartState.Feature) {
                ChartState.Feature feature = (ChartState.Feature) kind;
                DatasetVector dataset = feature.code != 0 ? m_state.featureDataset(feature.code, feature.datasetType)
                        : m_state.featureDataset(feature.acronym, feature.datasetType);
                return dataset != null ? dataset
                        : m_state.createFeatureDataset(feature.code, feature.acronym, feature.datasetType);
            }
            int s57Type = (Integer) kind;
            DatasetVector dataset = m_state.functionalDataset(s57Type);
            if (dataset == null) {
                dataset = m_state.createFunctionalDataset(s57Type);
                dataset.getRecords().clear();
            }
            return dataset;
        }
    }

    // ---- spatial records ----

    public static long[] jni_GetFeatureToSpatialPointers(long handle, long featureRCID, int geometryType,
            boolean isSpatialAttribute, boolean isGeometry) {
        return Topology.pointerHandles(ChartState.of(handle), featureRCID, geometryType);
    }

    public static long jni_GetSpatialGeometry(long handle, String geometryRCID) {
        return Handles.handleOf(Topology.geometry(ChartState.of(handle), geometryRCID));
    }

    public static boolean jni_SetMaskingIndicator(long handle, long featureRCID, String spatialObjectID,
            int maskingIndicator) {
        return Topology.setMasking(ChartState.of(handle), featureRCID, spatialObjectID, maskingIndicator);
    }
}
