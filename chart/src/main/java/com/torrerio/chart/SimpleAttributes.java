/*
 * Holds AttributeS100 wrappers built from an array of native handles and looks them up by position
 * or by code. The dispose method passes disposal on to each wrapper.
 */
package com.torrerio.chart;

import java.util.ArrayList;

public class SimpleAttributes extends InternalHandleDisposable {

	@Override
	public void dispose() {		
		for (AttributeS100 attr : this.attributes) {
			attr.dispose();
		}	
	}
	
	private  ArrayList<AttributeS100> attributes = new ArrayList<AttributeS100>();

	/**
	 * A null array leaves the collection empty; each handle becomes one wrapper, kept in array
	 * order.
	 */
	protected SimpleAttributes(long[] lHandles){
		this.attributes.clear();
		if (lHandles != null){			
			AttributeS100 attr = null;
			for (long h : lHandles) {
				attr = new AttributeS100(h);
				this.attributes.add(attr);
			}
		}
	}

	public int getCount(){
		return this.attributes.size();
	}

	/**
	 * An out-of-range index returns null instead of throwing; with 3 entries, index 3 or -1 gives
	 * null.
	 */
	public AttributeS100 get(int nIndex){
		AttributeS100 attr = null;
		if (nIndex > -1 && nIndex < this.attributes.size()){
			attr =  this.attributes.get(nIndex);
		}
		return attr;
	}

	/**
	 * A linear scan returns the first wrapper whose code matches, so a duplicate code resolves to
	 * the earliest entry; no match gives null.
	 */
	public AttributeS100 get(String code){
		AttributeS100 result = null;
		for (AttributeS100 attr : this.attributes) {
			if (attr.getCode().equals(code)){
				result = attr;
				break;
			}
		}
		return result;
	}
}
