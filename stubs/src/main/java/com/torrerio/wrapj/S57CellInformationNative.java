/*
 * Stand-in for the native engine's S-57 cell information: a property map (dates as the text that
 * S57CellInformation writes, enums as their values).
 */
package com.torrerio.wrapj;

public final class S57CellInformationNative {
    private S57CellInformationNative() {
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }

    public static int jni_GetAgencyCode(long handle) {
        return PropertyMap.of(handle).integer("AgencyCode");
    }

    public static void jni_SetAgencyCode(long handle, int value) {
        PropertyMap.of(handle).put("AgencyCode", value);
    }

    public static String jni_GetCellName(long handle) {
        return PropertyMap.of(handle).string("CellName");
    }

    public static void jni_SetCellName(long handle, String value) {
        PropertyMap.of(handle).put("CellName", value);
    }

    public static long jni_GetCompilationScale(long handle) {
        return PropertyMap.of(handle).longValue("CompilationScale");
    }

    public static void jni_SetCompilationScale(long handle, long value) {
        PropertyMap.of(handle).put("CompilationScale", value);
    }

    public static long jni_GetCoordinateFactor(long handle) {
        return PropertyMap.of(handle).longValue("CoordinateFactor");
    }

    public static void jni_SetCoordinateFactor(long handle, long value) {
        PropertyMap.of(handle).put("CoordinateFactor", value);
    }

    public static String jni_GetDataSetIdentificationComment(long handle) {
        return PropertyMap.of(handle).string("DataSetIdentificationComment");
    }

    public static void jni_SetDataSetIdentificationComment(long handle, String value) {
        PropertyMap.of(handle).put("DataSetIdentificationComment", value);
    }

    public static String jni_GetDataSetParameterComment(long handle) {
        return PropertyMap.of(handle).string("DataSetParameterComment");
    }

    public static void jni_SetDataSetParameterComment(long handle, String value) {
        PropertyMap.of(handle).put("DataSetParameterComment", value);
    }

    public static String jni_GetEditionVersion(long handle) {
        return PropertyMap.of(handle).string("EditionVersion");
    }

    public static int jni_GetSoundingDatum(long handle) {
        return PropertyMap.of(handle).integer("SoundingDatum");
    }

    public static void jni_SetEditionVersion(long handle, String value) {
        PropertyMap.of(handle).put("EditionVersion", value);
    }

    public static void jni_SetSoundingDatum(long handle, int value) {
        PropertyMap.of(handle).put("SoundingDatum", value);
    }

    public static String jni_GetUpdateVersion(long handle) {
        return PropertyMap.of(handle).string("UpdateVersion");
    }

    public static void jni_SetUpdateVersion(long handle, String value) {
        PropertyMap.of(handle).put("UpdateVersion", value);
    }

    public static int jni_GetVerticalDatum(long handle) {
        return PropertyMap.of(handle).integer("VerticalDatum");
    }

    public static void jni_SetVerticalDatum(long handle, int value) {
        PropertyMap.of(handle).put("VerticalDatum", value);
    }

    public static int jni_GetATTFLexicalLevel(long handle) {
        return PropertyMap.of(handle).integer("ATTFLexicalLevel");
    }

    public static void jni_SetATTFLexicalLevel(long handle, int value) {
        PropertyMap.of(handle).put("ATTFLexicalLevel", value);
    }

    public static String jni_GetIntendedUsageCode(long handle) {
        return PropertyMap.of(handle).string("IntendedUsageCode");
    }

    public static void jni_setIntendedUsageCode(long handle, String value) {
        PropertyMap.of(handle).put("IntendedUsageCode", value);
    }

    public static int jni_GetIntendedUsage(long handle) {
        return PropertyMap.of(handle).integer("IntendedUsage");
    }

    public static void jni_SetIntendedUsage(long handle, int value) {
        PropertyMap.of(handle).put("IntendedUsage", value);
    }

    public static int jni_GetNATFLexicalLevel(long handle) {
        return PropertyMap.of(handle).integer("NATFLexicalLevel");
    }

    public static void jni_SetNATFLexicalLevel(long handle, int value) {
        PropertyMap.of(handle).put("NATFLexicalLevel", value);
    }

    public static String jni_GetUpdateDate(long handle) {
        return PropertyMap.of(handle).string("UpdateDate");
    }

    public static void jni_SetUpdateDate(long handle, String value) {
        PropertyMap.of(handle).put("UpdateDate", value);
    }

    public static String jni_GetIssueDate(long handle) {
        return PropertyMap.of(handle).string("IssueDate");
    }

    public static void jni_SetIssueDate(long handle, String value) {
        PropertyMap.of(handle).put("IssueDate", value);
    }

    public static void jni_SetChartDataType(long handle, int value) {
        PropertyMap.of(handle).put("ChartDataType", value);
    }

    public static int jni_GetChartDataType(long handle) {
        return PropertyMap.of(handle).integer("ChartDataType");
    }
}
