/*
 * Exercises the editing S-57 group over a small catalogue written before each test. It covers
 * creating and appending feature datasets, assigning FOIDs from a FIDN sequence, building topology
 * into node and edge datasets, and reading and changing the resulting pointers, masking and
 * spatial attributes. Feature datasets are named from the catalogue acronym plus a geometry-type
 * suffix, and take FOID, RCID and that acronym's attribute fields. Once topology is built, spatial
 * records are addressed by string IDs such as 110:1. Progress listeners can cancel appends and
 * builds, which the tests expect to roll back.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Point2D;
import com.torrerio.data.Record;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class S57EditDatasetGroupTest {

    @TempDir
    Path dir;

    @BeforeEach
    void writeCatalogue() throws IOException {
        // Each object class lists its attribute acronyms across Attribute_A and Attribute_B;
        // LIGHTS gets COLOUR then OBJNAM.
        Files.write(dir.resolve("objects.csv"), Arrays.asList(
                "Code,ObjectClass,Acronym,Attribute_A,Attribute_B,Attribute_C,Class,Primitives",
                "42,Depth area,DEPARE,DRVAL1;DRVAL2;,,,G,Area;",
                "75,Light,LIGHTS,COLOUR;,OBJNAM;,,G,Point;",
                "43,Depth contour,DEPCNT,VALDCO;,,,G,Line;"));
        // This file has no Format column: POSACC is type F and QUAPOS type E. SORIND, which is set
        // later, is not listed.
        Files.write(dir.resolve("attributes.csv"), Arrays.asList("Code,Attribute,Acronym,Attributetype,Class",
                "400,Positional accuracy,POSACC,F,S", "402,Quality of position,QUAPOS,E,S"));
        ChartEnvironment environment = new ChartEnvironment();
        environment.setS57ObjectFile(dir.resolve("objects.csv").toString());
        environment.setS57AttributeFile(dir.resolve("attributes.csv").toString());
        // The settings stay in effect after dispose, since the datasets below take their fields
        // from these files.
        environment.dispose();
    }

    /**
     * Turns x,y pairs into points. With an odd count the last value is dropped by the integer
     * division, so 5 values give 2 points.
     */
    private static Point2D[] points(double... xy) {
        Point2D[] points = new Point2D[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new Point2D(xy[2 * i], xy[2 * i + 1]);
        }
        return points;
    }

    /**
     * Reads RCID through Number so any numeric type stored in the field works; smID counts records
     * from 1.
     */
    private static long rcid(DatasetVector dataset, int smID) {
        return ((Number) dataset.getRecord(smID).get("RCID")).longValue();
    }

    @Test
    void createAppendAndRemoveFeatureDatasets() {
        Datasource datasource = ChartDatasetGroupTest.datasource("features");
        S57EditDatasetGroup group = ChartDatasetGroupTest.editGroup(datasource, "EDIT1", 20000);
        List<String> added = new ArrayList<>();
        // Logs the name of each dataset added to the underlying dataset group, to check what
        // creating and appending add.
        group.getDatasetGroup().addItemAddedListener(event -> added.add(event.getName()));

        DatasetVector lights = group.createFeatureDataset("LIGHTS", DatasetType.POINT);
        // Point datasets take the suffix _P, and their fields are FOID and RCID followed by the
        // catalogue attributes.
        assertEquals("LIGHTS_P", lights.getName());
        assertEquals(Arrays.asList("FOID", "RCID", "COLOUR", "OBJNAM"), Arrays.asList(lights.getFieldNames()));
        assertSame(lights, group.getFeatureDataset(75, DatasetType.POINT), "filed under the code too");
        // Creating a dataset that already exists returns null, whether it is named by acronym or
        // by code.
        assertNull(group.createFeatureDataset(75, DatasetType.POINT), "it exists");
        DatasetVector depare = group.createFeatureDataset(42, DatasetType.REGION);
        assertSame(depare, group.getFeatureDataset("DEPARE", DatasetType.REGION));
        assertEquals(Arrays.asList("LIGHTS_P", "DEPARE_R"), added);

        // Four lines with DEPTH 5, 10, 15 and 20 and notes n1 to n4.
        DatasetVector source = datasource.getDatasets().create("SOURCE", DatasetType.LINE);
        for (int i = 1; i <= 4; i++) {
            Map<String, Object> values = new HashMap<>();
            values.put("DEPTH", 5.0 * i);
            values.put("NOTE", "n" + i);
            source.addRecord(new GeoLine(points(0, i, 1, i)), values);
        }
        // Fields are paired by position: DEPTH maps to VALDCO, and NOTE has no partner.
        String[] from = {"DEPTH", "NOTE"};
        String[] to = {"VALDCO"};
        // With the last argument false, a missing DEPCNT dataset isn't created and the call
        // returns null.
        assertNull(group.appendFeatureDataset("DEPCNT", source.getRecordset(false, null), from, to, false),
                "missing and not to be made");
        List<Integer> percents = new ArrayList<>();
        SteppedListener listener = event -> percents.add(event.getPercent());
        // This listener removes itself during the first event; the listener added after it must
        // still get all four events.
        group.addSteppedListener(new SteppedListener() {
            public void stepped(SteppedEvent event) {
                group.removeSteppedListener(this);
            }
        });
        group.addSteppedListener(listener);
        DatasetVector depcnt = group.appendFeatureDataset(43, source.getRecordset(false, null), from, to, true);
        // Four source records give steps at 1/4 to 4/4 of 100, that is 25, 50, 75 and 100.
        assertEquals(Arrays.asList(25, 50, 75, 100), percents);
        assertEquals("DEPCNT_L", depcnt.getName());
        assertEquals(Arrays.asList("LIGHTS_P", "DEPARE_R", "DEPCNT_L"), added);
        Record first = depcnt.getRecord(1);
        assertEquals(5.0, first.get("VALDCO"));
        assertNull(first.get("NOTE"), "a source field without a target is dropped");
        assertNull(first.get("DEPTH"));
        // Each appended record gets its own FOID and RCID.
        assertNotEquals(first.get("FOID"), depcnt.getRecord(2).get("FOID"));
        assertNotEquals(rcid(depcnt, 1), rcid(depcnt, 2));
        // The query keeps DEPTH 15 and 20, giving 4 + 2 = 6 records; the existing dataset is
        // returned and reused.
        assertSame(depcnt, group.appendFeatureDataset("DEPCNT", source.query("DEPTH > 10", null), from, to, true));
        assertEquals(6, depcnt.getRecordCount());
        assertEquals(3, added.size(), "appending to an existing dataset adds nothing to the group");

        group.removeSteppedListener(listener);
        // Every step is cancelled from here on.
        group.addSteppedListener(event -> event.setCancel(true));
        assertNull(group.appendFeatureDataset("DEPCNT", source.getRecordset(false, null), from, to, true));
        assertEquals(6, depcnt.getRecordCount(), "a cancelled append takes its records back");
        // Appending point records under code 43 would make DEPCNT_P; the cancel removes it again,
        // so the datasource no longer holds it.
        DatasetVector points = datasource.getDatasets().create("POINTS", DatasetType.POINT);
        points.addRecord(new GeoPoint(1, 1), null);
        assertNull(group.appendFeatureDataset(43, points.getRecordset(false, null), from, to, true));
        assertNull(group.getFeatureDataset(43, DatasetType.POINT), "a cancelled append takes its dataset back");
        assertFalse(datasource.getDatasets().contains("DEPCNT_P"));

        assertTrue(group.removeFeatureDataset("DEPARE", DatasetType.REGION));
        assertFalse(datasource.getDatasets().contains("DEPARE_R"));
        assertNull(group.getFeatureDataset(42, DatasetType.REGION));
        // Removing a dataset that is already gone returns false.
        assertFalse(group.removeFeatureDataset(42, DatasetType.REGION));
        assertTrue(group.removeFeatureDataset(75, DatasetType.POINT));
        assertEquals(1, group.getFeatureDatasets().length);
        // A null recordset ends in NullPointerException rather than the null result used for the
        // other failures.
        assertThrows(NullPointerException.class,
                () -> group.appendFeatureDataset("DEPCNT", null, from, to, true));
    }

    @Test
    void featureIdsAndFoids() {
        Datasource datasource = ChartDatasetGroupTest.datasource("ids");
        // The sequence spans 10 to 13, and the group is expected to pick it up as its FIDN
        // sequence.
        assertTrue(new ChartDatasourceInfo(datasource).createS57FIDNSeq(new SequenceInfo("SEQ", 10, 13)));
        S57EditDatasetGroup group = ChartDatasetGroupTest.editGroup(datasource, "EDIT2", 20000);
        assertEquals("SEQ", group.getFIDNSequenceName());
        assertEquals(7, group.getFIDS());
        // Each call draws the next value: getUniqueFeatureID takes 10, so the FOID below takes 11.
        assertEquals(10, group.getUniqueFeatureID());
        String foid = group.getUniqueFeatureObjectID();
        assertEquals("00550000000001100007", foid, "agency 550, FIDN 11, FIDS 7");

        S57CellInformation info = new S57CellInformation();
        info.setCellName("EDIT2");
        info.setAgencyCode(551);
        // The group keeps its own copy of the cell information. After info is disposed, the FOID
        // built for the second record still carries agency 551, along with the next FIDN, 12.
        group.setCellInformation(info);
        info.dispose();
        DatasetVector lights = group.createFeatureDataset("LIGHTS", DatasetType.POINT);
        Map<String, Object> given = new HashMap<>();
        given.put("FOID", foid);
        lights.addRecord(new GeoPoint(0, 0), given);
        lights.addRecord(new GeoPoint(1, 0), null);
        // buildFOIDs fills only records that lack a FOID.
        assertTrue(group.buildFOIDs(false));
        assertEquals(foid, lights.getRecord(1).get("FOID"), "a FOID is kept");
        assertEquals("00551000000001200007", lights.getRecord(2).get("FOID"));

        assertTrue(group.isValidFOID(new S57FeatureObjectIDInfo("LIGHTS", foid)));
        // A FOID counts as valid only in the dataset named with it, and only if some record holds
        // it.
        assertFalse(group.isValidFOID(new S57FeatureObjectIDInfo("DEPARE", foid)));
        assertFalse(group.isValidFOID(new S57FeatureObjectIDInfo("LIGHTS", "00551000000009900007")));

        // Two more records would need FIDN 13 and 14, but 13 is the last value, so the build fails
        // and no ID is left to draw.
        lights.addRecord(new GeoPoint(2, 0), null);
        lights.addRecord(new GeoPoint(3, 0), null);
        assertFalse(group.buildFOIDs(false), "the sequence ends at 13");
        assertNull(group.getUniqueFeatureObjectID());
    }

    @Test
    void topologyPointersMaskingAndGeometry() {
        Datasource datasource = ChartDatasetGroupTest.datasource("topology");
        S57EditDatasetGroup group = ChartDatasetGroupTest.editGroup(datasource, "EDIT3", 20000);
        DatasetVector lights = group.createFeatureDataset("LIGHTS", DatasetType.POINT);
        lights.addRecord(new GeoPoint(5, 5), null);
        lights.addRecord(new GeoPoint(6, 6), null);
        DatasetVector depcnt = group.createFeatureDataset("DEPCNT", DatasetType.LINE);
        // One contour in two parts, (0,0)-(10,0) and (10,0)-(10,10); the second contour retraces
        // the second part backwards.
        depcnt.addRecord(new GeoLine(points(0, 0, 10, 0), points(10, 0, 10, 10)), null);
        depcnt.addRecord(new GeoLine(points(10, 10, 10, 0)), null);
        DatasetVector depare = group.createFeatureDataset("DEPARE", DatasetType.REGION);
        // An exterior ring given by three points and not closed, plus a closed interior ring.
        depare.addRecord(new GeoRegion(points(0, 0, 20, 0, 20, 20), points(1, 1, 2, 1, 2, 2, 1, 1)), null);

        List<String> messages = new ArrayList<>();
        group.addSteppedListener(event -> messages.add(event.getMessage()));
        assertTrue(group.buildTopologyRelation(false));
        // The build reports one step per feature dataset, named in creation order.
        assertEquals(Arrays.asList("LIGHTS_P", "DEPCNT_L", "DEPARE_R"), messages);
        // Each light becomes an isolated node, one per record.
        assertEquals(2, group.getS57TopoRelationDataset(S57DatasetType.S57VI).getRecordCount());
        assertEquals(4, group.getS57TopoRelationDataset(S57DatasetType.S57VE).getRecordCount(),
                "the second contour runs back along the first one's second edge");
        assertEquals(4, group.getS57TopoRelationDataset(S57DatasetType.S57VC).getRecordCount(),
                "nodes (0,0), (10,0), (10,10), (1,1) are shared where edges meet");

        S57FeatureToSpatialPointer[] light = group.getFeatureToSpatialPointers(rcid(lights, 2),
                GeometryType.GEOPOINT, false, false);
        assertEquals(1, light.length);
        assertEquals("110:2", light[0].getSpatialObjectID());
        assertTrue(new GeoPoint(6, 6).equalsGeometry(light[0].Geometry()));
        // Asking a point feature for line pointers yields none, because the geometry type filters
        // the pointers.
        assertEquals(0, group.getFeatureToSpatialPointers(rcid(lights, 2), GeometryType.GEOLINE, false, false).length);

        S57FeatureToSpatialPointer[] back = group.getFeatureToSpatialPointers(rcid(depcnt, 2),
                GeometryType.GEOLINE, false, false);
        // The retracing contour shares the first contour's edge 130:2 instead of getting an edge
        // of its own.
        assertEquals(1, back.length);
        assertEquals("130:2", back[0].getSpatialObjectID());
        assertEquals(2, back[0].getOrientation(), "reverse");
        assertEquals(255, back[0].getUsageIndicator());
        assertSame(MaskingIndicator.None, back[0].getMaskingIndicator());

        S57FeatureToSpatialPointer[] area = group.getFeatureToSpatialPointers(rcid(depare, 1),
                GeometryType.GEOREGION, false, false);
        assertEquals(2, area.length);
        assertEquals(1, area[0].getUsageIndicator(), "exterior");
        assertEquals(2, area[1].getUsageIndicator(), "interior");
        // The point type still returns both ring pointers, in the same order as the region query.
        S57FeatureToSpatialPointer[] boundary = group.getFeatureToSpatialPointers(rcid(depare, 1),
                GeometryType.GEOPOINT, true, false);
        assertEquals(2, boundary.length, "polygon only: the geometry type doesn't count");
        assertEquals(area[1].getSpatialObjectID(), boundary[1].getSpatialObjectID());
        Geometry ring = group.getSpatialGeometry(area[0].getSpatialObjectID());
        // The stored exterior edge repeats (0,0) at its end, although the input ring had only
        // three points.
        assertTrue(new GeoLine(points(0, 0, 20, 0, 20, 20, 0, 0)).equalsGeometry(ring), "the ring is closed");
        // Disposing the returned geometry must not affect the next call.
        ring.dispose();
        assertTrue(group.getSpatialGeometry(area[0].getSpatialObjectID()).equalsGeometry(area[0].Geometry()),
                "each geometry is a copy");
        // An unknown edge ID returns null.
        assertNull(group.getSpatialGeometry("130:99"));

        String edge = area[1].getSpatialObjectID();
        assertTrue(group.setMaskingIndicator(rcid(depare, 1), edge, MaskingIndicator.Mask));
        assertSame(MaskingIndicator.Mask, group.getMaskingIndicator(rcid(depare, 1), edge));
        assertSame(MaskingIndicator.Mask, group.getFeatureToSpatialPointers(rcid(depare, 1),
                GeometryType.GEOREGION, false, false)[1].getMaskingIndicator());
        // The first contour has no pointer to the interior ring's edge.
        assertFalse(group.setMaskingIndicator(rcid(depcnt, 1), edge, MaskingIndicator.Show), "no such pointer");

        // Cancels once progress passes 50, so the build stops partway; the Mask set above must
        // survive.
        group.addSteppedListener(event -> event.setCancel(event.getPercent() > 50));
        assertFalse(group.buildS57TopologyRelation(false));
        assertSame(MaskingIndicator.Mask, group.getMaskingIndicator(rcid(depare, 1), edge),
                "a cancelled build changes no spatial record");
    }

    @Test
    void spatialAttributes() {
        Datasource datasource = ChartDatasetGroupTest.datasource("attributes");
        S57EditDatasetGroup group = ChartDatasetGroupTest.editGroup(datasource, "EDIT4", 20000);
        DatasetVector lights = group.createFeatureDataset("LIGHTS", DatasetType.POINT);
        // One light gives a single isolated node, 110:1, after the build.
        lights.addRecord(new GeoPoint(1, 2), null);
        assertTrue(group.buildTopologyRelation(false));

        // A Float is accepted for POSACC, an Integer for QUAPOS, and a String for SORIND, which
        // the catalogue lacks.
        assertTrue(group.setSpatialAttribute("110:1", "POSACC", 2.5f));
        assertTrue(group.setSpatialAttribute("110:1", "QUAPOS", 4));
        assertTrue(group.setSpatialAttribute("110:1", "SORIND", "survey"));
        assertFalse(group.setSpatialAttribute("110:1", "POSACC", 2.5), "a Double is refused");
        assertFalse(group.setSpatialAttribute("110:9", "QUAPOS", 4), "no such record");

        // getValue returns Object, so this equality holds only if the stored Float comes back as
        // the Double 2.5.
        assertEquals(2.5, group.getSpatialAttribute("110:1", "POSACC").getValue());
        assertNull(group.getSpatialAttribute("110:1", "NOTHING"));
        // Attributes come back in the order they were set, with name and code taken from the
        // catalogue where present.
        ChartAttributeInfo[] infos = group.getSpatialAttributes("110:1");
        assertEquals(3, infos.length);
        assertEquals("POSACC", infos[0].getAcronym());
        assertEquals("Positional accuracy", infos[0].getName());
        assertEquals(400, infos[0].getCode());
        assertEquals(2.5, infos[0].getValue());
        assertEquals(4, infos[1].getValue());
        assertEquals("survey", infos[2].getValue());
        assertNull(infos[2].getName(), "not in the catalogue");
        // The light's pointer carries the same attributes as its node.
        S57FeatureToSpatialPointer pointer = group.getFeatureToSpatialPointers(rcid(lights, 1), GeometryType.GEOPOINT,
                false, false)[0];
        Set<String> acronyms = new HashSet<>();
        for (ChartAttributeInfo info : pointer.getSpatialAttributes()) {
            acronyms.add(info.getAcronym());
        }
        assertEquals(new HashSet<>(Arrays.asList("POSACC", "QUAPOS", "SORIND")), acronyms);
        // An unknown ID gives an empty array, not null.
        assertEquals(0, group.getSpatialAttributes("nothing").length);
    }
}
