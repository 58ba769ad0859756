/*
 * Wraps a native S-57 feature description behind a long handle and exposes its text fields,
 * numeric code and feature type. An instance either creates its own native object through jni_New
 * or wraps a handle given to createInstance, and each accessor forwards that handle to the
 * matching FeatureInfoS57Native call. Once dispose() has freed the native object and zeroed the
 * handle, every accessor throws IllegalStateException instead of reaching native code.
 */
package com.torrerio.chart;

/**
  * 
  * S57的物标定义类。定义要素类型、代码等必要信息。
*/
public class FeatureInfoS57 extends InternalHandleDisposable
{
	protected FeatureInfoS57()
	{
		// The native object is allocated here, so this wrapper owns it from the start and
		// dispose() is what releases it.
		long handle = FeatureInfoS57Native.jni_New();
		setHandle(handle,true);
	}
	  /**
	   * 释放此对象
	   */	
	public void dispose()
	{
		// The undisposable check runs first, so such an object throws even when its handle is
		// already 0.
		if(!getIsDisposable()){
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		    }
		// A zero handle means the native object is already gone, so a second dispose() call does
		// nothing rather than deleting twice.
		if( getHandle() != 0)
		{
			FeatureInfoS57Native.jni_Delete(getHandle());
			// The handle is cleared only after jni_Delete has used it, and the zero value is what
			// makes later getters and setters fail fast.
			setHandle(0);
		}
	}
	
	protected FeatureInfoS57(long handle)
	{
		// Wraps an existing native object instead of allocating one through jni_New.
		setHandle(handle,true);
	}
	
	protected static FeatureInfoS57 createInstance(long handle)
	{
		// A 0 handle yields null rather than a wrapper that would throw on its first accessor
		// call.
		if( handle == 0)
			return null;
		
		return new FeatureInfoS57(handle);
	}
	/**
	 * 获取或设置 FeatureInfoS57 的缩写。
	 */	
	public String getAcronym()
	{
		// The same guard opens every getter and setter in this class, turning use after dispose()
		// into an IllegalStateException.
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoS57Native.jni_GetAcronym(getHandle());
	}
	
	private void setAcronym(String strAcronym)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoS57Native.jni_SetAcronym(getHandle(),strAcronym);		
	}
	/**
	 * 获取或设置要素信息名称。
	 */	
	public String getName()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoS57Native.jni_GetName(getHandle());
	}
	
	private void setName(String strName)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoS57Native.jni_SetName(getHandle(),strName);
	}
	/**
	 * 获取或设置要素信息的描述。
	 */	
	public String getDefinition()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoS57Native.jni_GetDefinition(getHandle());
	}
	
	private void setDefinition(String strDefinition)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoS57Native.jni_SetDefinition(getHandle(),strDefinition);
	}
	/**
	 * 获取或设置 FeatureInfoS57 的引用。
	 */	
	public String getReferences()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoS57Native.jni_GetReferences(getHandle());
	}
	
	private void setReferences(String strReferences)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoS57Native.jni_SetReferences(getHandle(),strReferences);
	}
	/**
	 * 获取或设置 FeatureInfoS57 的备注说明。
	 */	
	public String getRemarks()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		return FeatureInfoS57Native.jni_GetRemarks(getHandle());
	}
	
	private void setRemarks(String strRemarks)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoS57Native.jni_SetRemarks(getHandle(),strRemarks);
	}	
	/**
	 * 获取或设置 FeatureInfoS57 的代码。
	 */	
	public int getCode()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoS57Native.jni_GetCode(getHandle());
	}
	
	private void setCode(int nCode)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoS57Native.jni_SetCode(getHandle(),nCode);
	}	
	/**
	 * 获取或设置 FeatureInfoS57 的要素类型。
	 */
	public FeatureTypeChart getFeatureTypeChart()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// The native side returns the type as a plain int, which still has to be mapped to an enum
		// constant.
		int nValue = FeatureInfoS57Native.jni_GetType(getHandle());
		// parseUGCValue looks the int up among FeatureTypeChart's native values, so a native 3
		// comes back as COLLECTION.
		return (FeatureTypeChart)InternalEnum.parseUGCValue(FeatureTypeChart.class,nValue);
	}
	
	private void setFeatureTypeChart(FeatureTypeChart featureType)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoS57", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}		
		// value() is the Java-side number. It matches the native one for every FeatureTypeChart
		// constant, so CARTOGRAPHIC is sent as 4 and reads back as CARTOGRAPHIC. A null argument
		// throws NullPointerException here.
		int nValue = featureType.value();
		FeatureInfoS57Native.jni_SetType(getHandle(),nValue);
	}		
}
