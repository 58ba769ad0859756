/*
 * Export file types NONE and S57; run() compares their value() results, and check() rejects NONE.
 */
package com.torrerio.chart.conversion;

/**
    * 导出文件类型
    */
public class FileTypeChart extends com.torrerio.data.Enum
{
       /**
       * 无类型
       */
       public static final FileTypeChart NONE = new FileTypeChart(0, 0);

       /**
       * S57 文件
       */
       public static final FileTypeChart S57 = new FileTypeChart(40, 40);

       private FileTypeChart(int value, int ugcValue)
       {
           super(value,ugcValue);

       };
}
