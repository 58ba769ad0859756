package com.torrerio.chart;

/**
 * Makes the internal lookup helpers of com.torrerio.data.Enum available to this package.
 */
class InternalEnum extends com.torrerio.data.Enum
{
	protected InternalEnum(int value, int ugcValue)
	{
		super(value, ugcValue);
	}
	
	public static int getUGCValue(com.torrerio.data.Enum enu)
	{
		return com.torrerio.data.Enum.internalGetUGCValue(enu);
	}
	
	/**
	 * Converts a native integer back into the constant of enumClass whose native value matches it.
	 */
	public static com.torrerio.data.Enum parseUGCValue(Class enumClass, int ugcValue)
	{
		return com.torrerio.data.Enum.internalParseUGCValue(enumClass, ugcValue);
	}
}
