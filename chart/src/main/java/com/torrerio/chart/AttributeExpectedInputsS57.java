/*
 * Gives a read-only view of a native expected-input entry of an attribute: its meaning,
 * definition, integer ID and references, each read through AttributeExpectedInputsS57Native.
 * AttributeS57 gets instances through createInstance, one for each handle that native code returns
 * for its expected inputs. Each getter rejects a zero handle with IllegalStateException, and
 * dispose frees the native entry and then zeroes the handle.
 */
package com.torrerio.chart;

public class AttributeExpectedInputsS57 extends InternalHandleDisposable {

	protected AttributeExpectedInputsS57() {
		long handle = AttributeExpectedInputsS57Native.jni_New();
		setHandle(handle, true);
	}

	protected AttributeExpectedInputsS57(long handle) {
		setHandle(handle, true);
	}

	@Override
	public void dispose() {
		if (!getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}

		// The zero check turns a second dispose into a no-op instead of a second jni_Delete on the
		// same handle.
		if (getHandle() != 0) {
			AttributeExpectedInputsS57Native.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	public String getMeaning() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeExceptedInputsS57", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}

		return AttributeExpectedInputsS57Native.jni_GetMeaning(getHandle());
	}

	private void setMeaning(String strMeaning) {
	}

	public String getDefinition() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeExceptedInputsS57", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}

		return AttributeExpectedInputsS57Native.jni_GetDefinition(getHandle());
	}

	private void setDefinition(String strDefinition) {
	}

	public int getID() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeExceptedInputsS57", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}

		return AttributeExpectedInputsS57Native.jni_GetID(getHandle());
	}

	private void setID(int nID) {
	}

	protected static AttributeExpectedInputsS57 createInstance(long handle) {
		// Returns null for a 0 handle, so an array built from native handles can hold null slots
		// where there is no entry.
		if (handle == 0) {
			return null;
		}

		return new AttributeExpectedInputsS57(handle);
	}

	public String getReferences() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AttributeExceptedInputsS57", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}

		return AttributeExpectedInputsS57Native.jni_GetReferences(getHandle());
	}

	protected void setReferences(String strReferences) {
	}

}
