/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public final class CursorType extends Enum {
    private CursorType(int value, int ugcValue) {
        super(value, ugcValue);
    }

    public static final CursorType STATIC = new CursorType(3, 3);
    public static final CursorType DYNAMIC = new CursorType(2, 2);
}
