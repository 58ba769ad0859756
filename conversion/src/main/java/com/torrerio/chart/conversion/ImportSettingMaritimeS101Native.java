package com.torrerio.chart.conversion;

/**
 * Static JNI bridge for ImportSettingMaritimeS101; every method takes the settings handle as its
 * first argument.
 */
class ImportSettingMaritimeS101Native {

	private  ImportSettingMaritimeS101Native(){
		
	}
	/**
	 * 创建一个新的 ImportSettingNative 对象实例，返回该对象的数据句柄。
	 * 
	 * @return 该 ImportSettingNative 对象的数据句柄。
	 */
	public static native long jni_New();

	

	/**
	 * 通过指定的 ImportSettingNative 对象数据句柄克隆一个新的 ImportSettingNative 对象实例， 返回指向新的实例的数据句柄。
	 * 
	 * @param handle 用于复制的源 ImportSettingNative 对象的句柄。
	 * @return 新的 ImportSettingNative 对象的数据句柄。
	 */
	public static native long jni_Clone(long handle);

	/**
	 * 删除指定句柄的 ImportSettingMaritimeS101 对象。
	 * @param handle 句柄。
	 */
	public static native void jni_Delete(long handle);
	
	
	
	/**
	 * <p>
	 * 设置是否导入空数据集。
	 * </p>
	 * 
	 * @param handle 句柄，即 ImportSetting 的 native 层的指针地址。
	 * @param importEmptyDT 是否导入空数据集，true 表示导入所有数据集，false 表示不导入空数据集。
	 */
	public static native void jni_SetImportEmptyDT(long handle, boolean importEmptyDT);

	/**
	 * <p>
	 * 判断是否导入空数据集。由设置接口 SetImportEmptyDT() 获得。
	 * </p>
	 * 
	 * @param handle
	 * @return 是否导入空数据集。
	 */
	public static native boolean jni_IsImportEmptyDT(long handle);
	
	/**
	 * <p>
	 * 设置要素目录名称。
	 * </p>
	 * 
	 * @param handle 句柄。
	 * @param name 要素目录名称。
	 */
	public static native void  jni_SetFCName(long handle,String  name);
	
	
	/**
	 * <p>
	 * 获取空间索引
	 * </p>
	 * 
	 * @param handle 句柄。
	 * @return Long 空间索引信息句柄。
	 */
	public static native long  jni_GetSpatialIndex(long  handle);
	
	/**
	 * <p>
	 * 设置空间索引
	 * </p>
	 * @param handle 句柄。
	 * @param spatialIndexHandle SpatialIndexInfo 对象的句柄。
	 */
	public static native void  jni_SetSpatialIndex(long  handle , long  spatialIndexHandle);


}
