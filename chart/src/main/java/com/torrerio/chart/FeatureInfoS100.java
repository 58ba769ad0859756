/*
 * Wraps a native S-100 feature-catalogue entry and gives access to its information, feature and
 * attribute bindings and to its primitives. Each binding getter asks native code for an array of
 * handles the first time it is called, wraps each handle in a binding object and caches the list,
 * so later calls return that same list. getPrimitives queries native code on every call instead.
 * While nothing is cached, the getters throw IllegalStateException if dispose has already deleted
 * the native object and zeroed the handle.
 */
package com.torrerio.chart;

import java.util.ArrayList;
import java.util.Arrays;

public  class FeatureInfoS100 extends FeatureInfoBaseS100 {
	/**
	 * Both calls pass true as the second argument; dispose only proceeds when getIsDisposable
	 * reports true.
	 */
	protected FeatureInfoS100(long handle) {
		this.setHandle(0, true);
		this.setHandle(handle, true);
	}


	/**
	 * Undisposable objects raise UnsupportedOperationException; otherwise the native object is
	 * deleted once and the handle is zeroed, so a second call does nothing. Cached binding
	 * wrappers are not disposed here.
	 */
	public void dispose() {
		if(!getIsDisposable()){
			String resource = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(resource);		
		}

		if(this.getHandle() != 0) {
			FeatureInfoS100Native.jni_Delete(this.getHandle());
			this.setHandle(0);
		}
	}


	/**
	 * Stays null until the first successful getInformationBindings call. After that the cached
	 * list is returned even if the handle has since been zeroed.
	 */
	private ArrayList<InformationBinding> informationBindings = null;
	public ArrayList<InformationBinding> getInformationBindings() {

		// The list is assigned after the disposed check, so if that check throws, later calls
		// throw again.
		if (informationBindings == null) {
			if (this.getHandle() == 0) {
				String resource = InternalResource.loadString("FeatureInfoS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
				throw new IllegalStateException(resource);
			}
			informationBindings = new ArrayList<InformationBinding>();

			long[] handles = FeatureInfoS100Native.jni_GetInformationBinding(this.getHandle());
			// A null array from native code leaves an empty list rather than null.
			if (handles != null) {
				for (long handle : handles) 
				{
					informationBindings.add(new InformationBinding(handle));
				}
			}
		}
		return informationBindings;
	}

	/**
	 * Scans the cached bindings in order and returns the first one whose getInformationType equals
	 * code, or null if none does. For example, with bindings of types A and B, code B returns the
	 * second.
	 */
	public InformationBinding getInformationBinding(String code)
	{
		for (InformationBinding infobinding : this.getInformationBindings()) {
			if(infobinding.getInformationType().equals(code))
				return infobinding;
		}
		return null;
	}

/**
 * Lazily filled cache with the same rules as the information binding list.
 */
private ArrayList<FeatureBinding> featureBindings = null;
	public ArrayList<FeatureBinding> getFeatureBindings() {

		if (featureBindings == null) {
			if (this.getHandle() == 0) {
				String resource = InternalResource.loadString("FeatureInfoS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
				throw new IllegalStateException(resource);
			}
			featureBindings = new ArrayList<FeatureBinding>();

			long[] handles = FeatureInfoS100Native.jni_GetFeatureBinding(this.getHandle());
			if (handles != null) {
				for (long handle : handles) {
					featureBindings.add(new FeatureBinding(handle));
				}
			}
		}
		return featureBindings;
	}

	private ArrayList<AttributeBinding> attributeBindings = null;
	/**
	 * Same pattern: one native fetch, one AttributeBinding per handle, and the cached list is
	 * returned on later calls.
	 */
	public ArrayList<AttributeBinding> getAttributeBindings() {
		
		if (attributeBindings == null) {
			if (this.getHandle() == 0) {
				String resource = InternalResource.loadString("FeatureInfoS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
				throw new IllegalStateException(resource);
			}
			attributeBindings = new ArrayList<AttributeBinding>();

			long[] handles = FeatureInfoS100Native.jni_GetAttributeBinding(this.getHandle());
			if (handles != null) {
				for (long handle : handles) {
					attributeBindings.add(new AttributeBinding(handle));
				}
			}
		}
		return attributeBindings;	
	}

	
	/**
	 * Not cached: each call queries native code and copies the strings into a new modifiable list.
	 * It returns null, not an empty list, when native code returns null.
	 */
	public ArrayList<String> getPrimitives() {
		
		if (this.getHandle() == 0) {
			String resource = InternalResource.loadString("FeatureInfoS100", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(resource);
		}

		String[] primitives = FeatureInfoS100Native.jni_GetPrimitives(this.getHandle());
		if(primitives == null)
			return null;
			
		return new ArrayList<String>(Arrays.asList(primitives));
	}
}
