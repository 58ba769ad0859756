/*
 * Stand-in for the native engine's topology and spatial records, shared by every chart group that
 * has them (S-57 editing groups, S-57 groups, S-101 groups): builds the isolated nodes, connected
 * nodes and edges of a group's feature geometries with the feature-to-spatial pointers, and reads
 * and writes those records (pointers, masking, spatial geometry, spatial attributes).
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Point2D;
import com.torrerio.data.Record;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The spatial records of a chart group. A spatial record is a record of the isolated-node (VI),
 * connected-node (VC) or edge (VE) dataset with an RCID field; its id is its record name and RCID,
 * `110:3`, `120:3` or `130:3`. Its spatial attributes are its other fields (POSACC, QUAPOS, ...).
 * A pointer is a record of the FVP (to nodes) or FVE (to edges) dataset: FRID (the feature's
 * RCID), SPID (the spatial record id), ORNT, USAG, MASK.
 */
public final class Topology {
    /** Kinds of datasets: spatial records, then pointers. */
    public static final int ISOLATED_NODE = 0;
    public static final int CONNECTED_NODE = 1;
    public static final int EDGE = 2;
    public static final int NODE_POINTERS = 3;
    public static final int EDGE_POINTERS = 4;

    /** ORNT, USAG and MASK value for "not relevant" (MaskingIndicator None). */
    public static final int NONE = 255;
    /** ORNT values. */
    public static final int FORWARD = 1;
    public static final int REVERSE = 2;
    /** USAG values. */
    public static final int EXTERIOR = 1;
    public static final int INTERIOR = 2;

    /** Fields of a spatial record that are no spatial attributes. */
    private static final List<String> RESERVED = Arrays.asList("RCID", "DSNM");

    /**
     * Where a kind of chart group keeps its spatial records and pointers, and their record names.
     * The default is the S-57 one: the functional datasets VI, VC, VE, FVP, FVE and record names
     * 110, 120, 130.
     */
    public static class Layout {
        private static final int[] TYPES = {ChartState.VI, ChartState.VC, ChartState.VE, ChartState.FVP,
            ChartState.FVE};
        private static final int[] NAMES = {110, 120, 130};

        /** The dataset of a kind; made when missing and make is true, else null when missing. */
        public DatasetVector dataset(ChartState state, int kind, boolean make) {
            return make ? state.createFunctionalDataset(TYPES[kind]) : state.functionalDataset(TYPES[kind]);
        }

        /** The record name of a kind of spatial record. */
        public int recordName(int kind) {
            return NAMES[kind];
        }
    }

    private static final Layout S57 = new Layout();
    private static final Map<Integer, Layout> LAYOUTS = new ConcurrentHashMap<>();

    /** A feature-to-spatial pointer: a record of a pointer dataset of a group. */
    public static final class Pointer {
        public final ChartState state;
        public final Record record;

        public Pointer(ChartState state, Record record) {
            this.state = state;
            this.record = record;
        }

        public String spatialId() {
            Object id = record.get("SPID");
            return id == null ? null : id.toString();
        }

        public int orientation() {
            return number(record.get("ORNT"), NONE);
        }

        public int usage() {
            return number(record.get("USAG"), NONE);
        }

        public int masking() {
            return number(record.get("MASK"), NONE);
        }

        /** The spatial record it points at, in its own cell (DSNM) when it has one, or null. */
        public Record spatialRecord() {
            return Topology.spatialRecord(state, spatialId(), record.get("DSNM"));
        }
    }

    private Topology() {
    }

    /** Sets the layout of a kind of chart group (ChartDatasetGroupType value). */
    public static void setLayout(int chartType, Layout layout) {
        LAYOUTS.put(chartType, layout);
    }

    public static Layout layout(ChartState state) {
        return LAYOUTS.getOrDefault(state.type, S57);
    }

    /** The id of a spatial record: `<record name>:<RCID>`. */
    public static String spatialId(int recordName, long rcid) {
        return recordName + ":" + rcid;
    }

    // ---- building ----

    /**
     * Rebuilds the group's spatial records and pointers from the geometries of its feature
     * records (a record without an RCID gets one): each point feature gets an isolated node and a
     * node pointer; each line part and region ring becomes an edge between connected nodes, which
     * are shared where end points meet (an edge met again is shared, reversed when its points run
     * the other way), with an edge pointer (ORNT forward or reverse; USAG exterior for a region's
     * first ring, interior for the others, 255 for lines; MASK 255). Steps the progress once per
     * feature dataset. Gives the datasets it wrote, or null, changing no spatial record, when the
     * progress stops.
     */
    public static List<DatasetVector> build(ChartState state, ChartState.Progress progress) {
        Layout layout = layout(state);
        DatasetVector[] datasets = new DatasetVector[EDGE_POINTERS + 1];
        for (int kind = 0; kind < datasets.length; kind++) {
            datasets[kind] = layout.dataset(state, kind, true);
        }
        Builder builder = new Builder(layout, datasets);
        List<DatasetVector> features = state.featureDatasets();
        for (int i = 0; i < features.size(); i++) {
            for (Record record : features.get(i).getRecords()) {
                if (record.getGeometry() == null) {
                    continue;
                }
                if (!(record.get("RCID") instanceof Number)) {
                    record.set("RCID", state.nextRecordId());
                }
                builder.add(((Number) record.get("RCID")).longValue(), record.getGeometry());
            }
            if (progress != null && progress.step((i + 1) * 100 / features.size(), features.get(i).getName())) {
                return null;
            }
        }
        return builder.commit();
    }

