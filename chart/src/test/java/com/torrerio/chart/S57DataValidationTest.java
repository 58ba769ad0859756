/*
 * Tests S57DataValidation and S100DataValidation against a small catalogue that is written as CSV
 * files into a temporary directory before each test and registered through ChartEnvironment.
 * build() fills an S-57 editing group with valid records plus at least one record that breaks each
 * check. It builds FOIDs and topology, then damages FOIDs, topology and relation rows by hand.
 * Each getValidate method must then report exactly the faulty records, which where() reduces to
 * dataset-name:SmID strings. Further tests write errors to a file, load them back, and check S-101
 * attribute values against the feature catalogue.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.GeoPoint3D;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Geometry;
import com.torrerio.data.Point2D;
import com.torrerio.data.Record;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class S57DataValidationTest {

    @TempDir
    Path dir;

    @BeforeEach
    void writeCatalogue() throws IOException {
        // Object classes list their allowed attributes and primitives, and attributes list their
        // value types. Only DEPARE, DEPCNT, LIGHTS, SOUNDG, M_COVR and C_AGGR are known, so FOOBAR
        // below is an unknown class.
        write("objects.csv", "Code,ObjectClass,Acronym,Attribute_A,Attribute_B,Attribute_C,Class,Primitives",
                "42,Depth area,DEPARE,DRVAL1;DRVAL2;,,,G,Area;", "43,Depth contour,DEPCNT,VALDCO;,,,G,Line;",
                "75,Light,LIGHTS,CATLIT;COLOUR;,OBJNAM;,,G,Point;", "129,Sounding,SOUNDG,,,,G,Point;",
                "302,Data coverage,M_COVR,,,,M,Area;", "400,Aggregation,C_AGGR,OBJNAM;,,,C,");
        write("attributes.csv", "Code,Attribute,Acronym,Attributetype,Class", "37,Category of light,CATLIT,E,F",
                "75,Colour,COLOUR,L,F", "87,Depth range value 1,DRVAL1,F,F", "88,Depth range value 2,DRVAL2,F,F",
                "116,Object name,OBJNAM,S,F", "133,Scale minimum,SCAMIN,I,F", "174,Value of depth contour,VALDCO,F,F");
        // Allowed values for CATLIT (attribute 37) and COLOUR (attribute 75). COLOUR 9 and CATLIT
        // 7 are absent, which makes LIGHTS records 2 and 3 invalid.
        write("s57expectedinput.csv", "Code,ID,Meaning", "37,1,directional", "37,2,leading", "75,1,white",
                "75,3,red");
        // Only LIGHTS has a mandatory attribute, COLOUR, so LIGHTS record 3, which lacks it, is
        // the only mandatory-attribute error.
        write("specs.csv", "Code,ObjectClass,Acronym,Attribute_A,Attribute_B,Attribute_C,Class,Primitives,Mandatory",
                "75,Light,LIGHTS,COLOUR;,,,G,Point;,COLOUR;");
        // Only DuplicateObjects has a row of text, so errors from other checks carry an empty
        // level.
        write("checks.csv", "CheckID,Description,Level,Reference,Message,Solution",
                "DuplicateObjects,Two objects are the same,E,4.1,Duplicate object,Delete one");
        // The paths are set and the environment is disposed at once. The checks below still see
        // the catalogue, so the settings outlast this object.
        ChartEnvironment environment = new ChartEnvironment();
        environment.setS57ObjectFile(dir.resolve("objects.csv").toString());
        environment.setS57AttributeFile(dir.resolve("attributes.csv").toString());
        environment.setS57SpecsObjectFile(dir.resolve("specs.csv").toString());
        environment.setS57SpecsInfoFile(dir.resolve("checks.csv").toString());
        environment.dispose();
    }

    private void write(String name, String... lines) throws IOException {
        Files.write(dir.resolve(name), Arrays.asList(lines));
    }

    /**
     * Pairs consecutive numbers into points. An odd trailing number is dropped by the integer
     * division.
     */
    private static Point2D[] pts(double... xy) {
        Point2D[] points = new Point2D[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new Point2D(xy[2 * i], xy[2 * i + 1]);
        }
        return points;
    }

    /**
     * Four corners running counter-clockwise from (x, y), without repeating the first point.
     */
    private static GeoRegion square(double x, double y, double side) {
        return new GeoRegion(pts(x, y, x + side, y, x + side, y + side, x, y + side));
    }

    /**
     * values alternate field name and value, and the LinkedHashMap keeps them in that order.
     * Returns the record the dataset stored.
     */
    private static Record add(DatasetVector dataset, Geometry geometry, Object... values) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i += 2) {
            map.put((String) values[i], values[i + 1]);
        }
        return dataset.addRecord(geometry, map);
    }

    /**
     * Picks the faulty object according to the error's concrete type. Any other S57Error is cast
     * to S57FeatureError.
     */
    private static S57ObjectID object(S57Error error) {
        return error instanceof S57IDError ? ((S57IDError) error).getErrorObject()
                : error instanceof S57ChainNodeError ? ((S57ChainNodeError) error).getErrorObject()
                : ((S57FeatureError) error).getErrorFeature();
    }

    /** Where each error is: dataset name and SmID. */
    private static List<String> where(S57Error[] errors) {
        List<String> found = new ArrayList<>();
        for (S57Error error : errors) {
            found.add(object(error).getDataset().getName() + ":" + object(error).getRecordID());
        }
        return found;
    }

    /**
     * Set by build and read by the tests to reach the group and the lights dataset it made.
     */
    private S57EditDatasetGroup group;
    private DatasetVector lights;

    /** An editing group with clean records and one fault for each check. */
    private S57DataValidation build(String cell) {
        group = ChartDatasetGroupTest.editGroup(ChartDatasetGroupTest.datasource(cell), cell, 20000);
        lights = group.createFeatureDataset("LIGHTS", DatasetType.POINT);
        // Record 4 repeats record 1 exactly and becomes the duplicate. Record 2 has COLOUR 9, and
        // record 3 has CATLIT 7 and no COLOUR.
        add(lights, new GeoPoint(1, 1), "COLOUR", "1,3", "CATLIT", 1);
        add(lights, new GeoPoint(2, 2), "COLOUR", "1,9");
        add(lights, new GeoPoint(3, 3), "CATLIT", "7");
        add(lights, new GeoPoint(1, 1), "COLOUR", "1,3", "CATLIT", 1);
        DatasetVector areas = group.createFeatureDataset("DEPARE", DatasetType.REGION);
        // Record 1 gives SCAMIN as 2.5 to an integer attribute. Record 2 uses 10.0, "20" and 8000
        // and passes. Record 3 has DRVAL1 30 above DRVAL2 20. Record 4 has two parts. Record 5
        // covers x 35 to 45 and y 5 to 15, so it overlaps record 3. Record 6 joins its corners in
        // an order whose sides cross at (75, 5).
        add(areas, square(0, 0, 10), "DRVAL1", 0, "DRVAL2", 10, "SCAMIN", "2.5");
        add(areas, square(10, 0, 10), "DRVAL1", 10.0, "DRVAL2", "20", "SCAMIN", 8000);
        add(areas, square(30, 0, 10), "DRVAL1", 30, "DRVAL2", 20);
        add(areas, new GeoRegion(pts(50, 0, 55, 0, 55, 5), pts(60, 0, 65, 0, 65, 5)), "DRVAL1", 0);
        add(areas, square(35, 5, 10), "DRVAL1", 0);
        add(areas, new GeoRegion(pts(70, 0, 80, 10, 80, 0, 70, 10)), "DRVAL1", 0);
        DatasetVector lines = group.createFeatureDataset("DEPCNT", DatasetType.LINE);
        add(lines, new GeoLine(pts(0, 20, 10, 20)), "VALDCO", 5);
        add(lines, new GeoLine(pts(10, 20, 20, 20)), "VALDCO", 10);
        add(lines, new GeoLine(pts(20, 30, 30, 30)), "VALDCO", 15);
        add(lines, new GeoLine(pts(30, 30, 40, 30)), "VALDCO", 15);
        add(lines, new GeoLine(pts(0, 40, 10, 50, 10, 40, 0, 50)), "VALDCO", 20);
        add(lines, new GeoLine(pts(0, 60, 5, 60, 5, 60, 10, 60)), "VALDCO", 25);
        add(lines, new GeoLine(pts(0, 70, 5, 70), pts(8, 70, 10, 70)), "VALDCO", 30);
        add(lines, new GeoLine(pts(0, 80, 5, 80), pts(10, 80, 5, 80)), "VALDCO", 35);
        add(lines, new GeoLine(pts(0, 90, 10, 90)), "VALDCO", "deep");
        DatasetVector soundings = group.createFeatureDataset("SOUNDG", DatasetType.POINT3D);
        // Depth 4 at (5, 5) falls in DEPARE 1, whose range is 0 to 10. Depth 25 at (15, 5) falls
        // in DEPARE 2, whose range is 10 to 20, so it is the invalid sounding and area 2 is its
        // reference.
        add(soundings, new GeoPoint3D(5, 5, 4));
        add(soundings, new GeoPoint3D(15, 5, 25));
        DatasetVector aggregates = group.createFeatureDataset("C_AGGR", DatasetType.TABULAR);
        add(aggregates, null, "OBJNAM", "a1");
        add(aggregates, null, "OBJNAM", "a2");
        // FOOBAR is not in the catalogue, and its only record later loses its FOID.
        DatasetVector unknown = group.createFeatureDataset("FOOBAR", DatasetType.POINT);
        add(unknown, new GeoPoint(200, 200));

        // With no M_COVR dataset, the coverage check returns one cell error. The covering square
        // added next clears it.
        S57DataValidation validation = new S57DataValidation(group);
        S57Error[] coverage = validation.getValidateDataCoverage();
        assertEquals(1, coverage.length);
        assertSame(S57ValidationErrorType.CellError, coverage[0].getErrorType());
        assertSame(S57ValidationActionType.DataCoverage, coverage[0].getActionType());
        add(group.createFeatureDataset("M_COVR", DatasetType.REGION), square(0, 0, 100));

        // FOIDs and topology must exist before the faults below, which copy FOID and RCID values.
        assertTrue(group.buildFOIDs(false));
        assertTrue(group.buildTopologyRelation(false));
        // Lights record 3 takes record 2's FOID, so the two share an ID. FOOBAR record 1 gets an
        // empty FOID.
        lights.getRecord(3).set("FOID", lights.getRecord(2).get("FOID"));
        unknown.getRecord(1).set("FOID", "");
        // An edge with RCID 999 is added, along with a pointer from DEPCNT record 1 to spatial id
        // 130:999. Together they produce the only chain-node error, whose reference is that DEPCNT
        // feature.
        add(group.getS57TopoRelationDataset(S57DatasetType.S57VE), new GeoLine(pts(100, 100, 110, 100)), "RCID", 999);
        add(group.getS57TopoRelationDataset(S57DatasetType.S57FVE), null, "FRID", lines.getRecord(1).get("RCID"), "SPID",
                "130:999");
        DatasetVector relations = group.getS57TopoRelationDataset(S57DatasetType.S57RS);
        // Each row gives the source dataset and record, the target dataset and record (null stands
        // for the FOID NOSUCH), and RIND. Aggregate 2 points only at NOSUCH and is the one invalid
        // collection. Lights record 4's RIND 2 link to NOSUCH is the one invalid master/slave
        // link.
        Object[][] pointers = {{aggregates, 1, lights, 1, 3}, {aggregates, 1, areas, 1, 3}, {aggregates, 2, null, 0, 3},
            {lights, 1, lights, 2, 2}, {lights, 4, null, 0, 2}, {lights, 1, null, 0, 3}};
        for (Object[] p : pointers) {
            Object to = p[2] == null ? "NOSUCH" : ((DatasetVector) p[2]).getRecord((Integer) p[3]).get("FOID");
            add(relations, null, "FOID", ((DatasetVector) p[0]).getRecord((Integer) p[1]).get("FOID"), "LNAM", to,
                    "RIND", p[4]);
        }
        return validation;
    }

    @Test
    void eachCheckFindsItsFault() {
        S57DataValidation validation = build("VAL1");
        assertSame(group, validation.getS57EditDatasetGroup());
        // With M_COVR present, the coverage check returns nothing.
        assertEquals(0, validation.getValidateDataCoverage().length);

        S57Error[] duplicates = validation.getValidateDuplicateObjects();
        // Only the later of the two identical lights is reported, and the earlier one is its
        // reference feature.
        assertEquals(List.of("LIGHTS_P:4"), where(duplicates));
        S57FeatureError duplicate = (S57FeatureError) duplicates[0];
        assertEquals("DuplicateObjects", duplicate.getCheckID());
        assertSame(S57ValidationActionType.DuplicateObjects, duplicate.getActionType());
        assertEquals("E", duplicate.getLevel());
        assertEquals("Duplicate object", duplicate.getCheckMessage());
        assertEquals("Two objects are the same", duplicate.getDescription());
        assertEquals("Delete one", duplicate.getCheckSolution());
        S57ObjectID feature = duplicate.getErrorFeature();
        assertSame(lights, feature.getDataset());
        assertEquals(lights.getRecord(4).get("FOID"), feature.getFeatureObjectID());
        assertEquals(lights.getRecord(4).get("RCID").toString(), feature.getObjectRecordID());
        assertEquals(1, duplicate.getReferenceFeatures()[0].getRecordID());
        assertSame(lights, duplicate.getReferenceFeatures()[0].getDataset());

        S57Error[] attributes = validation.getValidateInvalidAttributes();
        assertEquals(List.of("LIGHTS_P:2", "LIGHTS_P:3", "DEPARE_R:1", "DEPCNT_L:9"), where(attributes));
        assertEquals("COLOUR=1,9", attributes[0].getErrorInformation());
        // Level, message and solution are looked up in checks.csv by check ID, so a check without
        // a row reports an empty level.
        assertEquals("", attributes[0].getLevel(), "no row for this check");

        S57Error[] chains = validation.getValidateInvalidChainNodeTopology();
        assertEquals(1, chains.length);
        S57ChainNodeError chain = (S57ChainNodeError) chains[0];
        assertSame(group.getS57TopoRelationDataset(S57DatasetType.S57VE), chain.getErrorObject().getDataset());
        assertEquals("999", chain.getErrorObject().getObjectRecordID());
        S57ObjectID user = chain.getReferenceObject();
        // The chain-node error's reference is the feature whose pointer names the stray spatial
        // id.
        assertEquals("DEPCNT_L", user.getDataset().getName(), "the feature that uses the edge");
        assertEquals(1, user.getRecordID());
        assertEquals(user.getDataset().getRecord(1).get("FOID"), user.getFeatureObjectID());

        S57Error[] collections = validation.getValidateInvalidCollections();
        assertEquals(List.of("C_AGGR_T:2"), where(collections));
        // A reference to a FOID that no record holds keeps the FOID but has a null dataset.
        S57ObjectID missing = ((S57FeatureError) collections[0]).getReferenceFeatures()[0];
        assertEquals("NOSUCH", missing.getFeatureObjectID());
        assertNull(missing.getDataset());
        assertEquals(List.of("LIGHTS_P:4"), where(validation.getValidateInvalidMasterSlaves()));
        assertEquals(List.of("DEPARE_R:3"), where(validation.getValidateInvalidDepthAreaAndContour()));
        assertEquals(List.of("LIGHTS_P:3"), where(validation.getValidateInvalidManatoryAttributes()));

        S57Error[] objects = validation.getValidateInvalidObjects();
        // Lights 2 and 3 share a FOID, so each is reported, and record 2's reference is record 3.
        // FOOBAR record 1 appears twice: once as an ID error for its empty FOID with no
        // references, and once as a feature error for its unknown class.
        assertEquals(List.of("LIGHTS_P:2", "LIGHTS_P:3", "FOOBAR_P:1", "FOOBAR_P:1"), where(objects));
        S57IDError shared = (S57IDError) objects[0];
        assertEquals(1, shared.getReferenceObjects().length);
        assertEquals(3, shared.getReferenceObjects()[0].getRecordID());
        assertSame(lights, shared.getReferenceObjects()[0].getDataset());
        assertEquals(0, ((S57IDError) objects[2]).getReferenceObjects().length, "an empty FOID");
        assertSame(S57ValidationErrorType.FeatureError, objects[3].getErrorType(), "an unknown class");

        S57Error[] soundings = validation.getValidateInvalidSoundings();
        assertEquals(List.of("SOUNDG_P:2"), where(soundings));
        assertEquals(2, ((S57FeatureError) soundings[0]).getReferenceFeatures()[0].getRecordID());

        String[] both = {"DEPARE", "DEPCNT"};
        assertEquals(List.of("DEPARE_R:4"), where(validation.getValidateMultiPartObjects(both)));
        assertEquals(0, validation.getValidateMultiPartObjects(new String[] {"DEPCNT"}).length, "only the classes named");
        S57SpatialError pseudo = (S57SpatialError) validation.getValidateObjectsHavePseudoNodes(both)[0];
        assertEquals(List.of("DEPCNT_L:3"), where(new S57Error[] {pseudo}));
        assertEquals(4, pseudo.getReferenceFeatures()[0].getRecordID());
        assertTrue(new GeoPoint(30, 30).equalsGeometry(pseudo.getResultGeometrys()[0]));
        S57Error[] redundant = validation.getValidateObjectsHaveRedundantVertexs(both);
        assertEquals(List.of("DEPCNT_L:6"), where(redundant));
        assertTrue(new GeoPoint(5, 60).equalsGeometry(((S57SpatialError) redundant[0]).getResultGeometrys()[0]));
        S57Error[] crossings = validation.getValidateObjectsIntersectSelves(both);
        assertEquals(List.of("DEPARE_R:6", "DEPCNT_L:5"), where(crossings));
        assertSame(S57ValidationActionType.ObjectsIntersectSelves, crossings[0].getActionType());
        assertTrue(new GeoPoint(75, 5).equalsGeometry(((S57SpatialError) crossings[0]).getResultGeometrys()[0]));
        assertTrue(new GeoPoint(5, 45).equalsGeometry(((S57SpatialError) crossings[1]).getResultGeometrys()[0]));
        // The overlap check reports DEPARE 3 with DEPARE 5 as its reference.
        S57Error[] overlaps = validation.getValidateObjectsOverlap(both);
        assertEquals(List.of("DEPARE_R:3"), where(overlaps));
        assertEquals(5, ((S57FeatureError) overlaps[0]).getReferenceFeatures()[0].getRecordID());
        assertEquals(List.of("DEPCNT_L:7"), where(validation.getValidateSplitObjects(both)));
        // A null class list gives no errors.
        assertEquals(0, validation.getValidateSplitObjects(null).length);

        // Disposing one error makes its later reads throw.
        redundant[0].dispose();
        assertThrows(IllegalStateException.class, redundant[0]::getCheckID);

        // Pointing the validation at an empty group finds no object errors, and coverage is
        // missing again.
        S57EditDatasetGroup other = ChartDatasetGroupTest.editGroup(ChartDatasetGroupTest.datasource("VAL2"), "VAL2", 1);
        validation.setS57EditDatasetGroup(other);
        assertSame(other, validation.getS57EditDatasetGroup());
        assertEquals(0, validation.getValidateInvalidObjects().length);
        assertEquals(1, validation.getValidateDataCoverage().length);
        validation.dispose();
        assertThrows(IllegalStateException.class, validation::getValidateDataCoverage);
        // A validation made with null throws on any check and when a group is set.
        assertThrows(IllegalStateException.class, new S57DataValidation(null)::getValidateDuplicateObjects);
        assertThrows(IllegalStateException.class, () -> new S57DataValidation(null).setS57EditDatasetGroup(other));
    }

    @Test
    void errorsWrittenAppendedAndLoaded() throws IOException {
        S57DataValidation validation = build("VAL3");
        String[] lines = {"DEPCNT"};
        S57Error[] first = validation.getValidateDuplicateObjects();
        S57Error[] second = validation.getValidateObjectsHavePseudoNodes(lines);
        S57Error[] third = validation.getValidateInvalidObjects();
        String path = dir.resolve("errors.txt").toString();
        // s57ErrorsToFile returns the path it wrote. With append true, the 1 pseudo-node error
        // follows the 1 duplicate, giving 2 lines. With append false, the file is replaced and
        // holds only the 4 object errors.
        assertEquals(path, S57DataValidation.s57ErrorsToFile(group, first, path, false));
        assertEquals(path, S57DataValidation.s57ErrorsToFile(group, second, path, true));
        assertEquals(2, S57DataValidation.loadS57Errors(group, path).length, "appending keeps earlier lines");
        assertEquals(path, S57DataValidation.s57ErrorsToFile(group, third, path, false));
        assertEquals(4, S57DataValidation.loadS57Errors(group, path).length, "a new file drops them");
        S57DataValidation.s57ErrorsToFile(group, new S57Error[] {first[0], second[0], third[0]}, path, false);
        // A directory or an empty path makes the write return an empty string.
        assertEquals("", S57DataValidation.s57ErrorsToFile(group, first, dir.toString(), false));
        assertEquals("", S57DataValidation.s57ErrorsToFile(group, first, "", false));

        // Loading rebuilds each error with its type, check text and datasets, which are found in
        // the group by name. Result geometries are new objects equal to the saved ones.
        S57Error[] loaded = S57DataValidation.loadS57Errors(group, path);
        assertEquals(3, loaded.length);
        S57FeatureError duplicate = (S57FeatureError) loaded[0];
        assertEquals("Delete one", duplicate.getCheckSolution());
        assertEquals(first[0].getErrorInformation(), duplicate.getErrorInformation());
        assertSame(S57ValidationActionType.DuplicateObjects, duplicate.getActionType());
        assertSame(lights, duplicate.getErrorFeature().getDataset(), "found by name");
        assertEquals(lights.getRecord(4).get("FOID"), duplicate.getErrorFeature().getFeatureObjectID());
        assertEquals(1, duplicate.getReferenceFeatures()[0].getRecordID());
        S57SpatialError pseudo = (S57SpatialError) loaded[1];
        assertTrue(new GeoPoint(30, 30).equalsGeometry(pseudo.getResultGeometrys()[0]));
        assertNotSame(((S57SpatialError) second[0]).getResultGeometrys()[0], pseudo.getResultGeometrys()[0]);
        S57IDError id = (S57IDError) loaded[2];
        assertEquals(3, id.getReferenceObjects()[0].getRecordID());
        assertSame(lights, id.getErrorObject().getDataset());
        // A file that does not exist loads as no errors.
        assertEquals(0, S57DataValidation.loadS57Errors(group, dir.resolve("none.txt").toString()).length);
    }

    @Test
    void s100AttributesAgainstTheCatalogue() {
        S100DatasetGroup s101 = S101DatasetGroupTest.s101Group(ChartDatasetGroupTest.datasource("VAL4"), "VAL4");
        MaritimeS100DatasetGroup maritime = MaritimeS100DatasetGroup.createInstance(s101.getDatasetGroup());
        DatasetVector buoys = maritime.createFeatureDataset("BuoyLateral", DatasetType.POINT);
        // Buoy 1 passes, and its note field is not flagged. Buoys 2 and 3 are reported.
        add(buoys, new GeoPoint(1, 1), "buoyShape", 2, "colour", "2,3", "note", "any");
        add(buoys, new GeoPoint(2, 2), "buoyShape", 9);
        add(buoys, new GeoPoint(3, 3), "colour", "1");
        DatasetVector landmarks = maritime.createFeatureDataset("Landmark", DatasetType.POINT);
        // Landmark 1 has a non-numeric height. Landmark 2 has height -5 and orientation 360, so it
        // is reported twice, once for each. Landmark 3, with 0 and 359.5, passes.
        add(landmarks, null, "height", "tall", "colour", "4");
        add(landmarks, null, "height", -5, "orientationValue", 360, "colour", "1");
        add(landmarks, null, "height", 0, "orientationValue", 359.5);
        DatasetVector coverage = maritime.createFeatureDataset("DataCoverage", DatasetType.REGION);
        // A maximum display scale of 2.5 is reported, while 1 passes.
        add(coverage, null, "maximumDisplayScale", 2.5);
        add(coverage, null, "maximumDisplayScale", 1);
        S100DataValidation validation = new S100DataValidation(s101);
        S57Error[] errors = validation.getValidateInvalidAttributes();
        assertEquals(List.of("BuoyLateral_P:2", "BuoyLateral_P:3", "Landmark_P:1", "Landmark_P:2", "Landmark_P:2",
                "DataCoverage_R:1"), where(errors));
        // The error information is the attribute name in upper case followed by the value as
        // stored.
        assertEquals("HEIGHT=tall", errors[2].getErrorInformation());
        assertEquals("HEIGHT=-5", errors[3].getErrorInformation());
        assertEquals("ORIENTATIONVALUE=360", errors[4].getErrorInformation());
        assertSame(S57ValidationActionType.InvalidAttributes, errors[0].getActionType());
        validation.dispose();
        assertThrows(IllegalStateException.class, validation::getValidateInvalidAttributes);
    }
}
