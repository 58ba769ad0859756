package com.torrerio.chart;

/**
 * 海图基础信息对象。
 */
public abstract class ChartCellInformation extends InternalHandleDisposable {
    //region 【基本属性】

    /**
     * 获取海图数据集名称。
     */
    public abstract String getCellName();

    /**
     * 设置海图数据集名称。
     */
    public abstract void setCellName(String cellName);
    //endregion


    //region 【其他数据】

    public void dispose() {
    }

    //endregion
}
