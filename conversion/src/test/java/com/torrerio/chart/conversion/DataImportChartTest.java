/*
 * JUnit tests of DataImportChart and ImportSettingChartS57. They check that a run is refused with
 * the licence message before any stepped event fires or dataset is written, and that disposal can
 * be repeated and blocks later use. They also check that a source path must name an existing file,
 * that the three kinds of import target replace one another, and that settings copied by
 * setImportSettingCharts keep their values after the original is disposed. Each test makes its own
 * datasource from a fresh Workspace and writes a one-byte cell file under the JUnit temporary
 * folder.
 */
package com.torrerio.chart.conversion;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.torrerio.data.Datasource;
import com.torrerio.data.DatasourceConnectionInfo;
import com.torrerio.data.EncodeType;
import com.torrerio.data.License;
import com.torrerio.data.SpatialIndexInfo;
import com.torrerio.data.Workspace;

class DataImportChartTest {
    /**
     * JUnit injects a new temporary directory for each test method and deletes it afterwards, so
     * cell files never leak between tests.
     */
    @TempDir
    Path dir;

    /**
     * Writes a one-byte file with an S-57 cell name and returns its path; the file only has to
     * exist, because setSourceFilePath rejects paths to missing files. Calling it again overwrites
     * the same file and returns the same path, which the copy test relies on when it compares a
     * copy's path with a fresh cell() call.
     */
    private String cell() throws Exception {
        return Files.write(dir.resolve("US5TX51M.000"), new byte[] {0x30}).toString();
    }

    /**
     * A new Workspace for every call keeps the test datasources apart; the null first argument
     * leaves the connection without a server.
     */
    private static Datasource datasource(String alias) {
        return new Workspace().getDatasources().create(new DatasourceConnectionInfo(null, alias));
    }

    @Test
    void runIsRefusedByTheLicence() throws Exception {
        Datasource target = datasource("import-target");
        DataImportChart importer = new DataImportChart();
        ImportSettingChartS57 setting = new ImportSettingChartS57();
        setting.setSourceFilePath(cell());
        setting.setTargetDatasetGroup(target.getRootGroup());
        importer.getImportSettingCharts().add(setting);
        List<ImportChartSteppedEvent> events = new ArrayList<>();
        importer.addImportSteppedListener(events::add);

        // The refusal message must equal the message for a fresh licence verification. The stepped
        // listener stayed empty and the target gained no dataset, so the licence is checked before
        // any import work starts.
        IllegalStateException refused = assertThrows(IllegalStateException.class, importer::run);
        assertEquals(License.getErrorMessage(new License().verify()), refused.getMessage());
        assertTrue(events.isEmpty());
        assertEquals(0, target.getDatasets().getCount());

        // A second dispose must not throw. After disposal the settings collection is refused, but
        // run still reports the licence message, so the licence refusal takes precedence over the
        // disposed state.
        importer.dispose();
        importer.dispose();
        assertThrows(IllegalStateException.class, importer::getImportSettingCharts);
        assertEquals(refused.getMessage(), assertThrows(IllegalStateException.class, importer::run).getMessage());
    }

    @Test
    void sourcePathMustNameAFile() throws Exception {
        ImportSettingChartS57 setting = new ImportSettingChartS57();
        assertSame(FileTypeChart.S57, setting.getSourceFileTypeChart());
        // A path of only whitespace is treated like null and gets the "cannot be null" message,
        // not the "not valid" one.
        IllegalArgumentException blank = assertThrows(IllegalArgumentException.class,
                () -> setting.setSourceFilePath(" \t"));
        assertEquals("path: The argument cannot be null.", blank.getMessage());
        assertThrows(IllegalArgumentException.class, () -> setting.setSourceFilePath(null));
        File missing = dir.resolve("missing.000").toFile();
        IllegalArgumentException absent = assertThrows(IllegalArgumentException.class,
                () -> setting.setSourceFilePath(missing.getPath()));
        // The message uses the absolute form of the missing path even though a relative-looking
        // getPath() was passed, and the failed call leaves the stored path null.
        assertEquals(missing.getAbsolutePath() + ": The path is not valid.", absent.getMessage());
        assertNull(setting.getSourceFilePath());
        String cell = cell();
        setting.setSourceFilePath(cell);
        assertEquals(cell, setting.getSourceFilePath());
    }

