/*
 * Stand-in for the native engine's chart state: what the engine keeps for each chart dataset group
 * (type, cell information, scale, projection, FIDN sequence, feature and functional datasets,
 * cells), what it keeps for each chart dataset, and the FIDN sequences of each datasource.
 */
package com.torrerio.wrapj;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Record;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * The chart state of one data DatasetGroup. A chart handle is a handle of this object
 * ({@link #handle()}); {@link #group} is its DatasetGroup.
 */
public final class ChartState {
    /** S57DatasetType values. */
    public static final int FEATURE = 1;
    public static final int DSID = 2;
    public static final int VI = 3;
    public static final int VC = 4;
    public static final int VE = 5;
    public static final int FVE = 6;
    public static final int FVP = 7;
    public static final int RS = 8;
    /** Functional dataset name suffixes by S57DatasetType value. */
    public static final String[] SUFFIXES = {null, null, "DSID", "VI", "VC", "VE", "FVE", "FVP", "RS"};

    /** ChartDatasetGroupType values. */
    public static final int S57_GROUP = 1;
    public static final int S57_EDIT_GROUP = 2;
    public static final int S101_GROUP = 5;

    private static final Map<DatasetGroup, ChartState> STATES =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Dataset, DatasetInfo> DATASETS =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Datasource, Map<String, Sequence>> SEQUENCES =
            Collections.synchronizedMap(new WeakHashMap<>());

    public DatasetGroup group;
    /** ChartDatasetGroupType value; 0 for no chart group. */
    public int type;
    /** The cell information; "CellName" is the cell name. */
    public PropertyMap cellInfo = new PropertyMap();
    public long scale;
    public String prjXml;
    public String fidnSequence;
    public int fids;
    /** The next feature record id (RCID) of this group. */
    public long nextFeatureId = 1;
    public boolean locked;
    /** Functional dataset names by S57DatasetType value. */
    public final Map<Integer, String> functional = new TreeMap<>();
    /** The feature map: object code and acronym, DatasetType value, dataset name. */
    public final List<Feature> features = new ArrayList<>();
    /** The names of the cells that the group holds. */
    public final List<String> cells = new ArrayList<>();

    /** One entry of the feature map. */
    public static final class Feature {
        public int code;
        public String acronym;
        /** DatasetType value. */
        public int datasetType;
        public String name;

        public Feature(int code, String acronym, int datasetType, String name) {
            this.code = code;
            this.acronym = acronym;
            this.datasetType = datasetType;
            this.name = name;
        }
    }

    /** What the engine keeps for one dataset (S57DatasetExtInfo). */
    public static final class DatasetInfo {
        /** S57DatasetType value; 0 for no chart dataset. */
        public int s57Type;
        public String acronym;
        public int code;

        public DatasetInfo copy() {
            DatasetInfo copy = new DatasetInfo();
            copy.s57Type = s57Type;
            copy.acronym = acronym;
            copy.code = code;
            return copy;
        }
    }

    /** A FIDN sequence of a datasource. */
    public static final class Sequence {
        public String name;
        public long start;
        public long max;
        public long next;

        /** The next value, or 0 past a positive max value. */
        public synchronized long draw() {
            if (max > 0 && next > max) {
                return 0;
            }
            return next++;
        }
    }

    /** Receives progress; returns true when the work is to stop. */
    public interface Progress {
        boolean step(int percent, String message);
    }

    public ChartState(DatasetGroup group, int type) {
        this.group = group;
        this.type = type;
    }

    // ---- look-ups ----

    /** The state of a group, or null (a state of type 0 was written by extension info only). */
    public static ChartState get(DatasetGroup group) {
        return group == null ? null : STATES.get(group);
    }

    /** The state of the group behind a data-group handle, or null. */
    public static ChartState ofGroup(long datasetGroupHandle) {
        Object group = Handles.get(datasetGroupHandle);
        return group instanceof DatasetGroup ? get((DatasetGroup) group) : null;
    }

    /** The state behind a chart handle. */
    public static ChartState of(long chartHandle) {
        Object object = Handles.get(chartHandle);
        return object instanceof ChartState ? (ChartState) object : null;
    }

    /** Makes the state of a group and files it. */
    public static ChartState create(DatasetGroup group, int type) {
        ChartState state = new ChartState(group, type);
        STATES.put(group, state);
        return state;
    }

    /** Drops the state of a group. */
    public static void remove(DatasetGroup group) {
        STATES.remove(group);
    }

    /** Writes a state for its group: into the group's state when it has one, else as it. */
    public static void store(ChartState state) {
        synchronized (STATES) {
            ChartState current = STATES.get(state.group);
            if (current == null) {
                STATES.put(state.group, state.copy());
            } else {
                current.assign(state);
            }
        }
    }

    /** A new chart handle of this state. */
    public long handle() {
        return Handles.put(this);
    }

    public Datasource datasource() {
        return group.getDatasource();
    }

    /** A vector dataset of the group's datasource by name, or null. */
    public DatasetVector dataset(String name) {
        if (name == null) {
            return null;
        }
        Dataset dataset = datasource().getDatasets().get(name);
        return dataset instanceof DatasetVector ? (DatasetVector) dataset : null;
    }

    public String cellName() {
        return cellInfo.string("CellName");
    }

    public void setCellName(String name) {
        cellInfo.put("CellName", name);
    }

    /** Sets the chart scale, which is the compilation scale of the cell information. */
    public void setScale(long value) {
        scale = value;
        cellInfo.put("CompilationScale", value);
    }

    /** Takes a copy of the cell information, with its scale, and rewrites the DSID record. */
    public void setCellInformation(PropertyMap info) {
        cellInfo = new PropertyMap(info);
        scale = cellInfo.longValue("CompilationScale");
        writeDsid();
    }

    /** The DSID record holds the cell information, a field for each property. */
    public void writeDsid() {
        DatasetVector dsid = functionalDataset(DSID);
        if (dsid == null) {
            return;
        }
        dsid.getRecords().clear();
        dsid.addRecord(null, cellInfo);
    }

    // ---- functional datasets ----

    /** The base of the group's dataset names: the cell name, else the group name. */
    public String baseName() {
        String cell = cellName();
        return cell == null || cell.isEmpty() ? group.getName() : cell;
    }

    public DatasetVector functionalDataset(int s57Type) {
        return dataset(functional.get(s57Type));
    }

    /** The functional dataset of the type, made (`<cell name>_<SUFFIX>`) when missing. */
    public DatasetVector createFunctionalDataset(int s57Type) {
        DatasetVector dataset = functionalDataset(s57Type);
        if (dataset != null) {
            return dataset;
        }
        DatasetType datasetType = s57Type == VI || s57Type == VC ? DatasetType.POINT
                : s57Type == VE ? DatasetType.LINE : DatasetType.TABULAR;
        dataset = newDataset(baseName() + "_" + SUFFIXES[s57Type], datasetType);
        if (s57Type == VI || s57Type == VC || s57Type == VE) {
            dataset.addField("RCID");
        } else if (s57Type == FVE || s57Type == FVP) {
            for (String field : new String[] {"FRID", "SPID", "ORNT", "USAG", "MASK"}) {
                dataset.addField(field);
            }
        } else if (s57Type == RS) {
            for (String field : new String[] {"FOID", "LNAM", "RIND"}) {
                dataset.addField(field);
            }
        }
        functional.put(s57Type, dataset.getName());
        DatasetInfo info = new DatasetInfo();
        info.s57Type = s57Type;
        setInfo(dataset, info);
        if (s57Type == DSID) {
            writeDsid();
        }
        return dataset;
    }

    /** A new dataset of the group's datasource, under the first free name from base, in the group. */
    public DatasetVector newDataset(String base, DatasetType datasetType) {
        DatasetVector dataset = datasource().getDatasets().create(freeName(datasource(), base), datasetType);
        group.add(dataset);
        return dataset;
    }

    /** The name, or the name with the first free suffix _1, _2, ... */
    public static String freeName(Datasource datasource, String name) {
        String free = name;
        for (int i = 1; datasource.getDatasets().contains(free); i++) {
            free = name + "_" + i;
        }
        return free;
    }

    // ---- feature datasets ----

    /** The suffix of a feature dataset of the DatasetType value: P, L or R. */
    public static String geometrySuffix(int datasetType) {
        if (datasetType == DatasetType.POINT.value() || datasetType == DatasetType.POINT3D.value()) {
            return "P";
        }
        return datasetType == DatasetType.LINE.value() ? "L"
                : datasetType == DatasetType.REGION.value() ? "R" : "T";
    }

    public Feature feature(int code, int datasetType) {
        for (Feature feature : features) {
            if (feature.code == code && feature.datasetType == datasetType) {
                return feature;
            }
        }
        return null;
    }

    public Feature feature(String acronym, int datasetType) {
        for (Feature feature : features) {
            if (acronym != null && acronym.equalsIgnoreCase(feature.acronym)
                    && feature.datasetType == datasetType) {
                return feature;
            }
        }
        return null;
    }

    public DatasetVector featureDataset(int code, int datasetType) {
        Feature feature = feature(code, datasetType);
        return feature == null ? null : dataset(feature.name);
    }

    public DatasetVector featureDataset(String acronym, int datasetType) {
        Feature feature = feature(acronym, datasetType);
        return feature == null ? null : dataset(feature.name);
    }

    /** The existing feature datasets, in map order, each once. */
    public List<DatasetVector> featureDatasets() {
        List<DatasetVector> result = new ArrayList<>();
        for (Feature feature : features) {
            DatasetVector dataset = dataset(feature.name);
            if (dataset != null && !result.contains(dataset)) {
                result.add(dataset);
            }
        }
        return result;
    }

    /** Files a dataset in the feature map, in place of the entry of the same code or acronym and type. */
    public void fileFeature(int code, String acronym, int datasetType, String name) {
        Feature old = code != 0 ? feature(code, datasetType) : feature(acronym, datasetType);
        if (old != null) {
            features.remove(old);
        }
        features.add(new Feature(code, acronym, datasetType, name));
    }

    /**
     * Makes the feature dataset `<ACRONYM>_<P|L|R>` (an S-101 group passes its feature code as the
     * acronym) with FOID and RCID fields, in the datasource and the group, and files it; null when
     * the map already has one of that class and type.
     */
    public DatasetVector createFeatureDataset(int code, String acronym, int datasetType) {
        if ((code != 0 && feature(code, datasetType) != null) || feature(acronym, datasetType) != null) {
            return null;
        }
        String base = (acronym == null || acronym.isEmpty() ? String.valueOf(code) : acronym)
                + "_" + geometrySuffix(datasetType);
        DatasetVector dataset = newDataset(base,
                (DatasetType) com.torrerio.data.Enum.parse(DatasetType.class, datasetType));
        dataset.addField("FOID");
        dataset.addField("RCID");
        fileFeature(code, acronym, datasetType, dataset.getName());
        DatasetInfo info = new DatasetInfo();
        info.s57Type = FEATURE;
        info.code = code;
        info.acronym = acronym;
        setInfo(dataset, info);
        return dataset;
    }

    // ---- ids ----

    /** The next feature record id (RCID). */
    public synchronized long nextRecordId() {
        return nextFeatureId++;
    }

    /** The group's FIDN sequence, made with start 1 when it is missing; null without a name. */
    public Sequence sequence() {
        if (fidnSequence == null || fidnSequence.isEmpty()) {
            return null;
        }
        Sequence sequence = sequence(datasource(), fidnSequence);
        if (sequence == null) {
            createSequence(datasource(), fidnSequence, 1, -1);
            sequence = sequence(datasource(), fidnSequence);
        }
        return sequence;
    }

    /** The next unique feature id (FIDN), from the group's sequence, else from nextFeatureId. */
    public long drawFeatureId() {
        Sequence sequence = sequence();
        return sequence == null ? nextRecordId() : sequence.draw();
    }

    // ---- copies ----

    /** A copy of the state (same group) with its own maps. */
    public ChartState copy() {
        ChartState copy = new ChartState(group, type);
        copy.assign(this);
        return copy;
    }

    /** Takes every value of the other state except its group. */
    public void assign(ChartState other) {
        type = other.type;
        cellInfo = new PropertyMap(other.cellInfo);
        scale = other.scale;
        prjXml = other.prjXml;
        fidnSequence = other.fidnSequence;
        fids = other.fids;
        nextFeatureId = other.nextFeatureId;
        locked = other.locked;
        functional.clear();
        functional.putAll(other.functional);
        features.clear();
        for (Feature feature : other.features) {
            features.add(new Feature(feature.code, feature.acronym, feature.datasetType, feature.name));
        }
        cells.clear();
        cells.addAll(other.cells);
    }

    /**
     * Makes the group `name` in the target datasource with copies of this group's datasets (their
     * fields, records and dataset info) and of this state with the given type; reports each
     * dataset to the progress. Null, leaving nothing behind, when the name is taken or the
     * progress stops.
     */
    public ChartState copyTo(Datasource target, String name, int newType, Progress progress) {
        DatasetGroup newGroup = target.getRootGroup().getChildGroups().create(name);
        if (newGroup == null) {
            return null;
        }
        ChartState copy = new ChartState(newGroup, newType);
        copy.assign(this);
        copy.type = newType;
        Map<String, String> names = new LinkedHashMap<>();
        int count = group.getCount();
        for (int i = 0; i < count; i++) {
            Dataset source = group.get(i);
            if (!(source instanceof DatasetVector)) {
                continue;
            }
            DatasetVector dataset = copy.newDataset(source.getName(), source.getType());
            for (String field : ((DatasetVector) source).getFieldNames()) {
                dataset.addField(field);
            }
            for (Record record : ((DatasetVector) source).getRecords()) {
                dataset.addRecord(record.getGeometry() == null ? null : record.getGeometry().clone(),
                        record.getValues());
            }
            DatasetInfo info = info(source);
            if (info != null) {
                setInfo(dataset, info.copy());
            }
            names.put(source.getName().toUpperCase(), dataset.getName());
            if (progress != null && progress.step((i + 1) * 100 / count, source.getName())) {
                for (String made : names.values()) {
                    target.getDatasets().delete(made);
                }
                target.getRootGroup().getChildGroups().delete(name);
                return null;
            }
        }
        for (Map.Entry<Integer, String> entry : copy.functional.entrySet()) {
            entry.setValue(rename(names, entry.getValue()));
        }
        for (Feature feature : copy.features) {
            feature.name = rename(names, feature.name);
        }
        STATES.put(newGroup, copy);
        return copy;
    }

    private static String rename(Map<String, String> names, String name) {
        String renamed = name == null ? null : names.get(name.toUpperCase());
        return renamed == null ? name : renamed;
    }

    // ---- dataset info ----

    public static DatasetInfo info(Dataset dataset) {
        return dataset == null ? null : DATASETS.get(dataset);
    }

    public static void setInfo(Dataset dataset, DatasetInfo info) {
        DATASETS.put(dataset, info);
    }

    // ---- FIDN sequences ----

    /** The sequences of a datasource by upper-case name, in the order they were made. */
    public static Map<String, Sequence> sequences(Datasource datasource) {
        synchronized (SEQUENCES) {
            return SEQUENCES.computeIfAbsent(datasource, key -> new LinkedHashMap<>());
        }
    }

    public static Sequence sequence(Datasource datasource, String name) {
        return name == null ? null : sequences(datasource).get(name.toUpperCase());
    }

    /** False when the name is missing or taken. */
    public static boolean createSequence(Datasource datasource, String name, long start, long max) {
        Map<String, Sequence> sequences = sequences(datasource);
        synchronized (sequences) {
            if (name == null || name.isEmpty() || sequences.containsKey(name.toUpperCase())) {
                return false;
            }
            Sequence sequence = new Sequence();
            sequence.name = name;
            sequence.start = start;
            sequence.max = max;
            sequence.next = start;
            sequences.put(name.toUpperCase(), sequence);
            return true;
        }
    }

    public static boolean deleteSequence(Datasource datasource, String name) {
        Map<String, Sequence> sequences = sequences(datasource);
        synchronized (sequences) {
            return name != null && sequences.remove(name.toUpperCase()) != null;
        }
    }

    // ---- progress ----

    /**
     * Reports progress to a static callback of a library class, by name, as the engine does
     * through JNI; true when a listener cancelled.
     */
    public static boolean report(String className, String callback, Object[] leading, int percent,
            String title, String message) {
        Class<?> type;
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            type = Class.forName(className, true, loader != null ? loader : ChartState.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return CancelFlag.report(type, callback, leading, percent, title, message);
    }
}
