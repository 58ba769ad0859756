/*
 * Record codes for feature, information, attribute, association and role classes. Each constant
 * uses the same number in both slots.
 */
package com.torrerio.chart;

/**
 * @brief S100FCObjectType 记录编码，每种记录编码代表了信息&实体水深测量对象类类型。
 */
public class S100FCObjectType extends com.torrerio.data.Enum {
	/**
	 * The constructor is protected, so subclasses in this package can make further codes.
	 */
	protected S100FCObjectType(int value, int ugcValue) {
		super(value, ugcValue);
	}

	/**
	 * These fields are public static but not final, so code can reassign them.
	 */
	public static S100FCObjectType None = new S100FCObjectType(0, 0);

	public static S100FCObjectType FeatureType = new S100FCObjectType(1, 1);

	public static S100FCObjectType InformationType = new S100FCObjectType(2, 2);

	public static S100FCObjectType SimpleAttribute = new S100FCObjectType(3, 3);

	public static S100FCObjectType ComplexAttribute = new S100FCObjectType(4, 4);

	public static S100FCObjectType FeatureAssociate = new S100FCObjectType(5, 5);

	public static S100FCObjectType InformationAssociate = new S100FCObjectType(6, 6);

	public static S100FCObjectType Role = new S100FCObjectType(7, 7);
}
