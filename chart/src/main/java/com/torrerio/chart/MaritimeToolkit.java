/*
 * Gives static access to a map's S-101 parameter object by wrapping the native handle found for
 * that map.
 */
package com.torrerio.chart;

import com.torrerio.mapping.Map;

public class MaritimeToolkit extends InternalHandle{
	
	/**
	 * 获取地图的 S101 参数管理对象。
	 */
	public static MaritimeS101Parameters getMaritimeS101Parameters(Map map){
		
		if (map == null) {
			return null;
		}
		long handle = MaritimeToolkitNative.jni_GetMaritimeS101Parameters(Map.getHandle(map));
		// A null map and a zero handle both give null.
		if (handle == 0) {
			return null;
		}else {
			return new MaritimeS101Parameters(handle);
		}
		
	}
}