    /** The spatial records and pointers made from the features, written at the end. */
    private static final class Builder {
        private final Layout m_layout;
        private final DatasetVector[] m_datasets;
        private final Map<DatasetVector, List<Object[]>> m_pending = new IdentityHashMap<>();
        private final Map<Point2D, String> m_nodes = new HashMap<>();
        private final Map<List<Point2D>, String> m_edges = new HashMap<>();

        Builder(Layout layout, DatasetVector[] datasets) {
            m_layout = layout;
            m_datasets = datasets;
            for (DatasetVector dataset : datasets) {
                m_pending.put(dataset, new ArrayList<>());
            }
        }

        void add(long frid, Geometry geometry) {
            GeometryType type = geometry.getType();
            if (type == GeometryType.GEOPOINT || type == GeometryType.GEOPOINT3D) {
                pointer(NODE_POINTERS, frid, spatial(ISOLATED_NODE, geometry.clone()), NONE, NONE);
            } else if (type == GeometryType.GEOLINE) {
                for (int part = 0; part < geometry.getPartCount(); part++) {
                    edge(frid, geometry.getPart(part), NONE);
                }
            } else if (type == GeometryType.GEOREGION) {
                for (int part = 0; part < geometry.getPartCount(); part++) {
                    Point2D[] ring = geometry.getPart(part);
                    if (ring.length > 0 && !ring[0].equals(ring[ring.length - 1])) {
                        ring = Arrays.copyOf(ring, ring.length + 1);
                        ring[ring.length - 1] = ring[0];
                    }
                    edge(frid, ring, part == 0 ? EXTERIOR : INTERIOR);
                }
            }
        }

        private void edge(long frid, Point2D[] points, int usage) {
            if (points.length == 0) {
                return;
            }
            List<Point2D> key = Arrays.asList(points);
            List<Point2D> reversed = new ArrayList<>(key);
            Collections.reverse(reversed);
            String id = m_edges.get(key);
            int orientation = FORWARD;
            if (id == null && m_edges.containsKey(reversed)) {
                id = m_edges.get(reversed);
                orientation = REVERSE;
            }
            if (id == null) {
                node(points[0]);
                node(points[points.length - 1]);
                id = spatial(EDGE, new GeoLine(points));
                m_edges.put(key, id);
            }
            pointer(EDGE_POINTERS, frid, id, orientation, usage);
        }

        private void node(Point2D point) {
            if (!m_nodes.containsKey(point)) {
                m_nodes.put(point, spatial(CONNECTED_NODE, new GeoPoint(point.getX(), point.getY())));
            }
        }

        /** A new spatial record of the kind; gives its id. */
        private String spatial(int kind, Geometry geometry) {
            List<Object[]> records = m_pending.get(m_datasets[kind]);
            long rcid = records.size() + 1;
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("RCID", rcid);
            records.add(new Object[] {geometry, values});
            return spatialId(m_layout.recordName(kind), rcid);
        }

        private void pointer(int kind, long frid, String spid, int orientation, int usage) {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("FRID", frid);
            values.put("SPID", spid);
            values.put("ORNT", orientation);
            values.put("USAG", usage);
            values.put("MASK", NONE);
            m_pending.get(m_datasets[kind]).add(new Object[] {null, values});
        }

        @SuppressWarnings("unchecked")
        List<DatasetVector> commit() {
            List<DatasetVector> written = new ArrayList<>();
            for (DatasetVector dataset : m_datasets) {
                if (!written.contains(dataset)) {
                    written.add(dataset);
                    dataset.getRecords().clear();
                }
            }
            for (DatasetVector dataset : written) {
                for (Object[] record : m_pending.get(dataset)) {
                    dataset.addRecord((Geometry) record[0], (Map<String, Object>) record[1]);
                }
            }
            return written;
        }
    }

    // ---- spatial records ----

    /** The dataset of the spatial record with that id, or null. */
    public static DatasetVector spatialDataset(ChartState state, String id) {
        int[] parts = parse(id);
        if (parts == null) {
            return null;
        }
        Layout layout = layout(state);
        for (int kind = ISOLATED_NODE; kind <= EDGE; kind++) {
            if (layout.recordName(kind) == parts[0]) {
                return layout.dataset(state, kind, false);
            }
        }
        return null;
    }

    /** The spatial record with that id, or null. */
    public static Record spatialRecord(ChartState state, String id) {
        return spatialRecord(state, id, null);
    }

