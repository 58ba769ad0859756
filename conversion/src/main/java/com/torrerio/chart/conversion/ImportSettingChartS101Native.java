package com.torrerio.chart.conversion;

/**
 * Holds only static JNI entry points and is never instantiated; each handle must come from jni_New
 * or jni_Clone.
 */
class ImportSettingChartS101Native {

	private ImportSettingChartS101Native() {
		// 避免默认构造函数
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
	 * 删除指定句柄的 ImportSettingChartS101 对象。
	 * 
	 * @param handle ImportSettingChartS101 对象的句柄。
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
	 * 判断设置的模式是否导入空数据集。由设置接口 SetImportEmptyDT() 获得。
	 * </p>
	 * 
	 * @param handle
	 * @return 是否导入空数据集。
	 */
	public static native boolean jni_IsImportEmptyDT(long handle);

}
