/*
 * Holds the parameters of one chart import, split between a native settings object reached through
 * the inherited handle (source path, source file type, encode type, Mercator flag) and Java fields
 * (target connection info, target datasource, target dataset group and a states list). Every
 * public accessor first checks that the handle is non-zero and throws IllegalStateException
 * otherwise, so a released setting can be neither read nor written. The three target forms are
 * kept mutually exclusive: setting any one of them to a non-null value resets the other two to
 * null. The constructor assigns no handle, so a subclass must set one before any accessor is used.
 */
package com.torrerio.chart.conversion;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.Datasource;
import com.torrerio.data.DatasourceConnectionInfo;
import com.torrerio.data.EncodeType;
import com.torrerio.data.PrjCoordSys;

import java.io.File;
import java.util.ArrayList;

/**
 * 航海图转换的参数设置基类。
 * 
 */
public abstract class ImportSettingChart extends com.torrerio.data.InternalHandleDisposable{
	/**
	 * Owned clone made by cloneDatasourceConnectionInfo, never the caller's object; its handle is
	 * cleared whenever it is replaced, reset to null, or released by clearHandle.
	 */
	private DatasourceConnectionInfo connectionInfo;
	/**
	 * Released and reset to null by clearHandle.
	 */
	private PrjCoordSys prjCoordSys;
	private ArrayList<Boolean> states;
	private Datasource datasource;
	/**
	 * Last value written or read; isConvertToMercator always refreshes it from the native side
	 * before returning.
	 */
	private boolean convertToMercator=false;
	private DatasetGroup datasetGroup;

	protected ImportSettingChart() {
	}
	
