/*
 * Enumerates S-57 intended-usage bands from overview to berthing, with value and ugcValue both
 * running 1 to 6 in that order; the private constructor means these six constants are the only
 * instances.
 */
package com.torrerio.chart;

/**
 * 同指定使用信息
 */
public class S57IntendedUsage extends com.torrerio.data.Enum {

	private S57IntendedUsage(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * 总览-overView
	 */
	public static final S57IntendedUsage OverView = new S57IntendedUsage(1, 1);

	/**
	 * 概况-general
	 */
	public static final S57IntendedUsage General = new S57IntendedUsage(2, 2);

	/**
	 * 海岸-coastal
	 */
	public static final S57IntendedUsage Coastal = new S57IntendedUsage(3, 3);

	/**
	 * 进近-approach
	 */
	public static final S57IntendedUsage Approach = new S57IntendedUsage(4, 4);

	/**
	 * 港口-harbour
	 */
	public static final S57IntendedUsage Harbour = new S57IntendedUsage(5, 5);

	/**
	 * 泊位-berthing
	 */
	public static final S57IntendedUsage Berthing = new S57IntendedUsage(6, 6);
}
