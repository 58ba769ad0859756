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

    /** The handle of a data object (0 for null): its key in this registry. */
    public static long handleOf(com.torrerio.data.InternalHandle object) {
        return Access.handle(object);
    }

    private static final class Access extends com.torrerio.data.InternalHandle {
        static long handle(com.torrerio.data.InternalHandle object) {
            return getHandle(object);
        }
    }
}
