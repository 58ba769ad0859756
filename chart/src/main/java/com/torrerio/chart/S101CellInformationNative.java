package com.torrerio.chart;

/**
 * JNI bindings for one native cell-information object; every call after creation takes its native
 * handle as the first argument, and callers own the handle until jni_Delete.
 */
class S101CellInformationNative {
    /**
     * Returns the handle of a new native object; it stays allocated until jni_Delete is passed
     * this value.
     */
    public static native long jni_New();

    /**
     * Wraps an existing native object given by handle and returns the handle to use for later
     * calls.
     */
    public static native long jni_CreateInstance(long arg0);

    /**
     * Frees the native object; the handle must not be passed to any other method afterwards.
     */
    public static native void jni_Delete(long arg0);

    // property CellName
    public static native String jni_GetCellName(long arg0);

    public static native void jni_SetCellName(long arg0, String arg1);

    // property AgencyCode
    public static native int jni_GetAgencyCode(long arg0);

    /**
     * Agency code travels as a Java int, unlike the string-valued text properties.
     */
    public static native void jni_SetAgencyCode(long arg0, int arg1);

    // property EditionVersion
    public static native String jni_GetEditionVersion(long arg0);

    public static native void jni_SetEditionVersion(long arg0, String arg1);

    // property UpdateVersion
    public static native String jni_GetUpdateVersion(long arg0);

    public static native void jni_SetUpdateVersion(long arg0, String arg1);

    // property IssueDate
    public static native String jni_GetIssueDate(long arg0);

    /**
     * The issue date crosses the boundary as a string, so no date parsing happens on the Java
     * side.
     */
    public static native void jni_SetIssueDate(long arg0, String arg1);

    // property EncodingSpecification
    public static native String jni_GetEncodingSpecification(long arg0);

    public static native void jni_SetEncodingSpecification(long arg0, String arg1);

    //property EncodingSpecificationEdition
    public static native String jni_GetEncodingSpecificationEdition(long arg0);

    public static native void jni_SetEncodingSpecificationEdition(long arg0, String arg1);

    // property ProductID
    public static native String jni_GetProductID(long arg0);

    public static native void jni_SetProductID(long arg0, String arg1);

    // property ProductEdition
    public static native String jni_GetProductEdition(long arg0);

    public static native void jni_SetProductEdition(long arg0, String arg1);

    // property ApplicationProfile
    public static native String jni_GetApplicationProfile(long arg0);

    public static native void jni_SetApplicationProfile(long arg0, String arg1);

    // property DatasetID
    public static native String jni_GetDatasetID(long arg0);

    public static native void jni_SetDatasetID(long arg0, String arg1);

    // property Language
    public static native String jni_GetLanguage(long arg0);

    public static native void jni_SetLanguage(long arg0, String arg1);

    // property DatasetAbstract
    public static native String jni_GetDatasetAbstract(long arg0);

    public static native void jni_SetDatasetAbstract(long arg0, String arg1);

    // property TopicCategory
    public static native String jni_GetTopicCategory(long arg0);

    public static native void jni_SetTopicCategory(long arg0, String arg1);

    // property MaxDisplayScale
    public static native long jni_GetMaxDisplayScale(long arg0);

    /**
     * Display scales are whole numbers carried as long.
     */
    public static native void jni_SetMaxDisplayScale(long arg0, long arg1);

    // property MinDisplayScale
    public static native long jni_GetMinDisplayScale(long arg0);

    public static native void jni_SetMinDisplayScale(long arg0, long arg1);

    // property OriginX
    public static native double jni_GetOriginX(long arg0);

    /**
     * Origin coordinates are doubles, while the matching factors below are integral longs.
     */
    public static native void jni_SetOriginX(long arg0, double arg1);

    // property OriginY
    public static native double jni_GetOriginY(long arg0);

    public static native void jni_SetOriginY(long arg0, double arg1);

    // property OriginZ
    public static native double jni_GetOriginZ(long arg0);

    public static native void jni_SetOriginZ(long arg0, double arg1);

    // property FactorX
    public static native long jni_GetFactorX(long arg0);

    /**
     * FactorX is a long, so any fractional scaling has to be expressed through this integer value.
     */
    public static native void jni_SetFactorX(long arg0, long arg1);

    // property FactorY
    public static native long jni_GetFactorY(long arg0);

    public static native void jni_SetFactorY(long arg0, long arg1);

    // property FactorZ
    public static native long jni_GetFactorZ(long arg0);

    public static native void jni_SetFactorZ(long arg0, long arg1);

    // element counts
    public static native long jni_GetInformationNum(long arg0);

    public static native long jni_GetPointNum(long arg0);

    public static native long jni_GetMultiPointNum(long arg0);

    public static native long jni_GetCurveNum(long arg0);

    public static native long jni_GetCompositeCurveNum(long arg0);

    public static native long jni_GetSurfaceNum(long arg0);

    public static native long jni_GetFeatureNum(long arg0);
}
