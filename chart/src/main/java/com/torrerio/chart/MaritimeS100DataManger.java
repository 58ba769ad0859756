/*
 * Creates an S-101 maritime dataset group inside a datasource and returns it wrapped as a
 * MaritimeS100DatasetGroup.
 */
package com.torrerio.chart;

import com.torrerio.data.DatasetGroup;
import com.torrerio.data.Datasource;

public class MaritimeS100DataManger {
    /**
     * 创建海图结构数据集
     *
     * @param cellInformation 信息分区定义
     * @param datasource      数据集所在的数据源
     * @param S100Sequence    FIDN 的扩展序列号名称，可为空串
     * @param FIDS            FIDS 的值，可为 0
     * @return 创建的数据集
     */
    public static MaritimeS100DatasetGroup create(S101CellInformation cellInformation,  Datasource datasource, String S100Sequence, int FIDS) {
        // A null datasource or null cell information throws IllegalStateException before any
        // native call.
        if (datasource == null || cellInformation == null){
            String resource = InternalResource.loadString("MaritimeDatasetGroupManger", "Handle_ObjectHasBeenDisposed", "conversion_resources");
            throw new IllegalStateException(resource);
        }
        long handle = MaritimeS100DataMangerNative.jni_CreateMaritimeS101(
                InternalHandle.getHandle(cellInformation),
                InternalHandle.getHandle(datasource),
                S100Sequence,
                FIDS);
        // A zero handle from the native creation means it failed, and the method returns null.
        if (handle == 0){
            return null;
        }
        //原有DG创建后手动刷新
        datasource.getRootGroup().refreshChildGroups();
        // Runs after the refresh. It asks native code for the group handle of the new maritime
        // object and wraps it as a managed DatasetGroup of this datasource, which is then paired
        // with the native handle.
        DatasetGroup dg = InternalToolkitChart.toManageDatasetGroup(datasource,
                MaritimeS100DatasetGroupNative.jni_GetDatasetGroup(handle));
        return new MaritimeS100DatasetGroup(handle,dg);
    }

}