    @Test
    void targetsReplaceOneAnother() {
        Datasource datasource = datasource("targets");
        DatasourceConnectionInfo info = new DatasourceConnectionInfo("charts.udbx", "charts");
        ImportSettingChartS57 setting = new ImportSettingChartS57();

        setting.setTargetDatasourceConnectionInfo(info);
        DatasourceConnectionInfo kept = setting.getTargetDatasourceConnectionInfo();
        // The setting stores a copy of the connection info, not the caller's object, with the same
        // server and alias.
        assertNotSame(info, kept);
        assertEquals("charts.udbx", kept.getServer());
        assertEquals("charts", kept.getAlias());

        setting.setTargetDatasource(datasource);
        assertSame(datasource, setting.getTargetDatasource());
        // Connection info, datasource and dataset group are mutually exclusive targets: setting
        // any one clears the other two, as the next steps show in each direction.
        assertNull(setting.getTargetDatasourceConnectionInfo());

        setting.setTargetDatasetGroup(datasource.getRootGroup());
        assertSame(datasource.getRootGroup(), setting.getTargetDatasetGroup());
        assertNull(setting.getTargetDatasource());

        setting.setTargetDatasourceConnectionInfo(info);
        assertNull(setting.getTargetDatasetGroup());
        assertNull(setting.getTargetDatasource());
        assertEquals("charts", setting.getTargetDatasourceConnectionInfo().getAlias());

        info.dispose();
        // A disposed connection info is refused with IllegalStateException. The earlier stored
        // copy survives, which also shows that copy is independent of the disposed original.
        IllegalStateException invalid = assertThrows(IllegalStateException.class,
                () -> setting.setTargetDatasourceConnectionInfo(info));
        assertTrue(invalid.getMessage().endsWith("The datasource connection information is invalid."));
        assertEquals("charts", setting.getTargetDatasourceConnectionInfo().getAlias());
    }

    @Test
    void copiedSettingKeepsItsValuesAndDisposedSettingRefusesUse() throws Exception {
        Datasource target = datasource("copy-target");
        SpatialIndexInfo index = new SpatialIndexInfo();
        ImportSettingChartS57 setting = new ImportSettingChartS57();
        setting.setSourceFilePath(cell());
        setting.setTargetDatasetGroup(target.getRootGroup());
        setting.setTargetEncodeType(EncodeType.INT32);
        setting.setConvertToMercator(true);
        setting.setImportUpdates(true);
        setting.setSpatialIndex(index);

        DataImportChart source = new DataImportChart();
        source.getImportSettingCharts().add(setting);
        DataImportChart importer = new DataImportChart();
        // setImportSettingCharts copies each setting from the other importer's collection instead
        // of sharing it.
        importer.setImportSettingCharts(source.getImportSettingCharts());
        ImportSettingChartS57 copy = (ImportSettingChartS57) importer.getImportSettingCharts().get(0);
        assertNotSame(setting, copy);
        // Disposing the original before reading the copy proves the copy needs nothing from it.
        // The group and spatial index are compared with assertSame, so the copy holds the same
        // objects, while the path is compared by value.
        setting.dispose();
        assertEquals(cell(), copy.getSourceFilePath());
        assertSame(target.getRootGroup(), copy.getTargetDatasetGroup());
        assertSame(EncodeType.INT32, copy.getTargetEncodeType());
        assertTrue(copy.isConvertToMercator());
        assertTrue(copy.isImportUpdates());
        assertSame(index, copy.getSpatialIndex());
        assertSame(FileTypeChart.S57, copy.getSourceFileTypeChart());

        IllegalStateException disposed = assertThrows(IllegalStateException.class, setting::getSourceFilePath);
        // Disposed settings name the called method in the message, in the form
        // "getSourceFilePath(): The object has been disposed."
        assertEquals("getSourceFilePath(): The object has been disposed.", disposed.getMessage());
        assertThrows(IllegalStateException.class, () -> setting.setImportUpdates(false));
        assertThrows(IllegalStateException.class, () -> setting.setTargetDatasource(target));
        assertThrows(IllegalStateException.class, () -> new ImportSettingChartS57(setting));
        setting.dispose();
        // A null collection is refused with IllegalStateException even though this importer itself
        // is not disposed.
        assertThrows(IllegalStateException.class, () -> importer.setImportSettingCharts(null));
    }
}
