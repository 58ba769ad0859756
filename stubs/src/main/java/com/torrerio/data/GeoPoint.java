/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public class GeoPoint extends Geometry {
    public GeoPoint(double x, double y) {
        m_parts.add(new Point2D[] {new Point2D(x, y)});
    }

    public double getX() {
        return m_parts.get(0)[0].getX();
    }

    public double getY() {
        return m_parts.get(0)[0].getY();
    }

    @Override
    public GeometryType getType() {
        return GeometryType.GEOPOINT;
    }

    @Override
    public GeoPoint clone() {
        return new GeoPoint(getX(), getY());
    }
}
