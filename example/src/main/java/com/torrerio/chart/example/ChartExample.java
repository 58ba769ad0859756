/*
 * main runs its steps in a fixed order. It points a ChartEnvironment at four CSV files in the
 * catalogue folder, looks up the DEPARE class and builds an S-57 editing group with two depth
 * areas in a fresh workspace. It then runs two validation checks and attempts an import, and
 * disposes the environment only at the very end. square and depths build the geometry and the
 * DRVAL1/DRVAL2 attribute map for each record, and print writes a check's finding count and then
 * each finding.
 */
package com.torrerio.chart.example;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.torrerio.chart.ChartDatasetGroupManger;
import com.torrerio.chart.ChartEnvironment;
import com.torrerio.chart.DictionaryManagerChart;
import com.torrerio.chart.FeatureInfoS57;
import com.torrerio.chart.S57CellInformation;
import com.torrerio.chart.S57DataValidation;
import com.torrerio.chart.S57EditDatasetGroup;
import com.torrerio.chart.S57Error;
import com.torrerio.chart.conversion.DataImportChart;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.DatasourceConnectionInfo;
import com.torrerio.data.GeoRegion;
import com.torrerio.data.Point2D;
import com.torrerio.data.Workspace;

/**
 * Calls the library as a program would: configures the catalogue, looks up an object class, makes
 * an S-57 editing group with a few depth areas, validates it and shows that import is refused by
 * the licence. The argument is the folder of the catalogue files (default example/catalogue).
 */
public class ChartExample {

    public static void main(String[] args) {
        // A relative folder is resolved against the working directory, so the default only works
        // when the program starts from the project root.
        File catalogue = new File(args.length > 0 ? args[0] : "example/catalogue");
        ChartEnvironment environment = new ChartEnvironment();
        environment.setS57ObjectFile(new File(catalogue, "objects.csv").getPath());
        environment.setS57AttributeFile(new File(catalogue, "attributes.csv").getPath());
        environment.setAgencyFile(new File(catalogue, "agencies.csv").getPath());
        environment.setS57SpecsInfoFile(new File(catalogue, "checks.csv").getPath());

        FeatureInfoS57 depthArea = DictionaryManagerChart.getFeatureInfoS57("DEPARE");
        System.out.println("Object class " + depthArea.getCode() + " " + depthArea.getAcronym() + ": "
                + depthArea.getName());

        Workspace workspace = new Workspace();
        Datasource datasource = workspace.getDatasources().create(new DatasourceConnectionInfo(null, "charts"));
        S57CellInformation cell = new S57CellInformation();
        cell.setCellName("AA500001");
        cell.setAgencyCode(550);
        cell.setCompilationScale(22000);
        S57EditDatasetGroup group = ChartDatasetGroupManger.createS57EditorDatasetGroup(cell, datasource, "FIDN", 1);
        DatasetVector areas = group.createFeatureDataset("DEPARE", DatasetType.REGION);
        // square(0, 0) spans x 0..10 and square(10, 0) spans x 10..20, so the two areas share the
        // edge x = 10. The first gives DRVAL1 0 and DRVAL2 10, while the second reverses the order
        // with DRVAL1 20 above DRVAL2 5.
        areas.addRecord(square(0, 0), depths(0, 10));
        areas.addRecord(square(10, 0), depths(20, 5));
        group.buildFOIDs(false);
        System.out.println("Group " + group.getCellName() + " holds " + areas.getRecordCount() + " depth areas");

        S57DataValidation validation = new S57DataValidation(group);
        print("Data coverage", validation.getValidateDataCoverage());
        print("Depth areas and contours", validation.getValidateInvalidDepthAreaAndContour());
        // The validation object is disposed once both checks have printed their findings.
        validation.dispose();

        // The importer has no settings; run throws IllegalStateException, and only its message is
        // printed, so the example carries on to clean up.
        DataImportChart importer = new DataImportChart();
        try {
            importer.run();
        } catch (IllegalStateException refused) {
            System.out.println("Import refused: " + refused.getMessage());
        }
        importer.dispose();
        environment.dispose();
    }

    /**
     * Lists the four corners from (x, y) anticlockwise with y up, without repeating the first
     * point. For example, square(10, 0) gives (10,0), (20,0), (20,10), (10,10).
     */
    private static GeoRegion square(double x, double y) {
        return new GeoRegion(new Point2D[] {new Point2D(x, y), new Point2D(x + 10, y),
                new Point2D(x + 10, y + 10), new Point2D(x, y + 10)});
    }

    /**
     * DRVAL1 and DRVAL2 are the S-57 depth range attributes. The values go in as boxed doubles
     * keyed by those field names.
     */
    private static Map<String, Object> depths(double drval1, double drval2) {
        Map<String, Object> values = new HashMap<>();
        values.put("DRVAL1", drval1);
        values.put("DRVAL2", drval2);
        return values;
    }

    /**
     * An empty array prints only "0 finding(s)"; otherwise each finding follows on its own
     * indented line as check ID and description.
     */
    private static void print(String check, S57Error[] errors) {
        System.out.println(check + ": " + errors.length + " finding(s)");
        for (S57Error error : errors) {
            System.out.println("  " + error.getCheckID() + ": " + error.getDescription());
        }
    }
}
