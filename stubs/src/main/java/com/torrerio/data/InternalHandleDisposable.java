/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** A handle object that may own its native object. */
public abstract class InternalHandleDisposable extends InternalHandle {
    private boolean m_isDisposable = true;

    protected InternalHandleDisposable() {
    }

    protected void setHandle(long handle, boolean isDisposable) {
        setHandle(handle);
        m_isDisposable = isDisposable;
    }

    protected boolean getIsDisposable() {
        return m_isDisposable;
    }

    protected static void setIsDisposable(InternalHandleDisposable obj, boolean isDisposable) {
        obj.m_isDisposable = isDisposable;
    }

    /** Keeps the given objects reachable until the native call that uses them has returned. */
    protected static void makeSureNativeObjectLive(Object obj) {
        java.lang.ref.Reference.reachabilityFence(obj);
    }

    public abstract void dispose();
}
