/*
 * Stand-in for the native engine's chart datasource info: the FIDN sequences of a datasource.
 */
package com.torrerio.wrapj;

import com.torrerio.data.Datasource;

import java.util.ArrayList;
import java.util.List;

public final class ChartDatasourceInfoNative {
    private ChartDatasourceInfoNative() {
    }

    /** The handle points at the datasource. */
    public static long jni_New(long handle) {
        return Handles.put(Handles.<Datasource>get(handle));
    }

    public static void jni_Delete(long handle) {
        Handles.remove(handle);
    }

    /** False when a sequence of that name exists. */
    public static boolean jni_CreateS57FIDNSeq(long handle, long seqHandle) {
        PropertyMap info = PropertyMap.of(seqHandle);
        return ChartState.createSequence(Handles.get(handle), info.string("SequenceName"),
                info.longValue("StartValue"), info.longValue("MaxValue"));
    }

    public static boolean jni_Delete57Seq(long handle, String name) {
        return ChartState.deleteSequence(Handles.get(handle), name);
    }

    /** A fresh SequenceInfo record of the sequence, or 0. */
    public static long jni_GetS57FIDNSeq(long handle, String name) {
        ChartState.Sequence sequence = ChartState.sequence(Handles.get(handle), name);
        return sequence == null ? 0 : record(sequence);
    }

    public static long[] jni_GetS57FIDNSeqs(long handle) {
        List<ChartState.Sequence> sequences =
                new ArrayList<>(ChartState.sequences(Handles.get(handle)).values());
        long[] handles = new long[sequences.size()];
        for (int i = 0; i < handles.length; i++) {
            handles[i] = record(sequences.get(i));
        }
        return handles;
    }

    private static long record(ChartState.Sequence sequence) {
        PropertyMap info = new PropertyMap();
        info.put("SequenceName", sequence.name);
        info.put("StartValue", sequence.start);
        info.put("MaxValue", sequence.max);
        return Handles.put(info);
    }
}
