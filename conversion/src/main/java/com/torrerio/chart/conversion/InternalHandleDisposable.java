/*
 * Pass-throughs used in this package to mark a wrapper as disposable, as
 * cloneDatasourceConnectionInfo does, and to read any object's native handle.
 */
package com.torrerio.chart.conversion;

abstract class InternalHandleDisposable extends com.torrerio.data.InternalHandleDisposable{
	protected InternalHandleDisposable(){
		
	}
	
	public static void setIsDisposable(com.torrerio.data.InternalHandleDisposable obj ,boolean isDisposable){
		com.torrerio.data.InternalHandleDisposable.setIsDisposable(obj, isDisposable);
	}
	
	public static long getHandle(com.torrerio.data.InternalHandle obj){
		return com.torrerio.data.InternalHandle.getHandle(obj);
	}

}
