/*
 * Stand-in for the native engine's S-57 data validation: the sixteen checks of an S-57 editing
 * group, each the plainest rule that its name asks for, computed from the group's records; and
 * the error files that keep their findings.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.GeoPoint3D;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Point2D;
import com.torrerio.data.Record;
import com.torrerio.wrapj.S57ChartErrorNative.ChartError;
import com.torrerio.wrapj.S57ChartErrorNative.ObjectId;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class S57DataValidationNative {
    /** The checks in S57ValidationActionType order: a check's action type is 1 << its place. */
    static final List<String> CHECKS = List.of("DataCoverage", "DuplicateObjects", "InvalidAttributes",
            "InvalidChainNodeTopology", "InvalidCollections", "InvalidDepthAreaAndContour",
            "InvalidManatoryAttributes", "InvalidMasterSlaves", "InvalidObjects", "InvalidSoundings",
            "MultiPartObjects", "ObjectsHavePseudoNodes", "ObjectsHaveRedundantVertexs", "ObjectsIntersectSelves",
            "ObjectsOverlap", "SplitObjects");
    /** Fields that identify a record rather than describe it. */
    static final List<String> IDS = List.of("FOID", "RCID", "DSNM");
    /** FeatureTypeChart value of a collection class. */
    private static final int COLLECTION = 3;
    /** RIND values. */
    private static final int SLAVE = 2;
    private static final int PEER = 3;

    private S57DataValidationNative() {
    }

    /** A feature dataset of the group and the class it holds. */
    record Entry(String acronym, int code, DatasetVector dataset) {
    }

    // ---- the validator ----

    public static long jni_New(long groupHandle) {
        return Handles.put(new ChartState[] {ChartState.of(groupHandle)});
    }

    public static void jni_SetS57EditGroup(long handle, long groupHandle) {
        Handles.<ChartState[]>get(handle)[0] = ChartState.of(groupHandle);
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    private static ChartState state(long handle) {
        return Handles.<ChartState[]>get(handle)[0];
    }

    /** The group's feature datasets with their classes, each dataset once. */
    static List<Entry> entries(ChartState state) {
        List<Entry> entries = new ArrayList<>();
        Set<DatasetVector> seen = new HashSet<>();
        for (ChartState.Feature feature : state.features) {
            DatasetVector dataset = state.dataset(feature.name);
            if (dataset != null && seen.add(dataset)) {
                entries.add(new Entry(feature.acronym, feature.code, dataset));
            }
        }
        return entries;
    }

    /** The entries of the classes named (none for null). */
    private static List<Entry> entries(ChartState state, String[] acronyms) {
        List<Entry> entries = new ArrayList<>();
        for (Entry entry : entries(state)) {
            for (String acronym : acronyms == null ? new String[0] : acronyms) {
                if (acronym != null && acronym.equalsIgnoreCase(entry.acronym)) {
                    entries.add(entry);
                    break;
                }
            }
        }
        return entries;
    }

    /** An error of the check on a record (none for a cell error). */
    static ChartError error(int errorType, String check, String information, DatasetVector dataset, Record record) {
        ChartError error = new ChartError(errorType, check, 1 << CHECKS.indexOf(check), information);
        if (record != null) {
            error.object = ObjectId.of(dataset, record);
        }
        return error;
    }

    private static long[] handles(List<ChartError> errors) {
        return Handles.putAll(errors);
    }

    /** The values of a record's fields that describe it (not its ids), without empty ones. */
    static Map<String, Object> attributes(Record record) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> value : record.getValues().entrySet()) {
            if (!IDS.contains(value.getKey()) && value.getValue() != null && !value.getValue().toString().isEmpty()) {
                values.put(value.getKey(), value.getValue());
            }
        }
        return values;
    }

    /** A number of a value (a number or a numeric text), or null. */
    static Double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? null : Double.valueOf(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Whether a value fits an attribute of the AttributeTypeChart type: F (3) numeric, I (4) a whole
     * number; E (1), and each comma-separated item of L (2), among the ids (not checked without ids).
     */
    static boolean fits(int type, Object value, Collection<Integer> ids) {
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return true;
        }
        if (type == 3 || type == 4) {
            Double number = number(text);
            return number != null && (type == 3 || number == Math.rint(number));
        }
        if ((type != 1 && type != 2) || ids.isEmpty()) {
            return true;
        }
        for (String item : type == 1 ? new String[] {text} : text.split(",")) {
            Double id = number(item);
            if (id == null || id != Math.rint(id) || !ids.contains(id.intValue())) {
                return false;
            }
        }
        return true;
    }

    private static String foid(Record record) {
        Object foid = record.get("FOID");
        return foid == null ? "" : foid.toString();
    }

    // ---- cell and attribute checks ----

    public static long[] jni_ValidateDataCoverage(long handle) {
        for (Entry entry : entries(state(handle))) {
            if ("M_COVR".equalsIgnoreCase(entry.acronym) && entry.dataset.getRecordCount() > 0) {
                return new long[0];
            }
        }
        return handles(List.of(error(S57ChartErrorNative.CELL_ERROR, "DataCoverage",
                "The group has no M_COVR feature record.", null, null)));
    }

    public static long[] jni_ValidateDuplicateObjects(long handle) {
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries(state(handle))) {
            List<Record> records = entry.dataset.getRecords();
            for (int i = 1; i < records.size(); i++) {
                Record record = records.get(i);
                for (Record earlier : records.subList(0, i)) {
                    if (sameGeometry(record.getGeometry(), earlier.getGeometry())
                            && attributes(record).equals(attributes(earlier))) {
                        ChartError error = error(S57ChartErrorNative.FEATURE_ERROR, "DuplicateObjects",
                                entry.dataset.getName() + " " + record.getID() + " repeats " + earlier.getID(),
                                entry.dataset, record);
                        error.references.add(ObjectId.of(entry.dataset, earlier));
                        errors.add(error);
                        break;
                    }
                }
            }
        }
        return handles(errors);
    }

    private static boolean sameGeometry(Geometry a, Geometry b) {
        return a == null ? b == null : a.equalsGeometry(b);
    }

    public static long[] jni_ValidateInvalidAttributes(long handle) {
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries(state(handle))) {
            for (Record record : entry.dataset.getRecords()) {
                for (Map.Entry<String, Object> value : attributes(record).entrySet()) {
                    S57Catalogue.Attribute attribute = S57Catalogue.attribute(value.getKey());
                    if (attribute == null) {
                        continue;
                    }
                    List<Integer> ids = new ArrayList<>();
                    for (S57Catalogue.ExpectedInput input : attribute.expectedInputs()) {
                        ids.add(input.id());
                    }
                    if (!fits(attribute.type(), value.getValue(), ids)) {
                        errors.add(error(S57ChartErrorNative.FEATURE_ERROR, "InvalidAttributes",
                                value.getKey() + "=" + value.getValue(), entry.dataset, record));
                    }
                }
            }
        }
        return handles(errors);
    }

    public static long[] jni_ValidateInvalidDepthAreaAndContour(long handle) {
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries(state(handle))) {
            if (!"DEPARE".equalsIgnoreCase(entry.acronym)) {
                continue;
            }
            for (Record record : entry.dataset.getRecords()) {
                Double low = number(record.get("DRVAL1"));
                Double high = number(record.get("DRVAL2"));
                if (low == null || (high != null && low > high)) {
                    errors.add(error(S57ChartErrorNative.FEATURE_ERROR, "InvalidDepthAreaAndContour",
                            "DRVAL1=" + record.get("DRVAL1") + " DRVAL2=" + record.get("DRVAL2"), entry.dataset,
                            record));
                }
            }
        }
        return handles(errors);
    }

    public static long[] jni_ValidateInvalidManatoryAttributes(long handle) {
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries(state(handle))) {
            S57Catalogue.ObjectClass spec = entry.acronym == null ? null : S57Catalogue.specObject(entry.acronym);
            for (Record record : spec == null ? List.<Record>of() : entry.dataset.getRecords()) {
                List<String> missing = new ArrayList<>(spec.mandatory());
                missing.removeAll(attributes(record).keySet());
                if (!missing.isEmpty()) {
                    errors.add(error(S57ChartErrorNative.FEATURE_ERROR, "InvalidManatoryAttributes",
                            "Missing " + String.join(",", missing), entry.dataset, record));
                }
            }
        }
        return handles(errors);
    }

    public static long[] jni_ValidateInvalidObjects(long handle) {
        List<Entry> entries = entries(state(handle));
        Map<String, List<ObjectId>> holders = new HashMap<>();
        for (Entry entry : entries) {
            for (Record record : entry.dataset.getRecords()) {
                holders.computeIfAbsent(foid(record), foid -> new ArrayList<>()).add(ObjectId.of(entry.dataset, record));
            }
        }
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries) {
            boolean known = (entry.acronym != null && S57Catalogue.objectClass(entry.acronym) != null)
                    || (entry.code != 0 && S57Catalogue.objectClass(entry.code) != null);
            for (Record record : entry.dataset.getRecords()) {
                String foid = foid(record);
                if (foid.isEmpty() || holders.get(foid).size() > 1) {
                    ChartError error = error(S57ChartErrorNative.ID_ERROR, "InvalidObjects",
                            foid.isEmpty() ? "FOID is empty" : "FOID " + foid + " is not unique", entry.dataset, record);
                    for (ObjectId holder : foid.isEmpty() ? List.<ObjectId>of() : holders.get(foid)) {
                        if (holder.dataset != entry.dataset || holder.smID != record.getID()) {
                            error.references.add(holder);
                        }
                    }
                    errors.add(error);
                }
                if (!known) {
                    errors.add(error(S57ChartErrorNative.FEATURE_ERROR, "InvalidObjects",
                            "Unknown object class " + entry.acronym, entry.dataset, record));
                }
            }
        }
        return handles(errors);
    }

    // ---- relationships ----

    public static long[] jni_ValidateInvalidCollections(long handle) {
        return relations(state(handle), "InvalidCollections", PEER);
    }

    public static long[] jni_ValidateInvalidMasterSlaves(long handle) {
        return relations(state(handle), "InvalidMasterSlaves", SLAVE);
    }

    /**
     * An error on each record (a collection for peers, any feature for slaves) with a pointer of
     * the RIND to a FOID that no feature record of the group holds; the missing FOIDs are its
     * references.
     */
    private static long[] relations(ChartState state, String check, int rind) {
        List<Entry> entries = entries(state);
        Set<String> foids = new HashSet<>();
        for (Entry entry : entries) {
            for (Record record : entry.dataset.getRecords()) {
                foids.add(foid(record));
            }
        }
        Map<String, List<String>> pointers = new HashMap<>();
        DatasetVector relations = state.functionalDataset(ChartState.RS);
        for (Record relation : relations == null ? List.<Record>of() : relations.getRecords()) {
            Double indicator = number(relation.get("RIND"));
            if (indicator != null && indicator == rind && relation.get("LNAM") != null) {
                pointers.computeIfAbsent(foid(relation), foid -> new ArrayList<>()).add(relation.get("LNAM").toString());
            }
        }
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries) {
            S57Catalogue.ObjectClass objectClass = entry.acronym == null ? null : S57Catalogue.objectClass(entry.acronym);
            if (rind == PEER && (objectClass == null || objectClass.type() != COLLECTION)) {
                continue;
            }
            for (Record record : entry.dataset.getRecords()) {
                List<String> missing = new ArrayList<>(pointers.getOrDefault(foid(record), List.of()));
                missing.removeAll(foids);
                if (!missing.isEmpty()) {
                    ChartError error = error(S57ChartErrorNative.FEATURE_ERROR, check,
                            "No feature holds " + String.join(",", missing), entry.dataset, record);
                    for (String foid : missing) {
                        error.references.add(new ObjectId(null, 0, null, foid));
                    }
                    errors.add(error);
                }
            }
        }
        return handles(errors);
    }

    // ---- topology and soundings ----

    public static long[] jni_ValidateInvalidChainNodeTopology(long handle) {
        ChartState state = state(handle);
        DatasetVector nodes = state.functionalDataset(ChartState.VC);
        DatasetVector edges = state.functionalDataset(ChartState.VE);
        DatasetVector pointers = state.functionalDataset(ChartState.FVE);
        Set<Point2D> points = new HashSet<>();
        for (Record node : nodes == null ? List.<Record>of() : nodes.getRecords()) {
            if (node.getGeometry() != null) {
                points.add(node.getGeometry().getPart(0)[0]);
            }
        }
        List<ChartError> errors = new ArrayList<>();
        for (Record edge : edges == null ? List.<Record>of() : edges.getRecords()) {
            Geometry line = edge.getGeometry();
            Point2D[] part = line == null || line.getPartCount() == 0 ? new Point2D[0] : line.getPart(0);
            if (part.length == 0 || !points.contains(part[0]) || !points.contains(part[part.length - 1])) {
                ChartError error = error(S57ChartErrorNative.CHAIN_NODE_ERROR, "InvalidChainNodeTopology",
                        "Edge " + edge.get("RCID") + " does not end at connected nodes", edges, edge);
                // It refers to the features whose edge pointers name the edge.
                String edgeId = Topology.spatialId(Topology.layout(state).recordName(Topology.EDGE),
                        ((Number) edge.get("RCID")).longValue());
                for (Record pointer : pointers == null ? List.<Record>of() : pointers.getRecords()) {
                    if (!edgeId.equals(pointer.get("SPID"))) {
                        continue;
                    }
                    for (Entry entry : entries(state)) {
                        for (Record feature : entry.dataset.getRecords()) {
                            if (String.valueOf(pointer.get("FRID")).equals(String.valueOf(feature.get("RCID")))) {
                                error.references.add(ObjectId.of(entry.dataset, feature));
                            }
                        }
                    }
                }
                errors.add(error);
            }
        }
        return handles(errors);
    }

    public static long[] jni_ValidateInvalidSoundings(long handle) {
        List<Entry> entries = entries(state(handle));
        List<ChartError> errors = new ArrayList<>();
        for (Entry soundings : entries) {
            if (!"SOUNDG".equalsIgnoreCase(soundings.acronym)) {
                continue;
            }
            for (Record sounding : soundings.dataset.getRecords()) {
                if (!(sounding.getGeometry() instanceof GeoPoint3D)) {
                    continue;
                }
                GeoPoint3D point = (GeoPoint3D) sounding.getGeometry();
                for (Entry areas : entries) {
                    for (Record area : "DEPARE".equalsIgnoreCase(areas.acronym) ? areas.dataset.getRecords()
                            : List.<Record>of()) {
                        Double low = number(area.get("DRVAL1"));
                        Double high = number(area.get("DRVAL2"));
                        if (area.getGeometry() instanceof GeoRegion
                                && ((GeoRegion) area.getGeometry()).contains(point.getPart(0)[0])
                                && ((low != null && point.getZ() < low) || (high != null && point.getZ() > high))) {
                            ChartError error = error(S57ChartErrorNative.FEATURE_ERROR, "InvalidSoundings",
                                    "Depth " + point.getZ() + " outside " + low + ".." + high, soundings.dataset,
                                    sounding);
                            error.references.add(ObjectId.of(areas.dataset, area));
                            errors.add(error);
                        }
                    }
                }
            }
        }
        return handles(errors);
    }

    // ---- geometry checks of the classes named ----

    private static boolean isType(Record record, GeometryType... types) {
        return record.getGeometry() != null && Arrays.asList(types).contains(record.getGeometry().getType());
    }

    private static ChartError spatial(String check, String information, Entry entry, Record record) {
        return error(S57ChartErrorNative.SPATIAL_ERROR, check, information, entry.dataset, record);
    }

    public static long[] jni_ValidateMultiPartObjects(long handle, String[] strFeatureAcronyms) {
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries(state(handle), strFeatureAcronyms)) {
            for (Record record : entry.dataset.getRecords()) {
                if (isType(record, GeometryType.GEOREGION) && record.getGeometry().getPartCount() > 1) {
                    errors.add(spatial("MultiPartObjects", record.getGeometry().getPartCount() + " parts", entry, record));
                }
            }
        }
        return handles(errors);
    }

    /** The first and last points of each part of a line. */
    private static Set<Point2D> ends(Geometry line) {
        Set<Point2D> ends = new HashSet<>();
        for (int i = 0; i < line.getPartCount(); i++) {
            Point2D[] part = line.getPart(i);
            if (part.length > 0) {
                ends.add(part[0]);
                ends.add(part[part.length - 1]);
            }
        }
        return ends;
    }

    public static long[] jni_ValidateObjectsHavePseudoNodes(long handle, String[] strFeatureAcronyms) {
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries(state(handle), strFeatureAcronyms)) {
            List<Record> lines = new ArrayList<>();
            for (Record record : entry.dataset.getRecords()) {
                if (isType(record, GeometryType.GEOLINE)) {
                    lines.add(record);
                }
            }
            for (int i = 0; i < lines.size(); i++) {
                for (Record other : lines.subList(i + 1, lines.size())) {
                    Set<Point2D> shared = ends(lines.get(i).getGeometry());
                    shared.retainAll(ends(other.getGeometry()));
                    if (shared.isEmpty() || !attributes(lines.get(i)).equals(attributes(other))) {
                        continue;
                    }
                    ChartError error = spatial("ObjectsHavePseudoNodes", "Lines " + lines.get(i).getID() + " and "
                            + other.getID() + " meet with equal attributes", entry, lines.get(i));
                    error.references.add(ObjectId.of(entry.dataset, other));
                    for (Point2D node : shared) {
                        error.geometries.add(new GeoPoint(node.getX(), node.getY()));
                    }
                    errors.add(error);
                }
            }
        }
        return handles(errors);
    }

    public static long[] jni_ValidateObjectsHaveRedundantVertexs(long handle, String[] strFeatureAcronyms) {
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries(state(handle), strFeatureAcronyms)) {
            for (Record record : entry.dataset.getRecords()) {
                if (!isType(record, GeometryType.GEOLINE, GeometryType.GEOREGION)) {
                    continue;
                }
                ChartError error = spatial("ObjectsHaveRedundantVertexs", "Repeated vertices", entry, record);
                for (int part = 0; part < record.getGeometry().getPartCount(); part++) {
                    Point2D[] points = record.getGeometry().getPart(part);
                    for (int i = 1; i < points.length; i++) {
                        if (points[i].equals(points[i - 1])) {
                            error.geometries.add(new GeoPoint(points[i].getX(), points[i].getY()));
                        }
                    }
                }
                if (!error.geometries.isEmpty()) {
                    errors.add(error);
                }
            }
        }
        return handles(errors);
    }

    /** The points of a part; a region's ring closed (its first point repeated at its end). */
    private static Point2D[] closed(Point2D[] points, boolean ring) {
        if (!ring || points.length == 0 || points[0].equals(points[points.length - 1])) {
            return points;
        }
        Point2D[] closed = Arrays.copyOf(points, points.length + 1);
        closed[points.length] = points[0];
        return closed;
    }

    /** The points without repeated consecutive ones. */
    private static Point2D[] distinct(Point2D[] points) {
        List<Point2D> distinct = new ArrayList<>();
        for (Point2D point : points) {
            if (distinct.isEmpty() || !point.equals(distinct.get(distinct.size() - 1))) {
                distinct.add(point);
            }
        }
        return distinct.toArray(new Point2D[0]);
    }

    /**
     * Where segments ab and cd meet, or null (parallel segments never meet); with strict, only a
     * point inside both segments counts.
     */
    private static Point2D crossing(Point2D a, Point2D b, Point2D c, Point2D d, boolean strict) {
        double rx = b.getX() - a.getX();
        double ry = b.getY() - a.getY();
        double sx = d.getX() - c.getX();
        double sy = d.getY() - c.getY();
        double denominator = rx * sy - ry * sx;
        if (denominator == 0) {
            return null;
        }
        double qx = c.getX() - a.getX();
        double qy = c.getY() - a.getY();
        double t = (qx * sy - qy * sx) / denominator;
        double u = (qx * ry - qy * rx) / denominator;
        boolean inside = strict ? t > 0 && t < 1 && u > 0 && u < 1 : t >= 0 && t <= 1 && u >= 0 && u <= 1;
        return inside ? new Point2D(a.getX() + t * rx, a.getY() + t * ry) : null;
    }

    public static long[] jni_ValidateObjectsIntersectSelves(long handle, String[] strFeatureAcronyms) {
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries(state(handle), strFeatureAcronyms)) {
            for (Record record : entry.dataset.getRecords()) {
                if (!isType(record, GeometryType.GEOLINE, GeometryType.GEOREGION)) {
                    continue;
                }
                boolean ring = record.getGeometry().getType() == GeometryType.GEOREGION;
                ChartError error = spatial("ObjectsIntersectSelves", "Segments cross", entry, record);
                for (int part = 0; part < record.getGeometry().getPartCount(); part++) {
                    Point2D[] p = distinct(closed(record.getGeometry().getPart(part), ring));
                    int segments = p.length - 1;
                    boolean loop = segments > 1 && p[0].equals(p[segments]);
                    for (int i = 0; i < segments; i++) {
                        for (int j = i + 2; j < segments; j++) {
                            Point2D cross = loop && i == 0 && j == segments - 1 ? null
                                    : crossing(p[i], p[i + 1], p[j], p[j + 1], false);
                            if (cross != null) {
                                error.geometries.add(new GeoPoint(cross.getX(), cross.getY()));
                            }
                        }
                    }
                }
                if (!error.geometries.isEmpty()) {
                    errors.add(error);
                }
            }
        }
        return handles(errors);
    }

    /** The edges of a region's rings, each as its two points. */
    private static List<Point2D[]> edges(Geometry region) {
        List<Point2D[]> edges = new ArrayList<>();
        for (int part = 0; part < region.getPartCount(); part++) {
            Point2D[] p = closed(region.getPart(part), true);
            for (int i = 0; i + 1 < p.length; i++) {
                edges.add(new Point2D[] {p[i], p[i + 1]});
            }
        }
        return edges;
    }

    /** Whether the point lies inside the region and not on its boundary. */
    private static boolean inside(GeoRegion region, Point2D point) {
        for (Point2D[] edge : edges(region)) {
            double cross = (edge[1].getX() - edge[0].getX()) * (point.getY() - edge[0].getY())
                    - (edge[1].getY() - edge[0].getY()) * (point.getX() - edge[0].getX());
            if (cross == 0 && Math.min(edge[0].getX(), edge[1].getX()) <= point.getX()
                    && point.getX() <= Math.max(edge[0].getX(), edge[1].getX())
                    && Math.min(edge[0].getY(), edge[1].getY()) <= point.getY()
                    && point.getY() <= Math.max(edge[0].getY(), edge[1].getY())) {
                return false;
            }
        }
        return region.contains(point);
    }

    /**
     * Whether two regions' areas overlap: equal regions, edges that cross inside both, or a vertex
     * or edge middle of one inside the other.
     */
    private static boolean overlap(GeoRegion a, GeoRegion b) {
        if (a.equalsGeometry(b)) {
            return true;
        }
        for (Point2D[] edge : edges(a)) {
            for (Point2D[] other : edges(b)) {
                if (crossing(edge[0], edge[1], other[0], other[1], true) != null) {
                    return true;
                }
            }
        }
        return samples(a, b) || samples(b, a);
    }

    private static boolean samples(GeoRegion from, GeoRegion region) {
        for (Point2D[] edge : edges(from)) {
            Point2D middle = new Point2D((edge[0].getX() + edge[1].getX()) / 2, (edge[0].getY() + edge[1].getY()) / 2);
            if (inside(region, edge[0]) || inside(region, middle)) {
                return true;
            }
        }
        return false;
    }

    public static long[] jni_ValidateObjectsOverlap(long handle, String[] strFeatureAcronyms) {
        List<Object[]> regions = new ArrayList<>();
        for (Entry entry : entries(state(handle), strFeatureAcronyms)) {
            for (Record record : entry.dataset.getRecords()) {
                if (isType(record, GeometryType.GEOREGION)) {
                    regions.add(new Object[] {entry, record});
                }
            }
        }
        List<ChartError> errors = new ArrayList<>();
        for (int i = 0; i < regions.size(); i++) {
            for (int j = i + 1; j < regions.size(); j++) {
                Entry entry = (Entry) regions.get(i)[0];
                Record record = (Record) regions.get(i)[1];
                Record other = (Record) regions.get(j)[1];
                if (overlap((GeoRegion) record.getGeometry(), (GeoRegion) other.getGeometry())) {
                    ChartError error = spatial("ObjectsOverlap", "Regions overlap", entry, record);
                    error.references.add(ObjectId.of(((Entry) regions.get(j)[0]).dataset, other));
                    errors.add(error);
                }
            }
        }
        return handles(errors);
    }

    public static long[] jni_ValidateSplitObjects(long handle, String[] strFeatureAcronyms) {
        List<ChartError> errors = new ArrayList<>();
        for (Entry entry : entries(state(handle), strFeatureAcronyms)) {
            for (Record record : entry.dataset.getRecords()) {
                if (!isType(record, GeometryType.GEOLINE) || record.getGeometry().getPartCount() < 2) {
                    continue;
                }
                Geometry line = record.getGeometry();
                Set<Point2D> joined = new HashSet<>(ends(new GeoLine(line.getPart(0))));
                List<Integer> left = new ArrayList<>();
                for (int i = 1; i < line.getPartCount(); i++) {
                    left.add(i);
                }
                for (boolean grew = true; grew;) {
                    grew = false;
                    for (Integer part : new ArrayList<>(left)) {
                        Set<Point2D> ends = ends(new GeoLine(line.getPart(part)));
                        if (!java.util.Collections.disjoint(ends, joined)) {
                            joined.addAll(ends);
                            left.remove(part);
                            grew = true;
                        }
                    }
                }
                if (!left.isEmpty()) {
                    errors.add(spatial("SplitObjects", "Parts do not connect", entry, record));
                }
            }
        }
        return handles(errors);
    }

    // ---- error files ----

    private static String encode(String text) {
        return URLEncoder.encode(text == null ? "" : text, StandardCharsets.UTF_8);
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static String object(ObjectId object) {
        return object == null ? "" : encode(object.dataset == null ? "" : object.dataset.getName()) + ","
                + object.smID + "," + encode(object.rcid) + "," + encode(object.foid);
    }

    private static ObjectId object(ChartState state, String text) {
        if (text.isEmpty()) {
            return null;
        }
        String[] parts = text.split(",", -1);
        String name = decode(parts[0]);
        return new ObjectId(name.isEmpty() ? null : state.dataset(name), Integer.parseInt(parts[1]),
                decode(parts[2]), decode(parts[3]));
    }

    /** A geometry as `<GeometryType value>,<z>,<part>,...`, a part as `x y x y ...`. */
    private static String geometry(Geometry geometry) {
        StringBuilder text = new StringBuilder().append(geometry.getType().value()).append(',')
                .append(geometry instanceof GeoPoint3D ? ((GeoPoint3D) geometry).getZ() : 0);
        for (int i = 0; i < geometry.getPartCount(); i++) {
            text.append(',');
            for (Point2D point : geometry.getPart(i)) {
                text.append(point.getX()).append(' ').append(point.getY()).append(' ');
            }
        }
        return text.toString().trim();
    }

    private static Geometry geometry(String text) {
        String[] fields = text.split(",", -1);
        Point2D[][] parts = new Point2D[fields.length - 2][];
        for (int i = 0; i < parts.length; i++) {
            String[] numbers = fields[i + 2].trim().split(" ");
            parts[i] = new Point2D[numbers.length / 2];
            for (int j = 0; j < parts[i].length; j++) {
                parts[i][j] = new Point2D(Double.parseDouble(numbers[2 * j]), Double.parseDouble(numbers[2 * j + 1]));
            }
        }
        int type = Integer.parseInt(fields[0]);
        if (type == GeometryType.GEOPOINT.value()) {
            return new GeoPoint(parts[0][0].getX(), parts[0][0].getY());
        } else if (type == GeometryType.GEOPOINT3D.value()) {
            return new GeoPoint3D(parts[0][0].getX(), parts[0][0].getY(), Double.parseDouble(fields[1]));
        }
        return type == GeometryType.GEOLINE.value() ? new GeoLine(parts) : new GeoRegion(parts);
    }

    private static String list(List<String> items) {
        return String.join(";", items);
    }

    private static List<String> items(String text) {
        return text.isEmpty() ? List.of() : Arrays.asList(text.split(";"));
    }

    /**
     * Writes one line per error: type, check id, action type, level, message, solution,
     * description, information, error object, references, result geometries, separated by tabs
     * (objects as dataset name, SmID, RCID, FOID). Gives the path, or "" when it can't write.
     */
    public static String jni_ErrorsToFile(long groupHandle, long[] errs, String strFileName, boolean bAppend) {
        if (strFileName == null || strFileName.isEmpty()) {
            return "";
        }
        List<String> lines = new ArrayList<>();
        for (long errorHandle : errs) {
            Object found = Handles.get(errorHandle);
            if (!(found instanceof ChartError)) {
                continue;
            }
            ChartError error = (ChartError) found;
            List<String> references = new ArrayList<>();
            for (ObjectId reference : error.references) {
                references.add(object(reference));
            }
            List<String> geometries = new ArrayList<>();
            for (Geometry geometry : error.geometries) {
                geometries.add(geometry(geometry));
            }
            lines.add(String.join("\t", String.valueOf(error.errorType), encode(error.checkId),
                    String.valueOf(error.actionType), encode(error.level), encode(error.message),
                    encode(error.solution), encode(error.description), encode(error.information),
                    object(error.object), list(references), list(geometries)));
        }
        try {
            Files.write(Path.of(strFileName), lines, StandardCharsets.UTF_8, StandardOpenOption.CREATE,
                    StandardOpenOption.WRITE,
                    bAppend ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
        } catch (IOException | RuntimeException e) {
            return "";
        }
        return strFileName;
    }

    /** Reads an error file back into new errors, finding datasets by name in the group's datasource. */
    public static long[] jni_LoadS57Errors(long groupHandle, String strFileName) {
        ChartState state = ChartState.of(groupHandle);
        List<String> lines;
        try {
            lines = Files.readAllLines(Path.of(strFileName), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return new long[0];
        }
        List<ChartError> errors = new ArrayList<>();
        for (String line : lines) {
            String[] fields = line.split("\t", -1);
            if (fields.length != 11) {
                continue;
            }
            ChartError error = new ChartError(Integer.parseInt(fields[0]), decode(fields[1]),
                    Integer.parseInt(fields[2]), decode(fields[7]));
            error.level = decode(fields[3]);
            error.message = decode(fields[4]);
            error.solution = decode(fields[5]);
            error.description = decode(fields[6]);
            error.object = object(state, fields[8]);
            for (String reference : items(fields[9])) {
                error.references.add(object(state, reference));
            }
            for (String geometry : items(fields[10])) {
                error.geometries.add(geometry(geometry));
            }
            errors.add(error);
        }
        return handles(errors);
    }
}
