/*
 * Stand-in for the native engine's S-100 / S-101 cell information: a property map. Made from a
 * chart group it is a fresh copy of the group's, with the counts of the group's records.
 */
package com.torrerio.wrapj;

public final class S100CellInformationNative {
    private S100CellInformationNative() {
    }

    public static long jni_New() {
        return PropertyMap.create();
    }

    /** A copy of a group's cell information with its counts; 0 for a group that is no chart group. */
    public static long jni_CreateInstance(long datasetGroupHandle) {
        ChartState state = ChartState.ofGroup(datasetGroupHandle);
        return state == null || state.type == 0 ? 0 : Handles.put(S101Group.cellInformation(state));
    }

    public static void jni_Delete(long handle) {
        PropertyMap.delete(handle);
    }

    public static String jni_GetCellName(long handle) {
        return PropertyMap.of(handle).string("CellName");
    }

    public static void jni_SetCellName(long handle, String value) {
        PropertyMap.of(handle).put("CellName", value);
    }

    public static String jni_GetAgencyCode(long handle) {
        return PropertyMap.of(handle).string("AgencyCode");
    }

    public static void jni_SetAgencyCode(long handle, String value) {
        PropertyMap.of(handle).put("AgencyCode", value);
    }

    public static String jni_GetEditionVersion(long handle) {
        return PropertyMap.of(handle).string("EditionVersion");
    }

    public static void jni_SetEditionVersion(long handle, String value) {
        PropertyMap.of(handle).put("EditionVersion", value);
    }

    public static String jni_GetUpdateVersion(long handle) {
        return PropertyMap.of(handle).string("UpdateVersion");
    }

    public static void jni_SetUpdateVersion(long handle, String value) {
        PropertyMap.of(handle).put("UpdateVersion", value);
    }

    public static String jni_GetIssueDate(long handle) {
        return PropertyMap.of(handle).string("IssueDate");
    }

    public static void jni_SetIssueDate(long handle, String value) {
        PropertyMap.of(handle).put("IssueDate", value);
    }

    public static String jni_GetEncodingSpecification(long handle) {
        return PropertyMap.of(handle).string("EncodingSpecification");
    }

    public static void jni_SetEncodingSpecification(long handle, String value) {
        PropertyMap.of(handle).put("EncodingSpecification", value);
    }

    public static String jni_GetEncodingSpecificationEdition(long handle) {
        return PropertyMap.of(handle).string("EncodingSpecificationEdition");
    }

    public static void jni_SetEncodingSpecificationEdition(long handle, String value) {
        PropertyMap.of(handle).put("EncodingSpecificationEdition", value);
    }

    public static String jni_GetProductID(long handle) {
        return PropertyMap.of(handle).string("ProductID");
    }

    public static void jni_SetProductID(long handle, String value) {
        PropertyMap.of(handle).put("ProductID", value);
    }

    public static String jni_GetProductEdition(long handle) {
        return PropertyMap.of(handle).string("ProductEdition");
    }

    public static void jni_SetProductEdition(long handle, String value) {
        PropertyMap.of(handle).put("ProductEdition", value);
    }

    public static String jni_GetApplicationProfile(long handle) {
        return PropertyMap.of(handle).string("ApplicationProfile");
    }

    public static void jni_SetApplicationProfile(long handle, String value) {
        PropertyMap.of(handle).put("ApplicationProfile", value);
    }

    public static String jni_GetLanguage(long handle) {
        return PropertyMap.of(handle).string("Language");
    }

    public static void jni_SetLanguage(long handle, String value) {
        PropertyMap.of(handle).put("Language", value);
    }

    public static String jni_GetDatasetAbstract(long handle) {
        return PropertyMap.of(handle).string("DatasetAbstract");
    }

    public static void jni_SetDatasetAbstract(long handle, String value) {
        PropertyMap.of(handle).put("DatasetAbstract", value);
    }

    public static String jni_GetTopicCategory(long handle) {
        return PropertyMap.of(handle).string("TopicCategory");
    }

    public static void jni_SetTopicCategory(long handle, String value) {
        PropertyMap.of(handle).put("TopicCategory", value);
    }

    public static long jni_GetMaxDisplayScale(long handle) {
        return PropertyMap.of(handle).longValue("MaxDisplayScale");
    }

    public static void jni_SetMaxDisplayScale(long handle, long value) {
        PropertyMap.of(handle).put("MaxDisplayScale", value);
    }

    public static long jni_GetMinDisplayScale(long handle) {
        return PropertyMap.of(handle).longValue("MinDisplayScale");
    }

    public static void jni_SetMinDisplayScale(long handle, long value) {
        PropertyMap.of(handle).put("MinDisplayScale", value);
    }

    public static long jni_GetFactorX(long handle) {
        return PropertyMap.of(handle).longValue("FactorX");
    }

    public static void jni_SetFactorX(long handle, long value) {
        PropertyMap.of(handle).put("FactorX", value);
    }

    public static long jni_GetFactorY(long handle) {
        return PropertyMap.of(handle).longValue("FactorY");
    }

    public static void jni_SetFactorY(long handle, long value) {
        PropertyMap.of(handle).put("FactorY", value);
    }

    public static long jni_GetFactorZ(long handle) {
        return PropertyMap.of(handle).longValue("FactorZ");
    }

    public static void jni_SetFactorZ(long handle, long value) {
        PropertyMap.of(handle).put("FactorZ", value);
    }

    public static double jni_GetOriginX(long handle) {
        return PropertyMap.of(handle).real("OriginX");
    }

    public static void jni_SetOriginX(long handle, double value) {
        PropertyMap.of(handle).put("OriginX", value);
    }

    public static double jni_GetOriginY(long handle) {
        return PropertyMap.of(handle).real("OriginY");
    }

    public static void jni_SetOriginY(long handle, double value) {
        PropertyMap.of(handle).put("OriginY", value);
    }

    public static double jni_GetOriginZ(long handle) {
        return PropertyMap.of(handle).real("OriginZ");
    }

    public static void jni_SetOriginZ(long handle, double value) {
        PropertyMap.of(handle).put("OriginZ", value);
    }

    public static long jni_GetInformationNum(long handle) {
        return PropertyMap.of(handle).longValue("InformationNum");
    }

    public static long jni_GetPointNum(long handle) {
        return PropertyMap.of(handle).longValue("PointNum");
    }

    public static long jni_GetMultiPointNum(long handle) {
        return PropertyMap.of(handle).longValue("MultiPointNum");
    }

    public static long jni_GetCurveNum(long handle) {
        return PropertyMap.of(handle).longValue("CurveNum");
    }

    public static long jni_GetCompositeCurveNum(long handle) {
        return PropertyMap.of(handle).longValue("CompositeCurveNum");
    }

    public static long jni_GetSurfaceNum(long handle) {
        return PropertyMap.of(handle).longValue("SurfaceNum");
    }

    public static long jni_GetFeatureNum(long handle) {
        return PropertyMap.of(handle).longValue("FeatureNum");
    }

    public static void jni_SetChartDataType(long handle, int value) {
        PropertyMap.of(handle).put("ChartDataType", value);
    }

    public static int jni_GetChartDataType(long handle) {
        return PropertyMap.of(handle).integer("ChartDataType");
    }
}
