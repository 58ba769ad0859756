/*
 * Java proxy for a native feature identifier made of an information-layer acronym and a feature
 * object ID. It either creates its own native object or wraps a handle returned by other native
 * calls, as S57FeatureRelationships does. Each accessor forwards to S57FeatureObjectIDInfoNative
 * and throws UnsupportedOperationException when the handle is zero.
 */
package com.torrerio.chart;

/**
 * 要素ID信息类，包含要素所属信息层及层下唯一的标识。
 */
public class S57FeatureObjectIDInfo extends InternalHandle{
	/**
	 * S57FeatureObjectIDInfo 构造函数
	 */
	public S57FeatureObjectIDInfo(){
		// Allocates a new native object, so the setters have a handle to write to.
		setHandle(S57FeatureObjectIDInfoNative.jni_New());
	}

	/**
	 * Wraps an existing native handle without copying it. A zero handle gives an object whose
	 * accessors all throw.
	 */
	protected S57FeatureObjectIDInfo(long handle){
		setHandle(handle);
	}

	/**
	 * S57FeatureObjectIDInfo 构造函数
	 * @param acronym 要素信息层acronym
	 * @param featureObjectID 要素层下唯一的标识
	 */

	public S57FeatureObjectIDInfo(String acronym,String featureObjectID){
		// this() must run first, otherwise the setters below would find a zero handle and throw.
		this();
		setAcronym(acronym);
		setFeatureObjectID(featureObjectID);
	}

	/**
	 * 获取或设置要素的信息层名称。
	 * @category Property
	 */
	public String getAcronym(){
		long handle = getHandle();
		if(handle == 0){
			String message = InternalResource.loadString("getAcronym", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
        return S57FeatureObjectIDInfoNative.jni_GetAcronym(handle);
	}

	public void setAcronym(String value){
		long handle = getHandle();
		if(handle == 0){
			String message = InternalResource.loadString("setAcronym", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		S57FeatureObjectIDInfoNative.jni_SetAcronym(handle, value);
	}

	/**
	 * 获取或设置要素的要素Object ID。
	 * @category Property
	 */
	public String getFeatureObjectID(){
		long handle = getHandle();
		if(handle == 0){
			String message = InternalResource.loadString("getFeatureObjectID", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
        return S57FeatureObjectIDInfoNative.jni_GetFeatureObjectID(handle);
	}

	public void setFeatureObjectID(String value){
		long handle = getHandle();
		if(handle == 0){
			String message = InternalResource.loadString("setFeatureObjectID", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		S57FeatureObjectIDInfoNative.jni_SetFeatureObjectID(handle, value);
	}

}
