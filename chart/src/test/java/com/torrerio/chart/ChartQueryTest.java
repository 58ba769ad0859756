/*
 * Tests ChartQuery across two S-57 editing cells that each test builds afresh. Setup writes
 * one-row object, specs and attribute tables to a temporary directory and points the shared chart
 * environment at them, so DictionaryManagerChart knows the LNDMRK class and its OBJNAM attribute.
 * Each cell holds LNDMRK points and one LNDMRK square. Results are compared as one summary line
 * per group, covering grouping, the attribute filter, the region flag, the bounds filter and
 * argument checks.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import com.torrerio.data.CursorType;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.GeoPoint;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Point2D;
import com.torrerio.data.Recordset;
import com.torrerio.data.Rectangle2D;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChartQueryTest {

    @TempDir
    Path dir;

    private DatasetGroup[] groups;

    @BeforeEach
    void twoCells() throws IOException {
        String header = "Code,ObjectClass,Acronym,Attribute_A,Attribute_B,Attribute_C,Class,Primitives";
        String landmark = "74,Landmark,LNDMRK,,OBJNAM;,,G,Point;Line;Area;";
        Files.write(dir.resolve("objects.csv"), Arrays.asList(header, landmark));
        // The specs table repeats the object row because landmarks() looks the class up through
        // getFeatureInfoSpec.
        Files.write(dir.resolve("specs.csv"), Arrays.asList(header, landmark));
        Files.write(dir.resolve("attributes.csv"), Arrays.asList("Code,Attribute,Acronym,Attributetype,Class",
                "116,Object name,OBJNAM,S,F"));
        // The environment is disposed at once; the paths stay set because all environments share
        // them.
        ChartEnvironment environment = new ChartEnvironment();
        environment.setS57ObjectFile(dir.resolve("objects.csv").toString());
        environment.setS57AttributeFile(dir.resolve("attributes.csv").toString());
        environment.setS57SpecsObjectFile(dir.resolve("specs.csv").toString());
        environment.dispose();

        // Cell A around (0..4); cell B around (100..104) with a point outside its area at (120, 120).
        groups = new DatasetGroup[] {
                cell("QUERYA", 0, new double[] {1, 1, 2, 2}, "tower", "mast", "tower"),
                cell("QUERYB", 100, new double[] {120, 120}, "tower", "church")};
    }

    /** A cell with landmark points and one landmark square at (origin, origin), topology built. */
    private static DatasetGroup cell(String name, double origin, double[] xy, String... names) {
        // Points take names in order and the square takes the last name, so QUERYA gets tower at
        // (1,1), mast at (2,2) and a tower square from 0 to 4.
        S57EditDatasetGroup group = ChartDatasetGroupTest.editGroup(ChartDatasetGroupTest.datasource(name), name,
                20000);
        DatasetVector points = group.createFeatureDataset("LNDMRK", DatasetType.POINT);
        for (int i = 0; i < xy.length / 2; i++) {
            points.addRecord(new GeoPoint(xy[2 * i], xy[2 * i + 1]), Collections.singletonMap("OBJNAM", names[i]));
        }
        double o = origin;
        // The ring repeats its first vertex to close the square.
        Point2D[] ring = {new Point2D(o, o), new Point2D(o + 4, o), new Point2D(o + 4, o + 4), new Point2D(o, o)};
        group.createFeatureDataset("LNDMRK", DatasetType.REGION)
                .addRecord(new GeoRegion(ring), Collections.singletonMap("OBJNAM", names[names.length - 1]));
        // Topology must build, since the bounds query judges a cell by its edges.
        assertTrue(group.buildTopologyRelation(false));
        return group.getDatasetGroup();
    }

    /**
     * A null filter matches every record, and the region flag adds region datasets to the point
     * ones.
     */
    private static ChartQueryParameter landmarks(String filter, boolean regions) {
        ChartQueryParameter parameter = new ChartQueryParameter();
        parameter.setFeatureInfo(DictionaryManagerChart.getFeatureInfoSpec("LNDMRK"));
        parameter.setAttributeFilter(filter);
        parameter.setQueryRegion(regions);
        return parameter;
    }

    /** Each result as "group: dataset count, ..." */
    private static List<String> summary(ChartQueryResult[] results) {
        List<String> lines = new ArrayList<>();
        for (ChartQueryResult result : results) {
            StringBuilder line = new StringBuilder(result.getDatasetGroupName()).append(":");
            for (Recordset recordset : result.getRecordsets()) {
                line.append(" ").append(recordset.getDataset().getName()).append(" ")
                        .append(recordset.getRecordCount());
            }
            lines.add(line.toString());
        }
        return lines;
    }

    @Test
    void queryFindsTheClassInEachGroup() {
        ChartQueryParameter[] all = {landmarks(null, true)};
        // Without bounds, cell B's point at (120,120) counts even though it lies outside that
        // cell's square.
        assertEquals(Arrays.asList("QUERYA: LNDMRK_P 2 LNDMRK_R 1", "QUERYB: LNDMRK_P 1 LNDMRK_R 1"),
                summary(ChartQuery.query(groups, all, CursorType.STATIC)));
    }

    @Test
    void filtersGeometryTypesAndBounds() {
        // With tower as the filter, cell A keeps its point at (1,1) and its tower square; cell B's
        // square is named church, so its empty region recordset is left out.
        assertEquals(Arrays.asList("QUERYA: LNDMRK_P 1 LNDMRK_R 1", "QUERYB: LNDMRK_P 1"),
                summary(ChartQuery.query(groups, new ChartQueryParameter[] {landmarks("OBJNAM = 'tower'", true)},
                        CursorType.STATIC)), "an empty recordset is dropped");
        assertEquals(Collections.singletonList("QUERYA: LNDMRK_P 1"),
                summary(ChartQuery.query(groups, new ChartQueryParameter[] {landmarks("OBJNAM = 'mast'", true)},
                        CursorType.STATIC)), "a group where nothing meets the filter gives no result");
        ChartQueryParameter[] points = {landmarks(null, false)};
        assertEquals(Arrays.asList("QUERYA: LNDMRK_P 2", "QUERYB: LNDMRK_P 1"),
                summary(ChartQuery.query(groups, points, CursorType.STATIC)));

        ChartQueryParameter[] all = {landmarks(null, true)};
        // Traced: of cell A's points only (1,1) falls within these bounds, and the square meets
        // them too.
        assertEquals(Collections.singletonList("QUERYA: LNDMRK_P 1 LNDMRK_R 1"),
                summary(ChartQuery.query(groups, new Rectangle2D(-1, -1, 1.5, 1.5), all, CursorType.STATIC)),
                "cell B lies outside; in cell A only what touches the bounds");
        assertEquals(0, ChartQuery.query(groups, new Rectangle2D(110, 110, 130, 130), all, CursorType.STATIC).length,
                "cell B's point is inside, but its edges are not, so the cell is skipped");
    }

    /**
     * Each row holds groups, parameters and the expected message; both overloads must reject null
     * and empty arrays with a NullPointerException carrying the same text, with the argument name
     * in front.
     */
    @Test
    void argumentErrors() {
        ChartQueryParameter[] all = {landmarks(null, true)};
        Rectangle2D bounds = new Rectangle2D(0, 0, 1, 1);
        String isNull = ": The argument cannot be null.";
        String isEmpty = ": The length cannot be zero.";
        for (Object[] args : new Object[][] {{null, all, "datasetGroups" + isNull},
                {groups, null, "queryParameters" + isNull}, {new DatasetGroup[0], all, "datasetGroups" + isEmpty},
                {groups, new ChartQueryParameter[0], "queryParameters" + isEmpty}}) {
            DatasetGroup[] g = (DatasetGroup[]) args[0];
            ChartQueryParameter[] p = (ChartQueryParameter[]) args[1];
            assertEquals(args[2], assertThrows(NullPointerException.class,
                    () -> ChartQuery.query(g, p, CursorType.STATIC)).getMessage());
            assertEquals(args[2], assertThrows(NullPointerException.class,
                    () -> ChartQuery.query(g, bounds, p, CursorType.STATIC)).getMessage());
        }
    }
}
