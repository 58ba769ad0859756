/*
 * Stand-in for the native engine's validation errors (S57Error and its kinds): what a check found,
 * with the S-58 check file's text for its check, the object it is on, the objects it refers to
 * and the result geometries that it owns.
 */
package com.torrerio.wrapj;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.Geometry;
import com.torrerio.data.Record;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class S57ChartErrorNative {
    /** S57ValidationErrorType values. */
    public static final int CELL_ERROR = 0;
    public static final int ID_ERROR = 1;
    public static final int CHAIN_NODE_ERROR = 2;
    public static final int FEATURE_ERROR = 3;
    public static final int SPATIAL_ERROR = 4;

    private S57ChartErrorNative() {
    }

    /** An object that an error names: its dataset, SmID, RCID (as text) and FOID. */
    public static final class ObjectId {
        public final DatasetVector dataset;
        public final int smID;
        public final String rcid;
        public final String foid;

        public ObjectId(DatasetVector dataset, int smID, String rcid, String foid) {
            this.dataset = dataset;
            this.smID = smID;
            this.rcid = rcid == null ? "" : rcid;
            this.foid = foid == null ? "" : foid;
        }

        /** The record of the dataset, with its RCID and FOID fields. */
        public static ObjectId of(DatasetVector dataset, Record record) {
            Object rcid = record.get("RCID");
            Object foid = record.get("FOID");
            return new ObjectId(dataset, record.getID(), rcid == null ? null : rcid.toString(),
                    foid == null ? null : foid.toString());
        }
    }

    /** One error. */
    public static final class ChartError {
        /** S57ValidationErrorType value. */
        public int errorType;
        public String checkId;
        /** S57ValidationActionType value of the check. */
        public int actionType;
        public String level = "";
        public String message = "";
        public String solution = "";
        public String description = "";
        /** What this error found. */
        public String information = "";
        /** The object it is on; null for a cell error. */
        public ObjectId object;
        public final List<ObjectId> references = new ArrayList<>();
        /** Geometries that the error owns. */
        public final List<Geometry> geometries = new ArrayList<>();

        /**
         * An error of a check, with the level, description, message and solution of the check
         * file's row (`S57SpecsInfoFile`; columns Level, Description and the optional Message and
         * Solution) for the check's id, when it has one.
         */
        public ChartError(int errorType, String checkId, int actionType, String information) {
            this.errorType = errorType;
            this.checkId = checkId;
            this.actionType = actionType;
            this.information = information == null ? "" : information;
            for (Map<String, String> row : S57Catalogue.readCsv(ChartEnvironmentNative.path("S57SpecsInfoFile"),
                    false)) {
                if (row.get("CheckID").equals(checkId)) {
                    level = row.get("Level");
                    description = row.get("Description");
                    message = row.get("Message");
                    solution = row.get("Solution");
                    break;
                }
            }
        }
    }

    private static ChartError error(long handle) {
        return Handles.get(handle);
    }

    private static long handle(DatasetVector dataset) {
        return dataset == null ? 0 : Handles.handleOf(dataset);
    }

    public static String jni_GetCheckID(long handle) {
        return error(handle).checkId;
    }

    public static int jni_GeValidationActionType(long handle) {
        return error(handle).actionType;
    }

    public static String jni_GetErrorInformation(long handle) {
        return error(handle).information;
    }

    public static String jni_GetDescription(long handle) {
        return error(handle).description;
    }

    public static String jni_GetCheckMessage(long handle) {
        return error(handle).message;
    }

    public static String jni_GetCheckSolution(long handle) {
        return error(handle).solution;
    }

    public static String jni_GetSeverity(long handle) {
        return error(handle).level;
    }

    public static int jni_GetErrorType(long handle) {
        return error(handle).errorType;
    }

    /** Handles of the geometries that the error owns. */
    public static long[] jni_GetResultGeometrys(long handle) {
        List<Geometry> geometries = error(handle).geometries;
        long[] handles = new long[geometries.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = Handles.handleOf(geometries.get(i));
        }
        return handles;
    }

    public static long jni_GetDatasetVector(long handle) {
        ObjectId object = error(handle).object;
        return object == null ? 0 : handle(object.dataset);
    }

    public static int jni_GetRecordId(long handle) {
        ObjectId object = error(handle).object;
        return object == null ? 0 : object.smID;
    }

    public static String jni_GetObjectRecordId(long handle) {
        ObjectId object = error(handle).object;
        return object == null ? "" : object.rcid;
    }

    public static String jni_GetFeatureObjectId(long handle) {
        ObjectId object = error(handle).object;
        return object == null ? "" : object.foid;
    }

    /** Drops the error and the geometries that it owns. */
    public static void jni_Delete(long handle) {
        ChartError error = error(handle);
        if (error != null) {
            for (Geometry geometry : error.geometries) {
                Handles.remove(Handles.handleOf(geometry));
            }
        }
        Handles.remove(handle);
    }

    public static int[] jni_GetReferenceSmID(long handle) {
        return jni_GetFeatureErrorRecordIds(handle);
    }

    public static long[] jni_GetReferenceDatasetVector(long handle) {
        return jni_GetFeatureErrorDatasets(handle);
    }

    public static int[] jni_GetFeatureErrorRecordIds(long handle) {
        List<ObjectId> references = error(handle).references;
        int[] ids = new int[references.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = references.get(i).smID;
        }
        return ids;
    }

    public static String[] jni_GetFeatureErrorObjectRecordIds(long handle) {
        List<ObjectId> references = error(handle).references;
        String[] ids = new String[references.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = references.get(i).rcid;
        }
        return ids;
    }

    public static String[] jni_GetFeatureErrorFeatureObjectIds(long handle) {
        List<ObjectId> references = error(handle).references;
        String[] ids = new String[references.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = references.get(i).foid;
        }
        return ids;
    }

    public static long[] jni_GetFeatureErrorDatasets(long handle) {
        List<ObjectId> references = error(handle).references;
        long[] handles = new long[references.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = handle(references.get(i).dataset);
        }
        return handles;
    }
}
