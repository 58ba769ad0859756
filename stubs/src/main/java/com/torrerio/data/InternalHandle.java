/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** Base of every object that has a handle. */
public abstract class InternalHandle {
    private long m_handle;

    protected InternalHandle() {
    }

    protected long getHandle() {
        return m_handle;
    }

    protected void setHandle(long handle) {
        m_handle = handle;
    }

    protected static long getHandle(InternalHandle obj) {
        return obj == null ? 0 : obj.m_handle;
    }

    protected static void setHandle(InternalHandle obj, long handle) {
        obj.m_handle = handle;
    }

    /** Throws IllegalStateException when the object has been disposed (its handle is 0). */
    protected void checkHandle() {
        checkHandle(getHandle());
    }

    protected void checkHandle(String member) {
        if (getHandle() == 0) {
            throw new IllegalStateException(member + ": the object has been disposed.");
        }
    }

    protected void checkHandle(long handle) {
        if (handle == 0) {
            throw new IllegalStateException("The object has been disposed.");
        }
    }

    /** Data objects register themselves in the engine's registry when they are made. */
    protected void register() {
        m_handle = com.torrerio.wrapj.Handles.put(this);
    }
}
