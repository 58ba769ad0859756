/*
 * Lists the chart display styles as three fixed Enum constants, NONE, ENC and PAPERCHART, numbered
 * 0 to 2, with each value equal to its UGC value.
 */
package com.torrerio.chart;

/**
 * @feature 海图的显示类型
 */
public class ChartDisplayStyleType extends com.torrerio.data.Enum {
    private ChartDisplayStyleType(int value, int ugcValue)
    {
        super(value, ugcValue);
    }
    /**
     * @feature 无效属性
     */
    public static final ChartDisplayStyleType NONE = new ChartDisplayStyleType(0, 0);
    /**
     * @feature 电子海图
     */
    public static final ChartDisplayStyleType ENC  = new ChartDisplayStyleType(1, 1);
    /**
     * @feature 纸质海图
     */
    public static final ChartDisplayStyleType PAPERCHART = new ChartDisplayStyleType(2, 2);
}
