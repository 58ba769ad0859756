/*
 * Checks how S-57 cell groups built from editing groups are merged into one group. It covers
 * appending, updating and removing whole cells with progress events and cancellation, and how a
 * group keeps, reads back and releases its projection. Each cell comes from the cell helper: it
 * puts one LIGHTS record named after the cell into an editing group on its own datasource, then
 * converts it into the shared target datasource. Later tests read topology pointers, spatial
 * geometry and masking from a converted cell, and from a group holding two cells whose record IDs
 * collide.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoLine;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Point2D;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class S57DatasetGroupTest {

    /** An S-57 group converted from an editing group with one light named after the cell. */
    private static S57DatasetGroup cell(Datasource target, String name) {
        S57EditDatasetGroup edit = ChartDatasetGroupTest.editGroup(ChartDatasetGroupTest.datasource(name), name, 20000);
        ChartDatasetGroupTest.feature(edit, "LIGHTS", 75, DatasetType.POINT)
                .addRecord(new GeoPoint(1, 1), Collections.singletonMap("OBJNAM", name));
        return ChartDatasetGroupManger.convertToS57DatasetGroup(edit, target);
    }

    /**
     * Collects OBJNAM of each record in the order getRecords yields them, so the assertions also
     * check that appended cells keep their order.
     */
    private static List<Object> names(DatasetVector dataset) {
        List<Object> names = new ArrayList<>();
        dataset.getRecords().forEach(record -> names.add(record.get("OBJNAM")));
        return names;
    }

    @Test
    void appendUpdateAndRemoveCells() {
        Datasource target = ChartDatasetGroupTest.datasource("cells");
        S57DatasetGroup cellA = cell(target, "CELLA");
        S57DatasetGroup cellB = cell(target, "CELLB");
        S57DatasetGroup all = ChartDatasetGroupManger.createS57DatasetGroup(target, "ALL");
        assertEquals(0, all.getS57CellName().length);
        // Each progress event is logged as percent then message. With two cells the percent is
        // each cell's position over the count (1/2 → 50, 2/2 → 100), and the message is the cell
        // name.
        List<String> steps = new ArrayList<>();
        SteppedListener listener = event -> steps.add(event.getPercent() + " " + event.getMessage());
        // This listener removes itself while an event is being dispatched. The steps list still
        // gets both events, so removal during dispatch must not skip the listener registered after
        // it.
        all.addSteppedListener(new SteppedListener() {
            public void stepped(SteppedEvent event) {
                all.removeSteppedListener(this);
            }
        });
        all.addSteppedListener(listener);

        assertTrue(all.appendS57DatasetGroup(new S57DatasetGroup[] {cellA, cellB}));
        assertEquals(Arrays.asList("CELLA", "CELLB"), Arrays.asList(all.getS57CellName()));
        assertEquals(Arrays.asList("50 CELLA", "100 CELLB"), steps);
        DatasetVector lights = all.getFeatureDataset("LIGHTS", DatasetType.POINT);
        assertEquals(Arrays.asList("CELLA", "CELLB"), names(lights));
        // Record 2 came from CELLB, and each appended record is expected to carry its cell's name
        // in DSNM.
        assertEquals("CELLB", lights.getRecord(2).get("DSNM"));
        DatasetVector dsid = all.getS57TopoRelationDataset(S57DatasetType.S57DSID);
        assertEquals(2, dsid.getRecordCount(), "a cell record of each cell");
        // Besides the feature dataset, appending also adds topology datasets such as DSID to the
        // underlying group.
        assertTrue(all.getDatasetGroup().getCount() > 1);

        // Append is all or nothing: CELLB already being present makes the call fail, and CELLC is
        // not added either, as the unchanged counts show.
        assertFalse(all.appendS57DatasetGroup(new S57DatasetGroup[] {cell(target, "CELLC"), cellB}),
                "CELLB is in the group");
        assertEquals(2, all.getS57CellName().length);
        assertEquals(2, lights.getRecordCount());

        // Edits the source cell after it was appended; the merged group only sees the change once
        // updateS57DatasetGroups copies it over.
        cellB.getFeatureDataset(75, DatasetType.POINT).getRecord(1).set("OBJNAM", "changed");
        steps.clear();
        // One updated cell gives a single step at 1/1 → 100. The DSID count stays at two, so an
        // update replaces CELLB's records rather than adding to them.
        assertTrue(all.updateS57DatasetGroups(new S57DatasetGroup[] {cellB}));
        assertEquals(Arrays.asList("CELLA", "changed"), names(lights));
        assertEquals(Arrays.asList("100 CELLB"), steps);
        assertEquals(2, dsid.getRecordCount());
        assertFalse(all.updateS57DatasetGroups(new S57DatasetGroup[] {cell(target, "CELLD")}), "no cell matches");

        // Removing a cell drops both its feature records and its DSID record.
        assertTrue(all.removeS57DatasetGroups(new String[] {"CELLA"}));
        assertEquals(Arrays.asList("CELLB"), Arrays.asList(all.getS57CellName()));
        assertEquals(Arrays.asList("changed"), names(lights));
        assertEquals(1, dsid.getRecordCount());
        // Removal is all or nothing too: one unknown name makes the whole call fail, and CELLB
        // stays.
        assertFalse(all.removeS57DatasetGroups(new String[] {"CELLB", "CELLA"}), "CELLA is gone");
        assertEquals(1, lights.getRecordCount(), "nothing removed");

        // From here every step is cancelled. A cancelled append leaves OTHER with no cell and no
        // dataset, and a cancelled remove leaves CELLB's record in place.
        all.removeSteppedListener(listener);
        all.addSteppedListener(event -> event.setCancel(true));
        S57DatasetGroup other = ChartDatasetGroupManger.createS57DatasetGroup(target, "OTHER");
        other.addSteppedListener(event -> event.setCancel(true));
        assertFalse(other.appendS57DatasetGroup(new S57DatasetGroup[] {cellA}));
        assertEquals(0, other.getS57CellName().length);
        assertEquals(0, other.getDatasetGroup().getCount(), "a cancelled append makes no dataset");
        assertFalse(all.removeS57DatasetGroups(new String[] {"CELLB"}));
        assertEquals(1, lights.getRecordCount());
    }

    @Test
    void projectionSetReadAndDisposed() {
        Datasource target = ChartDatasetGroupTest.datasource("projection");
        S57DatasetGroup group = cell(target, "CELLP");
        // A freshly converted cell starts with no projection.
        assertNull(group.getPrjCoordSys());
        String xml = "<PrjCoordSys><Name>UTM 31N</Name></PrjCoordSys>";
        PrjCoordSys prj = new PrjCoordSys();
        prj.fromXML(xml);
        // The group keeps its own copy, so disposing prj afterwards doesn't change what
        // getPrjCoordSys returns. Handing the disposed object in again throws.
        group.setPrjCoordSys(prj);
        prj.dispose();
        assertEquals(xml, group.getPrjCoordSys().toXML(), "a copy was kept");
        assertThrows(IllegalStateException.class, () -> group.setPrjCoordSys(prj));

        // Rebuilding the group from its stored dataset group shows the projection was persisted,
        // not only held in memory. The object read back is cached, so repeated calls give the same
        // instance.
        S57DatasetGroup again = (S57DatasetGroup) ChartDatasetGroup.createInstance(group.getDatasetGroup());
        PrjCoordSys read = again.getPrjCoordSys();
        assertEquals(xml, read.toXML());
        assertSame(read, again.getPrjCoordSys());
        assertEquals(xml, new S57DatasetGroupExtInfo(group.getDatasetGroup()).getPrjCoordSys().toXML());
        // Disposing the group releases the cached projection, leaving its handle at zero, and any
        // later read throws.
        again.dispose();
        assertEquals(0, InternalHandleDisposable.getHandle(read), "the engine's projection is let go");
        assertThrows(IllegalStateException.class, again::getPrjCoordSys);
    }

    @Test
    void spatialRecordsOfAConvertedCell() {
        // The cell is converted into its own source datasource under the explicit name CONVERTED.
        // Topology is built first so the line has an edge to point to.
        Datasource source = ChartDatasetGroupTest.datasource("spatial");
        S57EditDatasetGroup edit = ChartDatasetGroupTest.editGroup(source, "CELLS", 20000);
        ChartDatasetGroupTest.feature(edit, "DEPCNT", 43, DatasetType.LINE)
                .addRecord(new GeoLine(new Point2D[] {new Point2D(0, 0), new Point2D(5, 0)}), null);
        assertTrue(edit.buildTopologyRelation(false));
        S57DatasetGroup group = ChartDatasetGroupManger.convertToS57DatasetGroup(edit, source, "CONVERTED");
        // Read through Number so any numeric type stored in RCID works.
        long rcid = ((Number) group.getFeatureDataset(43, DatasetType.LINE).getRecord(1).get("RCID")).longValue();

        S57FeatureToSpatialPointer[] pointers = group.getFeatureToSpatialPointers(rcid, GeometryType.GEOLINE,
                false, false);
        assertEquals(1, pointers.length);
        String edge = pointers[0].getSpatialObjectID();
        assertTrue(new GeoLine(new Point2D[] {new Point2D(0, 0), new Point2D(5, 0)})
                .equalsGeometry(group.getSpatialGeometry(edge)));
        // Masking is set on the converted group only; the editing group it came from keeps None,
        // so conversion gives the group spatial records of its own.
        assertTrue(group.setMaskingIndicator(rcid, edge, MaskingIndicator.Mask));
        assertSame(MaskingIndicator.Mask, group.getFeatureToSpatialPointers(rcid, GeometryType.GEOLINE,
                false, false)[0].getMaskingIndicator());
        assertSame(MaskingIndicator.None, edit.getMaskingIndicator(rcid, edge), "the editing group is apart");
        // An ID with no spatial record makes setMaskingIndicator return false and
        // getSpatialGeometry return null.
        assertFalse(group.setMaskingIndicator(rcid, "130:9", MaskingIndicator.Mask));
        assertNull(group.getSpatialGeometry("130:9"));
    }

    @Test
    void pointersOfEachCellInAGroup() {
        Datasource target = ChartDatasetGroupTest.datasource("pointers");
        List<S57DatasetGroup> cells = new ArrayList<>();
        // Both cells get their light at RCID 1 and node 110:1. Iteration n (from 0) places it at
        // (100·(n+1), 50+n) with QUAPOS n+1, giving (100,50) with 1 and then (200,51) with 2.
        for (String name : new String[] {"CA379035", "CA379036"}) {
            S57EditDatasetGroup edit = ChartDatasetGroupTest.editGroup(ChartDatasetGroupTest.datasource(name), name, 20000);
            ChartDatasetGroupTest.feature(edit, "LIGHTS", 75, DatasetType.POINT)
                    .addRecord(new GeoPoint(100 * (cells.size() + 1), 50 + cells.size()), null);
            assertTrue(edit.buildTopologyRelation(false));
            assertTrue(edit.setSpatialAttribute("110:1", "QUAPOS", cells.size() + 1));
            cells.add(ChartDatasetGroupManger.convertToS57DatasetGroup(edit, target));
        }
        S57DatasetGroup both = ChartDatasetGroupManger.createS57DatasetGroup(target, "BOTH");
        assertTrue(both.appendS57DatasetGroup(cells.toArray(new S57DatasetGroup[0])));

        // Asking the merged group for RCID 1 returns one pointer per cell, in append order. Each
        // pointer is resolved against that cell's own spatial records rather than the first match.
        S57FeatureToSpatialPointer[] pointers = both.getFeatureToSpatialPointers(1, GeometryType.GEOPOINT, false, false);
        assertEquals(2, pointers.length, "RCID 1 in each cell");
        assertTrue(new GeoPoint(100, 50).equalsGeometry(pointers[0].Geometry()));
        assertTrue(new GeoPoint(200, 51).equalsGeometry(pointers[1].Geometry()), "the second cell's own node");
        assertEquals(2, pointers[1].getSpatialAttributes()[0].getValue(), "and its own attributes");
    }
}
