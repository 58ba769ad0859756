/*
 * Stand-in for the native engine's maritime toolkit: the S-101 display parameters of each map.
 */
package com.torrerio.wrapj;

import java.util.HashMap;
import java.util.Map;

public final class MaritimeToolkitNative {
    /** Map handle -> handle of that map's one parameters object (a property map). */
    private static final Map<Long, Long> PARAMETERS = new HashMap<>();

    private MaritimeToolkitNative() {
    }

    /** The map's parameters object, made on first use; 0 for an unknown map. */
    public static synchronized long jni_GetMaritimeS101Parameters(long map) {
        if (Handles.get(map) == null) {
            return 0;
        }
        return PARAMETERS.computeIfAbsent(map, key -> PropertyMap.create());
    }
}
