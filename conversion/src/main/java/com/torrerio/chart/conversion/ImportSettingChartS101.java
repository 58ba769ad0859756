/*
 * Holds S101 import options in a native object reached through a handle. The public constructor
 * creates that object with jni_New, and the copy constructor clones another instance's object.
 * Each accessor checks that the handle is non-zero before forwarding to
 * ImportSettingChartS101Native. Once dispose() deletes the native object and zeroes the handle,
 * both accessors here throw IllegalStateException, and a second dispose() does nothing.
 */
package com.torrerio.chart.conversion;

/**
 * <p>
 * S101 导入设置类，提供了导入 S101 文件所对应的配置信息。
 * </p>
 */
public class ImportSettingChartS101 extends ImportSettingChart {

	public ImportSettingChartS101() {
		super();
		setHandle(ImportSettingChartS101Native.jni_New(), true);
	}

	/**
	 * <p>
	 * 通过其他 S101 导入设置对象，创建一个新的 S101 导入设置对象。
	 * </p>
	 * 
	 * @param importSettingS101 待复制的设置对象。
	 */
	protected ImportSettingChartS101(ImportSettingChartS101 importSettingS101) {
		super();

		if (importSettingS101 == null) {
			String message = InternalResource.loadString("ImportSettingChartS101", "Global_ArgumentNull",
					"conversion_resources");
			throw new IllegalArgumentException(message);
		}

		// A zero handle on the source means it has already been disposed, so there is no native
		// object to clone and the constructor stops here.
		long sourceHandle = InternalHandle.getHandle(importSettingS101);

		if (sourceHandle == 0) {
			String message = InternalResource.loadString("ImportSettingChartS101",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		// The handle must be set before the setters below, because setImportEmptyDataset throws
		// IllegalStateException while the handle is still zero.
		setHandle(ImportSettingChartS101Native.jni_Clone(sourceHandle), true);

		setTargetDatasourceConnectionInfo(importSettingS101.getTargetDatasourceConnectionInfo());
		setTargetDatasource(importSettingS101.getTargetDatasource());
		setTargetEncodeType(importSettingS101.getTargetEncodeType());

		setSourceFilePath(importSettingS101.getSourceFilePath());

		setImportEmptyDataset(importSettingS101.isImportEmptyDataset());
	}

	/**
	 * <p>
	 * 设置是否导入空数据集。
	 * </p>
	 * 
	 * @param bImportEmptyDT 是否导入空数据集，true 表示导入所有数据集，false 表示不导入空数据集。
	 */
	public void setImportEmptyDataset(boolean bImportEmptyDT) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("setImportEmptyDataset()",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		ImportSettingChartS101Native.jni_SetImportEmptyDT(getHandle(), bImportEmptyDT);
	}

	/**
	 * <p>
	 * 判断设置的 S101 模式是否导入空数据集。由设置接口 setImportEmptyDataset() 获得。
	 * </p>
	 * 
	 * @return true 表示导入空数据集，false 表示不导入空数据集。
	 */
	public boolean isImportEmptyDataset() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("isImportEmptyDataset()",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		return ImportSettingChartS101Native.jni_IsImportEmptyDT(getHandle());
	}

	public void dispose() {
		if (!getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject",
					"conversion_resources");
			throw new UnsupportedOperationException(message);
		}

		// The zero check makes repeat calls harmless: after the first call the handle is 0, so
		// jni_Delete is never reached twice for one object.
		if (getHandle() != 0) {
			ImportSettingChartS101Native.jni_Delete(getHandle());
			this.setHandle(0L);
			clearHandle();
		}
	}

	@Override
	protected void clearHandle() {
		super.clearHandle();
	}
}
