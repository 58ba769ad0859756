/*
 * Exposes native S-57 editing of one dataset group: building FOIDs and topology, creating,
 * appending and removing feature datasets, and reading or writing spatial attributes, masking
 * indicators and IDs. Every operation first checks that the native handle is non-zero and throws
 * IllegalStateException once the group is disposed. The long-running native calls receive a
 * temporary event handle made from this object; the native side reports progress through
 * steppedCallBack, which turns each report into a SteppedEvent for the registered listeners and
 * passes any cancel request back. Native dataset handles are wrapped through the workspace, and
 * newly created datasets are announced with a DatasetGroupItemAdded event.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetGroupItemAddedEvent;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;
import com.torrerio.data.Recordset;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 本类用于管理S57转换时及其他编辑操作时的S57数据。本类用于对单个S57数据的转换数据集、S57原始数据集的管理
 * 例如创建和删除数据集、建立拓扑、建立FOID等，其本质实际上是父类DatasetGroup的子类。在对S57文件进行转换时才可利用此类，
 * 一般情况下，建议使用ChartDataset相关类。
 * @see ChartDataset
 * 
 */
public class S57EditDatasetGroup extends ChartDatasetGroup implements IDatasetGroupEditor {

    /**
     * Native event handle that routes progress callbacks to this object; it is non-zero only
     * between its creation and deletion around one native call, and is reset to 0 afterwards.
     */
    private long selfEventHandle;

    /**
     * Created by the first addSteppedListener call; while it is still null, fireStepped does
     * nothing.
     */
    private transient Vector listeners;

    /**
     * The handle and the wrapped DatasetGroup go straight to ChartDatasetGroup; no other state is
     * set here.
     */
    protected S57EditDatasetGroup(long handle, DatasetGroup datasetGroup) {
        super(handle, datasetGroup);
    }

