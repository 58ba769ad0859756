/*
 * Enumerates the validation actions that can be run on S-57 data, each with the same number as its
 * value and ugcValue. Every constant is a distinct single bit, so several actions can be combined
 * into one integer mask with bitwise OR without collisions.
 */
package com.torrerio.chart;

public class S57ValidationActionType extends com.torrerio.data.Enum {

	/**
	 * Protected rather than private, so code in this package and subclasses can construct further
	 * action values.
	 */
	protected S57ValidationActionType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * Bits 0 through 15 are assigned in order. For example, DuplicateObjects | InvalidAttributes
	 * gives 2 | 4 = 6, and testing a mask with & 4 detects InvalidAttributes.
	 */
	public static final S57ValidationActionType DataCoverage = new S57ValidationActionType(1, 1);
	public static final S57ValidationActionType DuplicateObjects = new S57ValidationActionType(1 << 1, 1 << 1);
	public static final S57ValidationActionType InvalidAttributes = new S57ValidationActionType(1 << 2, 1 << 2);
	public static final S57ValidationActionType InvalidChainNodeTopology = new S57ValidationActionType(1 << 3, 1 << 3);
	public static final S57ValidationActionType InvalidCollections = new S57ValidationActionType(1 << 4, 1 << 4);
	public static final S57ValidationActionType InvalidDepthAreaAndContour = new S57ValidationActionType(1 << 5, 1 << 5);
	public static final S57ValidationActionType InvalidManatoryAttributes = new S57ValidationActionType(1 << 6, 1 << 6);
	public static final S57ValidationActionType InvalidMasterSlaves = new S57ValidationActionType(1 << 7, 1 << 7);
	public static final S57ValidationActionType InvalidObjects = new S57ValidationActionType(1 << 8, 1 << 8);
	public static final S57ValidationActionType InvalidSoundings = new S57ValidationActionType(1 << 9, 1 << 9);
	public static final S57ValidationActionType MultiPartObjects = new S57ValidationActionType(1 << 10, 1 << 10);
	public static final S57ValidationActionType ObjectsHavePseudoNodes = new S57ValidationActionType(1 << 11, 1 << 11);
	public static final S57ValidationActionType ObjectsHaveRedundantVertexs = new S57ValidationActionType(1 << 12, 1 << 12);
	public static final S57ValidationActionType ObjectsIntersectSelves = new S57ValidationActionType(1 << 13, 1 << 13);
	public static final S57ValidationActionType ObjectsOverlap = new S57ValidationActionType(1 << 14, 1 << 14);
	public static final S57ValidationActionType SplitObjects = new S57ValidationActionType(1 << 15, 1 << 15);
	/**
	 * Custom jumps to 1 << 17 = 131072; no constant here uses bit 16 (65536).
	 */
	public static final S57ValidationActionType Custom = new S57ValidationActionType(1 << 17, 1 << 17);
}
