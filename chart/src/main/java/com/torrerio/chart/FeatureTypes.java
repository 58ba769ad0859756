/*
 * Collection of FeatureType wrappers built one per native handle, in array order. Items are looked
 * up by index or by code, and dispose disposes every item.
 */
package com.torrerio.chart;

import java.util.ArrayList;

public class FeatureTypes extends InternalHandleDisposable {

	@Override
	public void dispose() {
		for(FeatureType item : items){
			item.dispose();
		}
	}

	/**
	 * A null handle array gives an empty collection.
	 */
	protected FeatureTypes(long[] handles) {
		if(handles != null){
			for(long handle : handles){
				FeatureType s100 = new FeatureType(handle);
				items.add(s100);
			}
		}
	}


	ArrayList<FeatureType> items = new ArrayList<FeatureType>();

	public int getCount() {
		return items.size();
	}


	public FeatureType get(int index) {
		// Returns null for negative or too-large indexes instead of throwing.
		if(index > -1 && index < items.size()){
			return items.get(index);
		}
		return null;
	}


	public FeatureType get(String code) {
		for(int i = 0; i < items.size(); i++){
			FeatureType item = items.get(i);
			// Returns the first item whose getCode equals the given code exactly, or null.
			if(item.getCode().equals(code)){
				return item;
			}
		}
		return null;
	}


}
