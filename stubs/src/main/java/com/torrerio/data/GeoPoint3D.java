/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public class GeoPoint3D extends Geometry {
    private double m_z;

    public GeoPoint3D(double x, double y, double z) {
        m_parts.add(new Point2D[] {new Point2D(x, y)});
        m_z = z;
    }

    public double getX() {
        return m_parts.get(0)[0].getX();
    }

    public double getY() {
        return m_parts.get(0)[0].getY();
    }

    public double getZ() {
        return m_z;
    }

    public void setZ(double z) {
        m_z = z;
    }

    @Override
    public GeometryType getType() {
        return GeometryType.GEOPOINT3D;
    }

    @Override
    public GeoPoint3D clone() {
        return new GeoPoint3D(getX(), getY(), m_z);
    }

    @Override
    public boolean equalsGeometry(Geometry other) {
        return super.equalsGeometry(other) && ((GeoPoint3D) other).m_z == m_z;
    }
}
