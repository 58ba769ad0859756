/*
 * Wraps a native attribute specification that holds an integer attribute code and an integer
 * required value, both read through AttributeSpecNative after a zero-handle check. The no-argument
 * constructor asks jni_New for a new record, and createInstance wraps an existing handle and maps
 * 0 to null. The setters are private, so outside code can only read the two values.
 */
package com.torrerio.chart;

public class AttributeSpec extends InternalHandleDisposable {

	protected AttributeSpec() {
		long handle = AttributeSpecNative.jni_New();
		setHandle(handle, true);
	}

	protected AttributeSpec(long handle) {
		setHandle(handle, true);
	}

	@Override
	public void dispose() {
		if (!getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}

		// The native record is deleted only when the handle is nonzero, and the handle is then
		// zeroed, so a second dispose does nothing and later getters throw IllegalStateException.
		if (getHandle() != 0) {
			AttributeSpecNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	protected static AttributeSpec createInstance(long handle) {
		if (handle == 0) {
			return null;
		}

		return new AttributeSpec(handle);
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