    // 同一个对象同时只能有一个线程使用AddSteppedEvent和RemoveSteppedEvent方法
    /**
     * 添加一个SteppedListener事件监听器。
     * 
     * @param listener SteppedListener事件监听器。
     */
    @Override
    public synchronized void addSteppedListener(SteppedListener listener) {
        if (listeners == null) {
            listeners = new Vector();
        }
        // A listener that is already registered (by Vector.contains, that is equals) is not added
        // again, so it receives each event only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 删除一个SteppedListener事件监听器。
     * 
     * @param listener SteppedListener事件监听器。
     */
    @Override
    public synchronized void removeSteppedListener(SteppedListener listener) {
        // Removing a listener that was never added, or calling this before any add, changes
        // nothing.
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * 触发计步事件。
     * 
     * @param event 计步事件对象。
     */
    protected void fireStepped(SteppedEvent event) {
        if (listeners != null) {
            Vector targets;
            int size;
            // A copy is walked, so a listener removed during dispatch doesn't shift the others,
            // and every listener receives the same event object.
            targets = (Vector) listeners.clone();
            size = targets.size();

            // The size is taken from the copy, so a listener added during dispatch only receives
            // later events.
            for (int i = 0; i < size; i++) {
                ((SteppedListener) targets.elementAt(i)).stepped(event);
            }
        }
    }

    /**
     * C++的运行过程中可能会调用的方法,用作C++代码的回调。
     * 
     */
    static void steppedCallBack(S57EditDatasetGroup emitter, int percent, long remainingTime, String title, String message,
            long cancelHandle) {

        // Fixed source name that is stored in the event alongside the emitter.
        String className = "S57EditDatasetGroup";
        // The native cancel flag is read first so that the event starts with the current state,
        // which a listener may then change through the event.
        boolean isCancel = InternalToolkitChart.getHandleBooleanValue(cancelHandle);
        SteppedEvent event = new SteppedEvent(emitter, percent, remainingTime, title, message, className, isCancel);
        emitter.fireStepped(event);
        // Writing the event's cancel value back is how a listener stops the native operation: if
        // the flag was false and a listener sets cancel, true is stored in cancelHandle for the
        // native side to read.
        InternalToolkitChart.setHandleBooleanValue(cancelHandle, event.getCancel());
    }

    /**
     * 设置单元格图书信息。用于在转换前对转换的S57文件逐一设置相应的单元格图书信息，根据此信息对数据集的某些字段值进行
     * 修改调整，从而使它们更符合数据集给定的条件。一般在DatasetGroup连接工作空间后立即调用，确保设置有效。
     * 
     * @param info 单元格图书信息。
     */
    public void setCellInformation(S57CellInformation info) {
        // Same guard as in every operation here: a handle of 0 means dispose has already run, so
        // the call fails with IllegalStateException instead of reaching native code.
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        // Only the cell information's handle is passed to native code; the Java object itself is
        // not kept by this group.
        long handle = InternalHandle.getHandle(info);
        S57EditDatasetGroupNative.jni_SetCellInformation(getHandle(), handle);
    }

    /**
     * 建立地物对象几何体标识码。在国际海道测量组织的S57编码中，每个地物对象被赋予一个标识编码，用于唯一标识该对象。
     * 该方法调用后，将在本数据集组中建立一个新的S57_FeatureObject数据集，并使数据源中所有的地物类型数据集，针对各个记录，
     * 建立各自对应的FOID，即地物对象的标识编码。
     * 
     * @param showProgress 是否显示进度条。
     * @return 如果FOID建立成功，返回true；否则返回false。
     * @see #getFIDNSequenceName()
     * @see #getFIDS()
     * @see #getUniqueFeatureID()
     * @see #getUniqueFeatureObjectID()
     */
    public boolean buildFOIDs(boolean showProgress) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        // Unlike the append, create and topology calls, this native call receives no self event
        // handle.
        return S57EditDatasetGroupNative.jni_BuildFOIDst(getHandle(), showProgress);
    }

    /**
     * 根据给定的地物类型缩写的代码，在本数据集组中以追加已有地物类型数据集数据的方式添加一个新的地物类型数据集。
     * 
     * @param code 一个3个字符的地物类型缩写代码。
     * @param sourceRecordset 在要素类型未存在的情况下作为模板数据集的数据集记录集。
     * @param sourceFields 要增加的属性名数组。
     * @param targetFields 被增加的属性名数组。如果targetField中存在一个sourceField中不存在的字段名，
     *        则来源于sourceField的值被丢弃。
     * @param isCreateNewDataset 如果目标数据集不存在，则创建该数据集；当其为False时，不创建新的数据集。
     * @return 操作成功后返回矢量数据集对象；否则返回空值。
     * @see DatasetVector
     */
    public DatasetVector appendFeatureDataset(int code, Recordset sourceRecordset, String[] sourceFields, String[] targetFields,
            boolean isCreateNewDataset) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        // A recordset whose handle is 0 is treated like null and rejected with
        // NullPointerException.
        if (sourceRecordset == null || InternalHandle.getHandle(sourceRecordset) == 0) {
            String message = InternalResource.loadString("sourceRecordset", "Global_ArgumentNull", "conversion_resources");
            throw new NullPointerException(message);
        }
        long sourceRecordsetHandle = InternalHandle.getHandle(sourceRecordset);

        // Created right before the native call so that progress reports during the append reach
        // this object's listeners.
        selfEventHandle = S57EditDatasetGroupNative.jni_NewSelfEventHandle(this);

        // Dataset count before the append, compared afterwards to tell a newly created dataset
        // from data added to an existing one.
        int oldCount = getDatasetGroup().getCount();
        long result = S57EditDatasetGroupNative.jni_AppendFeatureDataset(getHandle(), code, sourceRecordsetHandle, sourceFields, targetFields,
                isCreateNewDataset, selfEventHandle);

        // The event handle is deleted whether or not the append succeeded, and reset to 0 so that
        // no stale handle stays in the field.
        if (selfEventHandle != 0) {
            S57EditDatasetGroupNative.jni_DeleteSelfEventHandle(selfEventHandle);
            selfEventHandle = 0;
        }

        // A zero handle means no dataset came back from the native append.
        if (result == 0) {
            return null;
        }

        Datasource datasource = getDatasource();
        // Without a datasource there is no workspace to wrap the result in, so null is returned
        // even though the native call produced a handle.
        if (datasource == null) {
            return null;
        }
        // Turns the native handle into a managed Dataset that belongs to the datasource's
        // workspace.
        Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), result);
        if (dataset instanceof DatasetVector) {

            // The added event fires only when creation was allowed and the group grew: a count of
            // 4 before and 5 after fires it, while appending to an existing dataset leaves the
            // count at 4 and fires nothing.
            if (isCreateNewDataset && getDatasetGroup().getCount() > oldCount) {
                DatasetGroupItemAddedEvent addedEvent = new DatasetGroupItemAddedEvent(getDatasetGroup(), dataset.getName());
                DatasetGroupChart.fireDatasetGroupItemAdded(getDatasetGroup(), addedEvent);
            }

            return (DatasetVector) dataset;
        } else {
            // A result that is not a vector dataset is not returned to the caller.
            return null;
        }
    }

    /**
     * 根据已有地物类型数据集数据，在本数据集组中以追加方式将已有地物类型数据集数据中添加一个新的地物类型数据集。
     * 
     * @param code 一个3个字符的地物类型缩写代码。
     * @param sourceRecordset 在要素类型未存在的情况下作为模板数据集的数据集记录集。
     * @param sourceFields 要增加的属性名数组。
     * @param targetFields 被增加的属性名数组。如果targetField中存在一个sourceField中不存在的字段名，
     *        则来源于sourceField的值被丢弃。
     * @param isCreateNewDataset
     *        如果目标数据集不存在，则创建该数据集。当其为False时，此参数不能新建数据集，当目标数据集在
     *        指定数据源中时，直接获取目标数据集并返回。
     * @return 若果成功返回获取的DatasetVector对象，否则返回null。
     */
    @Override
    public DatasetVector appendFeatureDataset(String code, Recordset sourceRecordset, String[] sourceFields, String[] targetFields,
            boolean isCreateNewDataset) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        if (sourceRecordset == null || InternalHandle.getHandle(sourceRecordset) == 0) {
            String message = InternalResource.loadString("sourceRecordset", "Global_ArgumentNull", "conversion_resources");
            throw new NullPointerException(message);
        }
        long sourceRecordsetHandle = InternalHandle.getHandle(sourceRecordset);

        // Same sequence as the int overload; the only difference is that the code passed to the
        // native append is a String here.
        selfEventHandle = S57EditDatasetGroupNative.jni_NewSelfEventHandle(this);

        int oldCount = getDatasetGroup().getCount();
        long result = S57EditDatasetGroupNative.jni_AppendFeatureDataset(getHandle(), code, sourceRecordsetHandle, sourceFields, targetFields,
                isCreateNewDataset, selfEventHandle);

        if (selfEventHandle != 0) {
            S57EditDatasetGroupNative.jni_DeleteSelfEventHandle(selfEventHandle);
            selfEventHandle = 0;
        }

        if (result == 0) {
            return null;
        }

        Datasource datasource = getDatasource();
        if (datasource == null) {
            return null;
        }
        Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), result);
        if (dataset instanceof DatasetVector) {

            if (isCreateNewDataset && getDatasetGroup().getCount() > oldCount) {
                DatasetGroupItemAddedEvent addedEvent = new DatasetGroupItemAddedEvent(getDatasetGroup(), dataset.getName());
                DatasetGroupChart.fireDatasetGroupItemAdded(getDatasetGroup(), addedEvent);
            }

            return (DatasetVector) dataset;
        } else {
            return null;
        }
    }

    /**
     * 建立国际海道测量组织S-57编码中要素和几何实体之间、以及线和点之间的拓扑关系。 此方法后，S-57数据源下会生成S-57数据集，该数据集满足S-57拓扑规则。
     *
     * @param showProgress 是否显示进度条。
     * @return 操作是否成功。
     * @see #getFeatureToSpatialPointers(long, GeometryType, boolean, boolean)
     * @see #getSpatialGeometry(String)
     */
    @Deprecated
    public boolean buildS57TopologyRelation(boolean showProgress) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }

        // Topology building reports progress through this event handle, just like the append and
        // create calls.
        selfEventHandle = S57EditDatasetGroupNative.jni_NewSelfEventHandle(this);

        long[] datasetHandles = S57EditDatasetGroupNative.jni_BuildS57TopologyRelation(getHandle(), showProgress, selfEventHandle);

        if (selfEventHandle != 0) {
            S57EditDatasetGroupNative.jni_DeleteSelfEventHandle(selfEventHandle);
            selfEventHandle = 0;
        }

        // A null or empty handle array counts as failure.
        if (datasetHandles == null || datasetHandles.length == 0) {
            return false;
        }

        for (long item : datasetHandles) {
            // Each returned dataset handle is passed to toManageDataset for the group's workspace;
            // the wrappers are not kept here, and no group-item event is fired.
            InternalToolkitChart.toManageDataset(getDatasetGroup().getDatasource().getWorkspace(), item);
        }
        return true;

    }

    /**
     * 创建一个地物类型数据集。该类型的数据集不属于任何原生S-57数据集，调用该方法后，
     * 将在本数据集组中创建一个新的符合S-57分类代号的空地物类型数据集。
     * 
     * @param code 要创建的数据集的S-57分类代号
     * @param datasetType 数据集类型。
     * @return 操作成功后返回矢量数据集对象；否则返回空值。
     */
    public DatasetVector createFeatureDataset(int code, DatasetType datasetType) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        selfEventHandle = S57EditDatasetGroupNative.jni_NewSelfEventHandle(this);

        long result = S57EditDatasetGroupNative.jni_CreateFeatureDataset(getHandle(), code, datasetType.value(), selfEventHandle);

        if (selfEventHandle != 0) {
            S57EditDatasetGroupNative.jni_DeleteSelfEventHandle(selfEventHandle);
            selfEventHandle = 0;
        }

        if (result == 0) {
            return null;
        }

        Datasource datasource = getDatasource();
        if (datasource == null) {
            return null;
        }

        Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), result);
        if (dataset instanceof DatasetVector) {
            // Unlike appendFeatureDataset, the added event fires whenever a vector dataset comes
            // back, with no comparison of group counts.
            DatasetGroupItemAddedEvent addedEvent = new DatasetGroupItemAddedEvent(getDatasetGroup(), dataset.getName());
            DatasetGroupChart.fireDatasetGroupItemAdded(getDatasetGroup(), addedEvent);
            return (DatasetVector) dataset;
        } else {
            return null;
        }
    }

    /**
     * 创建一个地物类型数据集。该类型的数据集不属于任何原生S-57数据集，调用该方法后， 将在本数据集组中创建一个新的符合S-57分类代号的空地物类型数据集。
     * 
     * @param featureTypeCode 要创建的数据集的S-57分类代号。
     * @param datasetType 数据集类型。
     * @return 若果成功返回获取的DatasetVector对象，否则返回null。
     */
    @Override
    public DatasetVector createFeatureDataset(String featureTypeCode, DatasetType datasetType) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        selfEventHandle = S57EditDatasetGroupNative.jni_NewSelfEventHandle(this);

        // Same flow as the int overload, with the feature type given as a code string.
        long result = S57EditDatasetGroupNative.jni_CreateFeatureDataset(getHandle(), featureTypeCode, datasetType.value(), selfEventHandle);

        if (selfEventHandle != 0) {
            S57EditDatasetGroupNative.jni_DeleteSelfEventHandle(selfEventHandle);
            selfEventHandle = 0;
        }

        if (result == 0) {
            return null;
        }

        Datasource datasource = getDatasource();
        if (datasource == null) {
            return null;
        }

        Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), result);
        if (dataset instanceof DatasetVector) {
            DatasetGroupItemAddedEvent addedEvent = new DatasetGroupItemAddedEvent(getDatasetGroup(), dataset.getName());
            DatasetGroupChart.fireDatasetGroupItemAdded(getDatasetGroup(), addedEvent);
            return (DatasetVector) dataset;
        } else {
            return null;
        }
    }

    /**
     * 获取FOID计数Sequence名称。
     * 
     * @return 如果FOID计数Sequence名称不存在，返回一个空字符串。
     */
    @Override
    public String getFIDNSequenceName() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        return S57EditDatasetGroupNative.jni_GetFIDNSequenceName(getHandle());
    }

    /**
     * 获取Sequence中当前可用的计数起始点。可在S-57数据集未获得计数起始点之前调用。
     * 
     * @return 若无可获得的计数起始点，返回-1。
     */
    @Override
    public int getFIDS() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        return S57EditDatasetGroupNative.jni_GetFIDSe(getHandle());
    }

    /**
     * 获取几何实体的语义掩码。语义掩码的作用在于判断S-52的优先级询问满足条件的MASK或MINM者，如果语义掩码中某位相同，
     * 则这个几何实体不参与当前比例尺的显示渲染。
     * 
     * @param rcid 指定的RCID编码。
     * @param spatialObjectID Geometry区域。
     * @return 掩码值
     * @see Geometry
     */
    public MaskingIndicator getMaskingIndicator(long rcid, String spatialObjectID) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        // Native code returns the indicator as an int, which Enum.parse maps back to the
        // MaskingIndicator constant with that value.
        int result = S57EditDatasetGroupNative.jni_GetMaskingIndicator(getHandle(), rcid, spatialObjectID);
        return (MaskingIndicator) com.torrerio.data.Enum.parse(MaskingIndicator.class, result);
    }

    /**
     * 获取在给定的Geometry编码下某属性名的属性内容。
     * 
     * @param spatialObjectID 指定地物类型几何对象的标识编码。
     * @param attributeName 空间属性名称。
     * @return 属性内容。
     */
    public ChartAttributeInfo getSpatialAttribute(String spatialObjectID, String attributeName) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        // The single native handle that comes back is wrapped by
        // ChartAttributeInfo.createInstance.
        return ChartAttributeInfo.createInstance(
                S57EditDatasetGroupNative.jni_GetSpatialAttribute(getHandle(), spatialObjectID, attributeName));
    }

    /**
     * 获取几何实体所包含的属性实例。
     * 
     * @param spatialObjectID Geometry的编码。
     * @return 几何实体所包含的属性实例数组。
     */
    public ChartAttributeInfo[] getSpatialAttributes(String spatialObjectID) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        long[] result = S57EditDatasetGroupNative.jni_GetSpatialAttributes(getHandle(), spatialObjectID);

        ArrayList<ChartAttributeInfo> infos = new ArrayList<ChartAttributeInfo>();

        // Handles are wrapped in native order, so the array holds one ChartAttributeInfo for each
        // returned handle.
        for (long item : result) {
            ChartAttributeInfo info = ChartAttributeInfo.createInstance(item);
            infos.add(info);
        }
        return infos.toArray(new ChartAttributeInfo[0]);
    }

    /**
     * 获取指定MRID/ORID（Master Record ID/ Origin Record ID； MRID/ORID是建立地物属性、点线面几何实体的主索引关系的编号。）的Geometry实体。
     * 
     * @param spatialObjectID 空间对象的ID。
     * @return Geometry
     * @see Geometry
     */
    @Override
    public Geometry getSpatialGeometry(String spatialObjectID) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }

        // The native geometry handle is wrapped by toManageGeometryBySource before it is returned.
        return InternalToolkitChart.toManageGeometryBySource(S57EditDatasetGroupNative.jni_GetSpatialGeometry(getHandle(), spatialObjectID));
    }

    /**
     * 获取新地物目标的FID。 用户新建一个空间对象，在插入记录到数据集之前，可以通过调用该方法获得一个新的、唯一的ID号。
     * 
     * @return 新地物目标的FID。
     */
    @Override
    public long getUniqueFeatureID() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        return S57EditDatasetGroupNative.jni_GetUniqueFeatureID(getHandle());
    }

    /**
     * 获取新地物目标的查询版本的OID号。 方法调用后，会使得该地物类型中当前可用的FOIDCount编码产生递增变化。
     * 
     * @return 字符串型的OID。
     */
    @Override
    public String getUniqueFeatureObjectID() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        return S57EditDatasetGroupNative.jni_GetUniqueFeatureObjectID(getHandle());
    }

    /**
     * 获得与指定RecordContent相关联的组信息（即指定地物类型的几何实体的标识编码（RCID）、
     * 系列标识编码（MRID）、组件标识编码（ORID）、地物类型的点/边界/面）。
     * 
     * @param recordContent 图层。
     * @param spatialGeometryType 需要的地物类型的几何类型。
     * @param isSearchSpatialPolygonOnly
     *        是否只搜索面地物的周围几何组件信息。如果为true，则参数geometryType无效。
     * @param isRecursive 是否将计算结果递归到有相同RCID值的实体。
     * @return 一个S-57组件信息的数组，元数据包括与申请地物对象组件有关的参数信息，如其组件标识编码（RCID）等。
     * @see S57FeatureToSpatialPointer
     */
    @Override
    public S57FeatureToSpatialPointer[] getFeatureToSpatialPointers(long recordContent, GeometryType spatialGeometryType, boolean isSearchSpatialPolygonOnly,
            boolean isRecursive) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }

        // The geometry type is passed to native code as its int value.
        long[] result = S57EditDatasetGroupNative.jni_GetFeatureToSpatialPointers(getHandle(), recordContent, spatialGeometryType.value(),
                isSearchSpatialPolygonOnly, isRecursive);

        ArrayList<S57FeatureToSpatialPointer> list = new ArrayList<S57FeatureToSpatialPointer>();
        // A null handle array gives an empty result array rather than null.
        if (result != null) {
            for (long item : result) {
                list.add(S57FeatureToSpatialPointer.createInstance(item));
            }
        }
        return list.toArray(new S57FeatureToSpatialPointer[0]);

    }

    /**
     * 判断FOID是否有效。
     * 
     * @param info FOID
     * @return 当所给的FOID有效时，返回true，否则返回false。
     */
    public boolean isValidFOID(S57FeatureObjectIDInfo info) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        return S57EditDatasetGroupNative.jni_IsValidFOID(getHandle(), InternalHandle.getHandle(info));
    }

    /**
     * 在本数据集组中删除一个地物类型数据集。
     * 
     * @param code 地物类型代码。
     * @param datasetType 数据集类型
     * @return 如果成功，则为true，否则为false。
     * @see #createFeatureDataset(int,DatasetType)
     * @see #createFeatureDataset(String,DatasetType)
     * @see #appendFeatureDataset(int,Recordset,String[],String[],boolean)
     * @see #appendFeatureDataset(String,Recordset,String[],String[],boolean)
     * @see #removeFeatureDataset(String,DatasetType)
     */
    public boolean removeFeatureDataset(int code, DatasetType datasetType) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }

        // The native removal runs before the datasource is looked up.
        boolean result = S57EditDatasetGroupNative.jni_RemoveFeatureDataset(getHandle(), code, datasetType.value());
        Datasource datasource = getDatasource();

        // With no datasource the method returns false and skips the refresh, whatever the native
        // call reported.
        if (datasource == null) {
            return false;
        }

        if (result) {
            // After a successful removal, the root group's child groups and then the dataset
            // collection are refreshed so that the managed views no longer list the removed
            // dataset.
            datasource.getRootGroup().refreshChildGroups();
            datasource.getDatasets().refresh();
        }
        return result;
    }

    /**
     * 在本数据集组中删除一个地物类型数据集。
     * 
     * @param featureTypeCode 一个3个字符的地物类型缩写代码。
     * @param datasetType 数据集类型
     * @return 如果成功，则为true，否则为false。
     * @see #createFeatureDataset(int,DatasetType)
     * @see #createFeatureDataset(String,DatasetType)
     * @see #appendFeatureDataset(int,Recordset,String[],String[],boolean)
     * @see #appendFeatureDataset(String,Recordset,String[],String[],boolean)
     * @see #removeFeatureDataset(int,DatasetType)
     */
    @Override
    public boolean removeFeatureDataset(String featureTypeCode, DatasetType datasetType) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        boolean result = S57EditDatasetGroupNative.jni_RemoveFeatureDataset(getHandle(), featureTypeCode, datasetType.value());
        Datasource datasource = getDatasource();

        if (datasource == null) {
            return false;
        }

        if (result) {
            datasource.getRootGroup().refreshChildGroups();
            datasource.getDatasets().refresh();
        }
        return result;
    }

    /**
     * 建立S-57要素、几何实体和点、线之间的拓扑关系。
     * 
     * @param isShowProgress 是否显示进度条。
     * @return 如果拓扑建立成功，则为true，否则为false。
     */
    @Override
    public boolean buildTopologyRelation(boolean isShowProgress) {
        // Delegates to the deprecated buildS57TopologyRelation, so it shares that method's event
        // handling and return rules.
        return buildS57TopologyRelation(isShowProgress);
    }

    /**
     * 设置几何实体的掩码参数。
     * 
     * @param rcid 指定的RCID。
     * @param spatialObjectID 要设置的响应Geometry
     * @param maskingIndicator 要设置的掩码。
     * @return 设置是否成功。
     */
    @Override
    public boolean setMaskingIndicator(long rcid, String spatialObjectID, MaskingIndicator maskingIndicator) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        return S57EditDatasetGroupNative.jni_SetMaskingIndicator(getHandle(), rcid, spatialObjectID, maskingIndicator.value());
    }

    /**
     * 设置在给定的Geometry对象的ENC参考文件中某属性名的属性内容。
     * 
     * @param spatialObjectID 指定地物类型几何对象的标识编码。
     * @param attributeName 空间属性名称。
     * @param attributeValue 空间属性内容。
     * @return 设置是否成功。
     */
    public boolean setSpatialAttribute(String spatialObjectID, String attributeName, Object attributeValue) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("S57EditDatasetGroup", "Handle_ObjectHasBeenDisposed",
                    "conversion_resources");
            throw new IllegalStateException(message);
        }
        // The native setter is chosen by runtime type, and String, Integer and Float each have
        // their own call; any other value, including null, a Double such as 1.5 or a Long, returns
        // false without touching native code.
        if (attributeValue instanceof java.lang.String) {
            return S57EditDatasetGroupNative.jni_SetSpatialAttribute(getHandle(), spatialObjectID, attributeName, (String) attributeValue);
        } else if (attributeValue instanceof java.lang.Integer) {
            return S57EditDatasetGroupNative.jni_SetSpatialAttribute2(getHandle(), spatialObjectID, attributeName, (Integer) attributeValue);
        } else if (attributeValue instanceof java.lang.Float) {
            return S57EditDatasetGroupNative.jni_SetSpatialAttribute3(getHandle(), spatialObjectID, attributeName, (Float) attributeValue);
        } else
            return false;

    }

    /**
     * 释放与S-57数据编辑集合管理器有关的资源,包括内存资源及文件资源。 S57EditDatasetGroup类中的某些方法用于创建地物类型数据集或删除已有地物集数据，
     * 在利用这些方法后，并不立即释放内存，等执行了dispose方法后，才释放内存资源。
     * 
     */
    @Override
    public void dispose() {
        // An object marked as undisposable rejects dispose with UnsupportedOperationException and
        // keeps its handle.
        if (!getIsDisposable()) {
            String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
            throw new UnsupportedOperationException(message);
        }

        // A handle of 0 makes a repeated dispose do nothing; after setHandle(0), every other
        // method here throws IllegalStateException.
        if (getHandle() != 0) {
            S57EditDatasetGroupNative.jni_Delete(getHandle());
            setHandle(0);
        }
    }
}
