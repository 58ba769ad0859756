/*
 * Stand-in for the mapping library's DisplayModeChart (com.torrerio.mapping): the S-52 display
 * categories.
 */
package com.torrerio.mapping;

public final class DisplayModeChart extends com.torrerio.data.Enum {
    private DisplayModeChart(int value, int ugcValue) {
        super(value, ugcValue);
    }

    public static final DisplayModeChart BASE = new DisplayModeChart(0, 0);
    public static final DisplayModeChart STANDARD = new DisplayModeChart(1, 1);
    public static final DisplayModeChart OTHER = new DisplayModeChart(2, 2);
}
