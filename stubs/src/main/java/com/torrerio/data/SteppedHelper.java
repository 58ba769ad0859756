/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.util.List;

public final class SteppedHelper {
    private SteppedHelper() {
    }

    /** Tells each listener of the event; null means none. */
    public static void fire(List<? extends SteppedListener> listeners, SteppedEvent event) {
        if (listeners != null) {
            for (SteppedListener listener : new java.util.ArrayList<SteppedListener>(listeners)) {
                listener.stepped(event);
            }
        }
    }
}
