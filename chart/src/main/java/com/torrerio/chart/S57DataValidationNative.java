/*
 * Declares the static native entry points behind the S-57 validator. jni_New builds a validator
 * from a group handle, and each jni_Validate* call takes that validator handle and returns an
 * array of error handles, which the Java side skips when not positive and otherwise wraps by error
 * type. The file routines work on a group handle directly.
 */
package com.torrerio.chart;

class S57DataValidationNative {
/**
 * Returns the validator handle that the validate, set-group and delete calls take; the argument is
 * the group's native handle, not a validator's.
 */
public native static long jni_New(long groupHandle);
public native static long[] jni_ValidateMultiPartObjects(long handle,String[] strFeatureAcronyms);
public native static long[] jni_ValidateObjectsHavePseudoNodes(long handle,String[] strFeatureAcronyms);
public native static long[] jni_ValidateObjectsHaveRedundantVertexs(long handle,String[] strFeatureAcronyms);
public native static long[] jni_ValidateObjectsIntersectSelves(long handle,String[] strFeatureAcronyms);
public native static long[] jni_ValidateObjectsOverlap(long handle,String[] strFeatureAcronyms);
public native static long[] jni_ValidateSplitObjects(long handle,String[] strFeatureAcronyms);
public native static long[] jni_ValidateDataCoverage(long handle);
public native static long[] jni_ValidateDuplicateObjects(long handle);
public native static long[] jni_ValidateInvalidAttributes(long handle);
public native static long[] jni_ValidateInvalidChainNodeTopology(long handle);
public native static long[] jni_ValidateInvalidCollections(long handle);
public native static long[] jni_ValidateInvalidDepthAreaAndContour(long handle);
public native static long[] jni_ValidateInvalidManatoryAttributes(long handle);
public native static long[] jni_ValidateInvalidMasterSlaves(long handle);
public native static long[] jni_ValidateInvalidObjects(long handle);
public native static long[] jni_ValidateInvalidSoundings(long handle);
public native static void jni_SetS57EditGroup(long handle,long groupHandle);
public native static void jni_Delete(long handle);
/**
 * The errs array carries one native handle per error, in the same order as the caller's error
 * array.
 */
public native static String jni_ErrorsToFile(long groupHandle,long [] errs,String strFileName, boolean bAppend);
public native static long[] jni_LoadS57Errors(long groupHandle, String strFileName);
}
