/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** A region of one or more rings; a ring may or may not repeat its first point at its end. */
public class GeoRegion extends Geometry {
    public GeoRegion(Point2D[]... parts) {
        for (Point2D[] part : parts) {
            m_parts.add(part.clone());
        }
    }

    @Override
    public GeometryType getType() {
        return GeometryType.GEOREGION;
    }

    @Override
    public GeoRegion clone() {
        return new GeoRegion(m_parts.toArray(new Point2D[0][]));
    }

    /** Even-odd test over all rings. */
    public boolean contains(Point2D point) {
        boolean inside = false;
        for (Point2D[] ring : m_parts) {
            for (int i = 0, j = ring.length - 1; i < ring.length; j = i++) {
                if ((ring[i].getY() > point.getY()) != (ring[j].getY() > point.getY())
                        && point.getX() < (ring[j].getX() - ring[i].getX()) * (point.getY() - ring[i].getY())
                                / (ring[j].getY() - ring[i].getY()) + ring[i].getX()) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }
}
