/*
 * Checks that ChartEnvironment settings outlive a single instance: dictionary file paths and
 * display styles set through one environment are read back through another, and a disposed
 * environment rejects calls. Because this state is shared between instances, the test removes its
 * style again before disposing, so it does not carry over into other tests.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ChartEnvironmentTest {

    @Test
    void pathsAreSharedAndStylesAreKeptPerName() {
        ChartEnvironment first = new ChartEnvironment();
        ChartEnvironment second = new ChartEnvironment();
        first.setS57ObjectFile("objects.csv");
        first.setS57AttributeFile("attributes.csv");
        first.setAgencyFile("agencies.csv");
        first.setS57SpecsObjectFile("specobjects.csv");
        first.setS57SpecsInfoFile("checks.csv");
        assertEquals("objects.csv", second.getS57ObjectFile());
        assertEquals("attributes.csv", second.getS57AttributeFile());
        assertEquals("agencies.csv", second.getAgencyFile());
        assertEquals("specobjects.csv", second.getS57SpecsObjectFile());
        assertEquals("checks.csv", second.getS57SpecsInfoFile());

        // Style names are unique: adding night-paper again with another type fails, and the style
        // keeps PAPERCHART.
        assertTrue(first.addNewDisplayStyle("night-paper", ChartDisplayStyleType.PAPERCHART));
        assertFalse(second.addNewDisplayStyle("night-paper", ChartDisplayStyleType.ENC));
        assertTrue(Arrays.asList(second.getDisplayStyleNames()).contains("night-paper"));
        assertSame(ChartDisplayStyleType.PAPERCHART, second.getDisplayStyleType("night-paper"));

        // Lookup files are stored per style and per flag or colour mode; a slot never set reads as
        // null, and an unknown style makes the setter return false.
        assertTrue(first.setPointLookupFile("simple.dai", "night-paper", true));
        assertTrue(first.setPointLookupFile("paper.dai", "night-paper", false));
        assertTrue(first.setLineLookupFile("lines.dai", "night-paper"));
        assertTrue(first.setAreaLookupFile("symbolized.dai", "night-paper", true));
        assertTrue(first.setColourTable("night.col", "night-paper", ColourModeChart.NIGHT));
        assertFalse(first.setLineLookupFile("lines.dai", "no-such-style"));
        assertEquals("simple.dai", second.getPointLookupFile("night-paper", true));
        assertEquals("paper.dai", second.getPointLookupFile("night-paper", false));
        assertEquals("lines.dai", second.getLineLookupFile("night-paper"));
        assertEquals("symbolized.dai", second.getAreaLookupFile("night-paper", true));
        assertNull(second.getAreaLookupFile("night-paper", false));
        assertEquals("night.col", second.getColourTable("night-paper", ColourModeChart.NIGHT));
        assertNull(second.getColourTable("night-paper", ColourModeChart.DUSK));

        // The removal made through the second environment is seen by the first; removing the style
        // twice returns false.
        assertTrue(second.removeDisplayStyle("night-paper"));
        assertFalse(second.removeDisplayStyle("night-paper"));
        assertFalse(Arrays.asList(first.getDisplayStyleNames()).contains("night-paper"));
        first.dispose();
        second.dispose();
    }

    @Test
    void disposedEnvironmentRefusesUse() {
        ChartEnvironment environment = new ChartEnvironment();
        environment.dispose();
        environment.dispose();
        // The second dispose is a no-op; the error message then starts with the name of the
        // refused call.
        IllegalStateException error = assertThrows(IllegalStateException.class, environment::getAgencyFile);
        assertTrue(error.getMessage().startsWith("getAgencyFile()"));
    }
}
