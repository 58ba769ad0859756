/*
 * Enumerates masking states; the private constructor limits the set to Mask, Show and None.
 */
package com.torrerio.chart;

public class MaskingIndicator extends com.torrerio.data.Enum {
    /**
     * Each constant uses one number for both value and ugcValue; None, for example, is 255 for
     * both.
     */
    private MaskingIndicator(int value, int ugcValue) {
        super(value, ugcValue);
    }

    /**
     * 遮挡
     */
    public static final MaskingIndicator Mask = new MaskingIndicator(1, 1);
    /**
     * 显示
     */
    public static final MaskingIndicator Show = new MaskingIndicator(2, 2);
    /**
     * 未设置
     */
    public static final MaskingIndicator None = new MaskingIndicator(255, 255);
}
