/*
 * Wraps a native S-57 object-class specification held by a long handle, exposing its acronym,
 * names, primitive string, code and attribute field definitions through FeatureInfoSpecNative
 * calls. The wrapper either allocates its native object with jni_New or adopts a handle given to
 * createInstance. Every accessor refuses to run once dispose() has set the handle to 0. Attribute
 * definitions are fetched as native handles on each call and wrapped into new AttributeSpec
 * objects.
 */
package com.torrerio.chart;

/**
  * 
  * S57物标定义类。定义物标的缩写、名称、代码、几何类型及属性字段等信息。
  * 
  */
public class FeatureInfoSpec extends InternalHandleDisposable
{
	/**
	 * Holds the array built by the latest getAttributeFields() call. Each call replaces it, so it
	 * is only a snapshot of the last fetch.
	 */
	private AttributeSpec[] m_arrAttribute;
	protected FeatureInfoSpec()
	{
		long handle = FeatureInfoSpecNative.jni_New();
		// Allocates a fresh native specification that this wrapper owns and must release through
		// dispose().
		setHandle(handle,true);
	}
	
	protected FeatureInfoSpec(long handle)
	{
		setHandle(handle,true);
	}
	  /**
	   * 释放此对象
	   */	
	public void dispose()
	{
		if(!getIsDisposable()){
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		    }
		// Deleting only for a nonzero handle makes repeated dispose() calls harmless. Zeroing
		// afterwards is what makes the getters throw.
		if( getHandle() != 0)
		{
			FeatureInfoSpecNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}
	
	protected static FeatureInfoSpec createInstance(long handle)
	{
		// A 0 handle gives null, so callers test for null rather than receiving a wrapper that
		// cannot be used.
		if( handle == 0)
			return null;
		
		return new FeatureInfoSpec(handle);
	}
	/**
	 * 获取或设置 FeatureInfoSpec 的缩写。
	 */		
	public String getAcronym()
	{
		// This disposed-handle guard is repeated in every accessor before any native call.
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoSpecNative.jni_GetAcronym(getHandle());
	}
	
	private void setAcronym(String strAcronym)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoSpecNative.jni_SetAcronym(getHandle(),strAcronym);
	}	
	/**
	 * 获取或设置 FeatureInfoSpec 的名称。
	 */		
	public String getName()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoSpecNative.jni_GetName(getHandle());
	}
	
	private void setName(String strName)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoSpecNative.jni_SetName(getHandle(),strName);
	}	
	/**
	 * 获取 FeatureInfoSpec 的本地名称
	 */		
	public String getLocalName()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoSpecNative.jni_GetLocalName(getHandle());
	}
	
	private void setLocalName(String strLocalName)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoSpecNative.jni_SetLocalName(getHandle(),strLocalName);
	}		
	/**
	 * 获取或设置 FeatureInfoSpec 的类型。
	 */		
	public String getPrimitive()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoSpecNative.jni_GetPrimitive(getHandle());
	}
	
	private void setPrimitive(String strPrimitive)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoSpecNative.jni_SetPrimitive(getHandle(),strPrimitive);
	}	
	/**
	 * 获取或设置 FeatureInfoSpec 的唯一编码。
	 */		
	public int getCode()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return FeatureInfoSpecNative.jni_GetCode(getHandle());
	}
	
	private void setCode(int nCode)
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		FeatureInfoSpecNative.jni_SetCode(getHandle(),nCode);
	}
	
	/**
	 * 获取 FeatureInfoSpec 的属性字段定义集合。
	 */		
	public AttributeSpec[] getAttributeFields()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// The native call returns one handle per attribute field. For three handles the array
		// below has length 3, with element i wrapping handles[i]. For no fields it is a
		// zero-length array.
		long[] handles = FeatureInfoSpecNative.jni_GetAttributeFields(getHandle());
		m_arrAttribute = new AttributeSpec[handles.length];
		
		for(int i=0;i<handles.length;i++)
		{
			// Wrappers are built in native order, so the order of the returned array follows the
			// order in which the native side reports fields.
			m_arrAttribute[i] = AttributeSpec.createInstance(handles[i]);
		}
		
		return m_arrAttribute;
	}
	
	private void setAttributeFields(AttributeSpec[] arrAttribute)
	{
	
	}

}
