/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

public class Point2D {
    private double m_x;
    private double m_y;

    public Point2D(double x, double y) {
        m_x = x;
        m_y = y;
    }

    public double getX() {
        return m_x;
    }

    public double getY() {
        return m_y;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Point2D && ((Point2D) obj).m_x == m_x && ((Point2D) obj).m_y == m_y;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(m_x) * 31 + Double.hashCode(m_y);
    }

    @Override
    public String toString() {
        return m_x + " " + m_y;
    }
}
