/*
 * A closed set of three chart colour modes: day bright, dusk and night. ChartEnvironment passes a
 * mode's integer value to native code to choose a colour table.
 */
package com.torrerio.chart;

/**
 * <p>海图颜色模式。
 */
public class ColourModeChart extends com.torrerio.data.Enum {

    private ColourModeChart(int intValue, int ugcValue) {
        super(intValue, ugcValue);

    }
    /**
     * <p>当白天亮度较高时显示模式
     */
    public final static ColourModeChart DAY_BRIGHT = new ColourModeChart(0, 0);

    /**
     * <p>黄昏时的显示模式
     */
    public final static ColourModeChart DUSK = new ColourModeChart(1, 1);

    /**
     * <p>在夜间时显示模式
     */
    public final static ColourModeChart NIGHT = new ColourModeChart(2, 2);
}
