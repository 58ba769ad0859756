/*
 * Tests S57FeatureRelationships on one edit group whose object classes come from a small catalogue
 * written to a temporary CSV. Collections, master/slave links and attributes looked up by FOID are
 * each covered. The helper feature adds point records with fresh FOIDs and returns their acronym
 * and FOID pairs. The helper pointers reads the S57RS relation dataset back as FOID>LNAM:RIND
 * strings, so the test can see which relation records exist. The steps share state and run in
 * order, so the collection made first is reused by the master/slave and removal checks that
 * follow.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.Record;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class S57FeatureRelationshipsTest {

    /**
     * JUnit gives each test run a fresh directory, so the catalogue file never carries over
     * between runs.
     */
    @TempDir
    Path dir;

    /**
     * Adds a point record at (x, 0) whose FOID comes from the group's own generator. The returned
     * info's acronym is the first six characters of the dataset's name, so it matches the acronym
     * the dataset was created with.
     */
    private static S57FeatureObjectIDInfo feature(S57EditDatasetGroup group, DatasetVector dataset, double x) {
        String foid = group.getUniqueFeatureObjectID();
        Map<String, Object> values = new HashMap<>();
        values.put("FOID", foid);
        dataset.addRecord(new GeoPoint(x, 0), values);
        return new S57FeatureObjectIDInfo(dataset.getName().substring(0, 6), foid);
    }

    /** The FOIDs of the infos, sorted. */
    private static List<String> foids(S57FeatureObjectIDInfo... infos) {
        List<String> foids = new ArrayList<>();
        for (S57FeatureObjectIDInfo info : infos) {
            foids.add(info.getFeatureObjectID());
        }
        // Sorting makes the comparisons independent of the order in which the relationship methods
        // return their members.
        Collections.sort(foids);
        return foids;
    }

    /** The RS records as FOID>LNAM:RIND. */
    private static List<String> pointers(S57EditDatasetGroup group) {
        List<String> pointers = new ArrayList<>();
        // Each relation record points from a parent's FOID to a referenced feature's FOID in LNAM.
        // RIND holds the kind of link: the assertions below expect 3 for collection members and 2
        // for slaves.
        for (Record record : group.getS57TopoRelationDataset(S57DatasetType.S57RS).getRecords()) {
            pointers.add(record.get("FOID") + ">" + record.get("LNAM") + ":" + record.get("RIND"));
        }
        return pointers;
    }

    @Test
    void collectionsMastersAndAttributes() throws IOException {
        // The catalogue has two geographic point classes, LIGHTS and BOYLAT. It also has the
        // collection class C_AGGR, which is class C, has no primitives and has the single
        // attribute OBJNAM.
        Files.write(dir.resolve("objects.csv"), Arrays.asList(
                "Code,ObjectClass,Acronym,Attribute_A,Attribute_B,Attribute_C,Class,Primitives",
                "75,Light,LIGHTS,COLOUR;,OBJNAM;,,G,Point;", "17,Buoy lateral,BOYLAT,BOYSHP;,,,G,Point;",
                "400,Aggregation,C_AGGR,OBJNAM;,,,C,"));
        // The environment only loads the catalogue and is disposed at once. The assertions that
        // follow rely on the loaded classes staying in effect, for example C_AGGR getting an
        // OBJNAM field.
        ChartEnvironment environment = new ChartEnvironment();
        environment.setS57ObjectFile(dir.resolve("objects.csv").toString());
        environment.dispose();
        S57EditDatasetGroup group = ChartDatasetGroupTest.editGroup(ChartDatasetGroupTest.datasource("rel"),
                "REL1", 20000);
        DatasetVector lights = group.createFeatureDataset("LIGHTS", DatasetType.POINT);
        S57FeatureObjectIDInfo light1 = feature(group, lights, 1);
        S57FeatureObjectIDInfo light2 = feature(group, lights, 2);
        S57FeatureObjectIDInfo light3 = feature(group, lights, 3);
        S57FeatureObjectIDInfo buoy = feature(group, group.createFeatureDataset("BOYLAT", DatasetType.POINT), 4);
        // stranger pairs the BOYLAT acronym with a FOID that exists only in LIGHTS, so any lookup
        // that matches on both acronym and FOID must miss it.
        S57FeatureObjectIDInfo stranger = new S57FeatureObjectIDInfo("BOYLAT", light1.getFeatureObjectID());
        S57FeatureRelationships relationships = new S57FeatureRelationships(group);

        // collections
        S57FeatureObjectIDInfo aggregate = relationships.createCollection("C_AGGR",
                new S57FeatureObjectIDInfo[] {light1, light2});
        assertEquals("C_AGGR", aggregate.getAcronym());
        String c = aggregate.getFeatureObjectID();
        // A collection object is expected as one record in a tabular dataset named after the class
        // acronym, with no geometry.
        DatasetVector collections = group.getFeatureDataset("C_AGGR", DatasetType.TABULAR);
        assertEquals(1, collections.getRecordCount());
        assertNull(collections.getRecord(1).getGeometry());
        assertEquals(c, collections.getRecord(1).get("FOID"));
        assertTrue(collections.hasField("OBJNAM"), "the class's attributes are fields");
        // There is one RS record per member, in the order given, each with RIND 3.
        assertEquals(Arrays.asList(c + ">" + light1.getFeatureObjectID() + ":3",
                c + ">" + light2.getFeatureObjectID() + ":3"), pointers(group));
        S57FeatureObjectIDInfo[] members = relationships.getCollectionReferenceFeatures(c);
        // A member comes back with the acronym of the dataset where its FOID was found.
        assertEquals("LIGHTS", members[0].getAcronym());
        assertEquals(foids(light1, light2), foids(members));
        HashMap<S57FeatureObjectIDInfo, S57FeatureObjectIDInfo[]> all = relationships.getCollections();
        assertEquals(1, all.size());
        S57FeatureObjectIDInfo key = all.keySet().iterator().next();
        assertEquals("C_AGGR", key.getAcronym());
        assertEquals(c, key.getFeatureObjectID());
        assertEquals(foids(light1, light2), foids(all.get(key)));

        // The replacement list may mix classes: light1 and light2 give way to light3 and buoy.
        assertTrue(relationships.setCollectionReferenceFeatures(aggregate,
                new S57FeatureObjectIDInfo[] {light3, buoy}));
        assertEquals(foids(light3, buoy), foids(relationships.getCollectionReferenceFeatures(c)));
        // A list naming any unknown member is refused, and so is a collection key that cannot be
        // found. In both cases the members stay light3 and buoy.
        assertFalse(relationships.setCollectionReferenceFeatures(aggregate,
                new S57FeatureObjectIDInfo[] {light1, stranger}), "no BOYLAT with that FOID");
        assertFalse(relationships.setCollectionReferenceFeatures(stranger, new S57FeatureObjectIDInfo[] {light3, buoy}));
        assertEquals(foids(light3, buoy), foids(relationships.getCollectionReferenceFeatures(c)));
        // When no member can be found, the returned info is empty, its getters throw, and no
        // C_AGGR record is added.
        S57FeatureObjectIDInfo failed = relationships.createCollection("C_AGGR", new S57FeatureObjectIDInfo[] {stranger});
        assertThrows(UnsupportedOperationException.class, failed::getAcronym, "no collection made");
        assertEquals(1, collections.getRecordCount());

        // masters and slaves
        assertTrue(relationships.createMasterSlave(buoy, new S57FeatureObjectIDInfo[] {light1}));
        assertTrue(relationships.createMasterSlave(buoy, new S57FeatureObjectIDInfo[] {light1, light2}));
        String b = buoy.getFeatureObjectID();
        assertEquals(foids(light1, light2), foids(relationships.getMasterSlave(b)), "each slave once");
        // Master/slave pointers carry RIND 2, unlike the 3 used for collections.
        assertTrue(pointers(group).contains(b + ">" + light2.getFeatureObjectID() + ":2"));
        // Linking fails when either the master or a slave cannot be found.
        assertFalse(relationships.createMasterSlave(stranger, new S57FeatureObjectIDInfo[] {light3}));
        assertFalse(relationships.createMasterSlave(light3, new S57FeatureObjectIDInfo[] {stranger}));
        // setMasterSlaves replaces the slave list, so the buoy afterwards holds light3 only.
        assertTrue(relationships.setMasterSlaves(buoy, new S57FeatureObjectIDInfo[] {light3}));
        HashMap<S57FeatureObjectIDInfo, S57FeatureObjectIDInfo[]> masters = relationships.getMasterSlaves();
        assertEquals(1, masters.size());
        key = masters.keySet().iterator().next();
        assertEquals(Arrays.asList("BOYLAT", b), Arrays.asList(key.getAcronym(), key.getFeatureObjectID()));
        assertEquals(foids(light3), foids(masters.get(key)));
        // Removal succeeds only while links exist. Afterwards getMasterSlave returns an empty
        // array, and collection c, which also holds the buoy, keeps both members.
        assertTrue(relationships.removeMasterSlave(b));
        assertFalse(relationships.removeMasterSlave(b));
        assertEquals(0, relationships.getMasterSlave(b).length);
        assertEquals(2, relationships.getCollectionReferenceFeatures(c).length, "peers stay");

        // With false, only the relationships go and the C_AGGR record stays. A later call with
        // true still succeeds and deletes the record, and a third call finds nothing. By the end
        // no RS records are left.
        assertTrue(relationships.removeCollection(c, false));
        assertEquals(0, relationships.getCollections().size());
        assertEquals(1, collections.getRecordCount(), "the collection object stays");
        assertTrue(relationships.removeCollection(c, true));
        assertEquals(0, collections.getRecordCount());
        assertFalse(relationships.removeCollection(c, true));
        assertEquals(0, pointers(group).size());

        // attributes by FOID
        assertTrue(relationships.setS57AttributeValue(light2, "OBJNAM", "North light"));
        assertTrue(relationships.setS57AttributeValue(light2, "VALNMR", 12));
        assertFalse(relationships.setS57AttributeValue(stranger, "OBJNAM", "x"));
        assertEquals("North light", relationships.getS57AttributeValue(light2, "OBJNAM"));
        assertNull(relationships.getS57AttributeValue(light1, "OBJNAM"));
        assertTrue(lights.hasField("VALNMR"));
        ChartAttributeInfo[] attributes = relationships.getS57AttributeValues(light2);
        // For light2 only OBJNAM and VALNMR count, with OBJNAM first; light1 has no OBJNAM value,
        // so it reads back null.
        assertEquals(2, attributes.length, "FOID, RCID and empty fields are no attributes");
        assertEquals("OBJNAM", attributes[0].getAcronym());
        assertEquals(12, attributes[1].getValue());
        assertEquals(0, relationships.getS57AttributeValues(stranger).length);

        // argument checks
        assertThrows(UnsupportedOperationException.class, () -> relationships.createCollection(" ", null));
        assertThrows(UnsupportedOperationException.class, () -> relationships.getMasterSlave(""));
        assertThrows(UnsupportedOperationException.class,
                () -> relationships.setCollectionReferenceFeatures(aggregate, new S57FeatureObjectIDInfo[] {light1}));
        assertThrows(UnsupportedOperationException.class,
                () -> relationships.createMasterSlave(buoy, new S57FeatureObjectIDInfo[0]));
        assertThrows(UnsupportedOperationException.class,
                () -> relationships.setS57AttributeValue(new S57FeatureObjectIDInfo("LIGHTS", " "), "OBJNAM", "x"));
        assertThrows(UnsupportedOperationException.class, () -> new S57FeatureRelationships().getCollections());
    }
}
