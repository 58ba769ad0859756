/*
 * Wraps a native chart dataset group that sits on top of an ordinary DatasetGroup and exposes its
 * cell metadata and its feature, topology and topology-relation datasets. createInstance asks the
 * native layer for a handle, reads its type code and builds the matching subclass, so callers get
 * instances through it or through the manager class rather than the protected constructor. Every
 * native-backed getter first rejects a zeroed handle with IllegalStateException. It then turns the
 * dataset handles it gets back into managed objects through the workspace of the datasource
 * captured at construction. dispose releases the native handle and zeroes it, after which those
 * getters throw.
 */
package com.torrerio.chart;

import com.torrerio.data.Dataset;
import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetType;
import com.torrerio.data.DatasetVector;
import com.torrerio.data.Datasource;
import com.torrerio.data.Geometry;
import com.torrerio.data.GeometryType;

import java.util.ArrayList;

/**
 * @goal 海图数据集组类，该类表示在海图数据服务下的数据集组类。
 * @datasource 支持S57、S100编辑和非编辑数据集组 。
 */
public abstract class ChartDatasetGroup extends InternalHandleDisposable {
    private DatasetGroup datasetGroup = null;
    private Datasource datasource = null;

    /**
     * The datasource is taken from the group once, here, and stays null when no group is given;
     * the dataset getters below read its workspace.
     */
    protected ChartDatasetGroup(long handle, DatasetGroup datasetGroup) {
        this.setHandle(handle, true);
        // Keeps the caller's DatasetGroup reference as given, and getDatasetGroup returns this
        // same object.
        this.datasetGroup = datasetGroup;
        if (datasetGroup != null)
            this.datasource = datasetGroup.getDatasource();
    }

