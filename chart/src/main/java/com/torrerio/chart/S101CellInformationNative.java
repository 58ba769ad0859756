/*
 * Declares the static native entry points for a cell-information object that lives on the native
 * side and is reached through a long handle. jni_New takes no arguments and returns a handle.
 * Every other method here takes a handle as its first argument: paired Get/Set calls for each
 * named property, and count queries that return longs. Text properties cross as Java Strings,
 * AgencyCode as an int, display scales and factors as longs, and the origin coordinates as
 * doubles.
 */
package com.torrerio.chart;

/**
 * Package-private, so only classes in com.torrerio.chart can reach these declarations; if a native
 * body is not linked, the call throws UnsatisfiedLinkError at that point.
 */
class S101CellInformationNative {
    public static native long jni_New();

    /**
     * Unlike jni_New, this takes an existing handle as input and returns a long.
     */
    public static native long jni_CreateInstance(long handle);

    /**
     * Takes the handle and returns nothing; the wrappers in this package set their own handle to 0
     * right after a jni_Delete call so that later calls can detect disposal.
     */
    public static native void jni_Delete(long handle);

    // property CellName
    public static native String jni_GetCellName(long handle);

    public static native void jni_SetCellName(long handle, String value);

    // property AgencyCode
    public static native int jni_GetAgencyCode(long handle);

    /**
     * AgencyCode is the only property passed as an int; the other identification properties are
     * Strings.
     */
    public static native void jni_SetAgencyCode(long handle, int value);

    // property EditionVersion
    public static native String jni_GetEditionVersion(long handle);

    public static native void jni_SetEditionVersion(long handle, String value);

    // property UpdateVersion
    public static native String jni_GetUpdateVersion(long handle);

    public static native void jni_SetUpdateVersion(long handle, String value);

    // property IssueDate
    public static native String jni_GetIssueDate(long handle);

    public static native void jni_SetIssueDate(long handle, String value);

    // property EncodingSpecification
    public static native String jni_GetEncodingSpecification(long handle);

    public static native void jni_SetEncodingSpecification(long handle, String value);

    //property EncodingSpecificationEdition
    public static native String jni_GetEncodingSpecificationEdition(long handle);

    public static native void jni_SetEncodingSpecificationEdition(long handle, String value);

    // property ProductID
    public static native String jni_GetProductID(long handle);

    public static native void jni_SetProductID(long handle, String value);

    // property ProductEdition
    public static native String jni_GetProductEdition(long handle);

    public static native void jni_SetProductEdition(long handle, String value);

    // property ApplicationProfile
    public static native String jni_GetApplicationProfile(long handle);

    public static native void jni_SetApplicationProfile(long handle, String value);

    // property DatasetID
    public static native String jni_GetDatasetID(long handle);

    public static native void jni_SetDatasetID(long handle, String value);

    // property Language
    public static native String jni_GetLanguage(long handle);

    public static native void jni_SetLanguage(long handle, String value);

    // property DatasetAbstract
    public static native String jni_GetDatasetAbstract(long handle);

    public static native void jni_SetDatasetAbstract(long handle, String value);

    // property TopicCategory
    public static native String jni_GetTopicCategory(long handle);

    public static native void jni_SetTopicCategory(long handle, String value);

    // property MaxDisplayScale
    public static native long jni_GetMaxDisplayScale(long handle);

    /**
     * Both display scales cross the boundary as 64-bit longs, so Java callers pass and receive
     * whole numbers only.
     */
    public static native void jni_SetMaxDisplayScale(long handle, long value);

    // property MinDisplayScale
    public static native long jni_GetMinDisplayScale(long handle);

    public static native void jni_SetMinDisplayScale(long handle, long value);

    // property OriginX
    public static native double jni_GetOriginX(long handle);

    /**
     * Origin coordinates are doubles, while the matching Factor properties below are longs.
     */
    public static native void jni_SetOriginX(long handle, double value);

    // property OriginY
    public static native double jni_GetOriginY(long handle);

    public static native void jni_SetOriginY(long handle, double value);

    // property OriginZ
    public static native double jni_GetOriginZ(long handle);

    public static native void jni_SetOriginZ(long handle, double value);

    // property FactorX
    public static native long jni_GetFactorX(long handle);

    public static native void jni_SetFactorX(long handle, long value);

    // property FactorY
    public static native long jni_GetFactorY(long handle);

    public static native void jni_SetFactorY(long handle, long value);

    // property FactorZ
    public static native long jni_GetFactorZ(long handle);

    public static native void jni_SetFactorZ(long handle, long value);

    // element counts
    public static native long jni_GetInformationNum(long handle);

    /**
     * Each count query takes only the handle and returns a long; no setter is declared for any
     * count, so counts cannot be written from Java.
     */
    public static native long jni_GetPointNum(long handle);

    public static native long jni_GetMultiPointNum(long handle);

    public static native long jni_GetCurveNum(long handle);

    public static native long jni_GetCompositeCurveNum(long handle);

    public static native long jni_GetSurfaceNum(long handle);

    public static native long jni_GetFeatureNum(long handle);
}
