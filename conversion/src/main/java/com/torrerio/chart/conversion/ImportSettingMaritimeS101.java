/*
 * Holds S101 maritime import options in a native object reached through a handle, which jni_New
 * creates or jni_Clone copies from another instance. Each accessor forwards to
 * ImportSettingMaritimeS101Native only while the handle is non-zero. Besides the empty-dataset
 * flag, it sets a feature catalog name and reads or writes spatial index settings, caching the
 * wrapped SpatialIndexInfo in a field between calls. Setting a spatial index drops that cache, so
 * the next read wraps the native value again. dispose() deletes the native object once and zeroes
 * the handle, after which these accessors throw IllegalStateException.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.SpatialIndexInfo;

public class ImportSettingMaritimeS101 extends ImportSettingChart {
	/**
	 * Filled lazily by getSpatialIndex() and then reused until setSpatialIndex() clears it.
	 */
	private SpatialIndexInfo spatialIndexInfo; 

	public ImportSettingMaritimeS101() {
		super();
		setHandle(ImportSettingMaritimeS101Native.jni_New(), true);
	}
	protected ImportSettingMaritimeS101(ImportSettingMaritimeS101 importSettingMaritimeS101) {
		super();

		if (importSettingMaritimeS101 == null) {
			String message = InternalResource.loadString("importSettingMaritimeS101",
					"Global_ArgumentNull", "conversion_resources");
			throw new IllegalArgumentException(message);
		}

		// A zero handle on the source means it was already disposed, so there is nothing to clone
		// and an IllegalStateException is thrown instead.
		long sourceHandle = InternalHandle.getHandle(importSettingMaritimeS101);

		if (sourceHandle == 0) {
			String message = InternalResource.loadString("importSettingMaritimeS101",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		// This must come before the setters below, since setImportEmptyDataset throws while this
		// object's handle is still zero.
		setHandle(ImportSettingMaritimeS101Native.jni_Clone(sourceHandle), true);

		setTargetDatasourceConnectionInfo(importSettingMaritimeS101.getTargetDatasourceConnectionInfo());
		setTargetDatasource(importSettingMaritimeS101.getTargetDatasource());
		setTargetEncodeType(importSettingMaritimeS101.getTargetEncodeType());

		setSourceFilePath(importSettingMaritimeS101.getSourceFilePath());

		
		// Read from the source's native object and written through the setter into the freshly
		// cloned one, so the copy ends up with the source's current flag.
		setImportEmptyDataset(importSettingMaritimeS101.isImportEmptyDataset());
	}

	/**
	 * <p>
	 * 设置是否导入空数据集。若用户希望导入 S101 中的所有数据集（包含空数据集），需设置为 true；否则只导入 S101 中非空的数据集。
	 *
	 * @param importEmptyDT bool 包含空数据 true；过滤空数据集 false
	 */
	public void setImportEmptyDataset(boolean importEmptyDT) {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("setImportEmptyDataset()",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		ImportSettingMaritimeS101Native.jni_SetImportEmptyDT(getHandle(), importEmptyDT);
	}

	/**
	 * <p>
	 * 判断是否导入是空数据集。由设置接口 setImportEmptyDataset() 获得。
	 * </p>
	 * <p>
	 * 若用户希望导入 S101中的所有数据集（包含空数据集），需设置为 true；否则只导入 S101 中非空的数据集。
	 * 
	 *
	 * @return boolean 包含空数据 true；过滤空数据集 false
	 */
	public boolean isImportEmptyDataset() {
		if (getHandle() == 0) {
			String message = InternalResource.loadString("isImportEmptyDataset()",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		return ImportSettingMaritimeS101Native.jni_IsImportEmptyDT(getHandle());
	}

	/**
	 * <p>
	 * 设置要素目录名称。
	 *
	 * @param name 要素目录名称。
	 */
	public  void  setFeatureCatalogName(String  name){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("setFeatureCatalogName(String name)",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		ImportSettingMaritimeS101Native.jni_SetFCName(getHandle(), name);
	}
	
	/**
	 * <p>
	 * 返回源 S101 的空间索引信息。
	 *
	 * @return SpatialIndexInfo 空间索引信息对象。
	 */
	
	public  SpatialIndexInfo  getSpatialIndex(){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("getSpatialIndex()",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// Only the first call after a set wraps the native handle; later calls return the same object.
		if(null == this.spatialIndexInfo){
			// The native call returns a handle to the index settings, which
			// InternalSpatialIndexInfo wraps as a SpatialIndexInfo before it is stored in the
			// field.
			this.spatialIndexInfo =  InternalSpatialIndexInfo.createInstance(ImportSettingMaritimeS101Native.jni_GetSpatialIndex(getHandle()));
		}
		return  this.spatialIndexInfo;
	}
	
	/**
	 * <p>
	 * 设置源 S101 的空间索引信息。
	 *
	 * @param  value  SpatialIndexInfo 空间索引信息对象。
	 */
	public  void  setSpatialIndex(SpatialIndexInfo  value){
		if (getHandle() == 0) {
			String message = InternalResource.loadString("setSpatialIndex(SpatialIndexInfo value)",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		if (value == null) {
			String message = InternalResource.loadString("value", "Global_ArgumentNull",
					"conversion_resources");
			throw new IllegalArgumentException(message);
		}

		// The value reaches native code only as its handle, so a disposed SpatialIndexInfo, whose
		// handle is 0, is rejected before the native call.
		long inputHandle = InternalHandle.getHandle(value);
		if (inputHandle == 0) {
			String message = InternalResource.loadString("value", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		
		ImportSettingMaritimeS101Native.jni_SetSpatialIndex(getHandle(),inputHandle);
		// Cleared after the native write so that a later getSpatialIndex() wraps the newly stored
		// settings instead of returning the object cached before this call.
		this.spatialIndexInfo = null;
	}
	
	public void dispose() {
		if (!getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject",
					"conversion_resources");
			throw new UnsupportedOperationException(message);
		}

		// The zero check keeps repeat calls harmless: once the handle is 0, jni_Delete is not
		// called again.
		if (getHandle() != 0) {
			ImportSettingMaritimeS101Native.jni_Delete(getHandle());
			this.setHandle(0L);
			clearHandle();
		}
	}

	@Override
	protected void clearHandle() {
		super.clearHandle();
	}
}
