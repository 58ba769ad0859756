/*
 * Wraps a native S-58 check item and exposes its description, check ID, level and standard
 * reference as strings read through S58InformationNative. An instance either adopts an existing
 * handle through the protected constructor or creates a new one with jni_New; both pass true to
 * setHandle. Every getter throws IllegalStateException once the handle is 0.
 */
package com.torrerio.chart;

/**
 * S58检查项的类型
 */
public class S58Information extends InternalHandleDisposable {

	/**
	 * 构造方法
	 *
	 * @param handle
	 */
	protected S58Information(long handle) {
		super();
		setHandle(handle, true);
	}

	/**
	 * 构造方法
	 */
	public S58Information() {
		setHandle(S58InformationNative.jni_New(), true);
	}

	/**
	 * 获取检查项描述
	 *
	 * @return 检查项描述
	 */
	public String getDescription() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S58Information", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S58InformationNative.jni_GetDescription(getHandle());
	}

	/**
	 * 获取命中项的检查结果
	 *
	 * @return 命中检查项的检查结果
	 */
	public String getCheckID() { // 检查项结果
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S58Information", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S58InformationNative.jni_GetCheckID(getHandle());
	}

	/**
	 * 获取级别
	 *
	 * @return S58检查项级别
	 */
	public String getLevel() { // 检查级别
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S58Information", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S58InformationNative.jni_GetLevel(getHandle());
	}

	/**
	 * 获取标准引用
	 *
	 * @return S58检查项标准引用
	 */
	public String getReference() { // 标准引用
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S58Information", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return S58InformationNative.jni_GetReference(getHandle());
	}

	/**
	 * 释放对象
	 */
	public void dispose() {
		// An object that reports itself as not disposable is refused with
		// UnsupportedOperationException before its handle is touched.
		if (!getIsDisposable()) {
			String unDisposableResource = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(unDisposableResource);
		}
		// The zero test makes a second dispose a no-op: the native object is deleted once and the
		// handle reset to 0, after which the getters throw.
		if (getHandle() != 0) {
			S58InformationNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

}
