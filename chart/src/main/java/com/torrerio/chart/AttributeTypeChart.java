/*
 * Defines the seven attribute data types as fixed constants of com.torrerio.data.Enum, each built
 * with the same number for value and UGC value.
 */
package com.torrerio.chart;

/**
 * @feature 标识对象属性的数据类型
 */
public class AttributeTypeChart extends com.torrerio.data.Enum {
	/**
	 * The constructor is private, so the constants below are the only instances; AttributeS57
	 * writes a type by its value and reads it back by its UGC value, and since these match, FLOAT
	 * is 3 both ways.
	 */
	private AttributeTypeChart(int value, int ugcValue) {
		super(value, ugcValue);
	}
	/**
	 * @feature 该类型属性只是包括简单的属性描述
	 */
    public static final AttributeTypeChart NONE     = new AttributeTypeChart(0, 0);
	/**
	 * @feature 枚举型属性
	 */
    public static final AttributeTypeChart ENUMERATED      = new AttributeTypeChart(1, 1);
	/**
	 * @feature 列表型属性
	 */
    public static final AttributeTypeChart LIST    = new AttributeTypeChart(2, 2);
	/**
	 * @feature 浮点型属性
	 */
    public static final AttributeTypeChart FLOAT     = new AttributeTypeChart(3, 3);
	/**
	 * @feature 整型属性
	 */
    public static final AttributeTypeChart INTEGER   = new AttributeTypeChart(4, 4);
	/**
	 * @feature 编码字符串属性
	 */
    public static final AttributeTypeChart CODEDSTRING   =  new AttributeTypeChart(5, 5);
	/**
	 * @feature 自由文本属性
	 */
    public static final AttributeTypeChart FREETEXT = new AttributeTypeChart(6, 6);
}
