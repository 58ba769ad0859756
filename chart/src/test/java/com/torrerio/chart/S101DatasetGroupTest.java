/*
 * Exercises the S-101 side of the chart model: cell information, groups created through
 * ChartDatasetGroupManger or MaritimeS100DataManger, the MaritimeS100DatasetGroup and
 * S100DatasetGroupEditor wrappers, extension info, locking, catalogue validation and topology
 * building. The static helpers build cell information with agency code AA, turn it into a group
 * that draws feature IDs from sequence SEQ with FIDS 3, and add one-point records keyed by FOID.
 * S57DataValidationTest reuses s101Group. Several wrappers can sit over one DatasetGroup, and lock
 * state set through one of them is seen through the others.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Point2D;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class S101DatasetGroupTest {

    /**
     * Minimal S-101 cell information: name, data type S101 and agency AA. The AGENCYCODE field of
     * the cell's _DSID dataset later reads back this AA.
     */
    static S101CellInformation cellInformation(String cellName) {
        S101CellInformation info = new S101CellInformation();
        info.setCellName(cellName);
        info.setChartDataType(ChartDataType.S101);
        info.getBasicInfo().setAgencyCode("AA");
        return info;
    }

    /**
     * Builds an S-101 group for cellName and then disposes the information. The group keeps its
     * own copy, since its cell name and info are still read after this dispose. The result is null
     * when the cell name is already taken in the datasource.
     */
    static S100DatasetGroup s101Group(Datasource datasource, String cellName) {
        S101CellInformation info = cellInformation(cellName);
        S100DatasetGroup group = ChartDatasetGroupManger.createS101EditorDatasetGroup(info, datasource, "SEQ", 3);
        info.dispose();
        return group;
    }

    /**
     * Adds one record at (1, 2) with the given FOID, which may be null as it is for topology rows.
     * values alternate field name and field value, so its length must be even.
     */
    static void addRecord(DatasetVector dataset, String foid, Object... values) {
        Map<String, Object> map = new java.util.HashMap<>();
        map.put("FOID", foid);
        for (int i = 0; i < values.length; i += 2) {
            map.put((String) values[i], values[i + 1]);
        }
        dataset.addRecord(new GeoPoint(1, 2), map);
    }

    @Test
    void cellInformationRoundTripAndCounts() {
        S101CellInformation info = cellInformation("101AA00DS0001");
        info.getBasicInfo().setLanguage("eng");
        info.getScaleInfo().setMinDisplayScale(90000);
        Date issued = new Date(124, 2, 5, 13, 4, 5);
        info.getPublishInfo().setIssueDate(issued);
        info.getCoordinateOffsetInfo().setOriginY(-2.5);
        info.getCoordinateFactorInfo().setFactorZ(100);
        info.getProductInfo().setProductID("INT.IHO.S-101.1.0");
        info.getDatasetDescription().setTopicCategory("14");
        assertEquals("101AA00DS0001", info.getCellName());
        assertSame(ChartDataType.S101, info.getChartDataType());
        assertEquals("AA", info.getBasicInfo().getAgencyCode());
        assertEquals(90000, info.getScaleInfo().getMinDisplayScale());
        // A maximum display scale that was never set reads 0.
        assertEquals(0, info.getScaleInfo().getMaxDisplayScale());
        assertEquals(issued, info.getPublishInfo().getIssueDate());
        assertEquals(-2.5, info.getCoordinateOffsetInfo().getOriginY());
        assertEquals(100, info.getCoordinateFactorInfo().getFactorZ());
        assertEquals("INT.IHO.S-101.1.0", info.getProductInfo().getProductID());
        assertEquals("14", info.getDatasetDescription().getTopicCategory());
        assertEquals(0, info.getObjectsCountInfo().getFeatureNum());
        // A plain S100CellInformation starts with type None. A second dispose is tolerated, but
        // any read after dispose throws IllegalStateException.
        S100CellInformation plain = new S100CellInformation();
        assertSame(ChartDataType.None, plain.getChartDataType());
        plain.setCellName("X");
        assertEquals("X", plain.getCellName());
        plain.dispose();
        plain.dispose();
        assertThrows(IllegalStateException.class, plain::getCellName);

        Datasource datasource = ChartDatasetGroupTest.datasource("s101info");
        S100DatasetGroup group = ChartDatasetGroupManger.createS101EditorDatasetGroup(info, datasource, "SEQ", 3);
        info.dispose();
        // Records of each kind are added in distinct amounts so that every count can be told
        // apart: two DepthArea regions, one NauticalInformation row, one VP row and two SVC rows.
        // The expected totals are 2 features, 1 information record, 1 point, 2 surfaces and no
        // curves.
        MaritimeS100DatasetGroup maritime = MaritimeS100DatasetGroup.createInstance(group.getDatasetGroup());
        DatasetVector depth = maritime.createFeatureDataset("DepthArea", DatasetType.REGION);
        addRecord(depth, "1");
        addRecord(depth, "2");
        addRecord(maritime.createFeatureDataset("NauticalInformation", DatasetType.TABULAR), "3");
        addRecord(group.getTopoRelationDataset(S100DatasetType.VP), null);
        addRecord(group.getTopoRelationDataset(S100DatasetType.SVC), null);
        addRecord(group.getTopoRelationDataset(S100DatasetType.SVC), null);
        // CreateInstance reads the group back into a new information object and computes the
        // counts from the group's datasets. The language set before the group was created survives
        // the round trip.
        S101CellInformation counted = S101CellInformation.CreateInstance(group.getDatasetGroup());
        ObjectsCountInfo counts = counted.getObjectsCountInfo();
        assertEquals(2, counts.getFeatureNum());
        assertEquals(1, counts.getInformationNum());
        assertEquals(1, counts.getPointNum());
        assertEquals(2, counts.getSurfaceNum());
        assertEquals(0, counts.getCurveNum());
        assertEquals("eng", counted.getBasicInfo().getLanguage());
        counted.setCellName("CHANGED");
        assertEquals("101AA00DS0001", group.getCellName(), "made from a group it is a copy");
        // The group's own cell information reports the same counted surfaces.
        assertEquals(2, ((S101CellInformation) group.getCellInfo()).getObjectsCountInfo().getSurfaceNum());
        // A group that is not an S-101 chart group gives null.
        assertNull(S101CellInformation.CreateInstance(datasource.getRootGroup().getChildGroups().create("PLAIN")));
    }

    @Test
    void createS101GroupsBothWaysLockAndUnlock() {
        Datasource datasource = ChartDatasetGroupTest.datasource("s101create");
        S100DatasetGroup created = s101Group(datasource, "CELLA");
        // The DatasetGroup takes the cell name, and the topology datasets take the cell name plus
        // a suffix. The first record of the _DSID dataset holds the agency code. A new group holds
        // 9 datasets.
        assertSame(ChartDatasetGroupType.S101DatasetGroup, created.getType());
        assertEquals("CELLA", created.getDatasetGroup().getName());
        assertEquals("CELLA_SVC", created.getTopoRelationDataset(S100DatasetType.SVC).getName());
        assertEquals("AA", ((DatasetVector) datasource.getDatasets().get("CELLA_DSID")).getRecord(1).get("AGENCYCODE"));
        assertEquals(9, created.getDatasetGroup().getCount());
        assertNull(s101Group(datasource, "CELLA"), "a taken name");
        assertTrue(ChartDatasetGroup.createInstance(created.getDatasetGroup()) instanceof S100DatasetGroup);
        S101CellInformation renamed = cellInformation("CELLA");
        renamed.getBasicInfo().setLanguage("fra");
        // setCellInformation replaces the stored information, which getCellInfo then returns.
        created.setCellInformation(renamed);
        assertEquals("fra", ((S101CellInformation) created.getCellInfo()).getBasicInfo().getLanguage());

        S101CellInformation info = cellInformation("CELLB");
        // MaritimeS100DataManger creates and wraps a group in one call. The wrapper lists 7
        // topology datasets, with VP first.
        MaritimeS100DatasetGroup maritime = MaritimeS100DataManger.create(info, datasource, "SEQB", 4);
        assertNull(MaritimeS100DataManger.create(info, datasource, "SEQB", 4), "a taken name");
        assertSame(ChartDatasetGroupType.S101DatasetGroup, maritime.groupType());
        assertEquals(7, maritime.getTopoDatasets().length);
        assertEquals("CELLB_VP", maritime.getTopoDatasets()[0].getName());
        List<String> added = new ArrayList<>();
        maritime.getDatasetGroup().addItemAddedListener(event -> added.add(event.getName()));
        // A feature dataset is named after its code plus a type suffix, _P for points. Creating it
        // raises the group's item-added event exactly once.
        DatasetVector buoys = maritime.createFeatureDataset("BuoyLateral", DatasetType.POINT);
        assertEquals("BuoyLateral_P", buoys.getName());
        assertEquals(List.of("BuoyLateral_P"), added);
        // Only one dataset may exist for each code and type. Looking the code up with another type
        // finds nothing.
        assertNull(maritime.createFeatureDataset("BuoyLateral", DatasetType.POINT), "one of that code and type");
        assertSame(buoys, maritime.getFeatureDataset("BuoyLateral", DatasetType.POINT));
        assertNull(maritime.getFeatureDataset("BuoyLateral", DatasetType.REGION));
        assertArrayEquals(new DatasetVector[] {buoys}, maritime.getFeatureDatasets());
        // Feature IDs come from the group's sequence and rise by one per call.
        assertEquals(1, maritime.getUniqueFeatureID());
        assertEquals(2, maritime.getUniqueFeatureID());

        // createInstance builds a second wrapper over the same DatasetGroup that still finds
        // buoys. Locking through maritime makes wrapped report the lock and refuse a second one,
        // so lock state lives with the group and not with either wrapper.
        S100DatasetGroup wrapped = (S100DatasetGroup) ChartDatasetGroup.createInstance(maritime.getDatasetGroup());
        assertSame(buoys, wrapped.getFeatureDataset("BuoyLateral", DatasetType.POINT));
        assertFalse(wrapped.isLock());
        assertTrue(maritime.lock());
        assertFalse(wrapped.lock(), "locked already");
        assertTrue(wrapped.isLock());
        assertTrue(S100DatasetGroupExtInfo.isChartGroupLocked(maritime.getDatasetGroup()));
        // While the group is locked, creation returns null and fires no item-added event, so added
        // is unchanged.
        assertNull(maritime.createFeatureDataset("Landmark", DatasetType.POINT), "a locked group refuses");
        assertEquals(List.of("BuoyLateral_P"), added);
        // unLock succeeds once and takes a sequence name and FIDS. After it, feature IDs restart
        // at 1 from the new sequence. A second unLock returns false because the group is no longer
        // locked.
        assertTrue(wrapped.unLock("OTHER", 9));
        assertFalse(maritime.unLock("OTHER", 9), "not locked");
        assertFalse(wrapped.isLock());
        assertNotNull(maritime.createFeatureDataset("Landmark", DatasetType.POINT));
        assertEquals(1, maritime.getUniqueFeatureID(), "drawn from the new sequence");
        // After dispose, reads throw IllegalStateException, while a repeated dispose does not.
        maritime.dispose();
        assertThrows(IllegalStateException.class, maritime::getFeatureDatasets);
        maritime.dispose();

        // createInstance accepts only S-101 groups: an S-57 editing group and a plain child group
        // both give null.
        assertNull(MaritimeS100DatasetGroup.createInstance(ChartDatasetGroupTest.editGroup(datasource, "S57", 1)
                .getDatasetGroup()), "an S-57 group");
        assertNull(MaritimeS100DatasetGroup.createInstance(datasource.getRootGroup().getChildGroups().create("PLAIN")));
    }

    @Test
    void extensionInfoOfGroupsAndDatasets() {
        Datasource datasource = ChartDatasetGroupTest.datasource("s101extinfo");
        S100DatasetGroup group = s101Group(datasource, "CELLC");
        MaritimeS100DatasetGroup maritime = MaritimeS100DatasetGroup.createInstance(group.getDatasetGroup());
        DatasetVector landmarks = maritime.createFeatureDataset("Landmark", DatasetType.POINT);
        DatasetVector notes = maritime.createFeatureDataset("NauticalInformation", DatasetType.TABULAR);

        // S100DatasetGroupExtInfo reads the cell name and the lock flag from the group's extension
        // info. The locked state is checked through an object made after lock().
        S100DatasetGroupExtInfo info = new S100DatasetGroupExtInfo(group.getDatasetGroup());
        assertEquals("CELLC", info.getCellName());
        assertFalse(info.isLocked());
        group.lock();
        assertTrue(new S100DatasetGroupExtInfo(group.getDatasetGroup()).isLocked());
        // Unlike the cell information objects, this object throws on a second dispose.
        info.dispose();
        assertThrows(IllegalStateException.class, info::getCellName);
        assertThrows(IllegalStateException.class, info::dispose);
        // A plain group reads as unlocked and has no cell name. A null group makes the static
        // check throw rather than return false.
        DatasetGroup plain = datasource.getRootGroup().getChildGroups().create("PLAIN");
        assertFalse(S100DatasetGroupExtInfo.isChartGroupLocked(plain));
        assertNull(new S100DatasetGroupExtInfo(plain).getCellName());
        assertThrows(IllegalStateException.class, () -> S100DatasetGroupExtInfo.isChartGroupLocked(null));

        // S101DatasetExtInfo tells chart feature datasets apart from information datasets and
        // topology datasets. A feature dataset reports its code and acronym, while an information
        // dataset reports its code and a null acronym.
        S101DatasetExtInfo landmarkInfo = new S101DatasetExtInfo(landmarks);
        assertTrue(landmarkInfo.isChartDataset());
        assertFalse(landmarkInfo.isInformationDataset());
        assertEquals("Landmark", landmarkInfo.getFeatureCode());
        assertEquals("LNDMRK", landmarkInfo.getFeatureAcronym());
        S101DatasetExtInfo notesInfo = new S101DatasetExtInfo(notes);
        assertTrue(notesInfo.isInformationDataset());
        assertEquals("NauticalInformation", notesInfo.getFeatureCode());
        assertNull(notesInfo.getFeatureAcronym());
        S101DatasetExtInfo vpInfo = new S101DatasetExtInfo(group.getTopoRelationDataset(S100DatasetType.VP));
        assertFalse(vpInfo.isChartDataset());
        landmarkInfo.dispose();
        assertThrows(IllegalStateException.class, landmarkInfo::getFeatureCode);
    }

    @Test
    void validateFindsMissingMandatoryAttributes() {
        Datasource datasource = ChartDatasetGroupTest.datasource("s101validate");
        s101Group(datasource, "CELLD");
        MaritimeS100DatasetGroup group = MaritimeS100DatasetGroup.createInstance(
                datasource.getRootGroup().getChildGroups().get("CELLD"));
        DatasetVector buoys = group.createFeatureDataset("BuoyLateral", DatasetType.POINT);
        // F1 has both attributes. F2 has an empty colour, which counts as missing. The Landmark
        // record has no attributes and still raises nothing. NoSuchType has no catalogue entry.
        addRecord(buoys, "F1", "buoyShape", 2, "colour", "3", "RCID", 11);
        addRecord(buoys, "F2", "buoyShape", 2, "colour", "", "RCID", 12);
        addRecord(group.createFeatureDataset("Landmark", DatasetType.POINT), "F3");
        group.createFeatureDataset("NoSuchType", DatasetType.REGION);

        S101DataValidation validation = new S101DataValidation(group);
        // Missing-attribute errors (S101-FC-2) come first. The unknown-feature-type error
        // (S101-FC-1) follows, with the dataset name as its description and no geometry.
        S100Error[] errors = validation.validate("CELLD");
        assertEquals(2, errors.length);
        S100Error missing = errors[0];
        assertEquals("S101-FC-2", missing.getCheckID());
        assertEquals("Error", missing.getLevel());
        assertTrue(missing.getCheckMessage().contains("colour"));
        assertTrue(missing.getCheckSolution().contains("colour"));
        assertTrue(missing.getErrorInformation().contains("1..*"));
        // The description joins the dataset name and the record number. The error object keeps
        // SmID 2, RCID 12 as a string and FOID F2, and its result geometry is the record's point.
        assertEquals("BuoyLateral_P record 2", missing.getDescription());
        assertSame(buoys, missing.getErrorObject().getDataset());
        assertEquals(2, missing.getErrorObject().getRecordID());
        assertEquals("12", missing.getErrorObject().getObjectRecordID());
        assertEquals("F2", missing.getErrorObject().getFeatureObjectID());
        assertEquals(0, missing.getReferenceObjects().length);
        assertTrue(new GeoPoint(1, 2).equalsGeometry(missing.getResultGeometrys()[0]));
        S100Error unknown = errors[1];
        assertEquals("S101-FC-1", unknown.getCheckID());
        assertEquals("NoSuchType_R", unknown.getDescription());
        assertEquals(0, unknown.getResultGeometrys().length);
        missing.dispose();
        assertThrows(IllegalStateException.class, missing::getCheckID);

        // validate reports errors only when its argument matches the group's cell name. After
        // switching to the empty CELLE group, neither name yields errors.
        assertEquals(0, validation.validate("OTHER").length);
        S101CellInformation other = cellInformation("CELLE");
        validation.setS100DatasetGroup(MaritimeS100DataManger.create(other, datasource, "SEQ", 1));
        assertEquals(0, validation.validate("CELLD").length);
        assertEquals(0, validation.validate("CELLE").length);
        // dispose may be called twice, and validate throws afterwards. A validation made with null
        // throws as soon as a group is set.
        validation.dispose();
        validation.dispose();
        assertThrows(IllegalStateException.class, () -> validation.validate("CELLD"));
        assertThrows(IllegalStateException.class, () -> new S101DataValidation(null).setS100DatasetGroup(group));
    }

    @Test
    void editorBehindTheLicenceAndTopology() {
        Datasource datasource = ChartDatasetGroupTest.datasource("s101editor");
        S100DatasetGroup group = s101Group(datasource, "CELLF");
        // getEditor gives null while the licence state is -1. The editor is therefore built
        // directly from the DatasetGroup and the group's internal handle.
        assertNull(group.getEditor(), "the licence state is -1");
        S100DatasetGroupEditor editor = new S100DatasetGroupEditor(group.getDatasetGroup(), InternalHandle.getHandle(group));
        // The editor reports the sequence name and FIDS given at creation. The first feature ID is
        // 1, and the object ID string is checked against a fixed literal.
        assertEquals("SEQ", editor.getFIDNSequenceName());
        assertEquals(3, editor.getFIDS());
        assertEquals(1, editor.getUniqueFeatureID());
        assertEquals("AA000000000200003", editor.getUniqueFeatureObjectID());
        List<String> added = new ArrayList<>();
        group.getDatasetGroup().addItemAddedListener(event -> added.add(event.getName()));
        DatasetVector areas = editor.createFeatureDataset("DepthArea", DatasetType.REGION);
        assertNull(editor.createFeatureDataset("DepthArea", DatasetType.REGION));
        DatasetVector buoys = editor.createFeatureDataset("BuoyLateral", DatasetType.POINT);
        assertEquals(List.of("DepthArea_R", "BuoyLateral_P"), added);
        Point2D[] square = {new Point2D(0, 0), new Point2D(4, 0), new Point2D(4, 4), new Point2D(0, 4)};
        areas.addRecord(new GeoRegion(square), Map.of("FOID", "A"));
        buoys.addRecord(new GeoPoint(2, 2), Map.of("FOID", "B"));

        // A listener that cancels makes buildTopologyRelation return false, and no VC records are
        // written.
        SteppedListener canceller = event -> event.setCancel(true);
        editor.addSteppedListener(canceller);
        assertFalse(editor.buildTopologyRelation(true), "cancelled");
        assertEquals(0, group.getTopoRelationDataset(S100DatasetType.VC).getRecordCount());
        editor.removeSteppedListener(canceller);
        List<Integer> percents = new ArrayList<>();
        // This listener removes itself during the first event. The other listener still receives
        // every event, 50 then 100.
        editor.addSteppedListener(new SteppedListener() {
            public void stepped(SteppedEvent event) {
                editor.removeSteppedListener(this);
            }
        });
        editor.addSteppedListener(event -> percents.add(event.getPercent()));
        assertTrue(editor.buildTopologyRelation(true));
        assertEquals(List.of(50, 100), percents);
        // With progress off, no stepped events are sent. An editor made with a null DatasetGroup
        // but the group's handle still builds topology.
        assertTrue(editor.buildTopologyRelation(false));
        assertEquals(2, percents.size(), "no progress when it isn't shown");
        assertTrue(new S100DatasetGroupEditor(null, InternalHandle.getHandle(group)).buildTopologyRelation(false));
        // After the builds, VP holds two records and FVC holds one, and the second topology
        // dataset also holds one.
        assertEquals(2, group.getTopoRelationDataset(S100DatasetType.VP).getRecordCount());
        assertEquals(1, group.getTopoRelationDataset(S100DatasetType.FVC).getRecordCount());
        assertEquals(1, group.getTopoDatasets()[1].getRecordCount());

        // Building topology gives each feature record an RCID. The area's one face pointer is to
        // 120:1, and the first part of that geometry has 5 points: the square's four corners plus
        // the closing point.
        long areaRcid = ((Number) areas.getRecord(1).get("RCID")).longValue();
        FeatureToSpatialPointer[] edges = group.getFeatureToSpatialPointers(areaRcid, GeometryType.GEOREGION, false, true);
        assertEquals(1, edges.length);
        assertEquals("120:1", edges[0].getSpatialObjectID());
        assertEquals(5, group.getSpatialGeometry("120:1").getPart(0).length);
        assertEquals(0, group.getFeatureToSpatialPointers(areaRcid, GeometryType.GEOPOINT, false, true).length);
        // setMaskingIndicator updates the stored pointer and returns false when the feature has no
        // pointer to that id.
        assertTrue(group.setMaskingIndicator(areaRcid, "120:1", MaskingIndicator.Mask));
        assertSame(MaskingIndicator.Mask, group.getFeatureToSpatialPointers(areaRcid, GeometryType.GEOREGION, false, true)[0]
                .getMaskingIndicator());
        assertFalse(group.setMaskingIndicator(areaRcid, "110:1", MaskingIndicator.Mask), "no such pointer");
        long buoyRcid = ((Number) buoys.getRecord(1).get("RCID")).longValue();
        // The buoy's node geometry equals its point. An id that matches no spatial object gives
        // null.
        String node = group.getFeatureToSpatialPointers(buoyRcid, GeometryType.GEOPOINT, false, true)[0].getSpatialObjectID();
        assertTrue(new GeoPoint(2, 2).equalsGeometry(group.getSpatialGeometry(node)));
        assertNull(group.getSpatialGeometry("130:1"));

        // removeFeatureDataset deletes the dataset from the datasource and returns false once it
        // is gone. After lock, removal and creation both fail, and the area dataset is still the
        // first feature dataset.
        assertTrue(editor.removeFeatureDataset("BuoyLateral", DatasetType.POINT));
        assertFalse(datasource.getDatasets().contains("BuoyLateral_P"));
        assertFalse(editor.removeFeatureDataset("BuoyLateral", DatasetType.POINT));
        group.lock();
        assertFalse(editor.removeFeatureDataset("DepthArea", DatasetType.REGION), "locked");
        assertNull(editor.createFeatureDataset("Landmark", DatasetType.POINT), "locked");
        assertSame(areas, group.getFeatureDatasets()[0]);
    }
}
