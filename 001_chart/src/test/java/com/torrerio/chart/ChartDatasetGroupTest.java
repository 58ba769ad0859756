package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.DatasourceConnectionInfo;
import com.torrerio.data.Workspace;

import java.util.Date;

import org.junit.jupiter.api.Test;

class ChartDatasetGroupTest {

    static Datasource datasource(String alias) {
        return new Workspace().getDatasources().create(new DatasourceConnectionInfo(alias, alias));
    }

    static S57EditDatasetGroup editGroup(Datasource datasource, String cellName, long scale) {
        S57CellInformation info = new S57CellInformation();
        info.setCellName(cellName);
        info.setCompilationScale(scale);
        info.setAgencyCode(550);
        S57EditDatasetGroup group = ChartDatasetGroupManger.createS57EditorDatasetGroup(info, datasource, "SEQ", 7);
        info.dispose();
        return group;
    }

    @Test
    void cellInformationRoundTrip() {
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
        assertNull(editGroup(datasource, "CELL1", 1), "a taken name");

        DatasetGroup group = datasource.getRootGroup().getChildGroups().get("CELL1");
        assertSame(ChartDatasetGroupType.S57EditDatasetGroup, ChartDatasetGroup.getChartDatasetGroupType(group));
        ChartDatasetGroup wrapped = ChartDatasetGroup.createInstance(group);
        assertTrue(wrapped instanceof S57EditDatasetGroup);
        assertSame(ChartDatasetGroupType.S57EditDatasetGroup, wrapped.getType());
        assertEquals("CELL1", wrapped.getCellName());
        assertEquals(50000, wrapped.getCompilationScale());
        S57CellInformation info = wrapped.getCellInformation();
        assertEquals(550, info.getAgencyCode());
        info.dispose();
        assertEquals("CELL1", wrapped.getCellName(), "the cell information was a copy");
        assertEquals("CELL1_VE", wrapped.getS57TopoRelationDataset(S57DatasetType.S57VE).getName());
        assertEquals(DatasetType.LINE, wrapped.getS57TopoRelationDataset(S57DatasetType.S57VE).getType());
        assertEquals(5, wrapped.getTopoDatasets().length);
        assertEquals(7, group.getCount());
        DatasetVector dsid = (DatasetVector) datasource.getDatasets().get("CELL1_DSID");
        assertEquals(550, dsid.getRecords().get(0).get("AGENCYCODE"));
        assertEquals(0, wrapped.getFeatureDatasets().length);
        wrapped.dispose();
        wrapped.dispose();
        assertThrows(IllegalStateException.class, wrapped::getCellName);

        S57DatasetGroup empty = ChartDatasetGroupManger.createS57DatasetGroup(datasource, "EMPTY");
        assertEquals(0, empty.getDatasetGroup().getCount());
        assertNull(empty.getCellInformation());
        assertNull(empty.getS57TopoRelationDataset(S57DatasetType.S57DSID));
        assertTrue(ChartDatasetGroup.createInstance(empty.getDatasetGroup()) instanceof S57DatasetGroup);
        assertNull(ChartDatasetGroupManger.createS57DatasetGroup(datasource, "empty"));

        DatasetGroup plain = datasource.getRootGroup().getChildGroups().create("PLAIN");
        assertNull(ChartDatasetGroup.createInstance(plain));
        assertSame(ChartDatasetGroupType.Unknown, ChartDatasetGroup.getChartDatasetGroupType(plain));
    }
}
