/*
 * Tests the S-101 import settings and the S-100 export setting. The copy constructors of
 * ImportSettingChartS101 and ImportSettingMaritimeS101 must keep their values, and disposed
 * settings must refuse use. setImportSettingCharts must keep only the S-57 setting from a mixed
 * collection. ExportSettingChartS100 must report S57 as its target type and pass check only after
 * a source and a target path are set.
 */
package com.torrerio.chart.conversion;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasourceConnectionInfo;
import com.torrerio.data.EncodeType;
import com.torrerio.data.SpatialIndexInfo;
import com.torrerio.data.Workspace;

class S101ConversionSettingsTest {
    @TempDir
    Path dir;

    /**
     * Writes a one-byte file so setSourceFilePath finds it and returns the path, which the first
     * test rebuilds with dir.resolve to compare.
     */
    private String cell(String name) throws Exception {
        return Files.write(dir.resolve(name), new byte[] {0x30}).toString();
    }

    @Test
    void copiedS101SettingsKeepTheirValuesButImportKeepsS57Only() throws Exception {
        DatasourceConnectionInfo info = new DatasourceConnectionInfo("s101.udbx", "s101");
        ImportSettingChartS101 s101 = new ImportSettingChartS101();
        s101.setSourceFilePath(cell("101AA00DS0001.000"));
        s101.setTargetDatasourceConnectionInfo(info);
        s101.setTargetEncodeType(EncodeType.INT16);
        s101.setImportEmptyDataset(true);
        ImportSettingChartS101 s101Copy = new ImportSettingChartS101(s101);
        // Disposing the original right after copying shows that the copy holds its own path,
        // target, encoding and empty-dataset flag.
        s101.dispose();
        assertEquals(dir.resolve("101AA00DS0001.000").toString(), s101Copy.getSourceFilePath());
        assertEquals("s101", s101Copy.getTargetDatasourceConnectionInfo().getAlias());
        assertSame(EncodeType.INT16, s101Copy.getTargetEncodeType());
        assertTrue(s101Copy.isImportEmptyDataset());
        // Unlike ImportSettingChartS57, an S-101 chart setting reports FileTypeChart.NONE.
        assertSame(FileTypeChart.NONE, s101Copy.getSourceFileTypeChart());

        SpatialIndexInfo index = new SpatialIndexInfo();
        ImportSettingMaritimeS101 maritime = new ImportSettingMaritimeS101();
        maritime.setSourceFilePath(cell("101AA00DS0002.000"));
        maritime.setImportEmptyDataset(true);
        maritime.setFeatureCatalogName("S-101 FC 1.0");
        maritime.setSpatialIndex(new SpatialIndexInfo());
        maritime.getSpatialIndex();
        // The second index replaces the first and is kept by reference. A null index is then
        // rejected and the previous one stays, as the copy made afterwards still holds index.
        maritime.setSpatialIndex(index);
        assertSame(index, maritime.getSpatialIndex());
        assertThrows(IllegalArgumentException.class, () -> maritime.setSpatialIndex(null));
        ImportSettingMaritimeS101 maritimeCopy = new ImportSettingMaritimeS101(maritime);
        assertTrue(maritimeCopy.isImportEmptyDataset());
        assertSame(index, maritimeCopy.getSpatialIndex());

        ImportSettingChartS57 s57 = new ImportSettingChartS57();
        s57.setSourceFilePath(cell("US5TX51M.000"));
        DataImportChart source = new DataImportChart();
        source.getImportSettingCharts().add(s101Copy);
        source.getImportSettingCharts().add(s57);
        source.getImportSettingCharts().add(maritime);
        DataImportChart importer = new DataImportChart();
        // Of the three settings only the S-57 one is copied. The two S-101 kinds are dropped
        // without an exception, so the count is 1 and index 0 is the S-57 copy.
        importer.setImportSettingCharts(source.getImportSettingCharts());
        assertEquals(1, importer.getImportSettingCharts().getCount());
        ImportSettingChart kept = importer.getImportSettingCharts().get(0);
        assertInstanceOf(ImportSettingChartS57.class, kept);
        assertEquals(s57.getSourceFilePath(), kept.getSourceFilePath());
    }

    @Test
    void disposedS101SettingsRefuseUse() {
        ImportSettingChartS101 s101 = new ImportSettingChartS101();
        s101.dispose();
        // A second dispose must not throw, and the getter message names the method the same way
        // the S-57 setting does.
        s101.dispose();
        assertEquals("isImportEmptyDataset(): The object has been disposed.",
                assertThrows(IllegalStateException.class, s101::isImportEmptyDataset).getMessage());
        assertThrows(IllegalStateException.class, () -> new ImportSettingChartS101(s101));
        ImportSettingMaritimeS101 maritime = new ImportSettingMaritimeS101();
        maritime.dispose();
        assertThrows(IllegalStateException.class, () -> maritime.setFeatureCatalogName("fc"));
        assertThrows(IllegalStateException.class, maritime::getSpatialIndex);
        assertThrows(IllegalStateException.class, () -> new ImportSettingMaritimeS101(maritime));
    }

    @Test
    void s100ExportSettingIsAnS57ExportWithItsSource() {
        DatasetGroup group = new Workspace().getDatasources()
                .create(new DatasourceConnectionInfo(null, "s100")).getRootGroup();
        ExportSettingChartS100 setting = new ExportSettingChartS100();
        // A new export setting has no source or target yet, so check fails until both are set.
        assertFalse(setting.check());
        setting.setSourceData(group);
        setting.setTargetFilePath(dir.resolve("out.000").toString());
        assertSame(FileTypeChart.S57, setting.getTargetFileTypeChart());
        assertTrue(setting.check());
        assertSame(group, setting.getSourceData());
    }
}
