/*
 * Stand-in for the core data library (com.torrerio.data): in memory, only what the chart library
 * and its tests call.
 */
package com.torrerio.data;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Base of the library's enumerations: a Java value and the engine's (UGC) value. */
public abstract class Enum {
    private final int m_value;
    private final int m_ugcValue;
    private boolean m_custom;

    protected Enum(int value, int ugcValue) {
        m_value = value;
        m_ugcValue = ugcValue;
    }

    /** Marks a constant of an enumeration that a product adds. */
    protected void setCustom(boolean custom) {
        m_custom = custom;
    }

    public final int value() {
        return m_value;
    }

    /** The constants of an enumeration class, in declaration order. */
    public static Enum[] getEnums(Class<?> type) {
        java.util.List<Enum> constants = new java.util.ArrayList<>();
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && type.isAssignableFrom(field.getType())) {
                try {
                    constants.add((Enum) field.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return constants.toArray(new Enum[0]);
    }

    /** The constant of the class with that Java value. */
    public static Enum parse(Class<?> type, int value) {
        for (Enum constant : getEnums(type)) {
            if (constant.m_value == value) {
                return constant;
            }
        }
        throw new IllegalArgumentException(type.getSimpleName() + " has no value " + value);
    }

    protected static int internalGetUGCValue(Enum enumObj) {
        return enumObj.m_ugcValue;
    }

    /** The constant of the class with that engine value. */
    protected static Enum internalParseUGCValue(Class<?> type, int ugcValue) {
        for (Enum constant : getEnums(type)) {
            if (constant.m_ugcValue == ugcValue) {
                return constant;
            }
        }
        throw new IllegalArgumentException(type.getSimpleName() + " has no UGC value " + ugcValue);
    }

    public String name() {
        for (Field field : getClass().getFields()) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) == this) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return String.valueOf(m_value);
    }

    @Override
    public String toString() {
        return name();
    }
}
