/*
 * Writes a small S-57 catalogue of CSV files into a temporary folder before each test, points a
 * ChartEnvironment at them, then checks the lookups built on it. The deprecated static
 * DictionaryManagerChart methods return empty objects for unknown codes, while the per-type
 * S57DictionaryManager collections return null. Both keep what they have read, and rewriting a
 * file changes nothing until the matching reset method runs. S-58 check details come from the
 * checks file through the manager.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class S57DictionaryTest {

    @TempDir
    Path dir;

    /**
     * Column headers are quoted here; Attribute_A to Attribute_C hold semicolon-terminated acronym
     * lists.
     */
    private static final String OBJECTS_HEADER =
            "\"Code\",\"ObjectClass\",\"Acronym\",\"Attribute_A\",\"Attribute_B\",\"Attribute_C\",\"Class\",\"Primitives\"";
    private static final String ATTRIBUTES_HEADER = "\"Code\",\"Attribute\",\"Acronym\",\"Attributetype\",\"Class\",\"Format\"";
    /**
     * Unquoted, with two columns beyond the object file: LocalName, and Mandatory, which lists the
     * acronyms that are required.
     */
    private static final String SPECS_HEADER =
            "Code,ObjectClass,Acronym,Attribute_A,Attribute_B,Attribute_C,Class,Primitives,LocalName,Mandatory";

    @BeforeEach
    void writeCatalogue() throws IOException {
        // One object class for each class letter G, M and C, which the lookups expect as GEO, META
        // and COLLECTION; C_AGGR has an empty primitive list.
        write("objects.csv", OBJECTS_HEADER,
                "1,\"Administration area (Named)\",\"ADMARE\",\"NATION;OBJNAM;\",\"\",\"\",\"G\",\"Area;\"",
                "302,\"Data coverage\",\"M_COVR\",\"CATCOV;\",\"\",\"\",\"M\",\"Area;\"",
                "400,\"Aggregation\",\"C_AGGR\",\"OBJNAM;\",\"\",\"\",\"C\",\"\"");
        // Type letters L and S are expected back as LIST and FREETEXT; only CATACH has expected
        // inputs.
        write("attributes.csv", ATTRIBUTES_HEADER,
                "17,\"Category of anchorage\",\"CATACH\",\"L\",\"F\",\"list\"",
                "102,\"Nationality\",\"NATION\",\"A\",\"F\",\"A(2)\"",
                "116,\"Object name\",\"OBJNAM\",\"S\",\"F\",\"\"");
        // No environment setter names this file, yet CATACH is expected to list both of its rows.
        write("s57expectedinput.csv", "\"Code\",\"ID\",\"Meaning\"",
                "17,1,\"unrestricted anchorage\"", "17,2,\"deep water anchorage\"");
        // The name in the first row contains an unquoted comma, and the test expects it whole, so
        // the name takes the rest of the line.
        write("agencies.csv", "#AgencyID,Token,Code,AgencyName",
                "1,AA,550,Hydrographic Office, Sample Land", "2,BB,551,Other Office");
        // Mandatory holds only NATION, so of the two attribute fields NATION is required (1) and
        // OBJNAM is not (0).
        write("specs.csv", SPECS_HEADER, "1,Administration area,ADMARE,NATION;,OBJNAM;,,G,Area;,Gebiet,NATION;");
        // The quoted description keeps its comma.
        write("checks.csv", "CheckID,Description,Level,Reference", "1,\"No geometry, check it\",E,4.1");
        ChartEnvironment environment = new ChartEnvironment();
        environment.setS57ObjectFile(dir.resolve("objects.csv").toString());
        environment.setS57AttributeFile(dir.resolve("attributes.csv").toString());
        environment.setAgencyFile(dir.resolve("agencies.csv").toString());
        environment.setS57SpecsObjectFile(dir.resolve("specs.csv").toString());
        environment.setS57SpecsInfoFile(dir.resolve("checks.csv").toString());
        // The environment is disposed right away, yet the lookups below still find these files, so
        // the settings outlive the instance.
        environment.dispose();
    }

    /**
     * Files.write creates or truncates the file, so a test can rewrite a catalogue file in place.
     */
    private void write(String name, String... lines) throws IOException {
        Files.write(dir.resolve(name), java.util.Arrays.asList(lines));
    }

    @Test
    @SuppressWarnings("deprecation")
    void dictionaryManagerChartLooksUpTheCatalogue() throws IOException {
        AgencyS57[] agencies = DictionaryManagerChart.getAgencyS57s();
        assertEquals(2, agencies.length);
        assertEquals("Hydrographic Office, Sample Land", agencies[0].getAgencyName());
        assertEquals(2, DictionaryManagerChart.getAgencys().length);
        assertEquals("BB", DictionaryManagerChart.getAgencyS57(551).getToken());
        assertEquals(550, DictionaryManagerChart.getAgencyS57("AA").getCode());
        // An unknown token gives an empty agency rather than null.
        assertNull(DictionaryManagerChart.getAgencyS57("ZZ").getToken());

        assertEquals(3, DictionaryManagerChart.getFeatureInfoS57s().length);
        FeatureInfoS57 coverage = DictionaryManagerChart.getFeatureInfoS57(302);
        assertEquals("M_COVR", coverage.getAcronym());
        assertSame(FeatureTypeChart.META, coverage.getFeatureTypeChart());
        // A missing definition reads as an empty string, not null.
        assertEquals("", coverage.getDefinition());
        FeatureInfoS57 area = DictionaryManagerChart.getFeatureInfoS57("ADMARE");
        assertEquals("Administration area (Named)", area.getName());
        assertSame(FeatureTypeChart.GEO, area.getFeatureTypeChart());
        assertSame(FeatureTypeChart.COLLECTION, DictionaryManagerChart.getFeatureInfoS57("C_AGGR").getFeatureTypeChart());
        // An unknown code also gives an empty object, typed NONE; once disposed, its getters throw
        // IllegalStateException.
        FeatureInfoS57 missing = DictionaryManagerChart.getFeatureInfoS57(999);
        assertNull(missing.getAcronym());
        assertSame(FeatureTypeChart.NONE, missing.getFeatureTypeChart());
        missing.dispose();
        assertThrows(IllegalStateException.class, missing::getRemarks);

        assertEquals(3, DictionaryManagerChart.getAttributeS57s().length);
        AttributeS57 category = DictionaryManagerChart.getAttributeS57("CATACH");
        assertEquals(17, category.getCode());
        assertSame(AttributeTypeChart.LIST, category.getAttributeTypeChart());
        assertEquals("F", category.getSubSet());
        assertEquals("list", category.getFormat());
        AttributeExpectedInputsS57[] inputs = category.getAttributeExpectedInputs();
        assertEquals(2, inputs.length);
        assertEquals(2, inputs[1].getID());
        assertEquals("deep water anchorage", inputs[1].getMeaning());
        AttributeS57 name = DictionaryManagerChart.getAttributeS57(116);
        assertSame(AttributeTypeChart.FREETEXT, name.getAttributeTypeChart());
        assertEquals(0, name.getAttributeExpectedInputs().length);
        assertNull(DictionaryManagerChart.getAttributeS57("NOSUCH").getAcronym());

        assertEquals(1, DictionaryManagerChart.getFeatureInfoSpecs().length);
        FeatureInfoSpec spec = DictionaryManagerChart.getFeatureInfoSpec("ADMARE");
        assertEquals("Gebiet", spec.getLocalName());
        assertEquals("Area;", spec.getPrimitive());
        // Fields follow the Attribute_A then Attribute_B order of the spec row: NATION (102)
        // first, then OBJNAM (116).
        AttributeSpec[] fields = spec.getAttributeFields();
        assertEquals(2, fields.length);
        assertEquals(102, fields[0].getCode());
        assertEquals(1, fields[0].getRequired());
        assertEquals(116, fields[1].getCode());
        assertEquals(0, fields[1].getRequired());
        // The deprecated form returns the older AttributeSpecs type with the same fields in the
        // same order.
        AttributeSpecs[] oldFields = DictionaryManagerChart.getFeatureInfoSpecs(1).getAttributeFields();
        assertEquals(116, oldFields[1].getCode());
        assertNull(DictionaryManagerChart.getFeatureInfoSpec(7).getAcronym());

        // Marking OBJNAM mandatory on disk has no effect until resetS57SpecObjectsFile reloads the
        // file.
        write("specs.csv", SPECS_HEADER, "1,Administration area,ADMARE,NATION;,OBJNAM;,,G,Area;,Gebiet,NATION;OBJNAM;");
        assertEquals(0, DictionaryManagerChart.getFeatureInfoSpec(1).getAttributeFields()[1].getRequired());
        assertTrue(DictionaryManagerChart.resetS57SpecObjectsFile());
        assertEquals(1, DictionaryManagerChart.getFeatureInfoSpec(1).getAttributeFields()[1].getRequired());
    }

    @Test
    void s57DictionaryManagerCachesCollectionsPerType() throws IOException {
        // There is one manager per chart type, reused on later calls; S101 has none.
        S57DictionaryManager manager = S57DictionaryManager.getDictionaryManager(ChartDataType.S57);
        assertSame(manager, S57DictionaryManager.getDictionaryManager(ChartDataType.S57));
        assertNotNull(S57DictionaryManager.getDictionaryManager(ChartDataType.CJ57));
        assertNotSame(manager, S57DictionaryManager.getDictionaryManager(ChartDataType.IENC));
        assertNull(S57DictionaryManager.getDictionaryManager(ChartDataType.S101));
        // Clearing first makes the collections load from the files this test's setup just wrote.
        manager.clearCache();

        assertEquals(2, manager.getAgencyS57s().getCount());
        assertEquals(551, manager.getAgencyS57s().getByToken("BB").getCode());
        assertEquals("AA", manager.getAgencyS57s().getByCode(550).getToken());
        assertEquals(302, manager.getFeatureInfoS57s().getByAcronym("M_COVR").getCode());
        assertEquals("C_AGGR", manager.getFeatureInfoS57s().getByCode(400).getAcronym());
        assertEquals(3, manager.getAttributeS57s().toArray().length);
        assertEquals(2, manager.getAttributeS57s().getByAcronym("CATACH").getAttributeExpectedInputs().length);
        assertEquals(1, manager.getFeatureInfoSpecs().getByAcronym("ADMARE").getAttributeFields()[0].getRequired());
        // The specs hold no code 302, and the collection returns null where the static lookups
        // return an empty object.
        assertNull(manager.getFeatureInfoSpecs().getByCode(302));
        // No file written here lists intended usages, yet the test expects six entries, with code
        // 5 named Harbour.
        assertEquals(6, manager.getIntendedUsages().getCount());
        assertEquals("Harbour", manager.getIntendedUsages().getByCode("5").getName());

        // Both files shrink to one row each, and CATACH changes to type E. The old name stays
        // visible until each reset; after it the counts drop to 1 and E reads as ENUMERATED.
        write("attributes.csv", ATTRIBUTES_HEADER, "17,\"Anchorage category\",\"CATACH\",\"E\",\"F\",\"\"");
        write("objects.csv", OBJECTS_HEADER, "302,\"Coverage\",\"M_COVR\",\"\",\"\",\"\",\"M\",\"Area;\"");
        assertEquals("Category of anchorage", manager.getAttributeS57s().getByCode(17).getName());
        assertTrue(manager.resetS57AttributesFile());
        assertTrue(manager.resetS57ObjectsFile());
        assertEquals(1, manager.getAttributeS57s().getCount());
        assertSame(AttributeTypeChart.ENUMERATED, manager.getAttributeS57s().getByCode(17).getAttributeTypeChart());
        assertEquals("Coverage", manager.getFeatureInfoS57s().get(0).getName());
        assertEquals(1, manager.getFeatureInfoS57s().getCount());
    }

    @Test
    void s58InformationReadsTheCheckFile() throws IOException {
        S57DictionaryManager manager = S57DictionaryManager.getDictionaryManager(ChartDataType.IENC);
        // Looks up the row of the checks file whose CheckID is 1.
        S58Information check = manager.S58Information("1");
        assertEquals("1", check.getCheckID());
        assertEquals("No geometry, check it", check.getDescription());
        assertEquals("E", check.getLevel());
        assertEquals("4.1", check.getReference());
        // The lookup runs when the method reference is built, before assertThrows starts. So the
        // exception must come from getDescription on the object returned for an unknown ID, not
        // from the lookup.
        assertThrows(IllegalStateException.class, manager.S58Information("99")::getDescription);
        // A freshly constructed check holds nulls instead of throwing.
        assertNull(new S58Information().getDescription(), "an empty check");

        // The static reset reloads the checks that the IENC manager reads, so the new row 99 is
        // found.
        write("checks.csv", "CheckID,Description,Level,Reference", "99,Late check,W,5.2");
        assertTrue(DictionaryManagerChart.resetS57SpecInfosFile());
        assertEquals("W", manager.S58Information("99").getLevel());
    }
}
