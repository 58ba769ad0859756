/*
 * Deprecated twin of AttributeSpec: it calls the same AttributeSpecNative functions for creation,
 * deletion, code and required value, so both classes read the same kind of native record. A zero
 * handle makes the getters throw IllegalStateException, and createInstance returns null for it.
 * Only the code and required getters are public.
 */
package com.torrerio.chart;

/**
 * @feature 对象属性描述信息
 */
@Deprecated
public class AttributeSpecs extends InternalHandleDisposable {

	/**
	 * Creates its record through AttributeSpecNative.jni_New, the same call that AttributeSpec's
	 * constructor makes.
	 */
	protected AttributeSpecs() {
		long handle = AttributeSpecNative.jni_New();
		setHandle(handle, true);
	}

	protected AttributeSpecs(long handle) {
		setHandle(handle, true);
	}

	@Override
	public void dispose() {
		// A non-disposable object throws UnsupportedOperationException here instead of freeing the
		// native record; otherwise the record is deleted once and the handle is cleared.
		if (!getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}

		if (getHandle() != 0) {
			AttributeSpecNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	protected static AttributeSpecs createInstance(long handle) {
		if (handle == 0) {
			return null;
		}

		return new AttributeSpecs(handle);
	}

	public int getCode() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeSpecs", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		return AttributeSpecNative.jni_GetCode(getHandle());
	}

	private void setCode(int nCode) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeSpecs", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		AttributeSpecNative.jni_SetCode(getHandle(), nCode);
	}

	public int getRequired() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeSpecs", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		return AttributeSpecNative.jni_GetRequired(getHandle());
	}

	private void setRequired(int nRequired) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeSpecs", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		AttributeSpecNative.jni_SetRequired(getHandle(), nRequired);
	}

}
