/*
 * Tests DataExportChart and its chart export settings where no licence for export is present. run
 * must refuse with the licence's own error text, fire no step events and write no target file. The
 * other tests check what a setting needs before check passes, and that setExportSettingCharts
 * copies the settings into the exporter while keeping the same source data object.
 */
package com.torrerio.chart.conversion;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasourceConnectionInfo;
import com.torrerio.data.License;
import com.torrerio.data.Workspace;

class DataExportChartTest {
    @TempDir
    Path dir;

    /**
     * Builds a fresh workspace with a datasource named export and returns its root group to serve
     * as source data.
     */
    private static DatasetGroup group() {
        return new Workspace().getDatasources().create(new DatasourceConnectionInfo(null, "export")).getRootGroup();
    }

    @Test
    void runIsRefusedByTheLicence() {
        DataExportChart exporter = new DataExportChart();
        String target = dir.resolve("US5TX51M.000").toString();
        exporter.getExportSettingCharts().add(new ExportSettingChartS57(group(), target));
        List<ExportChartSteppedEvent> events = new ArrayList<>();
        // This listener removes itself while an event is being dispatched. The listener added
        // after it must still receive that event.
        exporter.addExportSteppedListener(new ExportChartSteppedListener() {
            public void stepped(ExportChartSteppedEvent event) {
                exporter.removeExportSteppedListener(this);
            }
        });
        exporter.addExportSteppedListener(events::add);

        // The expected message is built from a fresh License's verify result, so the test holds
        // whatever error that check reports.
        IllegalStateException refused = assertThrows(IllegalStateException.class, exporter::run);
        assertEquals(License.getErrorMessage(new License().verify()), refused.getMessage());
        assertTrue(events.isEmpty());
        assertFalse(dir.resolve("US5TX51M.000").toFile().exists());
        // Firing a step directly must reach the second listener once, even though the first
        // removes itself during the same dispatch.
        exporter.fireStepped(new ExportChartSteppedEvent(exporter, null, null, 100, 100, null, 1, false));
        assertEquals(1, events.size(), "a listener that removes itself skips no other");

        // Once disposed, both the settings getter and setter throw IllegalStateException.
        exporter.dispose();
        assertThrows(IllegalStateException.class, exporter::getExportSettingCharts);
        assertThrows(IllegalStateException.class, () -> exporter.setExportSettingCharts(null));
    }

    @Test
    void settingNeedsPathAndType() {
        // A setting passes check only when it has both a target path and a chart file type. A
        // default S57 setting fails check. A path in a missing directory, a null path and null
        // source data are each refused with IllegalArgumentException.
        ExportSettingChart plain = new ExportSettingChart();
        assertFalse(plain.check());
        plain.setTargetFilePath(dir.resolve("out.000").toString());
        assertFalse(plain.check());
        plain.setTargetFileTypeChart(FileTypeChart.S57);
        assertTrue(plain.check());
        assertFalse(new ExportSettingChartS57().check());
        assertThrows(IllegalArgumentException.class,
                () -> plain.setTargetFilePath(dir.resolve("no-dir").resolve("out.000").toString()));
        assertThrows(IllegalArgumentException.class, () -> plain.setTargetFilePath(null));
        assertThrows(IllegalArgumentException.class, () -> new ExportSettingChartS57().setSourceData(null));
    }

    @Test
    void settingsAreCopiedIntoTheExporter() {
        DatasetGroup group = group();
        ExportSettingChartS57 chart = new ExportSettingChartS57(group, dir.resolve("a.000").toString());
        chart.setOverwrite(true);
        ExportSettingChart plain = new ExportSettingChart();
        plain.setTargetFilePath(dir.resolve("b.000").toString());
        plain.setTargetFileTypeChart(FileTypeChart.S57);

        DataExportChart source = new DataExportChart();
        source.getExportSettingCharts().add(chart);
        source.getExportSettingCharts().add(plain);
        DataExportChart exporter = new DataExportChart();
        // Each entry is expected to become a new object of the same class. The S57 copy keeps the
        // same group, target path and overwrite flag. The plain copy keeps its S57 type and its
        // path.
        exporter.setExportSettingCharts(source.getExportSettingCharts());
        assertEquals(2, exporter.getExportSettingCharts().getCount());
        ExportSettingChartS57 copy = (ExportSettingChartS57) exporter.getExportSettingCharts().get(0);
        assertNotSame(chart, copy);
        assertSame(group, copy.getSourceData());
        assertEquals(chart.getTargetFilePath(), copy.getTargetFilePath());
        assertTrue(copy.isOverwrite());
        ExportSettingChart plainCopy = exporter.getExportSettingCharts().get(1);
        assertNotSame(plain, plainCopy);
        assertSame(FileTypeChart.S57, plainCopy.getTargetFileTypeChart());
        assertEquals(plain.getTargetFilePath(), plainCopy.getTargetFilePath());
    }
}
