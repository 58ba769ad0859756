/*
 * Deprecated enumeration of the S-57 masking indicator: Mask is 1, Show is 2 and None (undefined)
 * uses 255, each with equal value and ugcValue.
 */
package com.torrerio.chart;

/**
 * S57掩护指示符
 */
@Deprecated
public class S57MaskingIndicator extends com.torrerio.data.Enum {

	private S57MaskingIndicator(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * 掩护
	 */
	public static final S57MaskingIndicator Mask = new S57MaskingIndicator(1, 1);

	/**
	 * 显示
	 */
	public static final S57MaskingIndicator Show = new S57MaskingIndicator(2, 2);

	/**
	 * 未定义
	 */
	public static final S57MaskingIndicator None = new S57MaskingIndicator(255, 255);
}