	/**
	 * 获取转换航海源数据文件路径。
	 * 
	 * @return 转换源航海图文件路径。
	 */
	public String getSourceFilePath() {
		// A zero handle means no native object is attached, either never created or already
		// released by clearHandle.
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("getSourceFilePath()", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		return ImportSettingChartNative.jni_GetSourceFilePath(this.getHandle());
	}

	/**
	 * 设置转换航海源数据文件路径。
	 * 
	 * @param path
	 *            转换源航海图文件路径。
	 */
	public void setSourceFilePath(String path) {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("setSourceFilePath(String path)",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Null, empty and whitespace-only paths are rejected before the disk is checked; for
		// example "  " trims to length 0 and throws IllegalArgumentException.
		if (path == null || path.trim().length() == 0) {
			String message = InternalResource.loadString("path", "Global_ArgumentNull", "conversion_resources");
			throw new IllegalArgumentException(message);
		}

		// The path must exist when this is called; File.getPath normalizes separators but keeps a
		// relative path relative when handed to the native side.
		File file = new File(path);
		if (!file.exists()) {
			String message = InternalResource.loadString(file.getAbsolutePath(),
					"Global_PathIsNotValid", "conversion_resources");
			throw new IllegalArgumentException(message);
		}
		ImportSettingChartNative.jni_SetSourceFilePath(this.getHandle(), file.getPath());
	}

	/**
	 * 获取转换源数据文件的类型。
	 * 
	 * @return 表示数据文件类型的 {@link FileTypeChart}。
	 */
	public FileTypeChart getSourceFileTypeChart() {
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("getSourceFileTypeChart()",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The native side returns an integer code, which InternalEnum.parseUGCValue maps back to a
		// FileTypeChart constant.
		int ugcValue=ImportSettingChartNative.jni_GetSourceFileType(this.getHandle());
		return (FileTypeChart)InternalEnum.parseUGCValue(FileTypeChart.class, ugcValue);
	}

	/**
	 * 获取导入的数据集要保存的目标数据源的连接信息。
	 * 
	 * @return 表示数据源连接信息的 {@link DatasourceConnectionInfo}。
	 */
	public DatasourceConnectionInfo getTargetDatasourceConnectionInfo() {
		if (this.getHandle()==0) {
			String message = InternalResource.loadString("getTargetDatasourceConnectionInfo()", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// Returns the owned clone, so changes made through the returned object act on this
		// setting's copy.
		return this.connectionInfo;
	}

	/**
	 * 设置导入的数据集要保存的目标数据源的连接信息。
	 * 
	 * @param connectionInfo
	 *            要设置的数据源连接信息。
	 */
	public void setTargetDatasourceConnectionInfo(DatasourceConnectionInfo connectionInfo) {
		if (this.getHandle()==0) {
			String message = InternalResource.loadString("setTargetDatasourceConnectionInfo()", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// A null argument clears the stored clone's handle before dropping the reference, and
		// leaves the datasource and dataset group untouched.
		if (connectionInfo == null) {
			if (this.connectionInfo != null) {
				InternalDatasourceConnectionInfo.clearHandle(this.connectionInfo);
				this.connectionInfo = null;
			}
		} else {
			// A connection info whose handle is zero is rejected with IllegalStateException rather
			// than cloned.
			if(InternalHandle.getHandle(connectionInfo) != 0){
				// A clone is stored instead of the caller's object, so later changes or disposal
				// by the caller do not affect this setting. The other two target forms are then
				// reset to null. A clone stored before is cleared as above.
				if (this.connectionInfo != null) {
					InternalDatasourceConnectionInfo.clearHandle(this.connectionInfo);
				}
				this.connectionInfo = this.cloneDatasourceConnectionInfo(connectionInfo);
				// Both calls pass null, so they only reset their fields and never call back into
				// this method; for example setTargetDatasourceConnectionInfo(info) runs
				// setTargetDatasource(null), which assigns null and stops because its non-null
				// branch is skipped.
				this.setTargetDatasource(null);
				this.setTargetDatasetGroup( null );
			}else{
				String message = InternalResource.loadString(
						"setTargetDatasourceConnectionInfo(DatasourceConnectionInfo connectionInfo)",
						"Datasources_ConnectionInfoIsInvalid", "conversion_resources");
				throw new IllegalStateException(message);
			}
		}
	}

	/**
	 * 获取要存储到的目标数据源。
	 * @return 目标数据源
	 */
	public Datasource getTargetDatasource() {
		if (this.getHandle()==0) {
			String message = InternalResource.loadString("getTargetDatasource()", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		return this.datasource;
	}

	/**
	 * 设置要存储到的目标数据源。
	 * @param datasource 目标数据源
	 */
	public void setTargetDatasource(Datasource datasource) {
		if (this.getHandle()==0) {
			String message = InternalResource.loadString("setTargetDatasource(Datasource datasource)",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// The field is assigned first; passing null leaves the connection info and dataset group
		// as they are.
		this.datasource = datasource;
		if (this.datasource != null) {
			// Goes through the null branch of setTargetDatasourceConnectionInfo, which also clears
			// the owned clone's handle.
			setTargetDatasourceConnectionInfo(null);
			setTargetDatasetGroup( null );
		}
	}


	/**
	 * 获取数据集分组
	 * @return 目标数据集分组
	 */
	public DatasetGroup getTargetDatasetGroup() {
		if (this.getHandle()==0) {
			String message = InternalResource.loadString("getTargetDatasetGroup()",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		return this.datasetGroup;
	}


	/**
	 * 设置数据集分组
	 * @param datasetGroup 目标数据集分组
	 */
	public void setTargetDatasetGroup( DatasetGroup datasetGroup ) {
		if (this.getHandle()==0) {
			String message = InternalResource.loadString("setTargetDatasetGroup(DatasetGroup datasetGroup)",
					"Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		// Same pattern as setTargetDatasource: only a non-null group clears the other two target
		// forms.
		this.datasetGroup = datasetGroup;
		if( this.datasetGroup != null ){
			setTargetDatasourceConnectionInfo(null);
			setTargetDatasource(null);
		}
	}

	/**
	 * 获得目的数据集编码格式
	 * @return 编码格式
	 * @see EncodeType
	 */
	public EncodeType getTargetEncodeType() {
		if (this.getHandle()==0) {
			String message = InternalResource.loadString("getTargetEncodeType()", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// The native integer code is mapped back to an EncodeType constant.
		return (EncodeType)InternalEnum.parseUGCValue(EncodeType.class, ImportSettingChartNative.jni_GetEncodeType(this.getHandle()));
	}

	/**
	 * 设置目的数据集编码格式
	 * @param encodeType 编码格式
	 * @see EncodeType
	 */
	public void setTargetEncodeType(EncodeType encodeType) {
		if (this.getHandle()==0) {
			String message = InternalResource.loadString("setTargetEncodeType(EncodeType encodeType )", "Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// A null encodeType throws NullPointerException here, after the handle check has passed.
		ImportSettingChartNative.jni_SetEncodeType(this.getHandle(), encodeType.value());
	}

	/**
	 * The owned connection info clone has its handle cleared too. The datasource, dataset group
	 * and states fields are left as they are.
	 */
	protected void clearHandle() {
		// The owned wrappers are released before the handle is zeroed; once setHandle(0) runs,
		// every accessor throws IllegalStateException.
		if (this.prjCoordSys != null) {
			InternalPrjCoordSys.clearHandle(this.prjCoordSys);
			this.prjCoordSys = null;
		}

		if (this.connectionInfo != null) {
			InternalDatasourceConnectionInfo.clearHandle(this.connectionInfo);
		}
		this.connectionInfo = null;

		setHandle(0);
	}

	/**
	 * Asks the native side for a copy of the given connection's native object and wraps the new
	 * handle; the caller's object keeps its own handle.
	 */
	protected DatasourceConnectionInfo cloneDatasourceConnectionInfo(DatasourceConnectionInfo connectionInfo) {
		long handle = ImportSettingChartNative.jni_CloneDatasourceConnectionInfo(InternalHandle.getHandle(connectionInfo));

		DatasourceConnectionInfo dci = InternalDatasourceConnectionInfo.createInstance(handle);
		// Marked disposable so the wrapper owns the cloned native object.
		InternalHandleDisposable.setIsDisposable(dci, true);
		return dci;
	}
	/**
	 * Package-private and unchecked: no handle test, so it still works after clearHandle.
	 */
	ArrayList<Boolean> getStates(){
		return this.states;
	}
	void setStates(ArrayList<Boolean> states){
		this.states=states;
	}
	/**
	 * 获得是否将输入海图数据坐标系统转换为墨卡托投影坐标系
	 * @return 是否转换为墨卡托投影坐标系
	 */
	public boolean isConvertToMercator() {
		if(getHandle()==0){
			String message = InternalResource.loadString("isConvertToMercator()", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
	    // Reads the native value on every call rather than trusting the cached field.
	    convertToMercator = ImportSettingChartNative.jni_IsConvertToMercator(getHandle());
	    return convertToMercator;
	}
	/**
	 * 设置是否将输入海图数据坐标系统转换为墨卡托投影坐标系
	 * @param value - 是否转换为墨卡托投影坐标系
	 */
	public void setConvertToMercator(boolean value) {
	    convertToMercator = value;
	    if( getHandle()==0 ){
	    	String message = InternalResource.loadString("setConvertToMercator(boolean value)", "Handle_ObjectHasBeenDisposed", "conversion_resources");
	    	throw new IllegalStateException(message);
	    }
	    // The native object holds the value that later reads return.
	    ImportSettingChartNative.jni_SetConvertToMercator(getHandle(), convertToMercator);
	}

}
