/*
 * Loads a small S-100 feature catalogue written to a temporary file and walks every part of it:
 * feature and information types with their attribute, information and feature bindings, simple and
 * complex attributes, associations and roles. The catalogue text is one template whose
 * multiplicity slots are filled from three fragments, so each binding's expected bounds follow
 * from which fragment it received. A second test checks that the built-in S-101 catalogue is
 * shared and refers only to items it defines, and that a missing file gives an empty catalogue
 * instead of an exception.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChartS100FeatureCatalogTest {

    /**
     * Fragments fill the template's slots by position: ONE is 1..1, MANY has lower 1 and an open
     * upper bound, and OPTIONAL is 0..1.
     */
    private static final String ONE = "<fc:multiplicity><b:lower>1</b:lower><b:upper>1</b:upper></fc:multiplicity>";
    private static final String MANY = "<fc:multiplicity><b:lower>1</b:lower><b:upper xsi:nil='true' infinite='true'/></fc:multiplicity>";
    private static final String OPTIONAL = "<fc:multiplicity><b:lower>0</b:lower><b:upper>1</b:upper></fc:multiplicity>";

    /**
     * formatted puts ONE into %1$s, MANY into %2$s and OPTIONAL into %3$s, so the colour and
     * information bindings are 1..many, the elevation and feature bindings 0..1, and featureName's
     * sub-binding 1..1.
     */
    private static final String CATALOGUE = """
        <fc:S100_FC_FeatureCatalogue xmlns:fc='urn:fc' xmlns:b='urn:base' xmlns:cd='urn:cd'
            xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>
         <fc:name>Test catalogue</fc:name>
         <fc:S100_FC_SimpleAttributes>
          <fc:S100_FC_SimpleAttribute><fc:name>Colour</fc:name><fc:definition>Hue.</fc:definition>
           <fc:code>colour</fc:code><fc:alias>COLOUR</fc:alias><fc:valueType>enumeration</fc:valueType>
           <fc:listedValues>
            <fc:listedValue><fc:label>white</fc:label><fc:definition>Like snow.</fc:definition><fc:code>1</fc:code></fc:listedValue>
            <fc:listedValue><fc:label>red</fc:label><fc:definition>Like blood.</fc:definition><fc:code>3</fc:code>
             <fc:definitionReference><fc:sourceIdentifier>B-450</fc:sourceIdentifier></fc:definitionReference></fc:listedValue>
           </fc:listedValues></fc:S100_FC_SimpleAttribute>
          <fc:S100_FC_SimpleAttribute><fc:name>Elevation</fc:name><fc:code>elevation</fc:code><fc:valueType>real</fc:valueType>
           <fc:constraints><cd:range><cd:lowerBound>-10.5</cd:lowerBound><cd:upperBound>100</cd:upperBound>
           <cd:closure>closedInterval</cd:closure></cd:range><cd:precision>1</cd:precision></fc:constraints></fc:S100_FC_SimpleAttribute>
          <fc:S100_FC_SimpleAttribute><fc:name>Label</fc:name><fc:code>label</fc:code><fc:valueType>text</fc:valueType>
           <fc:constraints><cd:stringLength>8</cd:stringLength><cd:textPattern>[A-Z]+</cd:textPattern></fc:constraints></fc:S100_FC_SimpleAttribute>
         </fc:S100_FC_SimpleAttributes>
         <fc:S100_FC_ComplexAttributes><fc:S100_FC_ComplexAttribute><fc:name>Feature name</fc:name><fc:code>featureName</fc:code>
          <fc:subAttributeBinding>%1$s<fc:attribute ref='label'/></fc:subAttributeBinding></fc:S100_FC_ComplexAttribute></fc:S100_FC_ComplexAttributes>
         <fc:S100_FC_Roles>
          <fc:S100_FC_Role><fc:name>The information</fc:name><fc:code>theInformation</fc:code></fc:S100_FC_Role>
          <fc:S100_FC_Role><fc:name>Provides</fc:name><fc:code>providesInformation</fc:code></fc:S100_FC_Role>
          <fc:S100_FC_Role><fc:name>Structure</fc:name><fc:code>theStructure</fc:code></fc:S100_FC_Role>
         </fc:S100_FC_Roles>
         <fc:S100_FC_InformationAssociations><fc:S100_FC_InformationAssociation><fc:name>Info</fc:name>
          <fc:code>AdditionalInformation</fc:code><fc:role ref='theInformation'/><fc:role ref='providesInformation'/>
         </fc:S100_FC_InformationAssociation></fc:S100_FC_InformationAssociations>
         <fc:S100_FC_FeatureAssociations><fc:S100_FC_FeatureAssociation><fc:name>Equipment</fc:name>
          <fc:code>Equipment</fc:code><fc:role ref='theStructure'/></fc:S100_FC_FeatureAssociation></fc:S100_FC_FeatureAssociations>
         <fc:S100_FC_InformationTypes><fc:S100_FC_InformationType><fc:name>Contact</fc:name><fc:code>ContactDetails</fc:code>
          <fc:attributeBinding>%3$s<fc:attribute ref='label'/></fc:attributeBinding></fc:S100_FC_InformationType></fc:S100_FC_InformationTypes>
         <fc:S100_FC_FeatureTypes>
          <fc:S100_FC_FeatureType isAbstract='true'><fc:name>Structure</fc:name><fc:code>Structure</fc:code></fc:S100_FC_FeatureType>
          <fc:S100_FC_FeatureType isAbstract='false'><fc:name>Beacon</fc:name><fc:definition>A fixed mark.</fc:definition>
           <fc:code>Beacon</fc:code><fc:alias>BCNGEN</fc:alias><fc:remarks>Test only.</fc:remarks>
           <fc:attributeBinding>%2$s<fc:permittedValues><fc:value>1</fc:value><fc:value>3</fc:value></fc:permittedValues>
            <fc:attribute ref='colour'/></fc:attributeBinding>
           <fc:attributeBinding>%3$s<fc:attribute ref='elevation'/></fc:attributeBinding>
           <fc:informationBinding>%2$s<fc:association ref='AdditionalInformation'/><fc:role ref='theInformation'/>
            <fc:informationType ref='ContactDetails'/></fc:informationBinding>
           <fc:featureBinding>%3$s<fc:association ref='Equipment'/><fc:role ref='theStructure'/>
            <fc:featureType ref='Structure'/></fc:featureBinding>
           <fc:superType>Structure</fc:superType><fc:permittedPrimitives>point</fc:permittedPrimitives>
           <fc:permittedPrimitives>curve</fc:permittedPrimitives></fc:S100_FC_FeatureType>
         </fc:S100_FC_FeatureTypes>
        </fc:S100_FC_FeatureCatalogue>
        """.formatted(ONE, MANY, OPTIONAL);

    @Test
    void browsesCatalogueFile(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("catalogue.xml");
        Files.writeString(file, CATALOGUE);
        // The two-argument constructor reads the file and reports the chart data type it was
        // given.
        ChartS100FeatureCatalog catalogue = new ChartS100FeatureCatalog(file.toString(), ChartDataType.S101);
        assertSame(ChartDataType.S101, catalogue.getChartDataType());

        FeatureTypes featureTypes = catalogue.getFeatureTypes();
        // Both feature types are listed, the abstract Structure included, with isAbstract taken
        // from the element's attribute.
        assertEquals(2, featureTypes.getCount());
        assertTrue(featureTypes.get("Structure").isAbstract());
        FeatureType beacon = featureTypes.get("Beacon");
        // The supertype comes back as the code text Structure.
        assertEquals(List.of("Beacon", "A fixed mark.", "BCNGEN", "Test only.", "Structure"), List.of(beacon.getName(),
                beacon.getDefinition(), beacon.getAlias(), beacon.getReMarks(), beacon.getSuperType()));
        assertFalse(beacon.isAbstract());
        // Repeated permittedPrimitives elements become a list in document order.
        assertEquals(List.of("point", "curve"), beacon.getPrimitives());

        List<AttributeBinding> attributeBindings = beacon.getAttributeBindings();
        AttributeBinding colours = attributeBindings.get(0);
        assertEquals("colour", colours.getAttribute());
        // Multiplicity bounds come back as strings; with MANY's nil upper bound the upper is null
        // and the infinite flag is true.
        assertEquals("1", colours.getMultiplicityLower());
        assertNull(colours.getMultiplicityUpper());
        assertTrue(colours.getMultiplicityInfinite());
        // Permitted values keep the fc:value texts in document order.
        assertArrayEquals(new String[] {"1", "3"}, colours.getPermittedValues());
        AttributeBinding elevation = attributeBindings.get(1);
        // elevation received OPTIONAL, giving 0 and 1, and without a permittedValues element its
        // array is empty rather than null.
        assertEquals(List.of("elevation", "0", "1"), List.of(elevation.getAttribute(),
                elevation.getMultiplicityLower(), elevation.getMultiplicityUpper()));
        assertFalse(elevation.getMultiplicityInfinite());
        assertEquals(0, elevation.getPermittedValues().length);

        // An information binding is looked up by the information type it references.
        InformationBinding information = beacon.getInformationBinding("ContactDetails");
        assertEquals("AdditionalInformation", information.getAssociation());
        assertEquals("theInformation", information.getRole());
        FeatureBinding structure = beacon.getFeatureBindings().get(0);
        assertEquals(List.of("Structure", "Equipment", "theStructure", "0", "1"), List.of(structure.getFeatureType(),
                structure.getAssociation(), structure.getRole(), structure.getMultiplicityLower(), structure.getMultiplicityUpper()));
        assertFalse(structure.getMultiplicityInfinite());

        // Information types answer through the same API as feature types, report InformationType
        // as their type, and have no primitives.
        InformationType contact = catalogue.getInformationTypes().get("ContactDetails");
        assertSame(S100FCObjectType.InformationType, contact.getType());
        assertEquals("label", contact.getAttributeBindings().get(0).getAttribute());
        assertTrue(contact.getPrimitives().isEmpty());

        SimpleAttributes attributes = catalogue.getSimpleAttributes();
        // valueType maps to AttributeTypeChart: enumeration gives ENUMERATED, real gives FLOAT and
        // text gives FREETEXT.
        assertEquals(3, attributes.getCount());
        AttributeS100 colour = attributes.get("colour");
        assertEquals(List.of("COLOUR", "Colour", "Hue."), List.of(colour.getAcronym(), colour.getName(), colour.getDefinition()));
        assertSame(AttributeTypeChart.ENUMERATED, colour.getAttributeTypeChart());
        // Each listedValue becomes one expected input, its code parsed to the ID, here 3 for red;
        // the definitionReference's sourceIdentifier becomes the references, which is null when
        // absent.
        AttributeExpectedInputs[] values = colour.getAttributeExpectedInputs();
        assertEquals(2, values.length);
        assertEquals(3, values[1].getID());
        assertEquals("red", values[1].getMeaning());
        assertEquals("Like blood.", values[1].getDefinition());
        assertEquals("B-450", values[1].getReferences());
        assertNull(values[0].getReferences());
        AttributeS100 height = attributes.get("elevation");
        assertSame(AttributeTypeChart.FLOAT, height.getAttributeTypeChart());
        // Range bounds are parsed as numbers, -10.5 and 100; constraints left out read as null,
        // such as elevation's string length and label's lower bound.
        assertEquals(-10.5, height.getLowerBound());
        assertEquals(100.0, height.getUpperBound());
        assertEquals("closedInterval", height.getClosure());
        assertEquals(1, height.getPrecision());
        assertNull(height.getStringLength());
        assertEquals(0, height.getAttributeExpectedInputs().length);
        AttributeS100 label = attributes.get("label");
        assertSame(AttributeTypeChart.FREETEXT, label.getAttributeTypeChart());
        assertEquals(8, label.getStringLength());
        assertEquals("[A-Z]+", label.getTextPattern());
        assertNull(label.getLowerBound());

        ComplexAttribute name = catalogue.getComplexAttributes().get("featureName");
        // Sub-attribute bindings of a complex attribute carry their own multiplicity, here ONE.
        AttributeBinding sub = name.getSubAttributeBindings().get(0);
        assertEquals(List.of("label", "1", "1"), List.of(sub.getAttribute(), sub.getMultiplicityLower(), sub.getMultiplicityUpper()));

        Association info = catalogue.getInformationAssociations().get("AdditionalInformation");
        // Roles keep the order of the role refs; a feature association naming only one role has a
        // null second role.
        assertEquals(List.of("theInformation", "providesInformation"), List.of(info.getRole1(), info.getRole2()));
        assertSame(S100FCObjectType.InformationAssociate, info.getType());
        Association equipment = catalogue.getFeatureAssociations().get(0);
        assertEquals("theStructure", equipment.getRole1());
        assertNull(equipment.getRole2());
        assertSame(S100FCObjectType.FeatureAssociate, equipment.getType());
        // Roles are found by code and carry their display name.
        assertEquals(3, catalogue.getRoles().getCount());
        assertEquals("Provides", catalogue.getRoles().get("providesInformation").getName());

        // Disposing the FeatureTypes collection invalidates the items taken from it, so beacon now
        // throws; the catalogue itself may be disposed twice.
        featureTypes.dispose();
        assertThrows(IllegalStateException.class, beacon::getName);
        catalogue.dispose();
        catalogue.dispose();
    }

    @Test
    void builtInCatalogueOnlyForS101(@TempDir Path dir) {
        // getFeatureCatalog returns one shared instance per data type, and that instance refuses
        // dispose.
        ChartS100FeatureCatalog s101 = ChartS100FeatureCatalog.getFeatureCatalog(ChartDataType.S101);
        assertSame(s101, ChartS100FeatureCatalog.getFeatureCatalog(ChartDataType.S101));
        assertSame(ChartDataType.S101, s101.getChartDataType());
        assertThrows(UnsupportedOperationException.class, s101::dispose);
        InformationTypes informationTypes = s101.getInformationTypes();
        FeatureTypes featureTypes = s101.getFeatureTypes();
        assertTrue(featureTypes.getCount() > 0 && informationTypes.getCount() > 0);
        // Every binding of the placeholder names an item of the same catalogue.
        for (int i = 0; i < featureTypes.getCount(); i++) {
            FeatureType type = featureTypes.get(i);
            // Each feature type must allow at least one primitive; its code serves as the failure
            // message.
            assertFalse(type.getPrimitives().isEmpty(), type.getCode());
            for (AttributeBinding binding : type.getAttributeBindings()) {
                String code = binding.getAttribute();
                // An attribute binding may name either a simple or a complex attribute of the same
                // catalogue.
                assertTrue(s101.getSimpleAttributes().get(code) != null || s101.getComplexAttributes().get(code) != null, code);
            }
            for (InformationBinding binding : type.getInformationBindings()) {
                assertNotNull(informationTypes.get(binding.getInformationType()));
                Association association = s101.getInformationAssociations().get(binding.getAssociation());
                // The binding's role must be one of the two roles of the association it names.
                assertTrue(Arrays.asList(association.getRole1(), association.getRole2()).contains(binding.getRole()));
                assertNotNull(s101.getRoles().get(binding.getRole()));
            }
        }
        // Only S101 has a built-in catalogue; S57 gives null.
        assertNull(ChartS100FeatureCatalog.getFeatureCatalog(ChartDataType.S57));

        // A missing file does not throw: the catalogue reports None, its feature types and simple
        // attributes are empty, and getInformationTypes returns null.
        ChartS100FeatureCatalog missing = new ChartS100FeatureCatalog(dir.resolve("none.xml").toString());
        assertSame(ChartDataType.None, missing.getChartDataType());
        assertEquals(0, missing.getFeatureTypes().getCount());
        assertNull(missing.getInformationTypes());
        assertEquals(0, missing.getSimpleAttributes().getCount());
    }
}
