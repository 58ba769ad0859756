/*
 * Creates, converts and deletes chart dataset groups inside a datasource, all through static
 * methods. Each create or convert call checks its arguments and calls a native routine that
 * returns a chart group handle, or 0 on failure. It then refreshes the root group's child groups,
 * fetches the plain DatasetGroup handle and wraps both in the matching subclass. Progress from
 * long operations reaches registered SteppedListener objects through steppedCallBack, which also
 * carries a cancel flag back. Deletion works purely on the Java side, removing each dataset of the
 * named group and then the group itself.
 */
package com.torrerio.chart;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.DatasetGroups;
import com.torrerio.data.Datasets;
import com.torrerio.data.Datasource;
import com.torrerio.data.SteppedEvent;
import com.torrerio.data.SteppedHelper;
import com.torrerio.data.SteppedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * @goal 海图数据集组管理类，该类用于获取提供S57、S100数据集组的创建和删除。
 * @datasource 支持S57，S100编辑和非编辑数据集组的创建删除等。
 */
public class ChartDatasetGroupManger {

    /**
     * Shared by all callers and created lazily on the first registration; the synchronized add and
     * remove methods guard its membership.
     */
    private static transient Vector listeners;

    /**
     * A listener already present is not added again, so registering twice still gives one
     * notification per event.
     */
    public static synchronized void addSteppedListener(SteppedListener listener) {
        if (listeners == null)
            listeners = new Vector();
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public static synchronized void removeSteppedListener(SteppedListener listener) {
        if (listeners != null && listeners.contains(listener))
            listeners.remove(listener);
    }

    /**
     * The cancel flag stored behind handleValue is read into the event, and listeners may change
     * it. The event's final flag is then written back, so a listener that sets cancel to true can
     * ask the running operation to stop.
     */
    public static void steppedCallBack(int percent, long remainTime, String message, String caption, long handleValue) {
        String title = "ChartDatasetGroupManger";
        boolean cancel = InternalToolkitChart.getHandleBooleanValue(handleValue);
        // A new plain Object is the event source, and the title is fixed to this class's name for
        // every event.
        SteppedEvent steppedEvent = new SteppedEvent(new Object(), percent, remainTime, message, caption, title, cancel);
        SteppedHelper.fire(listeners, steppedEvent);
        InternalToolkitChart.setHandleBooleanValue(handleValue, steppedEvent.getCancel());
    }

    /**
     * @goal 将S57编辑数据集组转换成为非编辑的数据集组
     * @param s57EditDatasetGroup S57编辑数据集组
     * @param datasource 数据源
     */
    public static S57DatasetGroup convertToS57DatasetGroup(S57EditDatasetGroup s57EditDatasetGroup, Datasource datasource) {
        // Null arguments are reported with the same disposed-object message used for released
        // handles.
        if (s57EditDatasetGroup == null || datasource == null) {
            String message = InternalResource.loadString("ChartDatasetGroupManger", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        long handle = ChartDatasetGroupMangerNative.jni_ConvertToS57DatasetGroup(InternalHandle.getHandle(s57EditDatasetGroup), InternalHandle.getHandle(datasource));
        // A zero handle means the native conversion failed; null is returned and the group tree is
        // not refreshed.
        if (handle == 0)
            return null;
        // Refreshing first brings the group that the native call created into the root group's
        // child groups before it is wrapped.
        datasource.getRootGroup().refreshChildGroups();

        // The chart handle is used to find its underlying dataset group handle, which
        // toManageDatasetGroup turns into a managed DatasetGroup of this datasource; the chart
        // handle itself goes to the returned wrapper.
        long datasetGroupHandle = ChartDatasetGroupNative.jni_GetDatasetGroup(handle);
        DatasetGroup datasetGroup = InternalToolkitChart.toManageDatasetGroup(datasource, datasetGroupHandle);
        return new S57DatasetGroup(handle, datasetGroup);
    }

    /**
     * @goal 将S57编辑数据集组转换成为非编辑的数据集组
     * @param s57EditDatasetGroup S57编辑数据集组
     * @param datasource 数据源
     * @param DatasetGroupName 转换后数据集组的名字
     */
    public static S57DatasetGroup convertToS57DatasetGroup(S57EditDatasetGroup s57EditDatasetGroup, Datasource datasource, String DatasetGroupName) {
        if (s57EditDatasetGroup == null || datasource == null) {
            String message = InternalResource.loadString("ChartDatasetGroupManger", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        // Same steps as the two-argument overload, except that the native call also takes the name
        // for the converted group.
        long handle = ChartDatasetGroupMangerNative.jni_ConvertToS57DatasetGroup2(InternalHandle.getHandle(s57EditDatasetGroup), InternalHandle.getHandle(datasource), DatasetGroupName);
        if (handle == 0)
            return null;
        datasource.getRootGroup().refreshChildGroups();

        long datasetGroupHandle = ChartDatasetGroupNative.jni_GetDatasetGroup(handle);
        DatasetGroup datasetGroup = InternalToolkitChart.toManageDatasetGroup(datasource, datasetGroupHandle);
        return new S57DatasetGroup(handle, datasetGroup);
    }

    /**
     * @goal 将S57非编辑数据集组转换成为编辑的数据集组
     * @param s57DatasetGroup S57非编辑数据集组
     * @param datasource 数据源
     * @param FIDNSequence 要素标识序列
     * @param FIDS 要素标识细分
     */
    public static S57EditDatasetGroup convertToS57EditDatasetGroup(S57DatasetGroup s57DatasetGroup, Datasource datasource, String FIDNSequence, int FIDS) {
        if (s57DatasetGroup == null || datasource == null) {
            String message = InternalResource.loadString("ChartDatasetGroupManger", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        // FIDNSequence and FIDS are passed unchanged to the native conversion together with both
        // handles.
        long handle = ChartDatasetGroupMangerNative.jni_ConvertToS57EditDatasetGroup(InternalHandle.getHandle(s57DatasetGroup), InternalHandle.getHandle(datasource), FIDNSequence, FIDS);
        if (handle == 0)
            return null;
        datasource.getRootGroup().refreshChildGroups();

        long datasetGroupHandle = ChartDatasetGroupNative.jni_GetDatasetGroup(handle);
        DatasetGroup datasetGroup = InternalToolkitChart.toManageDatasetGroup(datasource, datasetGroupHandle);
        return new S57EditDatasetGroup(handle, datasetGroup);
    }

    public static void buildFeatureRelationships(S57DatasetGroup s57DatasetGroup){
        if (s57DatasetGroup == null ) {
            String message = InternalResource.loadString("ChartDatasetGroupManger", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        // Only a null group is checked here; the native builder works on the group in place and
        // nothing is returned to the caller.
        ChartDatasetGroupMangerNative.jni_buildFeatureRelationships(InternalHandle.getHandle(s57DatasetGroup));
    }

    /**
     * @goal 在数据源中创建S57非编辑数据集组
     * @param datasource 数据源
     * @param DatasetGroupName 数据集组的名字
     */
    public static S57DatasetGroup createS57DatasetGroup(Datasource datasource, String DatasetGroupName) {
        if (datasource == null) {
            String message = InternalResource.loadString("ChartDatasetGroupManger", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        // The name goes straight to the native layer; the Java side does no check for null or
        // duplicate names.
        long handle = ChartDatasetGroupMangerNative.jni_CreateS57DatasetGroup(InternalHandle.getHandle(datasource), DatasetGroupName);
        if (handle == 0)
            return null;
        datasource.getRootGroup().refreshChildGroups();

        long datasetGroupHandle = ChartDatasetGroupNative.jni_GetDatasetGroup(handle);
        DatasetGroup datasetGroup = InternalToolkitChart.toManageDatasetGroup(datasource, datasetGroupHandle);
        return new S57DatasetGroup(handle, datasetGroup);
    }


    /**
     * @param cellInformation 单元信息
     * @param datasource 数据源
     * @param FIDNSequence 要素标识序列
     * @param FIDS 要素标识细分
     * @goal 根据单元信息创建S57编辑数据集组
     */
    public static S57EditDatasetGroup createS57EditorDatasetGroup(S57CellInformation cellInformation, Datasource datasource, String FIDNSequence, int FIDS) {
        if (datasource == null || cellInformation == null) {
            String message = InternalResource.loadString("ChartDatasetGroupManger", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        // The cell information is passed by its handle, and the result is wrapped as an edit group
        // rather than a plain S57 group.
        long handle = ChartDatasetGroupMangerNative.jni_CreateS57EditDatasetGroup(InternalHandle.getHandle(cellInformation), InternalHandle.getHandle(datasource), FIDNSequence, FIDS);
        if (handle == 0)
            return null;
        datasource.getRootGroup().refreshChildGroups();

        long datasetGroupHandle = ChartDatasetGroupNative.jni_GetDatasetGroup(handle);
        DatasetGroup datasetGroup = InternalToolkitChart.toManageDatasetGroup(datasource, datasetGroupHandle);
        return new S57EditDatasetGroup(handle, datasetGroup);
    }

    /**
     * @param cellInformation S101单元信息
     * @param datasource 数据源
     * @param FIDNSequence 要素标识序列
     * @param FIDS 要素标识细分
     * @goal 根据单元信息创建S101编辑数据集组
     */
    public static S100DatasetGroup createS101EditorDatasetGroup(S101CellInformation cellInformation, Datasource datasource, String FIDNSequence, int FIDS) {
        if (datasource == null || cellInformation == null) {
            String message = InternalResource.loadString("ChartDatasetGroupManger", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        // Follows the same steps with S-101 cell information, and the result is wrapped as
        // S100DatasetGroup.
        long handle = ChartDatasetGroupMangerNative.jni_CreateS101EditDatasetGroup(InternalHandle.getHandle(cellInformation), InternalHandle.getHandle(datasource), FIDNSequence, FIDS);
        if (handle == 0)
            return null;
        datasource.getRootGroup().refreshChildGroups();

        long datasetGroupHandle = ChartDatasetGroupNative.jni_GetDatasetGroup(handle);
        DatasetGroup datasetGroup = InternalToolkitChart.toManageDatasetGroup(datasource, datasetGroupHandle);
        return new S100DatasetGroup(handle, datasetGroup);
    }

    /**
     * @param datasource 数据源
     * @param DatasetGroupName 要删除的数据集组的名字
     * @goal 删除海图数据集组及其包含的数据集
     */
    public static boolean deleteChartDatasetGroup(Datasource datasource, String DatasetGroupName) {
        if (datasource == null) {
            String message = InternalResource.loadString("ChartDatasetGroupManger", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(message);
        }
        DatasetGroups datasetGroups = datasource.getRootGroup().getChildGroups();
        // A name with no matching child group returns false and deletes nothing.
        if (datasetGroups.get(DatasetGroupName) != null) {
            DatasetGroup datasetGroup = datasetGroups.get(DatasetGroupName);
            int datasetCount = datasetGroup.getCount();
            Datasets datasets = datasource.getDatasets();
            //删除数据集组和数据集
            List<String> sourceDataName = new ArrayList<>();
            // All names are gathered before any deletion, so removing datasets cannot shift the
            // indices being read. The loop runs from the last index down, so with datasets A, B
            // and C they are deleted in the order C, B, A.
            for (int i = datasetCount - 1; i >= 0; i--) {
                if (datasetGroup.get(i) != null) {
                    sourceDataName.add(datasetGroup.get(i).getName());
                }
            }
            sourceDataName.forEach(datasets::delete);

            // The returned value reflects only the removal of the now-emptied group from the child
            // groups.
            return datasetGroups.delete(DatasetGroupName);
        }
        return false;
    }

}
