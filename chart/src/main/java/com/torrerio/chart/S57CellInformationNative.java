/*
 * Declares the native entry points behind S57CellInformation. One call allocates a cell record and
 * returns its handle, one frees it, and the rest are getters and setters for the metadata fields,
 * each taking that handle as its first argument. The class holds no state and cannot be
 * instantiated. The Java wrapper checks the handle for zero before every call except jni_New.
 */
package com.torrerio.chart;

class S57CellInformationNative {

	/**
	 * 不需要实例化
	 */
    private S57CellInformationNative() {
    }


    /**
     * Returns the handle of a newly allocated record. The wrapper treats a handle of 0 as
     * disposed, so this value is what makes the object usable.
     */
    public native static long jni_New();

    /**
     * S57CellInformation.dispose zeroes its handle right after this call, so the wrapper never
     * passes the same handle here twice.
     */
    public native static void jni_Delete(long handle);

    public native static int jni_GetAgencyCode(long handle);
    public native static void jni_SetAgencyCode(long handle, int agencyCode);

    public native static String jni_GetCellName(long handle);
    public native static void jni_SetCellName(long handle, String value);

    /**
     * Scale and coordinate factor travel as long, while agency code and datums travel as int.
     */
    public native static long jni_GetCompilationScale(long handle);
    public native static void jni_SetCompilationScale(long handle, long value);

    public native static long jni_GetCoordinateFactor(long handle);
    public native static void jni_SetCoordinateFactor(long handle, long value);

    public native static String jni_GetDataSetIdentificationComment(long handle);
    public native static void jni_SetDataSetIdentificationComment(long handle,  String value);

    public native static String jni_GetDataSetParameterComment(long handle);
    public native static void jni_SetDataSetParameterComment(long handle,  String value);

    public native static String jni_GetEditionVersion(long handle);
    
    public native static int jni_GetSoundingDatum(long handle);
    public native static void jni_SetEditionVersion(long handle,  String value);
    public native static void jni_SetSoundingDatum(long handle,  int value);

    public native static String jni_GetUpdateVersion(long handle);
    public native static void jni_SetUpdateVersion(long handle,  String value);
    
    public native static int jni_GetVerticalDatum(long handle);
    public native static void jni_SetVerticalDatum(long handle,  int value);

    /**
     * Enum-valued fields cross as plain ints; the wrapper maps them to and from its enum types.
     */
    public native static int jni_GetATTFLexicalLevel(long handle);
    public native static void jni_SetATTFLexicalLevel(long handle,  int value);

    public native static String jni_GetIntendedUsageCode(long handle);
    public native static void jni_setIntendedUsageCode(long handle,  String value);
    
    public native static int jni_GetIntendedUsage(long handle);
    public native static void jni_SetIntendedUsage(long handle,  int value);

    public native static int jni_GetNATFLexicalLevel(long handle);
    public native static void jni_SetNATFLexicalLevel(long handle,  int value);

    /**
     * Dates cross as text. The wrapper writes year-month-day hours:minutes:seconds and, when
     * reading, also accepts a bare eight-digit date.
     */
    public native static String jni_GetUpdateDate(long handle);
    public native static void jni_SetUpdateDate(long handle,  String value);

    public native static String jni_GetIssueDate(long handle);
    public native static void jni_SetIssueDate(long handle,  String value);

    public native static void jni_SetChartDataType(long handle, int value);
    public native static int jni_GetChartDataType(long handle);
}
