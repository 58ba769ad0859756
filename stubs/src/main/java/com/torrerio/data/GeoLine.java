/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** A line of one or more parts. */
public class GeoLine extends Geometry {
    public GeoLine(Point2D[]... parts) {
        for (Point2D[] part : parts) {
            m_parts.add(part.clone());
        }
    }

    @Override
    public GeometryType getType() {
        return GeometryType.GEOLINE;
    }

    @Override
    public GeoLine clone() {
        return new GeoLine(m_parts.toArray(new Point2D[0][]));
    }
}
