/*
 * Enumerates S-57 lexical levels 0, 1 and 2, with value equal to ugcValue; the private constructor
 * restricts instances to these three constants.
 */
package com.torrerio.chart;

/**
 * S57词法等级
 */
public class S57LexicalLevel extends com.torrerio.data.Enum {

	private S57LexicalLevel(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * 词法等级0
	 */
	public static final S57LexicalLevel Level0 = new S57LexicalLevel(0, 0);

	/**
	 * 词法等级1
	 */
	public static final S57LexicalLevel Level1 = new S57LexicalLevel(1, 1);

	/**
	 * 词法等级2
	 */
	public static final S57LexicalLevel Level2 = new S57LexicalLevel(2, 2);
}
