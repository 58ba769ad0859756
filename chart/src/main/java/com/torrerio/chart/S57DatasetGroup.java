/*
 * Wraps a native S-57 chart dataset group and adds progress notification, a lazily cached
 * projection and cell append, remove and update. Each of those three operations binds a native
 * event handle to this object before its native call and deletes it afterwards. While the call
 * runs, native code reports progress through steppedCallBack, which builds a SteppedEvent, hands
 * it to every registered listener through fireStepped and writes the event's cancel flag back. The
 * projection is held in prjCoordSys after the first read or a set, and dispose releases it after
 * the base class has disposed.
 */
package com.torrerio.chart;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.Datasource;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.InternalHandle;
import com.torrerio.data.InternalHandleDisposable;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.Vector;

/**
 *<p description="zh-cn">
 *S-57数据集组类。
 */
public class S57DatasetGroup extends ChartDatasetGroup{

			/**
			 * Created on the first addSteppedListener, so it stays null, and events go nowhere,
			 * until a listener is registered.
			 */
			private transient Vector steppedListeners;
			/**
			 * Cached projection, filled by getPrjCoordSys or setPrjCoordSys and cleared in
			 * dispose.
			 */
			private PrjCoordSys prjCoordSys = null;
			/**
			 * Nonzero only while an append, remove or update call is running; each of them resets
			 * it to 0 once the native call returns.
			 */
			private long selfEventHandle;

			// 海图数据集组只能通过海图打开获得，故定义为protected
			protected S57DatasetGroup(long handle, DatasetGroup DataGroup) {
				super(handle, DataGroup);
			}

			/**
			*<p description="zh-cn"> 添加处理过程监听器。
			*当某一处理操作要花很多时间次操作时可通过向此方法添加事例来监控该进度。
			*@param listener {@link com.torrerio.data.SteppedListener}。处理过程监听器。
			*@see com.torrerio.chart.S57DatasetGroup#removeSteppedListener(SteppedListener)
			*@see com.torrerio.data.SteppedListener
			*@see com.torrerio.data.SteppedEvent
			*/
			public synchronized void addSteppedListener(SteppedListener listener){
				// Lazy creation keeps groups that never get a listener from allocating a Vector.
				if(steppedListeners == null){
					steppedListeners = new Vector();
				}
				// Registering the same listener twice leaves one entry, so it is notified once per
				// event.
				if(!steppedListeners.contains(listener))
					steppedListeners.add(listener);
			}
			
			/**
			*<p description="zh-cn">
			*移除处理过程监听器。
			*@param listener {@link com.torrerio.data.SteppedListener}。处理过程监听器。
			*@see com.torrerio.chart.S57DatasetGroup#addSteppedListener(SteppedListener)
			*@see com.torrerio.data.SteppedListener
			*@see com.torrerio.data.SteppedEvent
			*/
			public synchronized void removeSteppedListener (SteppedListener listener){
				// Removing a listener that was never added, or removing before any add, does
				// nothing.
				if(steppedListeners != null ){
					if(steppedListeners.contains(listener))
					   steppedListeners.remove(listener);
				}
			}
			
			//触发事件
			protected void fireStepped(SteppedEvent evt)
			{
				if(steppedListeners != null){
					// A copy is walked, so listeners added or removed during a notification
					// take effect from the next event.
					Vector listeners = (Vector) steppedListeners.clone();
					// The count comes from the copy, so it matches the elements walked even if the
					// live list changes meanwhile.
					int count = listeners.size();
					for(int i=0;i<count;i++)
						((SteppedListener)listeners.elementAt(i)).stepped(evt);
				}
			}
			
