/*
 * Abstract S-100 chart dataset group that forwards feature-to-spatial, masking, geometry,
 * topology, cell-information and lock queries to S100ChartDatasetGroupNative, then turns the
 * returned native handles into managed Java objects. Each query first checks that the group's
 * handle is nonzero and throws IllegalStateException once it has been zeroed. The class also keeps
 * a lazily created list of SteppedListener objects. Subclasses notify those listeners of progress
 * through fireStepped, while add and remove keep the list consistent under the object's lock.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.Vector;

/**
* 
* @class S100ChartDatasetGroup
* @desc S100ChartDatasetGroup,即S100海图数据集组。 
*
 */
public abstract class S100ChartDatasetGroup extends ChartDatasetGroup{

    /**
     * Created on the first add and null until then; transient, so it is left out when the group is
     * serialized.
     */
    private transient Vector listeners;
    
    synchronized public void addSteppedListener(SteppedListener l) {
        if (listeners == null) {
            listeners = new Vector();
        }
        // A listener added twice is stored once, so it receives each fired event only once.
        if (!listeners.contains(l)) {
        	listeners.add(l);
        }
    }

    synchronized public void removeSteppedListener(SteppedListener l) {
        // Removing a listener that was never added, or removing before any add, does nothing.
        if (listeners != null && listeners.contains(l)) {
            listeners.remove(l);
        }
    }
    
    /**
     * Reads the list without the lock held by add and remove.
     */
    protected void fireStepped(SteppedEvent event) {
        if (listeners != null) {
            // A copy is walked, so a listener removed during dispatch doesn't shift the others.
            Vector listenersTmp = (Vector) listeners.clone();
            // The size comes from the copy, so a listener added during dispatch is first called on
            // the next event.
            int count = listenersTmp.size();
            for (int i = 0; i < count; i++) {
            	((SteppedListener) listenersTmp.elementAt(i)).stepped(event);
            }
        }
    }
    
    /**
     * The handle and plain dataset group go straight to ChartDatasetGroup; the listener list
     * starts out null.
     */
    protected S100ChartDatasetGroup(long handle, DatasetGroup datasetGroup){
    	super(handle,datasetGroup);
    }
    
	/**
	 * 
	 * @method getFeatureToSpatialPointers
	 * 
	 * @desc 获取特征地物到空间实体的跳转指针
	 * 
	 *       参数 [long] featureRCID 特征地物记录标识 参数 [GeometryType] geometryType
	 *       空间实体类型 参数 [boolean] isSpatialAttribute 是否为空间属性 参数 [boolean]
	 *       isGeometry 是否为几何对象
	 *       返回值 [FeatureToSpatialPointer [] 跳转指针对象 FeatureToSpatialPointer
	 *       数组]
	 * 
	 */
	public FeatureToSpatialPointer[] getFeatureToSpatialPointers(long featureRCID,GeometryType geometryType,	boolean isSpatialAttribute,	boolean	isGeometry){
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100ChartDatasetGroup",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		
		// The geometry type crosses as its int value; a null geometryType throws
		// NullPointerException before native code runs.
		long[] handles = S100ChartDatasetGroupNative.jni_GetFeatureToSpatialPointers(this.getHandle(),featureRCID,geometryType.value(),isSpatialAttribute,isGeometry);
		ArrayList<FeatureToSpatialPointer> arrayList = new ArrayList<FeatureToSpatialPointer>();
		// A null array from native code yields an empty result array, so callers never receive
		// null.
		if (handles != null) {
		for (long objectHandle : handles) {
			arrayList.add(FeatureToSpatialPointer
				.createInstance(objectHandle));
			}	
		}

		return  arrayList.toArray(new FeatureToSpatialPointer[0]);
	    
	}

	
	/**
	 * 
	 * @method setMaskingIndicator
	 * 
	 * @desc 设置特征地物与空间对象之间的遮盖指示
	 * 
	 * 参数 [long] featureRCID 特征地物记录标识 参数 [String] spatialObjectID 空间对象标识
	 * 参数 [MaskingIndicator] 遮盖指示 返回值[boolean] 操作是否成功
	 * 
	 */
	public boolean setMaskingIndicator(long featureRCID,String spatialObjectID,MaskingIndicator maskingIndicator)
	{
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100ChartDatasetGroup",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// The masking indicator crosses as its int value, and the native success flag is returned
		// unchanged.
		return  S100ChartDatasetGroupNative.jni_SetMaskingIndicator(this.getHandle(),featureRCID,spatialObjectID,maskingIndicator.value());
	}

	
	/**
	 * 
	 * @method getSpatialGeometry
	 * 
	 * @desc 获取空间数据的几何信息
	 * 
	 * 	 * 参数 [String] 指向空间数据集的记录指针 spatialObjectID 返回值[Geometry]
	 * 指向空间数据几何信息对象
	 * 
	 */
	public Geometry getSpatialGeometry(String spatialObjectID)
	{
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100ChartDatasetGroup",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		long nativeGeo=  S100ChartDatasetGroupNative.jni_GetSpatialGeometry(this.getHandle(),spatialObjectID);
		return InternalToolkitChart.toManageGeometryBySource(nativeGeo);
	}
	
	/**
	 * 
	 * @method getTopoRelationDataset
	 * 
	 * @desc 获取拓扑关系的数据集
	 * 
	 * 	 * 参数 [S100DatasetType] datasetType 拓扑关系的数据集类型 返回值[DatasetVector] 拓扑关系的数据集
	 * 
	 */
	public DatasetVector getTopoRelationDataset(S100DatasetType datasetType)
	{
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100ChartDatasetGroup",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		long nativeDataset = S100ChartDatasetGroupNative.jni_GetTopoRelationDataset(this.getHandle(),datasetType.value());
		// The managed dataset is built against the workspace of this group's datasource.
		Dataset ds = InternalToolkitChart.toManageDataset(this.getDatasource().getWorkspace(),nativeDataset);
		// Any result that is not a DatasetVector, including null, makes the method return null.
		if (ds instanceof DatasetVector) {
			return (DatasetVector)ds;			
		}
		return null;
	}
	
	/**
	 * 
	 * @method getCellInfo
	 * 
	 * @desc 获取单元信息
	 * 		
	 * 	 返回值[IChartCellInformation] 单元信息
	 * 
	 */
	public IChartCellInformation getCellInfo()
	{
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100ChartDatasetGroup",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		long handle = S100ChartDatasetGroupNative.jni_CellInformation(this.getHandle());
		// A zero handle means no cell information and gives null; otherwise the handle is wrapped
		// as S101CellInformation, not S100CellInformation.
		return handle==0?null:new S101CellInformation(handle);
	}
	
	/**
	 * 
	 * @method isLock
	 * 
	 * @desc 是否被锁定
	 * 		
	 * 	 返回值[boolean] 被锁定返回true，否则返回false
	 * 
	 */
	public boolean isLock()
	{
		if (this.getHandle() == 0) {
			String message = InternalResource.loadString("S100ChartDatasetGroup",
					"Handle_ObjectHasBeenDisposed",
					"conversion_resources");
			throw new IllegalStateException(message);
		}
		// S100DatasetGroup.getEditor calls this to withhold its editor while the group is locked.
		return S100ChartDatasetGroupNative.jni_IsLock(this.getHandle());
	}
	
}
