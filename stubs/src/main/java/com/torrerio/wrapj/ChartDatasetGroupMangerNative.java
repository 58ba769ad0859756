/*
 * Stand-in for the native engine's chart dataset group manager (S-57): creates chart groups and
 * their chart state, converts groups by copying them, and builds feature relationships.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Record;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChartDatasetGroupMangerNative {
    private static final String MANAGER = "com.torrerio.chart.ChartDatasetGroupManger";

    private ChartDatasetGroupMangerNative() {
    }

    /** Reports to the manager's stepped listeners; true when one cancelled. */
    private static boolean report(int percent, String title, String message) {
        return ChartState.report(MANAGER, "steppedCallBack", new Object[0], percent, title, message);
    }

    private static Datasource datasource(long handle) {
        Object object = Handles.get(handle);
        return object instanceof Datasource ? (Datasource) object : null;
    }

    /** Takes a group that a cancel left half made out of its datasource. */
    private static long undo(ChartState state) {
        DatasetGroup group = state.group;
        for (int i = group.getCount() - 1; i >= 0; i--) {
            group.getDatasource().getDatasets().delete(group.get(i).getName());
        }
        group.getDatasource().getRootGroup().getChildGroups().delete(group.getName());
        ChartState.remove(group);
        return 0;
    }

    public static long jni_CreateS57DatasetGroup(long datasourceHandle, String name) {
        Datasource datasource = datasource(datasourceHandle);
        DatasetGroup group = datasource == null ? null : datasource.getRootGroup().getChildGroups().create(name);
        if (group == null) {
            return 0;
        }
        ChartState state = ChartState.create(group, ChartState.S57_GROUP);
        if (report(100, "CreateS57DatasetGroup", name)) {
            return undo(state);
        }
        return state.handle();
    }

    public static long jni_CreateS57EditDatasetGroup(long cellInformation, long datasourceHandle,
            String fidnSequence, int fids) {
        Datasource datasource = datasource(datasourceHandle);
        Object info = Handles.get(cellInformation);
        if (datasource == null || !(info instanceof PropertyMap)) {
            return 0;
        }
        String name = ((PropertyMap) info).string("CellName");
        DatasetGroup group = datasource.getRootGroup().getChildGroups().create(name);
        if (group == null) {
            return 0;
        }
        ChartState state = ChartState.create(group, ChartState.S57_EDIT_GROUP);
        state.setCellInformation((PropertyMap) info);
        state.fidnSequence = fidnSequence;
        state.fids = fids;
        state.cells.add(name);
        for (int type = ChartState.DSID; type <= ChartState.RS; type++) {
            DatasetVector dataset = state.createFunctionalDataset(type);
            if (report((type - 1) * 100 / ChartState.RS, "CreateS57EditDatasetGroup", dataset.getName())) {
                return undo(state);
            }
        }
        state.sequence();
        return state.handle();
    }

    public static long jni_ConvertToS57DatasetGroup(long s57EditDatasetGroupHandle, long datasourceHandle) {
        return convert(s57EditDatasetGroupHandle, datasourceHandle, null, ChartState.S57_GROUP, null, 0);
    }

    public static long jni_ConvertToS57DatasetGroup2(long s57EditDatasetGroupHandle, long datasourceHandle,
            String name) {
        return convert(s57EditDatasetGroupHandle, datasourceHandle, name, ChartState.S57_GROUP, null, 0);
    }

    public static long jni_ConvertToS57EditDatasetGroup(long s57DatasetGroupHandle, long datasourceHandle,
            String fidnSequence, int fids) {
        return convert(s57DatasetGroupHandle, datasourceHandle, null, ChartState.S57_EDIT_GROUP, fidnSequence,
                fids);
    }

    /**
     * Copies the group into a new group of the datasource (named by the cell name when no name is
     * given) with the new type. An S-57 group's records carry their cell name (DSNM); an editing
     * group gets the FIDN sequence, FIDS and every functional dataset.
     */
    private static long convert(long chartHandle, long datasourceHandle, String name, int type,
            String fidnSequence, int fids) {
        ChartState source = ChartState.of(chartHandle);
        Datasource datasource = datasource(datasourceHandle);
        if (source == null || datasource == null) {
            return 0;
        }
        String title = type == ChartState.S57_GROUP ? "ConvertToS57DatasetGroup" : "ConvertToS57EditDatasetGroup";
        ChartState state = source.copyTo(datasource, name == null ? source.baseName() : name, type,
                (percent, message) -> report(percent, title, message));
        if (state == null) {
            return 0;
        }
        String cell = state.cellName();
        if (state.cells.isEmpty() && cell != null && !cell.isEmpty()) {
            state.cells.add(cell);
        }
        if (type == ChartState.S57_GROUP) {
            for (int i = 0; cell != null && i < state.group.getCount(); i++) {
                DatasetVector dataset = (DatasetVector) state.group.get(i);
                dataset.addField("DSNM");
                for (Record record : dataset.getRecords()) {
                    if (record.get("DSNM") == null) {
                        record.set("DSNM", cell);
                    }
                }
            }
        } else {
            state.fidnSequence = fidnSequence;
            state.fids = fids;
            for (int functional = ChartState.DSID; functional <= ChartState.RS; functional++) {
                state.createFunctionalDataset(functional);
            }
            state.writeDsid();
            state.sequence();
        }
        return state.handle();
    }

    /**
     * Fills the group's RS dataset from the FFPT field of its feature records: pointers
     * `<related FOID>:<RIND>` separated by `;` (RIND 1 master, 2 slave, 3 peer). Gives the count
     * of pointers.
     */
    public static long jni_buildFeatureRelationships(long s57DatasetGroupHandle) {
        ChartState state = ChartState.of(s57DatasetGroupHandle);
        if (state == null) {
            return 0;
        }
        DatasetVector relations = state.createFunctionalDataset(ChartState.RS);
        relations.getRecords().clear();
        long count = 0;
        for (DatasetVector dataset : state.featureDatasets()) {
            for (Record record : dataset.getRecords()) {
                Object pointers = record.get("FFPT");
                if (pointers == null) {
                    continue;
                }
                for (String pointer : pointers.toString().split(";")) {
                    if (pointer.trim().isEmpty()) {
                        continue;
                    }
                    String[] parts = pointer.trim().split(":");
                    Map<String, Object> values = new LinkedHashMap<>();
                    values.put("FOID", record.get("FOID"));
                    values.put("LNAM", parts[0].trim());
                    values.put("RIND", parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
                    relations.addRecord(null, values);
                    count++;
                }
            }
        }
        return count;
    }

    /** An S-101 editing group named by the cell name (see S101Group.create); 0 when the name is taken. */
    public static long jni_CreateS101EditDatasetGroup(long cellInformation, long datasourceHandle,
            String fidnSequence, int fids) {
        ChartState state = S101Group.create(cellInformation, datasourceHandle, fidnSequence, fids);
        return state == null ? 0 : state.handle();
    }
}