			//from c++
			static void steppedCallBack(S57DatasetGroup sender ,int percent ,long remainTime ,String message,String caption,long cancelHandle){										
				String className = "S57DatasetGroup";
				// The event starts with the cancel state native code holds now; after the
				// listeners run, the event's flag is written back, so a listener that leaves it
				// true asks the native operation to stop.
				boolean isCancel = InternalToolkitChart.getHandleBooleanValue( cancelHandle );
				SteppedEvent event = new SteppedEvent(sender,percent,remainTime,message,caption,className,isCancel);		
				sender.fireStepped(event);
				InternalToolkitChart.setHandleBooleanValue(cancelHandle,event.getCancel() );
			}

		
			/**
			 *<p description="zh-cn"> 获取S-57数据集组的投影信息。
			 *@return {@link com.torrerio.data.PrjCoordSys}-返回数据集的投影信息。
			 *@see com.torrerio.chart.S57DatasetGroup#setPrjCoordSys(PrjCoordSys)
			 *@see com.torrerio.data.PrjCoordSys
			 */
			public PrjCoordSys getPrjCoordSys(){
				// A disposed group has handle 0 and throws instead of reaching native code.
				if (getHandle() == 0) {
					String message = InternalResource.loadString("S57DatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(message);
				}
				// The native projection is fetched only while nothing is cached; if native returns
				// 0, the field stays null and every later call asks native again.
				if (prjCoordSys == null) {
					long nProj = S57DatasetGroupNative.jni_GetPrjCoordSys(getHandle());
					if (nProj != 0) {
						prjCoordSys = InternalPrjCoordSysChart.createInstance(nProj, false);
					}
				}

				return prjCoordSys;
			}

			/**
			 *<p description="zh-cn"> 设置S-57数据集组的投影信息。
			 *@param prjCoordSys {@link com.torrerio.data.PrjCoordSys}-数据集组的投影信息。
			 *@see com.torrerio.chart.S57DatasetGroup#getPrjCoordSys()
			 *@see com.torrerio.data.PrjCoordSys
			 */
			public void setPrjCoordSys(PrjCoordSys prjCoordSys) {
				if (getHandle() == 0) {
					String message = InternalResource.loadString("S57DatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(message);
				}

				// A projection whose handle is 0 is rejected with the same disposed-object message
				// used for this group.
				long handle = InternalHandle.getHandle(prjCoordSys);
				if (handle == 0) {
					String msg = InternalResource.loadString("S57DatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(msg);
				} else {
					S57DatasetGroupNative.jni_SetPrjCoordSys(getHandle(), handle);
					
					// The cache keeps the result of clone(), not the argument itself.
					this.prjCoordSys = prjCoordSys.clone();
					
					// Keeps the argument reachable until the native call that used its handle has
					// finished.
					InternalHandleDisposable.makeSureNativeObjectLive(prjCoordSys);
				}
			}
			
			/**
			*<p description="zh-cn">
			*追加S57数据。
			*如果给定的S57数据已经存在则附加失败，返回false。
			*@param datasetGroups {@link S57DatasetGroup} ，要附加的S57数据。
			*@see com.torrerio.chart.S57DatasetGroup#removeS57DatasetGroups(String[])
			*@see com.torrerio.chart.S57DatasetGroup#updateS57DatasetGroups(S57DatasetGroup[])
			*@return boolean true 表示追加数据成功,false 表示追加数据失败。
			*/
			public boolean appendS57DatasetGroup(S57DatasetGroup[] datasetGroups) {
				if (getHandle() == 0) {
					String message = InternalResource.loadString("S57DatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(message);
				}
				// A null array fails here with NullPointerException, before any native call;
				// handles keep the input order.
				long[] groupHandles = new long[datasetGroups.length];
				for (int i = 0; i < datasetGroups.length; i++) {
					groupHandles[i] = InternalHandle.getHandle(datasetGroups[i]);
				}
				// This binding is what lets native progress reach steppedCallBack with this group
				// as the sender during the append.
				selfEventHandle = S57DatasetGroupNative.jni_NewSelfEventHandle(this);
				boolean bReturn = S57DatasetGroupNative.jni_AppendS57DatasetGroup(getHandle(),
						groupHandles, selfEventHandle);

				// Keeps the passed groups reachable until the native append, which only saw their
				// handles, has returned.
				InternalHandleDisposable.makeSureNativeObjectLive(datasetGroups);
				// The event handle is deleted whether or not the append succeeded.
				if (selfEventHandle != 0) {
					S57DatasetGroupNative.jni_DeleteSelfEventHandle(selfEventHandle);
					selfEventHandle = 0;
				}

				// The datasource check runs after the native append, so a group without a
				// datasource returns false even when native reported success, and nothing is
				// refreshed.
				Datasource currentDatasource = getDatasource();
				if (null == currentDatasource) {
					return false;
				}

				// Refreshing the root group's children only on success lets the datasource's group
				// tree show the newly appended cells.
				if(bReturn){
					currentDatasource.getRootGroup().refreshChildGroups();
				}
				return bReturn;
			}
			
			/**
			*<p description="zh-cn">
			*获取S57数据集组中所有S57文件的文件名数组(即S57文件名，没有后缀、没有路径)。
			*@see com.torrerio.chart.S57DatasetGroup#appendS57DatasetGroup(S57DatasetGroup[])
			*@return String数组，返回S57数据集组中所有S57文件的文件名数组。
			*/
			public String[] getS57CellName() {
				if (getHandle() == 0) {
					String message = InternalResource.loadString("S57DatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(message);
				}
	
				return S57DatasetGroupNative.jni_GetS57CellName(getHandle());
			}
			
			/**
			*<p description="zh-cn">
			*从数据集组中删除S57数据。
			*如果给定要移除的数据已经不存在则返回false。
			*@param s57CellNames String数组，要删除的S57数据集的名称。
			*@see com.torrerio.chart.S57DatasetGroup#appendS57DatasetGroup(S57DatasetGroup[])
			*@see com.torrerio.chart.S57DatasetGroup#updateS57DatasetGroups(S57DatasetGroup[])
			*@return boolean true 表示删除数据成功,false 表示删除数据失败。
			*/
			public boolean removeS57DatasetGroups(String[] s57CellNames) {
				if (getHandle() == 0) {
					String message = InternalResource.loadString("S57DatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(message);
				}
				// Uses the same event-handle pattern as append, but the datasource's group tree is
				// not refreshed afterwards.
				selfEventHandle = S57DatasetGroupNative.jni_NewSelfEventHandle(this);
				boolean bReturn = S57DatasetGroupNative.jni_RemoveS57DatasetGroups(getHandle(),
						s57CellNames, selfEventHandle);
				if (selfEventHandle != 0) {
					S57DatasetGroupNative.jni_DeleteSelfEventHandle(selfEventHandle);
					selfEventHandle = 0;
				}
				return bReturn;
			}

			/**
			*<p description="zh-cn">
			*用新的海图数据信息更新已存在同名的S57数据信息。
			*如果在数据集中找不到与要更新的数据同名的数据集或者更新操作不能进行时，则返回false。
			*@param datasetGroups {@link S57DatasetGroup}数组，要更新的S57数据。
			*@see com.torrerio.chart.S57DatasetGroup#appendS57DatasetGroup(S57DatasetGroup[])
			*@see com.torrerio.chart.S57DatasetGroup#removeS57DatasetGroups(String[])
			*@return boolean true 表示更新数据成功,false 表示更新数据失败。
			*/
			public boolean updateS57DatasetGroups(S57DatasetGroup[] datasetGroups) {
				if (getHandle() == 0) {
					String message = InternalResource.loadString("S57DatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(message);
				}
				// Handles are gathered in input order; the native update matches them to existing
				// data that has the same names.
				long[] s57Handles = new long[datasetGroups.length];
				for (int i = 0; i < datasetGroups.length; i++) {
					s57Handles[i] = InternalHandle.getHandle(datasetGroups[i]);
				}
				selfEventHandle = S57DatasetGroupNative.jni_NewSelfEventHandle(this);
				boolean bReturn = S57DatasetGroupNative.jni_UpdateS57DatasetGroup(getHandle(),
						s57Handles, selfEventHandle);

				InternalHandleDisposable.makeSureNativeObjectLive(datasetGroups);
				if (selfEventHandle != 0) {
					S57DatasetGroupNative.jni_DeleteSelfEventHandle(selfEventHandle);
					selfEventHandle = 0;
				}
				return bReturn;
			}

			@Override
			public void dispose(){
                // The base class disposes first; the cached projection then has its handle cleared
                // and is dropped.
                super.dispose();
				if(prjCoordSys != null)
				{
					InternalPrjCoordSysChart.clearHandle (prjCoordSys);
					prjCoordSys = null;
				}
			}

			@Override
			public S57FeatureToSpatialPointer[] getFeatureToSpatialPointers( long featureRCID,GeometryType geometryType,boolean isTarget,boolean isSource ){
				if (getHandle() == 0) {
					String msg = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(msg);
				}
				// The geometry type goes to native as its integer value, so a null type throws
				// NullPointerException before the call.
				long[] pointerHandles = S57DatasetGroupNative.jni_GetFeatureToSpatialPointers(getHandle(),featureRCID,geometryType.value(),isTarget,isSource);
				ArrayList<S57FeatureToSpatialPointer> arrayList = new ArrayList<S57FeatureToSpatialPointer>();
				// A null result from native gives an empty array, so callers never get null.
				if(pointerHandles != null) {
					for (long pointer:pointerHandles
						 ) {
						// Each pointer handle is wrapped in turn, keeping native order.
						arrayList.add(S57FeatureToSpatialPointer.createInstance(pointer));
						
					}
				}
				
				return arrayList.toArray(new S57FeatureToSpatialPointer[0]);
			}

			@Override
			public Geometry getSpatialGeometry( String geometryRCID){

				if (getHandle() == 0) {
					String msg = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(msg);
				}
				// The native geometry handle is turned into a managed Geometry by
				// toManageGeometryBySource.
				long geoHandle =S57DatasetGroupNative.jni_GetSpatialGeometry(getHandle(),geometryRCID);
				return InternalToolkitChart.toManageGeometryBySource(geoHandle);
			}
			
			@Override
			public boolean setMaskingIndicator( long targetRCID, String sourceRCID, MaskingIndicator maskingIndicator) {
				if (getHandle() == 0) {
					String msg = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
							"conversion_resources");
					throw new IllegalStateException(msg);
				}
				
				// The masking indicator crosses to native as its integer value, and the native
				// boolean is returned as is.
				return S57DatasetGroupNative.jni_SetMaskingIndicator(getHandle(), targetRCID, sourceRCID, maskingIndicator.value());
			}
			
}
