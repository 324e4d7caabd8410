/*
 * Adapts CrashStore.readRecord into a one-argument function bound to one store, so
 * pendingRecordSequence can map each file name to its decoded record.
 */
package app.crash;

import com.drarinex.fire.crash.CrashPendingRecord;

public final class CrashStore$RecordReader extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public CrashStore$RecordReader(Object receiver) {
        super(1, receiver, CrashStore.class, "readRecord", "readRecord(Ljava/lang/String;)Lcom/drarinex/fire/crash/CrashPendingRecord;", 0);
    }

    @Override
    public Object invoke(Object fileName) {
        // The untyped entry casts its argument to String, so a non-String argument throws
        // ClassCastException.
        return invoke((String) fileName);
    }

    public final CrashPendingRecord invoke(String p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        return CrashStore.access$readRecord((CrashStore) receiver, p0);
    }
}
