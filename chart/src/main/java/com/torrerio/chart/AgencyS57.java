/*
 * Wraps a native agency record, reached through a long handle, and reads or writes its token,
 * agency name and integer code through calls into AgencyS57Native. An object comes either from the
 * no-argument constructor, which asks native code for a new record, or from createInstance, which
 * wraps a handle that already exists. Every getter and setter first checks that the handle is
 * nonzero and throws IllegalStateException once dispose has reset it.
 */
package com.torrerio.chart;

public class AgencyS57 extends InternalHandleDisposable {

	protected AgencyS57() {
		long handle = AgencyS57Native.jni_New();
		setHandle(handle, true);
	}

	protected AgencyS57(long handle) {
		setHandle(handle, true);
	}

	@Override
	public void dispose() {
		// An object not marked as disposable is not freed here; the call throws
		// UnsupportedOperationException with a localized message instead.
		if (!getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}

		// The native record is freed only once: after jni_Delete the handle is set to 0, so a
		// repeat call skips the delete and the accessors below reject further use.
		if (getHandle() != 0) {
			AgencyS57Native.jni_Delete(getHandle());
			setHandle(0);
		}
	}

	/**
	 * 机构的缩写
	 * 
	 * @return 机构的缩写
	 */
	public String getToken() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AgencyS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		return AgencyS57Native.jni_GetToken(getHandle());
	}

	protected void setToken(String strToken) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AgencyS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		AgencyS57Native.jni_SetToken(getHandle(), strToken);
	}

	/**
	 * 机构的全名或名字
	 * 
	 * @return 机构的名字
	 */
	public String getAgencyName() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AgencyS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		return AgencyS57Native.jni_GetAgencyName(getHandle());
	}

	protected void setAgencyName(String strAgencyName) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AgencyS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		AgencyS57Native.jni_SetAgencyName(getHandle(), strAgencyName);

	}

	/**
	 * 机构对应的唯一代码
	 * 
	 * @return 机构代码
	 */
	public int getCode() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AgencyS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		return AgencyS57Native.jni_GetCode(getHandle());
	}

	protected void setCode(int nCode) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("AgencyS57", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		AgencyS57Native.jni_SetCode(getHandle(), nCode);
	}

	protected static AgencyS57 createInstance(long handle) {
		// A 0 handle means there is no native agency, so callers get null instead of a wrapper
		// whose every accessor would throw.
		if (handle == 0) {
			return null;
		}

		return new AgencyS57(handle);
	}

}
