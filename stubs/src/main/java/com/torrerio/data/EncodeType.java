/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public final class EncodeType extends Enum {
    private EncodeType(int value, int ugcValue) {
        super(value, ugcValue);
    }

    public static final EncodeType NONE = new EncodeType(0, 0);
    public static final EncodeType BYTE = new EncodeType(1, 1);
    public static final EncodeType INT16 = new EncodeType(2, 2);
    public static final EncodeType INT24 = new EncodeType(3, 3);
    public static final EncodeType INT32 = new EncodeType(4, 4);
}
