/*
 * Lets chart-package classes read and write the long handle stored on any data-package handle
 * object by forwarding to the static getHandle and setHandle of the data package's handle base
 * class.
 */
package com.torrerio.chart;

abstract class InternalHandle extends com.torrerio.data.InternalHandle {
    protected InternalHandle() {
    }

    protected static long getHandle(com.torrerio.data.InternalHandle handle){
        return com.torrerio.data.InternalHandle.getHandle(handle);
    }

    protected static void setHandle(com.torrerio.data.InternalHandle obj, long handle){
        com.torrerio.data.InternalHandle.setHandle(obj, handle);
    }
}
