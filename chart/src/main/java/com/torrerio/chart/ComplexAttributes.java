package com.torrerio.chart;

import java.util.ArrayList;

/**
 * @~chinese 
 * 		<div>复合属性集类。</div>
 * @~english
 * 		<div>ComplexAttributes class.</div>
 */
public class ComplexAttributes {
	private ArrayList<ComplexAttribute> attributes = new ArrayList<ComplexAttribute>();

	/**
	 * A null handle array yields an empty collection rather than a failure.
	 */
	protected ComplexAttributes(long[] hAttributes){
		if(hAttributes != null) {
			for(long hAttribute : hAttributes){
				ComplexAttribute attribute = new ComplexAttribute(hAttribute);
				this.attributes.add(attribute);
			}
		}
	}
	/**
	 * @~chinese 
	 * 		<div>复合属性集合。</div>
	 * @~english
	 * 		<div>Composite attribute set.</div>
	 */
	public ArrayList<ComplexAttribute> getAttributes() {
		return this.attributes;
	}
	/**
	 * @~chinese 
	 * 		<div>根据复合属性的code返回复合属性。</div>
	 * @~english
	 * 		<div>Returns the composite attribute based on its code.</div>
	 * @return ComplexAttribute {@link ComplexAttribute}
	 * 		<div>@~chinese 复合属性。</div>
	 * 		<div>@~english Composite attribute.</div>
	 */
	public ComplexAttribute get(String code){
		// This is a linear search that returns the first match. It throws if an attribute returns
		// a null code, and null is returned when nothing matches.
		for(ComplexAttribute attribute:attributes){
			if(attribute.getCode().equals(code))
				return attribute;
		}
		return null;
	}
}
