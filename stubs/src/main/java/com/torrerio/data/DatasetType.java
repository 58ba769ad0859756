/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public final class DatasetType extends Enum {
    private DatasetType(int value, int ugcValue) {
        super(value, ugcValue);
    }

    public static final DatasetType TABULAR = new DatasetType(0, 0);
    public static final DatasetType POINT = new DatasetType(1, 1);
    public static final DatasetType LINE = new DatasetType(3, 3);
    public static final DatasetType REGION = new DatasetType(5, 5);
    public static final DatasetType POINT3D = new DatasetType(101, 101);
}
