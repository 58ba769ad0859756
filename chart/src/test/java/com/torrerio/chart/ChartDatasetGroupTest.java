/*
 * Exercises chart dataset groups end to end: creating S-57 editing groups and plain S-57 groups,
 * wrapping existing groups, converting editing groups to S-57 groups and back, deleting them,
 * staging extension info until update, and keeping FIDN sequences per datasource. The static
 * helpers datasource, editGroup and feature build the fixtures, and ChartQueryTest calls the first
 * two as well. Each test makes its own datasources in new workspaces. The stepped listeners are
 * held statically by the manager, so each test that adds one removes it again in a finally block
 * once its conversion has run.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.DatasourceConnectionInfo;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.Record;
import com.torrerio.data.SteppedListener;
import com.torrerio.data.Workspace;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ChartDatasetGroupTest {

    /**
     * Each call opens a new Workspace and creates a datasource whose connection info takes the
     * alias for both arguments, so every test works in a workspace of its own.
     */
    static Datasource datasource(String alias) {
        return new Workspace().getDatasources().create(new DatasourceConnectionInfo(alias, alias));
    }

    /**
     * Fills in only the cell name, compilation scale and agency code before creating the group
     * with sequence name SEQ; the manager returns null when the datasource already has a group of
     * that name.
     */
    static S57EditDatasetGroup editGroup(Datasource datasource, String cellName, long scale) {
        S57CellInformation info = new S57CellInformation();
        info.setCellName(cellName);
        info.setCompilationScale(scale);
        info.setAgencyCode(550);
        S57EditDatasetGroup group = ChartDatasetGroupManger.createS57EditorDatasetGroup(info, datasource, "SEQ", 7);
        // The cell information is disposed right after creation, yet later reads of cell name,
        // scale and agency code from the group still succeed, so the group keeps its own values
        // rather than this object.
        info.dispose();
        return group;
    }

    /** A feature dataset filed through the extension info of the dataset and of the group. */
    static DatasetVector feature(ChartDatasetGroup group, String acronym, int code, DatasetType type) {
        // The dataset is named after the acronym plus _X and joins the group before either
        // extension info is written.
        DatasetVector dataset = group.getDatasource().getDatasets().create(acronym + "_X", type);
        group.getDatasetGroup().add(dataset);
        // Marks the dataset itself as an S-57 feature with acronym and code; as
        // extensionInfoIsWrittenOnUpdate shows, these setters take effect only once update returns
        // true.
        S57DatasetExtInfo datasetInfo = new S57DatasetExtInfo(dataset);
        datasetInfo.setS57DatasetType(S57DatasetType.S57FEATURE);
        datasetInfo.setFeatureAcronym(acronym);
        datasetInfo.setFeatureCode(code);
        assertTrue(datasetInfo.update());
        datasetInfo.dispose();
        // Files the dataset in the group's feature map; setFeatureDataset returns false for a
        // group that is not a chart group, so this assert also confirms the group is one.
        S57DatasetGroupExtInfo groupInfo = new S57DatasetGroupExtInfo(group.getDatasetGroup());
        assertTrue(groupInfo.setFeatureDataset(dataset));
        assertTrue(groupInfo.update());
        groupInfo.dispose();
        return dataset;
    }

    @Test
    void cellInformationRoundTrip() {
        // Round-trips every setter of a detached S57CellInformation; a fresh one starts without an
        // issue date.
        S57CellInformation info = new S57CellInformation();
        assertNull(info.getIssueDate());
        info.setAgencyCode(550);
        info.setCellName("US5NY1AA");
        info.setCompilationScale(22000);
        info.setCoordinateFactor(10000000);
        info.setDataSetIdentificationComment("id");
        info.setDataSetParameterComment("par");
        info.setEditionVersion("3");
        info.setUpdateVersion("1");
        info.setSoundingDatum(23);
        info.setVerticalDatum(24);
        info.setIntendedUsageCode("5");
        info.setIntendedUsage(S57IntendedUsage.Harbour);
        info.setATTFLexicalLevel(S57LexicalLevel.Level1);
        info.setNATFLexicalLevel(S57LexicalLevel.Level2);
        info.setChartDataType(ChartDataType.S57);
        // Uses the deprecated Date constructor with year offset and zero-based month; only
        // equality with the value read back is checked.
        Date issued = new Date(124, 2, 5, 13, 4, 5);
        info.setIssueDate(issued);
        info.setUpdateDate(new Date(124, 11, 31));
        assertEquals(550, info.getAgencyCode());
        assertEquals("US5NY1AA", info.getCellName());
        assertEquals(22000, info.getCompilationScale());
        assertEquals(10000000, info.getCoordinateFactor());
        assertEquals("id", info.getDataSetIdentificationComment());
        assertEquals("par", info.getDataSetParameterComment());
        assertEquals("3", info.getEditionVersion());
        assertEquals("1", info.getUpdateVersion());
        assertEquals(23, info.getSoundingDatum());
        assertEquals(24, info.getVerticalDatum());
        assertEquals("5", info.getIntendedUsageCode());
        assertSame(S57IntendedUsage.Harbour, info.getIntendedUsage());
        assertSame(S57LexicalLevel.Level1, info.getATTFLexicalLevel());
        assertSame(S57LexicalLevel.Level2, info.getNATFLexicalLevel());
        assertSame(ChartDataType.S57, info.getChartDataType());
        assertEquals(issued, info.getIssueDate());
        assertEquals(new Date(124, 11, 31), info.getUpdateDate());
        // A second dispose is accepted silently, but any getter afterwards throws
        // IllegalStateException.
        info.dispose();
        info.dispose();
        assertThrows(IllegalStateException.class, info::getCellName);
    }

    @Test
    void createEditingGroupAndWrapIt() {
        Datasource datasource = datasource("create");
        S57EditDatasetGroup created = editGroup(datasource, "CELL1", 50000);
        assertNotNull(created);
        assertEquals("CELL1", created.getDatasetGroup().getName());
        // The same name is refused with null even though the scale differs.
        assertNull(editGroup(datasource, "CELL1", 1), "a taken name");

        DatasetGroup group = datasource.getRootGroup().getChildGroups().get("CELL1");
        // The chart type is read straight from the plain DatasetGroup, and createInstance returns
        // the wrapper subclass that matches it.
        assertSame(ChartDatasetGroupType.S57EditDatasetGroup, ChartDatasetGroup.getChartDatasetGroupType(group));
        ChartDatasetGroup wrapped = ChartDatasetGroup.createInstance(group);
        assertTrue(wrapped instanceof S57EditDatasetGroup);
        assertSame(ChartDatasetGroupType.S57EditDatasetGroup, wrapped.getType());
        assertEquals("CELL1", wrapped.getCellName());
        assertEquals(50000, wrapped.getCompilationScale());
        S57CellInformation info = wrapped.getCellInformation();
        assertEquals(550, info.getAgencyCode());
        info.dispose();
        // Disposing the cell information obtained from the wrapper leaves the wrapper working, so
        // getCellInformation hands out a separate object.
        assertEquals("CELL1", wrapped.getCellName(), "the cell information was a copy");
        // Topology datasets are named after the cell plus a suffix, here CELL1_VE for S57VE, which
        // is a line dataset.
        assertEquals("CELL1_VE", wrapped.getS57TopoRelationDataset(S57DatasetType.S57VE).getName());
        assertEquals(DatasetType.LINE, wrapped.getS57TopoRelationDataset(S57DatasetType.S57VE).getType());
        // The group holds seven datasets, five of which getTopoDatasets reports; one of the others
        // is CELL1_DSID, whose first record carries the agency code from the cell information.
        assertEquals(5, wrapped.getTopoDatasets().length);
        assertEquals(7, group.getCount());
        DatasetVector dsid = (DatasetVector) datasource.getDatasets().get("CELL1_DSID");
        assertEquals(550, dsid.getRecords().get(0).get("AGENCYCODE"));
        assertEquals(0, wrapped.getFeatureDatasets().length);
        wrapped.dispose();
        wrapped.dispose();
        assertThrows(IllegalStateException.class, wrapped::getCellName);

        // A plain S-57 group starts empty, with no cell information and no topology datasets, yet
        // createInstance still recognises it as an S57DatasetGroup.
        S57DatasetGroup empty = ChartDatasetGroupManger.createS57DatasetGroup(datasource, "EMPTY");
        assertEquals(0, empty.getDatasetGroup().getCount());
        assertNull(empty.getCellInformation());
        assertNull(empty.getS57TopoRelationDataset(S57DatasetType.S57DSID));
        assertTrue(ChartDatasetGroup.createInstance(empty.getDatasetGroup()) instanceof S57DatasetGroup);
        // EMPTY already exists, so this lower-case name is refused too: group names clash
        // regardless of case.
        assertNull(ChartDatasetGroupManger.createS57DatasetGroup(datasource, "empty"));

        // A group made without the manager carries no chart type, so createInstance gives null and
        // the type is Unknown.
        DatasetGroup plain = datasource.getRootGroup().getChildGroups().create("PLAIN");
        assertNull(ChartDatasetGroup.createInstance(plain));
        assertSame(ChartDatasetGroupType.Unknown, ChartDatasetGroup.getChartDatasetGroupType(plain));
    }

    @Test
    void convertBothWaysDeleteAndRelationships() {
        Datasource source = datasource("source");
        Datasource target = datasource("target");
        S57EditDatasetGroup edit = editGroup(source, "CELL2", 25000);
        Map<String, Object> values = new HashMap<>();
        // FFPT holds two LNAM:RIND pairs separated by a semicolon; buildFeatureRelationships later
        // turns them into two relation records.
        values.put("FOID", "550A");
        values.put("FFPT", "550B:2;550C:3");
        feature(edit, "DEPARE", 42, DatasetType.REGION).addRecord(new GeoPoint(1, 2), values);

        // The manager holds listeners statically, so this one is removed in finally to keep it
        // from seeing the later conversions.
        List<Integer> percents = new ArrayList<>();
        SteppedListener listener = event -> percents.add(event.getPercent());
        ChartDatasetGroupManger.addSteppedListener(listener);
        S57DatasetGroup s57;
        try {
            s57 = ChartDatasetGroupManger.convertToS57DatasetGroup(edit, target);
        } finally {
            ChartDatasetGroupManger.removeSteppedListener(listener);
        }
        // The conversion reports eight progress steps, the last at 100.
        assertEquals(8, percents.size());
        assertEquals(100, (int) percents.get(7));
        assertSame(ChartDatasetGroupType.S57DatasetGroup, s57.getType());
        assertEquals("CELL2", s57.getDatasetGroup().getName());
        assertEquals(25000, s57.getCompilationScale());
        // The converted feature dataset lives in the target datasource, and its records gain a
        // DSNM field holding the cell name.
        DatasetVector depare = s57.getFeatureDataset("DEPARE", DatasetType.REGION);
        assertSame(target, depare.getDatasource());
        assertEquals("CELL2", depare.getRecord(1).get("DSNM"));
        // Feature datasets can be found by code as well as by acronym, but the geometry type must
        // match too, so asking for code 42 as POINT gives null.
        assertEquals("550A", s57.getFeatureDataset(42, DatasetType.REGION).getRecord(1).get("FOID"));
        assertNull(s57.getFeatureDataset(42, DatasetType.POINT));
        // A second conversion into the same target under the same name returns null.
        assertNull(ChartDatasetGroupManger.convertToS57DatasetGroup(edit, target), "a taken name");

        // The named overload converts into the source itself, where DEPARE_X already exists, so
        // the copy's feature dataset is given DEPARE_X_1.
        S57DatasetGroup copy = ChartDatasetGroupManger.convertToS57DatasetGroup(edit, source, "COPY");
        assertEquals("DEPARE_X_1", copy.getFeatureDatasets()[0].getName());
        assertEquals(8, source.getRootGroup().getChildGroups().get("COPY").getCount());

        // Traced from the FFPT value above: two relation records result, and record 2 comes from
        // 550C:3, keeping the owner's FOID 550A.
        ChartDatasetGroupManger.buildFeatureRelationships(s57);
        DatasetVector relations = s57.getS57TopoRelationDataset(S57DatasetType.S57RS);
        assertEquals(2, relations.getRecordCount());
        assertEquals("550A", relations.getRecord(2).get("FOID"));
        assertEquals("550C", relations.getRecord(2).get("LNAM"));
        assertEquals(3, relations.getRecord(2).get("RIND"));

        Datasource back = datasource("back");
        // Converting back takes a sequence name for the new editing group; SEQ2 is then found in
        // the target datasource with start value 1.
        S57EditDatasetGroup again = ChartDatasetGroupManger.convertToS57EditDatasetGroup(s57, back, "SEQ2", 3);
        assertSame(ChartDatasetGroupType.S57EditDatasetGroup, again.getType());
        assertEquals(1, again.getFeatureDataset("DEPARE", DatasetType.REGION).getRecordCount());
        assertNotNull(again.getS57TopoRelationDataset(S57DatasetType.S57VC));
        assertEquals(1, new ChartDatasourceInfo(back).getS57FIDNSeq("SEQ2").getStartValue());

        // Setting cancel once progress reaches 50 aborts the conversion, which then returns null.
        SteppedListener canceller = event -> event.setCancel(event.getPercent() >= 50);
        ChartDatasetGroupManger.addSteppedListener(canceller);
        try {
            assertNull(ChartDatasetGroupManger.convertToS57DatasetGroup(edit, target, "CANCELLED"));
        } finally {
            ChartDatasetGroupManger.removeSteppedListener(canceller);
        }
        // Nothing of the cancelled run remains: there is no CANCELLED group, and the target still
        // holds eight datasets.
        assertNull(target.getRootGroup().getChildGroups().get("CANCELLED"));
        assertEquals(8, target.getDatasets().getCount());

        // Deleting the group also deletes its datasets, the feature dataset included, but leaves
        // the COPY group's DEPARE_X_1; a second delete finds nothing and returns false.
        assertTrue(ChartDatasetGroupManger.deleteChartDatasetGroup(source, "CELL2"));
        assertNull(source.getRootGroup().getChildGroups().get("CELL2"));
        assertFalse(source.getDatasets().contains("DEPARE_X"));
        assertFalse(source.getDatasets().contains("CELL2_DSID"));
        assertTrue(source.getDatasets().contains("DEPARE_X_1"));
        assertFalse(ChartDatasetGroupManger.deleteChartDatasetGroup(source, "CELL2"));
    }

    @Test
    void extensionInfoIsWrittenOnUpdate() {
        Datasource datasource = datasource("extinfo");
        S57EditDatasetGroup edit = editGroup(datasource, "CELL3", 12000);
        DatasetVector lights = feature(edit, "LIGHTS", 75, DatasetType.POINT);
        DatasetVector depare = feature(edit, "DEPARE", 42, DatasetType.REGION);
        DatasetGroup group = edit.getDatasetGroup();

        S57DatasetGroupExtInfo info = new S57DatasetGroupExtInfo(group);
        assertTrue(info.isChartDatasetGroup());
        assertEquals("CELL3_DSID", info.getDSIDDataset().getName());
        // Lookup by code and geometry type returns the very dataset that feature() filed.
        assertSame(lights, info.getFeatureDataset(75, DatasetType.POINT));
        Map<Integer, com.torrerio.data.Dataset[]> map = info.getFeatureDatasets();
        assertEquals(2, map.size());
        assertSame(depare, map.get(42)[0]);
        // Every change below is held in this object and written only by the update call further
        // down.
        info.setChartCellName("RENAMED");
        info.setChartScale(9000);
        PrjCoordSys prj = new PrjCoordSys();
        prj.fromXML("<PrjCoordSys><Name>WGS84</Name></PrjCoordSys>");
        info.setPrjCoordSys(prj);
        info.setVectorEdgeDataset(lights);
        // deleteFeature drops the code 75 POINT entry, and setFeatureDatasets then replaces the
        // whole map, so code 42 now lists depare and lights.
        info.deleteFeature(75, DatasetType.POINT);
        HashMap<Integer, com.torrerio.data.Dataset[]> replaced = new HashMap<>();
        replaced.put(42, new com.torrerio.data.Dataset[] {depare, lights});
        info.setFeatureDatasets(replaced);

        // A second reader opened before update still sees the stored state: the old cell name, the
        // LIGHTS entry, and no projection.
        S57DatasetGroupExtInfo before = new S57DatasetGroupExtInfo(group);
        assertEquals("CELL3", before.getChartCellName());
        assertSame(lights, before.getFeatureDataset(75, DatasetType.POINT));
        assertNull(before.getPrjCoordSys());
        assertTrue(info.update());
        S57DatasetGroupExtInfo after = new S57DatasetGroupExtInfo(group);
        assertEquals("RENAMED", after.getChartCellName());
        assertEquals(9000, after.getChartScale());
        // update also rewrites the DSID record, where the scale comes back as a Long, hence 9000L.
        Record dsid = ((DatasetVector) after.getDSIDDataset()).getRecords().get(0);
        assertEquals(List.of("RENAMED", 9000L), List.of(dsid.get("CELLNAME"), dsid.get("COMPILATIONSCALE")));
        assertEquals(prj.toXML(), after.getPrjCoordSys().toXML());
        assertSame(lights, after.getVectorEdgeDataset());
        assertNull(after.getFeatureDataset(75, DatasetType.POINT));
        // getFeatureDataset picks by geometry type within the code's list, so under 42 the POINT
        // dataset is now lights.
        assertSame(lights, after.getFeatureDataset(42, DatasetType.POINT));
        assertEquals(2, after.getFeatureDatasets().get(42).length);
        // A group wrapped afterwards reads the updated cell name and scale.
        ChartDatasetGroup wrapped = ChartDatasetGroup.createInstance(group);
        assertEquals("RENAMED", wrapped.getCellName());
        assertEquals(9000, wrapped.getCompilationScale());
        before.dispose();
        after.dispose();
        info.dispose();
        assertThrows(IllegalStateException.class, info::getChartCellName);

        // The dataset extension info stages changes the same way: the new code 43 shows only after
        // update.
        S57DatasetExtInfo datasetInfo = new S57DatasetExtInfo(depare);
        assertTrue(datasetInfo.isChartDataset());
        assertEquals("DEPARE", datasetInfo.getFeatureAcronym());
        datasetInfo.setFeatureCode(43);
        assertEquals(42, new S57DatasetExtInfo(depare).getFeatureCode());
        datasetInfo.update();
        assertEquals(43, new S57DatasetExtInfo(depare).getFeatureCode());
        assertSame(S57DatasetType.S57FEATURE, new S57DatasetExtInfo(depare).getS57DatasetType());

        // A group and a dataset created without the chart helpers carry no chart extension info,
        // and filing the loose dataset in the plain group fails.
        DatasetGroup plain = datasource.getRootGroup().getChildGroups().create("PLAIN");
        DatasetVector loose = datasource.getDatasets().create("LOOSE", DatasetType.POINT);
        S57DatasetGroupExtInfo plainInfo = new S57DatasetGroupExtInfo(plain);
        assertFalse(plainInfo.isChartDatasetGroup());
        assertFalse(plainInfo.setFeatureDataset(loose));
        assertFalse(new S57DatasetExtInfo(loose).isChartDataset());
    }

    @Test
    void fidnSequencesOfADatasource() {
        ChartDatasourceInfo info = new ChartDatasourceInfo(datasource("sequences"));
        // Sequences are kept per datasource, and a name can be created only once.
        assertTrue(info.createS57FIDNSeq(new SequenceInfo("A", 1, 100)));
        // Start and maximum beyond the int range are kept as long values.
        assertTrue(info.createS57FIDNSeq(new SequenceInfo("B", 3000000000L, 4294967294L)));
        assertFalse(info.createS57FIDNSeq(new SequenceInfo("A", 2, 3)));
        // getS57FIDNSeqs returns the sequences in creation order, so B is at index 1.
        SequenceInfo[] all = info.getS57FIDNSeqs();
        assertEquals(2, all.length);
        assertEquals("B", all[1].getSequenceName());
        assertEquals(3000000000L, all[1].getStartValue());
        assertEquals(4294967294L, all[1].getMaxValue());
        SequenceInfo a = info.getS57FIDNSeq("A");
        assertEquals(1, a.getStartValue());
        assertEquals(100, a.getMaxValue());
        // The handle behind the SequenceInfo is read first, because after dispose Handles no
        // longer resolves it.
        long record = InternalHandle.getHandle(a);
        a.dispose();
        assertNull(com.torrerio.wrapj.Handles.get(record), "the engine's record is deleted");
        // An unknown name gives null; deleting succeeds once and then returns false.
        assertNull(info.getS57FIDNSeq("Z"));
        assertTrue(info.delete57Seq("A"));
        assertFalse(info.delete57Seq("A"));
        assertEquals(1, info.getS57FIDNSeqs().length);
        // A datasource without sequences yields an empty array rather than null.
        assertEquals(0, new ChartDatasourceInfo(datasource("none")).getS57FIDNSeqs().length);
    }
}
