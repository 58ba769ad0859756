/*
 * Wraps a native chart datasource info object built from a Datasource's native handle, and offers
 * create, delete and lookup of S57 FIDN sequences through ChartDatasourceInfoNative. The
 * constructor keeps the Java Datasource and stores the new native handle. Each later method first
 * checks that the handle is non-zero, so once dispose sets it to 0, every call throws
 * IllegalStateException. Sequence lookups turn the native handles they get back into new
 * SequenceInfo wrappers.
 */
package com.torrerio.chart;

import com.torrerio.data.Datasource;

public class ChartDatasourceInfo extends InternalHandleDisposable {
	private Datasource datasource;
	public ChartDatasourceInfo(Datasource ds){
		// A null datasource fails here with IllegalArgumentException, before any native object is
		// created.
		if(ds == null){
			String message = InternalResource.loadString("ChartDatasourceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalArgumentException(message);
		}
		this.datasource=ds;
		this.setHandle(ChartDatasourceInfoNative.jni_New(com.torrerio.data.InternalHandle.getHandle(ds)), true);
	}
	/**
	 * 获取数据源属性。
	 * @return 数据源
	 */
	public Datasource getDatasource(){
		return datasource;
	}
	/**
	 * 释放资源，与系统相关的，不是由垃圾回收器所管理的资源。显示调用此方法后，该对象不再可用，此操作不可逆转。
	 */
	@Override
	public void dispose() {
		if(!getIsDisposable()){
			String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
			throw new UnsupportedOperationException(message);
		}
		// The native object is deleted and the handle cleared; repeated calls are harmless
		// because the handle is already 0.
		if(this.getHandle() != 0){			
			ChartDatasourceInfoNative.jni_Delete(this.getHandle());
			this.setHandle(0);
		}		
	}
	/**
	 * 新建数据源集ENC信息
	 * @param seqInfo S57FIDN信息
	 * @return 是否创建成功
	 */
	public boolean createS57FIDNSeq(SequenceInfo seqInfo){
		// A null sequence gets the same IllegalStateException as a disposed object, because one
		// condition tests both.
		if(seqInfo==null||this.getHandle() == 0) {
			String message = InternalResource.loadString("ChartDatasourceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
				
		long objHandle = com.torrerio.data.InternalHandle.getHandle(seqInfo);
		return ChartDatasourceInfoNative.jni_CreateS57FIDNSeq(this.getHandle(), objHandle);
	}
	/**
	 * 删除指定序列的S57 FIDN信息
	 * @param seqName 删除的序列的name
	 * @return 是否删除成功
	 */
	public boolean delete57Seq(String seqName){
		if(this.getHandle() == 0) {
			String message = InternalResource.loadString("ChartDatasourceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		return ChartDatasourceInfoNative.jni_Delete57Seq(this.getHandle(),seqName);
	}
	/**
	 * 根据序列的Name获取SequenceInfo对象。
	 * @param name SequenceInfo的名称
	 * @return 根据序列的Name返回SequenceInfo对象，如果不存在则返回null
	 */
	public SequenceInfo getS57FIDNSeq(String name){
		if(this.getHandle() == 0) {
			String message = InternalResource.loadString("ChartDatasourceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		//获取指定名称的序列信息
		long objectHandle = ChartDatasourceInfoNative.jni_GetS57FIDNSeq(this.getHandle(),name);		
		// The native side returns 0 when no sequence has that name, and 0 maps to null here.
		return objectHandle == 0 ? null : new SequenceInfo(objectHandle);
	}
	/**
	 * 得到数据源集所有序列信息
	 * @return 得到数据源集所有序列信息的seqInfo数组对象。
	 */
	public SequenceInfo[] getS57FIDNSeqs(){
		if(this.getHandle() == 0) {
			String message = InternalResource.loadString("ChartDatasourceInfo", "Handle_ObjectHasBeenDisposed", "conversion_resources");
			throw new IllegalStateException(message);
		}
		
		//获取所有的序列信息
		long[] handles = ChartDatasourceInfoNative.jni_GetS57FIDNSeqs(this.getHandle());		
		// A null array from native becomes an empty array, so callers never receive null. Each
		// call builds fresh SequenceInfo wrappers; for example, three handles give a three-element
		// array.
		if(handles != null) {		
			SequenceInfo[] seqInfos=new SequenceInfo[handles.length];
			for(int i=0;i<handles.length;i++){
				seqInfos[i] = new SequenceInfo(handles[i]);
			}
			return seqInfos;
		}else{
			return new SequenceInfo[0];
		}
	}
}
