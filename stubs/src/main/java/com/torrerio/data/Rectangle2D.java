/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public class Rectangle2D {
    private final double m_left;
    private final double m_bottom;
    private final double m_right;
    private final double m_top;

    public Rectangle2D(double left, double bottom, double right, double top) {
        m_left = left;
        m_bottom = bottom;
        m_right = right;
        m_top = top;
    }

    /** An empty rectangle has its left past its right. */
    public boolean isEmpty() {
        return m_left > m_right || m_bottom > m_top;
    }

    public boolean hasIntersection(Rectangle2D other) {
        return !isEmpty() && !other.isEmpty() && m_left <= other.m_right && other.m_left <= m_right
                && m_bottom <= other.m_top && other.m_bottom <= m_top;
    }

    /** The smallest rectangle holding both; an empty one adds nothing. */
    public Rectangle2D union(Rectangle2D other) {
        if (isEmpty()) {
            return other;
        }
        if (other.isEmpty()) {
            return this;
        }
        return new Rectangle2D(Math.min(m_left, other.m_left), Math.min(m_bottom, other.m_bottom),
                Math.max(m_right, other.m_right), Math.max(m_top, other.m_top));
    }

    public static final Rectangle2D EMPTY = new Rectangle2D(0, 0, -1, -1);
}
