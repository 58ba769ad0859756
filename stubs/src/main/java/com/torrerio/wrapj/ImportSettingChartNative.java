/*
 * Stand-in for the native engine's chart import settings: each setting is a property map.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasourceConnectionInfo;

public final class ImportSettingChartNative {
    private ImportSettingChartNative() {
    }

    /** A new setting of the given source file type (a FileTypeChart value). */
    static long create(int sourceFileType) {
        PropertyMap setting = new PropertyMap();
        setting.put("SourceFileType", sourceFileType);
        return Handles.put(setting);
    }

    /** A copy of a setting with its own handle. */
    static long copy(long handle) {
        return Handles.put(new PropertyMap(PropertyMap.of(handle)));
    }

    public static String jni_GetSourceFilePath(long handle) {
        return PropertyMap.of(handle).string("SourceFilePath");
    }

    public static void jni_SetSourceFilePath(long handle, String path) {
        PropertyMap.of(handle).put("SourceFilePath", path);
    }

    public static int jni_GetSourceFileType(long handle) {
        return PropertyMap.of(handle).integer("SourceFileType");
    }

    public static int jni_GetEncodeType(long handle) {
        return PropertyMap.of(handle).integer("EncodeType");
    }

    public static void jni_SetEncodeType(long handle, int value) {
        PropertyMap.of(handle).put("EncodeType", value);
    }

    /** A copy of the connection info with a handle of its own. */
    public static long jni_CloneDatasourceConnectionInfo(long connectionInfoHandle) {
        DatasourceConnectionInfo info = Handles.get(connectionInfoHandle);
        return Handles.handleOf(info.copy());
    }

    public static boolean jni_IsConvertToMercator(long handle) {
        return PropertyMap.of(handle).bool("ConvertToMercator");
    }

    public static void jni_SetConvertToMercator(long handle, boolean value) {
        PropertyMap.of(handle).put("ConvertToMercator", value);
    }
}
