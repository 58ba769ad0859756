/*
 * Checks that MaritimeToolkit ties S-101 display parameters to a map. Each call returns a new
 * MaritimeS101Parameters object, yet values written through one object are read back through a
 * later one for the same map. Another map keeps its defaults, and a null map yields null. The
 * second test writes three enum values in turn and fetches the parameters again after each write,
 * so every value read back comes through the map and not through the object that set it.
 */
package com.torrerio.chart;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.torrerio.mapping.DisplayModeChart;
import com.torrerio.mapping.Map;

class MaritimeToolkitTest {

    @Test
    void parametersBelongToTheirMap() {
        Map map = new Map();
        Map other = new Map();
        MaritimeS101Parameters first = MaritimeToolkit.getMaritimeS101Parameters(map);
        first.setSimplifiedMarker(true);
        first.setPlainBoundaries(true);
        first.setSafetyContour(30);
        first.setShallowContour(2);
        first.setDeepContour(50);
        first.setSafetyDepth(12.5);
        first.setDisplayFourShades(true);
        first.SetRadarOverlay(true);
        first.setFullLightLines(true);
        first.setIgnoreScamin(true);

        // A second fetch for the same map gives a different object. assertNotSame shows that the
        // values below reach it through the map and are not held by first.
        MaritimeS101Parameters second = MaritimeToolkit.getMaritimeS101Parameters(map);
        assertNotSame(first, second);
        assertTrue(second.isSimplifiedMarker());
        assertTrue(second.isPlainBoundaries());
        assertEquals(30, second.getSafetyContour());
        assertEquals(2, second.getShallowContour());
        assertEquals(50, second.getDeepContour());
        assertEquals(12.5, second.getSafetyDepth());
        assertTrue(second.isDisplayFourShades());
        assertTrue(second.IsRadarOverlay());
        assertTrue(second.isFullLightLines());
        assertTrue(second.isIgnoreScamin());

        // A different map sees none of these settings: its flags read false and its numbers read
        // zero.
        MaritimeS101Parameters foreign = MaritimeToolkit.getMaritimeS101Parameters(other);
        assertFalse(foreign.isSimplifiedMarker());
        assertFalse(foreign.isPlainBoundaries());
        assertEquals(0, foreign.getSafetyContour());
        assertEquals(0, foreign.getSafetyDepth());
        assertFalse(foreign.isDisplayFourShades());
        assertFalse(foreign.IsRadarOverlay());
        assertFalse(foreign.isFullLightLines());
        assertFalse(foreign.isIgnoreScamin());

        assertNull(MaritimeToolkit.getMaritimeS101Parameters(null));
    }

    @Test
    void enumParametersRoundTrip() {
        Map map = new Map();
        MaritimeS101Parameters parameters = MaritimeToolkit.getMaritimeS101Parameters(map);
        for (DisplayModeChart mode : new DisplayModeChart[] {DisplayModeChart.OTHER, DisplayModeChart.BASE,
                DisplayModeChart.STANDARD}) {
            parameters.setDisplayModeChart(mode);
            assertSame(mode, MaritimeToolkit.getMaritimeS101Parameters(map).getDisplayModeChart());
        }
        for (ColourModeChart mode : new ColourModeChart[] {ColourModeChart.NIGHT, ColourModeChart.DAY_BRIGHT,
                ColourModeChart.DUSK}) {
            parameters.setColourModeChart(mode);
            assertSame(mode, MaritimeToolkit.getMaritimeS101Parameters(map).getColourModeChart());
        }
    }
}
