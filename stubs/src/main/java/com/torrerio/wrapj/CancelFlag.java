/*
 * Stand-in: the native engine's cancel flags and its calls of the library's stepped callbacks.
 */
package com.torrerio.wrapj;

import java.lang.reflect.Method;

/** A cancel flag behind a handle, and progress reports to the library's callbacks. */
public final class CancelFlag {
    private boolean m_cancel;

    private CancelFlag() {
    }

    public static long create() {
        return Handles.put(new CancelFlag());
    }

    public static boolean get(long handle) {
        CancelFlag flag = Handles.get(handle);
        return flag != null && flag.m_cancel;
    }

    public static void set(long handle, boolean value) {
        CancelFlag flag = Handles.get(handle);
        if (flag != null) {
            flag.m_cancel = value;
        }
    }

    /**
     * Calls the static callback of the class by reflection, as native code would through JNI,
     * with the given leading arguments, then the percent, remaining time, two texts and the
     * cancel flag; returns true when a listener cancelled.
     */
    public static boolean report(Class<?> type, String callback, Object[] leading, int percent,
            String title, String message) {
        long flag = create();
        try {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(callback)
                        && method.getParameterCount() == leading.length + 5) {
                    Object[] arguments = new Object[leading.length + 5];
                    System.arraycopy(leading, 0, arguments, 0, leading.length);
                    arguments[leading.length] = percent;
                    arguments[leading.length + 1] = 0L;
                    arguments[leading.length + 2] = title;
                    arguments[leading.length + 3] = message;
                    arguments[leading.length + 4] = flag;
                    method.setAccessible(true);
                    method.invoke(null, arguments);
                    return get(flag);
                }
            }
            throw new IllegalStateException(type.getName() + " has no " + callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            Handles.remove(flag);
        }
    }
}
