/*
 * Wraps one native validation error behind a handle. Every accessor except getErrorType first
 * rejects a zeroed handle with an IllegalStateException, then reads its value straight from
 * S57ChartErrorNative, so nothing is cached. dispose() releases the native object and zeroes the
 * handle, so any later accessor call throws. Subclasses replace the error type that the
 * constructor sets.
 */
package com.torrerio.chart;

public class S57Error extends InternalHandleDisposable {
	/**
	 * The constructor sets this to CellError, and subclasses overwrite it after calling super.
	 */
	protected S57ValidationErrorType errorType;
	protected int ID;
	protected String referenceInformation;

	protected S57Error(long handle) {
		setHandle(handle, true);
		this.errorType = S57ValidationErrorType.CellError;
	}

	/**
	 * Throws UnsupportedOperationException when the object is marked non-disposable. Otherwise it
	 * deletes the native error once and zeroes the handle, so a second call does nothing.
	 */
	public void dispose() {
		if (getIsDisposable() == false) {
			String message = InternalResource.loadString("dispose()",
					"Handle_UndisposableObject",
					"conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		if (getHandle() != 0) {
			S57ChartErrorNative.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	public String getCheckID() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S57Error",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57ChartErrorNative.jni_GetCheckID(getHandle());
	}

	public String getErrorInformation() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S57Error",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57ChartErrorNative.jni_GetErrorInformation(getHandle());
	}

	/**
	 * The level is read from the native severity value.
	 */
	public String getLevel() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S57Error",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57ChartErrorNative.jni_GetSeverity(getHandle());
	}

	public String getCheckMessage() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S57Error",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57ChartErrorNative.jni_GetCheckMessage(getHandle());
	}

	public String getCheckSolution() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S57Error",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57ChartErrorNative.jni_GetCheckSolution(getHandle());
	}

	public String getDescription() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S57Error",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		return S57ChartErrorNative.jni_GetDescription(getHandle());
	}

	/**
	 * Maps the native int onto an S57ValidationActionType constant through Enum.parse.
	 */
	public S57ValidationActionType getActionType() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("S57Error",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		int enumInt = S57ChartErrorNative.jni_GeValidationActionType(getHandle());
		return (S57ValidationActionType) com.torrerio.data.Enum.parse(
				S57ValidationActionType.class, enumInt);
	}

	/**
	 * Has no handle check because the value is held in a Java field, so it still works after
	 * dispose().
	 */
	public S57ValidationErrorType getErrorType(){
		return this.errorType;
	}

}
