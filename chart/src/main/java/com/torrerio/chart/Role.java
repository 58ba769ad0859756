/*
 * Wraps a native role handle as a feature-info object whose type is always Role.
 */
package com.torrerio.chart;

public class Role extends FeatureInfoBaseS100{
	protected Role(long handle) {
		setHandle(handle, true);
	}	

	
	@Override
	public S100FCObjectType getType() {
		return S100FCObjectType.Role;
	}


}