    /**
     * @goal 创建一个ChartDatasetGroup的实例。
     * @param datasetGroupInstance
     * @return
     */
    public static ChartDatasetGroup createInstance(DatasetGroup datasetGroupInstance) {
        long handle = ChartDatasetGroupNative.jni_CreateInstance(DatasetGroup.getHandle(datasetGroupInstance));
        // Only a positive handle counts as created; zero or a negative value yields null without
        // any further native call.
        if (handle > 0) {
            int pvalue = ChartDatasetGroupNative.jni_GetType(handle);
            ChartDatasetGroupType type = (ChartDatasetGroupType) com.torrerio.data.Enum.parse(ChartDatasetGroupType.class, pvalue);
            // The native type code picks the subclass. For example, code 3 (CJ57DatasetGroup) goes
            // to S57DatasetGroup, code 4 (CJ57EditDatasetGroup) to S57EditDatasetGroup and code 5
            // (S101DatasetGroup) to S100DatasetGroup.
            if (type == ChartDatasetGroupType.S57DatasetGroup || type == ChartDatasetGroupType.CJ57DatasetGroup || type == ChartDatasetGroupType.IENCDatasetGroup) {
                return new S57DatasetGroup(handle, datasetGroupInstance);
            } else if (type == ChartDatasetGroupType.S57EditDatasetGroup || type == ChartDatasetGroupType.CJ57EditDatasetGroup || type == ChartDatasetGroupType.IENCEditDatasetGroup) {
                return new S57EditDatasetGroup(handle, datasetGroupInstance);
            } else if (type == ChartDatasetGroupType.S101DatasetGroup || type == ChartDatasetGroupType.S131DatasetGroup || type == ChartDatasetGroupType.S127DatasetGroup
                    || type == ChartDatasetGroupType.S104DatasetGroup || type == ChartDatasetGroupType.S411DatasetGroup || type == ChartDatasetGroupType.S412DatasetGroup
                    || type == ChartDatasetGroupType.S111DatasetGroup || type == ChartDatasetGroupType.S121DatasetGroup) {
                // All eight S-100 family codes, 5 through 12, share the S100DatasetGroup wrapper.
                return new S100DatasetGroup(handle, datasetGroupInstance);
            } else {
                // Unknown or unlisted types give null, and the native handle created for them is
                // deleted.
                ChartDatasetGroupNative.jni_Delete(handle);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * @goal 获取海图数据集组类型信息。
     * @param datasetGroup
     */
    public static ChartDatasetGroupType getChartDatasetGroupType(DatasetGroup datasetGroup) {
        // Checks the plain DatasetGroup's own handle, not a chart handle, so this works before any
        // ChartDatasetGroup exists.
        if (datasetGroup == null || getHandle(datasetGroup) == 0) {
            String message = InternalResource.loadString("DatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        } else {
            // Reads the type straight from the dataset group handle, without creating and deleting
            // a chart wrapper the way createInstance does.
            int pValue = ChartDatasetGroupNative.jni_GetTypeNoInstance(getHandle(datasetGroup));
            // Using datasetGroup after the native call keeps it reachable until the call has
            // returned with its handle.
            com.torrerio.data.InternalHandleDisposable.makeSureNativeObjectLive(datasetGroup);
            return (ChartDatasetGroupType) com.torrerio.data.Enum.parse(ChartDatasetGroupType.class, pValue);
        }
    }

    /**
     * 获取当前数据集组的单元名称。
     *
     * @return 当前数据集组的单元名称。
     */
    public String getCellName() {

        // After dispose the handle is 0, so this guard turns use of a released object into
        // IllegalStateException instead of a native call with a zero handle.
        if (getHandle() == 0) {
            String message = InternalResource.loadString("ChartDatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        return ChartDatasetGroupNative.jni_GetCellName(getHandle());
    }

    /**
     * 获取当前数据集组的编译比例尺。
     *
     * @return 当前数据集组的编译比例尺。
     */
    public long getCompilationScale() {

        if (getHandle() == 0) {
            String message = InternalResource.loadString("ChartDatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        return ChartDatasetGroupNative.jni_GetCompilationScale(getHandle());
    }

    /**
     * @goal 获取S57数据中的拓扑关系数据集。
     * @param s57DatasetType
     * 拓扑关系关联数据集类型。
     * @return 返回对应的拓扑对象数据集
     */
    public DatasetVector getS57TopoRelationDataset(S57DatasetType s57DatasetType) {

        if (getHandle() == 0) {
            String message = InternalResource.loadString("ChartDatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }

        // The native call hands back a raw dataset handle, which toManageDataset ties to the
        // datasource's workspace; anything that is not a vector dataset comes back as null.
        long dataset = ChartDatasetGroupNative.jni_GetS57TopoRelationDataset(getHandle(), s57DatasetType.value());
        Dataset datasetMan = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), dataset);
        if (datasetMan instanceof DatasetVector)
            return (DatasetVector) datasetMan;
        else return null;
    }

    /**
     * 获取海图数据以拓扑关系与非拓扑关系组织的数据的数据集。
     *
     * @return 特征数据集数组。
     */
    public DatasetVector[] getFeatureDatasets() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("ChartDatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }

        long[] datasets = ChartDatasetGroupNative.jni_GetFeatureDatasets(getHandle());
        // A null native array is passed through as null, while an empty array gives an empty
        // result.
        if (datasets == null)
            return null;
        ArrayList<DatasetVector> result = new ArrayList<DatasetVector>();

        for (long dataset : datasets) {
            Dataset datasetMan = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), dataset);
            // Non-vector datasets are dropped, so the result can be shorter than the native array:
            // with three vector handles and one other, three datasets are returned.
            if (datasetMan instanceof DatasetVector)
                result.add((DatasetVector) datasetMan);
        }
        return result.toArray(new DatasetVector[0]);
    }

    /**
     * 获取海图数据以拓扑关系组织的数据的数据集。
     *
     * @return 拓扑模型数据集数组。
     */
    public DatasetVector[] getTopoDatasets() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("ChartDatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }

        // Same conversion as getFeatureDatasets, over the topology datasets only.
        long[] datasets = ChartDatasetGroupNative.jni_GetTopoDatasets(getHandle());
        if (datasets == null)
            return null;
        ArrayList<DatasetVector> result = new ArrayList<DatasetVector>();

        for (long dataset : datasets) {
            Dataset datasetMan = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), dataset);
            if (datasetMan instanceof DatasetVector)
                result.add((DatasetVector) datasetMan);
        }
        return result.toArray(new DatasetVector[0]);

    }

    /**
     * 获取海图对象对应的要素类数据集。
     *
     * @param acronym     海图缩写。
     * @param datasetType 要素类数据集类型。
     * @return 和海图缩写相对应的海图要素数据集。
     */
    public DatasetVector getFeatureDataset(String acronym, DatasetType datasetType) {

        if (getHandle() == 0) {
            String message = InternalResource.loadString("ChartDatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }

        long datasetHandle = ChartDatasetGroupNative.jni_GetFeatureDataset(getHandle(), acronym, datasetType.value());

        // A zero handle means no dataset for this acronym and type, and it is reported as null
        // before any wrapping.
        if (datasetHandle == 0)
            return null;

        Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetHandle);
        if (dataset instanceof DatasetVector)
            return (DatasetVector) dataset;
        else
            return null;
    }

    /**
     * 获取海图对象对应的要素类数据集。
     *
     * @param code        海图对象代码。
     * @param datasetType 要素类数据集类型。
     * @return 和海图对象代码相对应的海图要素数据集。
     */
    public DatasetVector getFeatureDataset(int code, DatasetType datasetType) {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("ChartDatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }

        // Same lookup as the acronym overload, keyed by the numeric object code through the
        // overloaded native method.
        long datasetHandle = ChartDatasetGroupNative.jni_GetFeatureDataset(getHandle(), code, datasetType.value());
        if (datasetHandle == 0)
            return null;
        Dataset dataset = InternalToolkitChart.toManageDataset(datasource.getWorkspace(), datasetHandle);
        if (dataset instanceof DatasetVector)
            return (DatasetVector) dataset;
        else return null;
    }

    /**
     * 获取海图数据集组类型信息。
     */
    public ChartDatasetGroupType getType() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("ChartDatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        // Reads the type from the chart handle, unlike getChartDatasetGroupType, which needs only
        // a DatasetGroup.
        int pValue = ChartDatasetGroupNative.jni_GetType(getHandle());
        return (ChartDatasetGroupType) com.torrerio.data.Enum.parse(ChartDatasetGroupType.class, pValue);
    }


    /**
     * 获取海图数据所对应的数据集组。
     *
     * @return 返回DatasetGroup。
     */
    public DatasetGroup getDatasetGroup() {
        return datasetGroup;
    }

    /**
     * 获取海图数据所在的数据源对象。
     *
     * @return 海图数据所在的数据源对象。
     */
    public Datasource getDatasource() {
        return datasource;
    }

    public FeatureToSpatialPointer[] getFeatureToSpatialPointers(long featureRCID, GeometryType geometryType, boolean isSpatialAttribute, boolean isGeometry){
        return null;
    }

    public S57CellInformation getCellInformation() {
        if (getHandle() == 0) {
            String message = InternalResource.loadString("ChartDatasetGroup", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }

        long handle = ChartDatasetGroupNative.jni_CellInformation(getHandle());
        // A zero handle from the native layer means no cell information and gives null; otherwise
        // the new S57CellInformation wraps the handle.
        return handle == 0 ? null : new S57CellInformation(handle);
    }

    public Geometry getSpatialGeometry(String spatialObjectID) {
        return null;
    }

    public boolean setMaskingIndicator(long FRID, String SOID, MaskingIndicator maskingIndicator) {
        return false;
    }

    /**
     * 销毁 Object 的资源。
     * 如果使用完该对象，需要显式调用dispose()函数，才会立刻释放内存。
     * 在调用该函数后，如果再次访问该空间的各类属性与方法会抛出异常，如果再次调用该函数则不会执行任何操作。
     * 该操作不可撤销。
     */
    public void dispose() {
        // Objects not marked disposable reject dispose outright with
        // UnsupportedOperationException.
        if (!this.getIsDisposable()) {
            String message = InternalResource.loadString("dispose()", "Handle_UndisposableObject", "conversion_resources");
            throw new UnsupportedOperationException(message);
        }

        // The handle is zeroed right after the native delete, so a second dispose skips the delete
        // and the guards in the getters start throwing.
        if (this.getHandle() != 0) {
            ChartDatasetGroupNative.jni_Delete(getHandle());
            this.setHandle(0);
        }
    }

}
