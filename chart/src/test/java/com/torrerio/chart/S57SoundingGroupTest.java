/*
 * Tests S57SoundingGroup on five SOUNDG 3D point records with fresh FOIDs. Soundings are addressed
 * by record ID, counted from 1 in insertion order. A group is the set of soundings that share one
 * FOID, here g, the FOID of record 1. Depths are the Z values of the records, group attributes are
 * written to each member record, and removing a sounding gives it a FOID of its own. Every step
 * builds on the state the steps before it left.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoPoint3D;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class S57SoundingGroupTest {

    @TempDir
    Path dir;

    @Test
    void groupSoundingsDepthsAndAttributes() throws IOException {
        Files.write(dir.resolve("objects.csv"), Arrays.asList(
                "Code,ObjectClass,Acronym,Attribute_A,Attribute_B,Attribute_C,Class,Primitives",
                "129,Sounding,SOUNDG,QUASOU;TECSOU;,,,G,Point;"));
        ChartEnvironment environment = new ChartEnvironment();
        environment.setS57ObjectFile(dir.resolve("objects.csv").toString());
        environment.dispose();
        S57EditDatasetGroup group = ChartDatasetGroupTest.editGroup(ChartDatasetGroupTest.datasource("snd"),
                "SND1", 20000);
        DatasetVector soundg = group.createFeatureDataset("SOUNDG", DatasetType.POINT3D);
        // These become records 1 to 5. Record 5 has the same x and y as record 1 but lies deeper,
        // at 20.
        double[][] points = {{0, 0, 5}, {1, 0, 6}, {2, 0, 7}, {3, 0, 8}, {0, 0, 20}};
        String[] foids = new String[points.length];
        for (int i = 0; i < points.length; i++) {
            Map<String, Object> values = new HashMap<>();
            foids[i] = group.getUniqueFeatureObjectID();
            values.put("FOID", foids[i]);
            soundg.addRecord(new GeoPoint3D(points[i][0], points[i][1], points[i][2]), values);
        }
        String g = foids[0];
        S57SoundingGroup soundings = new S57SoundingGroup(group);

        // Records 2 and 3 take g's FOID. That leaves three groups: g, and the one-record groups of
        // records 4 and 5.
        assertTrue(soundings.addSoundingsToGroup(g, new int[] {2, 3}));
        assertEquals(Arrays.asList(g, foids[3], foids[4]), Arrays.asList(soundings.getSoundingGroupFeatureIDs()));
        // Points come back in record order, so index 2 is record 3, with Z 7.
        GeoPoint3D[] groupPoints = soundings.getSoundingPoints(g);
        assertEquals(3, groupPoints.length);
        assertEquals(7, groupPoints[2].getZ());

        // Record 2 starts at Z 6. The new depth of 9.5 shows both through getSoundingDepth and in
        // the group's points.
        assertEquals(6, soundings.getSoundingDepth(2));
        assertTrue(soundings.setSoundingDepth(2, 9.5));
        assertEquals(9.5, soundings.getSoundingDepth(2));
        assertEquals(9.5, soundings.getSoundingPoints(g)[1].getZ());
        // Changing a returned point does not write back to the record. An unknown ID yields false
        // on set and NaN on get.
        groupPoints[1].setZ(1);
        assertEquals(9.5, soundings.getSoundingDepth(2), "the points are copies");
        assertFalse(soundings.setSoundingDepth(99, 1));
        assertTrue(Double.isNaN(soundings.getSoundingDepth(99)));

        // A single group is returned only when it holds every listed record. Records 1 and 5 span
        // two groups and 99 does not exist, so both cases give null.
        assertEquals(g, soundings.getGroupSounding(new int[] {1, 3}));
        assertNull(soundings.getGroupSounding(new int[] {1, 5}), "two groups");
        assertNull(soundings.getGroupSounding(new int[] {1, 99}));
        // Record 1 alone also brings in record 5's group, because record 5 lies at record 1's x
        // and y. Adding record 2, which nothing shares, narrows the result to g.
        assertEquals(Arrays.asList(g, foids[4]), Arrays.asList(soundings.getGroupSoundingAll(new int[] {1})),
                "sounding 5 lies where sounding 1 does");
        assertEquals(Collections.singletonList(g), Arrays.asList(soundings.getGroupSoundingAll(new int[] {1, 2})));

        // Integer, String, Float and Double values are accepted, even for SOUACC and VERDAT, which
        // are not in the catalogue line. A Long value and an unknown group are refused.
        assertTrue(soundings.setSoundingGroupAttribute(g, "QUASOU", 6));
        assertTrue(soundings.setSoundingGroupAttribute(g, "TECSOU", "3"));
        assertTrue(soundings.setSoundingGroupAttribute(g, "SOUACC", 0.5f));
        assertTrue(soundings.setSoundingGroupAttribute(g, "VERDAT", 12.75));
        assertFalse(soundings.setSoundingGroupAttribute(g, "QUASOU", 7L));
        assertFalse(soundings.setSoundingGroupAttribute("nothing", "QUASOU", 7));
        // Record 3 is in g and gets the value, while record 4 is not yet in g and does not.
        assertEquals(6, soundg.getRecord(3).get("QUASOU"), "set on every record of the group");
        assertNull(soundg.getRecord(4).get("QUASOU"));
        assertEquals(12.75, soundings.getSoundingGroupAttribute(g, "VERDAT").getValue());
        assertNull(soundings.getSoundingGroupAttribute(g, "NOTHING"));
        ChartAttributeInfo[] attributes = soundings.getSoundingGroupAttributes(g);
        // The attributes come back in the order they were set. The float 0.5f reads back as the
        // Double 0.5.
        assertEquals(Arrays.asList("QUASOU", "TECSOU", "SOUACC", "VERDAT"), Arrays.asList(
                attributes[0].getAcronym(), attributes[1].getAcronym(), attributes[2].getAcronym(),
                attributes[3].getAcronym()));
        assertEquals(Arrays.asList(6, "3", 0.5, 12.75), Arrays.asList(attributes[0].getValue(),
                attributes[1].getValue(), attributes[2].getValue(), attributes[3].getValue()));
        assertEquals(0, soundings.getSoundingGroupAttributes("nothing").length);
        // The unknown ID 99 cannot be added. Record 4 joins g and takes g's attributes, so its
        // TECSOU becomes "3".
        assertFalse(soundings.addSoundingsToGroup(g, new int[] {99}));
        assertTrue(soundings.addSoundingsToGroup(g, new int[] {4}));
        assertEquals("3", soundg.getRecord(4).get("TECSOU"), "a sounding takes its new group's attributes");

        // Removal is all or nothing: record 5 is not in g, so record 2 keeps g's FOID.
        assertFalse(soundings.removeSoundingsFromGroup(g, new int[] {2, 5}), "5 is not in the group");
        assertEquals(g, soundg.getRecord(2).get("FOID"));
        // Removing records 2 and 3 gives each its own new FOID. That leaves g with records 1 and
        // 4, and four groups in all.
        assertTrue(soundings.removeSoundingsFromGroup(g, new int[] {2, 3}));
        assertNotEquals(g, soundg.getRecord(2).get("FOID"));
        assertNotEquals(soundg.getRecord(2).get("FOID"), soundg.getRecord(3).get("FOID"));
        assertEquals(2, soundings.getSoundingPoints(g).length);
        assertEquals(4, soundings.getSoundingGroupFeatureIDs().length);

        // After dispose, and on an instance built without a group, each call throws
        // IllegalStateException.
        soundings.dispose();
        assertThrows(IllegalStateException.class, () -> soundings.getGroupSoundingAll(new int[] {1}));
        assertThrows(IllegalStateException.class, () -> new S57SoundingGroup().getSoundingDepth(1));
    }
}
