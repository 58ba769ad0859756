/*
 * Bridges this package to the data library's enum lookups, turning an enum into its native integer
 * code and a native code back into an enum of a given class.
 */
package com.torrerio.chart.conversion;

class InternalEnum extends com.torrerio.data.Enum {
	protected InternalEnum(int value, int ugcValue) {
		super(value, ugcValue);
	}

	public static int getUGCValue(com.torrerio.data.Enum enumObj) {
		return com.torrerio.data.Enum.internalGetUGCValue(enumObj);
	}
	 
	public static com.torrerio.data.Enum parseUGCValue(Class type, int ugcValue) {
		return com.torrerio.data.Enum.internalParseUGCValue(type, ugcValue);
	}
}
