/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public final class GeometryType extends Enum {
    private GeometryType(int value, int ugcValue) {
        super(value, ugcValue);
    }

    public static final GeometryType GEOPOINT = new GeometryType(1, 1);
    public static final GeometryType GEOLINE = new GeometryType(3, 3);
    public static final GeometryType GEOREGION = new GeometryType(5, 5);
    public static final GeometryType GEOPOINT3D = new GeometryType(101, 101);
}
