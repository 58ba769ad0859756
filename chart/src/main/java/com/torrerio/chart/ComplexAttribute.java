/*
 * Represents a complex attribute of an S-100 catalog as a FeatureInfoBaseS100 item whose type is
 * always ComplexAttribute. On the first call it builds its list of sub-attribute bindings from
 * native handles and keeps that list for all later calls.
 */
package com.torrerio.chart;

import java.util.ArrayList;

public class ComplexAttribute extends FeatureInfoBaseS100{

	protected ComplexAttribute(long hComplexAttribute) {
		this.setHandle(hComplexAttribute, true);
	}

	private ArrayList<AttributeBinding> subAttributeBindings = null;
	public ArrayList<AttributeBinding> getSubAttributeBindings(){
		// The list is created after the disposed check, so every call on a disposed object that
		// has no list yet throws.
		if(subAttributeBindings == null){
			if(this.getHandle()==0){
				String message = InternalResource.loadString("FeatureInfoS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
				throw new IllegalStateException(message);
			}
			subAttributeBindings = new ArrayList<AttributeBinding>();
			long[] handles=ComplexAttributeNative.jni_GetSubAttributeBinding(this.getHandle());
			if(handles!=null){
				// A null handle array leaves the list empty rather than null.
				for(long handle:handles){
					AttributeBinding attributeBinding = new AttributeBinding(handle);
					subAttributeBindings.add(attributeBinding);
				}
			}
		}
		// Later calls return the cached list without reading the handle, so a list built before
		// dispose can still be read afterwards.
		return subAttributeBindings;
	}
	
	@Override
	public S100FCObjectType getType(){
		return S100FCObjectType.ComplexAttribute;
	}
}
