/*
 * Stand-in for the native engine's attribute information (ChartAttributeInfo): an attribute's
 * acronym and value, with its name, code and type from the S-57 attribute catalogue when that is
 * configured.
 */
package com.torrerio.wrapj;

import java.util.Map;

public final class ChartAttributeInfoNative {
    private ChartAttributeInfoNative() {
    }

    /** A new attribute information of the acronym and value. */
    public static long create(String acronym, Object value) {
        PropertyMap info = new PropertyMap();
        info.put("Acronym", acronym);
        info.put("Value", value);
        S57Catalogue.Attribute attribute = acronym == null ? null : S57Catalogue.attribute(acronym);
        if (attribute != null) {
            info.put("Name", attribute.name());
            info.put("Code", attribute.code());
            info.put("WriteType", attribute.type());
        }
        return Handles.put(info);
    }

    /** New attribute informations of the values by acronym, in order. */
    public static long[] handles(Map<String, ?> values) {
        long[] handles = new long[values.size()];
        int i = 0;
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            handles[i++] = create(entry.getKey(), entry.getValue());
        }
        return handles;
    }

    public static void jni_Delete(long itemHandle) {
        PropertyMap.delete(itemHandle);
    }

    public static String jni_GetAcronym(long itemHandle) {
        return PropertyMap.of(itemHandle).string("Acronym");
    }

    public static String jni_GetName(long itemHandle) {
        return PropertyMap.of(itemHandle).string("Name");
    }

    public static int jni_GetCode(long itemHandle) {
        return PropertyMap.of(itemHandle).integer("Code");
    }

    /**
     * For reading, the type of the value (3 int, 4 long, 6 double, 9 text, 0 none); for writing,
     * the attribute's AttributeTypeChart value in the catalogue (0 when it isn't there).
     */
    public static int jni_GetValueType(long itemHandle, boolean isGetOrSet) {
        PropertyMap info = PropertyMap.of(itemHandle);
        if (isGetOrSet) {
            return info.integer("WriteType");
        }
        Object value = info.get("Value");
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return 3;
        }
        if (value instanceof Long) {
            return 4;
        }
        if (value instanceof Number) {
            return 6;
        }
        return value == null ? 0 : 9;
    }

    public static int jni_GetValueInt(long itemHandle) {
        return PropertyMap.of(itemHandle).integer("Value");
    }

    public static long jni_GetValueLong(long itemHandle) {
        return PropertyMap.of(itemHandle).longValue("Value");
    }

    public static double jni_GetValueDouble(long itemHandle) {
        return PropertyMap.of(itemHandle).real("Value");
    }

    public static String jni_GetValueString(long itemHandle) {
        return PropertyMap.of(itemHandle).string("Value");
    }
}
