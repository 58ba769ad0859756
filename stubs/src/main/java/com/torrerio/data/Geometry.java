/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.ArrayList;
import java.util.List;

/** A geometry made of parts of points; it registers its handle when it is made. */
public abstract class Geometry extends InternalHandleDisposable {
    protected final List<Point2D[]> m_parts = new ArrayList<>();

    protected Geometry() {
        register();
    }

    public abstract GeometryType getType();

    public abstract Geometry clone();

    public int getPartCount() {
        return m_parts.size();
    }

    public Point2D[] getPart(int index) {
        return m_parts.get(index).clone();
    }

    public Rectangle2D getBounds() {
        Rectangle2D bounds = Rectangle2D.EMPTY;
        for (Point2D[] part : m_parts) {
            for (Point2D point : part) {
                bounds = bounds.union(new Rectangle2D(point.getX(), point.getY(), point.getX(), point.getY()));
            }
        }
        return bounds;
    }

    /** Same type and the same points. */
    public boolean equalsGeometry(Geometry other) {
        if (other == null || other.getType() != getType() || other.m_parts.size() != m_parts.size()) {
            return false;
        }
        for (int i = 0; i < m_parts.size(); i++) {
            if (!java.util.Arrays.equals(m_parts.get(i), other.m_parts.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void dispose() {
        com.torrerio.wrapj.Handles.remove(getHandle());
        setHandle(0);
    }
}
