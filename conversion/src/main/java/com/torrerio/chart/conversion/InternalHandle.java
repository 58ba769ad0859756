/*
 * Re-exposes the data library's static handle getter and setter to this package, for reading or
 * replacing an object's native handle.
 */
package com.torrerio.chart.conversion;

abstract class InternalHandle extends com.torrerio.data.InternalHandle {
	protected InternalHandle() {
	}

	protected static long getHandle(com.torrerio.data.InternalHandle obj) {
		return com.torrerio.data.InternalHandle.getHandle(obj);
	}

	protected static void setHandle(com.torrerio.data.InternalHandle obj, long handle) {
		com.torrerio.data.InternalHandle.setHandle(obj, handle);
	}
}
