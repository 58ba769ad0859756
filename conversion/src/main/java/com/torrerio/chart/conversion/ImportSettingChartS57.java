/*
 * Import settings for S-57 charts. The public constructor creates a fresh native settings object
 * with jni_New; the protected copy constructor clones a native object and then copies the
 * Java-side targets and options through the setters. dispose deletes the native object and then
 * runs the base clearHandle. Spatial index info is read lazily from the native side and cached
 * until setSpatialIndex replaces it, while the import-updates flag lives only on the native side.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.Datasource;
import com.torrerio.data.SpatialIndexInfo;

/**
 * 航海电子海图（S-57）转换的参数信息类。
 */
public class ImportSettingChartS57 extends ImportSettingChart {
	/**
	 * 空间索引信息
	 */
	private SpatialIndexInfo spatialIndex;

	/**
	 * 创建一个 ImportSettingChartS57 对象。
	 */
	public ImportSettingChartS57() {
		super();
		// The handle must be set before setSpatialIndex below, since that setter throws on a zero
		// handle.
		this.setHandle(ImportSettingChartS57Native.jni_New(), true);
		
		// Passing null sends handle 0 to the native side and leaves the cache empty.
		this.setSpatialIndex(null);		
	}
	
	protected ImportSettingChartS57( ImportSettingChartS57 importSettingChartS57 )
	{
		// The source is checked for null and for a released handle before any native call is made.
		if (importSettingChartS57 == null) {
			String message = InternalResource.loadString("importSettingChartS57",
					"Global_ArgumentNull", "conversion_resources");
			throw new IllegalArgumentException(message);
		}

		long handle = InternalHandle.getHandle(importSettingChartS57);
		if (handle == 0) {
			String message = InternalResource.loadString("importSettingChartS57",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}

		// jni_Clone copies the native state; the Java-side fields are copied by the setters that
		// follow.
		this.setHandle(ImportSettingChartS57Native.jni_Clone(handle), true);

		// The target connection info is copied before the datasource and the dataset group, so a
		// non-null copied target ends up clearing the others again. The Mercator flag is not copied
		// here.
		this.setTargetDatasourceConnectionInfo( importSettingChartS57.getTargetDatasourceConnectionInfo() );
		this.setTargetDatasource( importSettingChartS57.getTargetDatasource() );
		this.setTargetDatasetGroup( importSettingChartS57.getTargetDatasetGroup() );
		this.setSpatialIndex( importSettingChartS57.getSpatialIndex());
		this.setTargetEncodeType( importSettingChartS57.getTargetEncodeType() );
		
		// The source path is set last. setSourceFilePath throws if the copied setting's file no longer
		// exists on disk.
		this.setSourceFilePath(importSettingChartS57.getSourceFilePath());
	}

	/**
	 * The path is validated first, so a missing file throws before the target is set; setting the
	 * datasource then clears any connection info and dataset group.
	 */
	private ImportSettingChartS57(String importFilePath, Datasource targetDatasource) {
		this();
		this.setSourceFilePath(importFilePath);
		this.setTargetDatasource(targetDatasource);
	}
	
	

	/**
	 * 获得是否导入 S57 的增量数据。
	 * @return 表示是否导入增量数据的 boolean。
	 */
	public boolean isImportUpdates() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("isImportUpdates()",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The flag is read straight from the native object; no Java copy is kept.
		return ImportSettingChartS57Native.jni_GetImportUpdateData(this.getHandle());
	}

	/**
	 * 设置是否导入 S57 的增量数据。
	 * 
	 * @param importUpdateData 是否导入 S57 的增量数据
	 */
	public void setImportUpdates(boolean importUpdateData) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setImportUpdates(boolean value)",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		ImportSettingChartS57Native.jni_SetImportUpdateData(this.getHandle(), importUpdateData);
	}

	
	
	/**
	 * 释放<code>ImportSettingChartS57</code>对象所占用的资源。 
	 */
	@Override
	public void dispose() {
		// A non-disposable object throws UnsupportedOperationException; a second dispose on a
		// disposable one does nothing because its handle is already 0.
		if (!this.getIsDisposable()) {
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject",
					"conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		// dispose Handle
		if (this.getHandle() != 0) {
			// The native object is deleted before clearHandle zeroes the handle, because
			// jni_Delete needs that handle.
			ImportSettingChartS57Native.jni_Delete(this.getHandle());
			this.clearHandle();
		}
	}


	/**
	 * 获取空间索引信息
	 * @return 空间索引信息 SpatialIndexInfo 对象
	 */
	public SpatialIndexInfo getSpatialIndex() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("getSpatialIndex()",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Built on first access; later calls return the same wrapper until setSpatialIndex resets
		// the cache.
		if( this.spatialIndex == null ){
			long handle = ImportSettingChartS57Native.jni_GetSpatialIndex( this.getHandle( ) );
			this.spatialIndex = InternalSpatialIndexInfo.createInstance( handle );
		}
		return spatialIndex;
	}

	/**
	 * 设置空间索引信息
	 * @param value 要设置的 SpatialIndexInfo 对象
	 */
	public void setSpatialIndex(SpatialIndexInfo value) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setSpatialIndex(SpatialIndexType value)",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// A null value is sent to the native side as handle 0.
		long handle = 0;
		if (value == null) {
			handle = 0;
		}else{
			handle = InternalHandle.getHandle(value);
		}
		
		ImportSettingChartS57Native.jni_SetSpatialIndex(this.getHandle(),handle);
		// Dropping the cache makes the next getSpatialIndex read the native state again instead of
		// returning the caller's object.
		this.spatialIndex = null;
	}
	
	/**
	 *  清理当前对象的资源
	 */
	@Override
	protected void clearHandle() {
		// Only the base cleanup runs; the cached spatialIndex wrapper is not reset here.
		super.clearHandle();
		
	}
}