    /** The spatial record with that id in the cell (DSNM), any cell when it is null; or null. */
    public static Record spatialRecord(ChartState state, String id, Object cell) {
        DatasetVector dataset = spatialDataset(state, id);
        if (dataset == null) {
            return null;
        }
        long rcid = parse(id)[1];
        for (Record record : dataset.getRecords()) {
            if (record.get("RCID") instanceof Number && ((Number) record.get("RCID")).longValue() == rcid
                    && (cell == null || cell.equals(record.get("DSNM")))) {
                return record;
            }
        }
        return null;
    }

    /** A copy of the geometry of the spatial record, or null. */
    public static Geometry geometry(ChartState state, String id) {
        Record record = spatialRecord(state, id);
        return record == null || record.getGeometry() == null ? null : record.getGeometry().clone();
    }

    /** The spatial attributes of the record by acronym, in field order; empty when it is missing. */
    public static Map<String, Object> attributes(ChartState state, String id) {
        return attributes(spatialRecord(state, id));
    }

    /** The spatial attributes of a spatial record by acronym, in field order; empty when it is null. */
    public static Map<String, Object> attributes(Record record) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        if (record != null) {
            for (Map.Entry<String, Object> entry : record.getValues().entrySet()) {
                if (entry.getValue() != null && !RESERVED.contains(entry.getKey())) {
                    attributes.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return attributes;
    }

    /** One spatial attribute, or null. */
    public static Object attribute(ChartState state, String id, String acronym) {
        return acronym == null ? null : attributes(state, id).get(acronym.toUpperCase());
    }

    /** Sets a spatial attribute; false when the record is missing or the name is no attribute's. */
    public static boolean setAttribute(ChartState state, String id, String acronym, Object value) {
        Record record = spatialRecord(state, id);
        if (record == null || acronym == null || acronym.isEmpty() || RESERVED.contains(acronym.toUpperCase())) {
            return false;
        }
        spatialDataset(state, id).addField(acronym);
        record.set(acronym, value);
        return true;
    }

    // ---- pointers ----

    /**
     * The pointers of the feature with that RCID: to nodes for a point geometry type (GeometryType
     * value), to edges for a line or region type, in record order.
     */
    public static List<Pointer> pointers(ChartState state, long featureRcid, int geometryType) {
        Layout layout = layout(state);
        List<Integer> names = new ArrayList<>();
        if (geometryType == GeometryType.GEOPOINT.value() || geometryType == GeometryType.GEOPOINT3D.value()) {
            names.add(layout.recordName(ISOLATED_NODE));
            names.add(layout.recordName(CONNECTED_NODE));
        } else if (geometryType == GeometryType.GEOLINE.value() || geometryType == GeometryType.GEOREGION.value()) {
            names.add(layout.recordName(EDGE));
        }
        List<Pointer> pointers = new ArrayList<>();
        for (Pointer pointer : pointers(state, featureRcid)) {
            int[] spid = parse(pointer.spatialId());
            if (spid != null && names.contains(spid[0])) {
                pointers.add(pointer);
            }
        }
        return pointers;
    }

    /** Every pointer of the feature with that RCID. */
    public static List<Pointer> pointers(ChartState state, long featureRcid) {
        Layout layout = layout(state);
        List<Pointer> pointers = new ArrayList<>();
        List<DatasetVector> seen = new ArrayList<>();
        for (int kind = NODE_POINTERS; kind <= EDGE_POINTERS; kind++) {
            DatasetVector dataset = layout.dataset(state, kind, false);
            if (dataset == null || seen.contains(dataset)) {
                continue;
            }
            seen.add(dataset);
            for (Record record : dataset.getRecords()) {
                if (record.get("FRID") instanceof Number && ((Number) record.get("FRID")).longValue() == featureRcid) {
                    pointers.add(new Pointer(state, record));
                }
            }
        }
        return pointers;
    }

    /** The pointer of the feature with that RCID to the spatial record, or null. */
    public static Pointer pointer(ChartState state, long featureRcid, String spatialId) {
        for (Pointer pointer : pointers(state, featureRcid)) {
            if (pointer.spatialId() != null && pointer.spatialId().equals(spatialId)) {
                return pointer;
            }
        }
        return null;
    }

    /** The MASK of the pointer; 255 (none) when there is no such pointer. */
    public static int masking(ChartState state, long featureRcid, String spatialId) {
        Pointer pointer = pointer(state, featureRcid, spatialId);
        return pointer == null ? NONE : pointer.masking();
    }

    /** Sets the MASK of the pointer; false when there is no such pointer. */
    public static boolean setMasking(ChartState state, long featureRcid, String spatialId, int masking) {
        Pointer pointer = pointer(state, featureRcid, spatialId);
        if (pointer == null) {
            return false;
        }
        pointer.record.set("MASK", masking);
        return true;
    }

    /** Handles of new pointer objects (what S57FeatureToSpatialPointerNative reads). */
    public static long[] pointerHandles(ChartState state, long featureRcid, int geometryType) {
        return Handles.putAll(pointers(state, featureRcid, geometryType));
    }

    // ---- helpers ----

    /** Record name and RCID of a spatial record id, or null. */
    private static int[] parse(String id) {
        String[] parts = id == null ? new String[0] : id.split(":");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int number(Object value, int otherwise) {
        return value instanceof Number ? ((Number) value).intValue() : otherwise;
    }
}
