/*
 * Wraps a native sequence record (name, start value and max value) that is reached only through a
 * long handle. Each constructor either wraps an existing handle or creates a new record with
 * jni_New before setting any fields. Every accessor first checks that the handle is non-zero, then
 * forwards to the matching SequenceInfoNative call, so the Java object holds no copy of the
 * values. Calling dispose deletes the native record and zeroes the handle, after which every
 * accessor throws.
 */
package com.torrerio.chart;

public class SequenceInfo extends InternalHandleDisposable {

	/**
	 * Wraps an existing native handle instead of creating a new record, so no field defaults are
	 * applied.
	 */
	protected SequenceInfo(long handle) {
		this.setHandle(handle, true);
	}

	public SequenceInfo()
	{
		// The handle must be set before the setters run, because each setter throws while the
		// handle is 0.
		this.setHandle(SequenceInfoNative.jni_New(), true);
		// Both values start at -1 rather than whatever the new native record holds.
		this.setMaxValue(-1);
		this.setStartValue(-1);
	}
	
	/**
	 * Start and end are stored as given, with no order check; for example ("s", 1, 10) gives start
	 * 1 and max 10.
	 */
	public SequenceInfo(String name, long start, long end)
	{
		this.setHandle(SequenceInfoNative.jni_New(), true);
		this.setMaxValue(end);
		this.setStartValue(start);
		this.setSequenceName(name);
	}
	
	@Override
	public void dispose() {
		// Objects marked not disposable reject dispose with UnsupportedOperationException.
		if (!this.getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new java.lang.UnsupportedOperationException(message);
		}

		// The native object is deleted and the handle set to 0, so a second call does nothing
		// further.
		if (this.getHandle() != 0) {
			SequenceInfoNative.jni_Delete(this.getHandle());
			this.setHandle(0);
		}
	}

	public long getMaxValue()
	{
		if(getHandle() == 0)
		{
			String message = InternalResource.loadString("SequenceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new java.lang.IllegalStateException(message);
		}
		return SequenceInfoNative.jni_GetMaxValue(this.getHandle());		
	}

	/**
	 * The value is written straight into the native record; a zero handle raises
	 * IllegalArgumentException here, while the getters raise IllegalStateException.
	 */
	public void setMaxValue(long value)
	{
		if(getHandle() == 0)
		{
			String message = InternalResource.loadString("SequenceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new java.lang.IllegalArgumentException(message);
		}
		SequenceInfoNative.jni_SetMaxValue(this.getHandle(), value);
	}
	
	public long getStartValue()
	{
		if(getHandle() == 0)
		{
			String message = InternalResource.loadString("SequenceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new java.lang.IllegalStateException(message);
		}
		return SequenceInfoNative.jni_GetStartValue(this.getHandle());		
	}

	public void setStartValue(long value)
	{
		if(getHandle() == 0)
		{
			String message = InternalResource.loadString("SequenceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new java.lang.IllegalArgumentException(message);
		}
		SequenceInfoNative.jni_SetStartValue(this.getHandle(), value);
	}
	
	public String getSequenceName()
	{
		if(getHandle() == 0)
		{
			String message = InternalResource.loadString("SequenceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new java.lang.IllegalStateException(message);
		}
		return SequenceInfoNative.jni_GetSequenceName(this.getHandle());		
	}

	public void setSequenceName(String value)
	{
		if(getHandle() == 0)
		{
			String message = InternalResource.loadString("SequenceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new java.lang.IllegalArgumentException(message);
		}
		SequenceInfoNative.jni_SetSequenceName(this.getHandle(), value);
	}
}
