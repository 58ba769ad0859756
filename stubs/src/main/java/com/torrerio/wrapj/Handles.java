/*
 * Stand-in: the native engine's handle registry. Every handle maps to its object; 0 means none.
 */
package com.torrerio.wrapj;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Handles {
    private static final Map<Long, Object> OBJECTS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    private Handles() {
    }

    /** Registers an object and returns its new handle; null gives 0. */
    public static long put(Object object) {
        if (object == null) {
            return 0;
        }
        long handle = NEXT.getAndIncrement();
        OBJECTS.put(handle, object);
        return handle;
    }

    /** The object of a handle, or null for 0 or an unknown handle. */
    @SuppressWarnings("unchecked")
    public static <T> T get(long handle) {
        return (T) OBJECTS.get(handle);
    }

    public static void remove(long handle) {
        OBJECTS.remove(handle);
    }

    /** Handles of the given objects, in order. */
    public static long[] putAll(java.util.List<?> objects) {
        long[] handles = new long[objects.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = put(objects.get(i));
        }
        return handles;
    }

    /** The handle under which an object is registered, or 0 when it isn't. */
    public static long handleOf(Object object) {
        for (Map.Entry<Long, Object> entry : OBJECTS.entrySet()) {
            if (entry.getValue() == object) {
                return entry.getKey();
            }
        }
        return 0;
    }
}
