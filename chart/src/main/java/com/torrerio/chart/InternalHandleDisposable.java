/*
 * Republishes the data package's disposability flag setter and handle accessors as public statics,
 * forwarding each call with its arguments unchanged.
 */
package com.torrerio.chart;

abstract class InternalHandleDisposable extends com.torrerio.data.InternalHandleDisposable {

    protected InternalHandleDisposable() {
    }

    public static void setIsDisposable(com.torrerio.data.InternalHandleDisposable obj, boolean isDisposable){
        com.torrerio.data.InternalHandleDisposable.setIsDisposable(obj, isDisposable);
    }

    /**
     * Accepts any data-package handle, not only disposable ones, and reads it through the plain
     * handle base class.
     */
    public static long getHandle(com.torrerio.data.InternalHandle handle){
        return com.torrerio.data.InternalHandle.getHandle(handle);
    }

    public static void setHandle(com.torrerio.data.InternalHandle obj, long handle){
        com.torrerio.data.InternalHandle.setHandle(obj, handle);
    }
}
