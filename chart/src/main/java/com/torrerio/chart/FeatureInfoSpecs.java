/*
 * Deprecated variant of the S-57 specification wrapper. It drives the same FeatureInfoSpecNative
 * functions as FeatureInfoSpec but returns attribute definitions as AttributeSpecs objects. Its
 * native object comes either from jni_New in the no-argument constructor or from a handle passed
 * to createInstance. Each accessor checks that the handle is nonzero before forwarding it.
 * dispose() deletes the native object through the shared jni_Delete and zeroes the handle.
 */
package com.torrerio.chart;

/**
  * 
  * S57物标定义类。定义物标的缩写、名称、代码、几何类型及属性字段等信息。
  * @deprecated
*/
@Deprecated
public class FeatureInfoSpecs extends InternalHandleDisposable
{
	/**
	 * Overwritten on every getAttributeFields() call, so it only ever holds the most recently
	 * built array.
	 */
	private AttributeSpecs[] m_arrAttribute;
	protected FeatureInfoSpecs()
	{
		long handle = FeatureInfoSpecNative.jni_New();
		// The object created here belongs to this wrapper and is released by dispose().
		setHandle(handle,true);
	}
	
	protected FeatureInfoSpecs(long handle)
	{
		setHandle(handle,true);
	}
	  /**
	   * 释放此对象
	   */	
	public void dispose()
	{
		// Objects whose disposal is not permitted are rejected before the handle is even looked
		// at.
		if(!getIsDisposable()){
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		    }
		// A handle of 0 means deletion already happened, so calling dispose() again skips
		// jni_Delete.
		if( getHandle() != 0)
		{
			FeatureInfoSpecNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}
	
	protected static FeatureInfoSpecs createInstance(long handle)
	{
		// Returns null for a 0 handle instead of building an unusable wrapper.
		if( handle == 0)
			return null;
		
		return new FeatureInfoSpecs(handle);
	}
	/**
	 * 获取或设置FeatureInfoSpecs的缩写。
	 */	
	public String getAcronym()
	{
		// Each accessor starts with this guard, so reading after dispose() raises
		// IllegalStateException rather than passing 0 to native code.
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
	 * 获取或设置FeatureInfoSpecs的名称。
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
	 * 获取FeatureInfoSpecs的本地名称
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
	 * 获取或设置FeatureInfoSpecs的类型。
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
	 * 获取或设置FeatureInfoSpecs的唯一编码。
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
	 * 获取FeatureInfoSpecs的属性字段定义集合。
	 */	
	public AttributeSpecs[] getAttributeFields()
	{
		if( getHandle() == 0)
		{
			String message = InternalResource.loadString("FeatureInfoSpecs", "Handle_ObjectHasBeenDisposed","conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// A new native handle list is fetched on every call, so the returned array reflects the
		// native state at that moment.
		long[] handles = FeatureInfoSpecNative.jni_GetAttributeFields(getHandle());
		m_arrAttribute = new AttributeSpecs[handles.length];
		
		for(int i=0;i<handles.length;i++)
		{
			// Each handle becomes an AttributeSpecs wrapper at the same index. Two handles yield a
			// two-element array, and no handles yield an empty array.
			m_arrAttribute[i] = AttributeSpecs.createInstance(handles[i]);
		}
		
		return m_arrAttribute;
	}

	private void setAttributeFields(AttributeSpecs[] arrAttribute)
	{
	
	}
}
