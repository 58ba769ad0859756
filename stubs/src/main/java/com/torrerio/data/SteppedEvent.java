/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

/** Progress of a long operation; a listener may cancel it. */
public class SteppedEvent extends java.util.EventObject {
    private final int m_percent;
    private final String m_message;
    private final String m_name;
    private boolean m_cancel;

    public SteppedEvent(Object source, int percent, long remainTime, String title, String message,
            String name, boolean cancel) {
        super(source);
        m_percent = percent;
        m_message = message;
        m_name = name;
        m_cancel = cancel;
    }

    public int getPercent() {
        return m_percent;
    }

    public String getMessage() {
        return m_message;
    }

    public String getName() {
        return m_name;
    }

    public boolean getCancel() {
        return m_cancel;
    }

    public void setCancel(boolean cancel) {
        m_cancel = cancel;
    }
}
