/*
 * Models an active task record as exactly one of four states, and each state's constructor checks
 * that the record fits it. Empty is a record-less singleton. PendingSubmission needs a blank
 * latest remote task id. RemoteTask needs a non-blank id and a status other than Success.
 * PublishPending needs a non-blank id and status Success. Because of these rules, any record fits
 * exactly one of the three record-holding states, and a mismatched record throws
 * IllegalArgumentException. Callers must therefore inspect the record's id and status to pick the
 * state. Each record-holding state delegates equality and hashing to its record.
 */
package app.cloud.task2;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

import kotlin.text.StringsKt;

public sealed interface TransparentTaskState {
    /**
     * Equality accepts any Empty instance, so code comparing against INSTANCE still works even if
     * another Empty were created.
     */
    final class Empty implements TransparentTaskState {
        public static final TransparentTaskState.Empty INSTANCE = new TransparentTaskState.Empty();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TransparentTaskState.Empty)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is a fixed value, which stays consistent with equals because every Empty is
            // equal to every other.
            return -1860033439;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    /**
     * Accepts only records for which StringsKt.isBlank holds on the latest remote task id. The other two
     * states require the opposite.
     */
    final class PendingSubmission implements TransparentTaskState {
        public final TransparentBackgroundActiveTaskRecord record;

        public PendingSubmission(TransparentBackgroundActiveTaskRecord record) {
            Intrinsics.checkNotNullParameter(record, "record");
            // The field is assigned before the check, but a constructor that throws returns no
            // object, so the caller never receives an invalid state.
            this.record = record;
            // isBlank is true for an empty or whitespace-only id. For example, "   " counts as no
            // remote id and is accepted here, while "abc" throws.
            if (!StringsKt.isBlank(record.getLatestRemoteTaskId())) {
                throw new IllegalArgumentException("pending submission must not have a remote task id");
            }
        }

        public final TransparentBackgroundActiveTaskRecord getRecord() {
            return record;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The exact class check means a PendingSubmission never equals a RemoteTask or
            // PublishPending that wraps the same record.
            if (!(o instanceof TransparentTaskState.PendingSubmission)) {
                return false;
            }
            TransparentTaskState.PendingSubmission other = (TransparentTaskState.PendingSubmission) o;
            if (!Intrinsics.areEqual(record, other.record)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the record's own hash, so all three wrapper kinds holding one record
            // share a hash but still compare unequal.
            return record.hashCode();
        }

        @Override
        public String toString() {
            return "PendingSubmission(record=" + record + ")";
        }
    }

    final class RemoteTask implements TransparentTaskState {
        public final TransparentBackgroundActiveTaskRecord record;

        public RemoteTask(TransparentBackgroundActiveTaskRecord record) {
            Intrinsics.checkNotNullParameter(record, "record");
            this.record = record;
            // This uses the same blank test as PendingSubmission, but inverted. A whitespace-only
            // id is therefore rejected here.
            if (StringsKt.isBlank(record.getLatestRemoteTaskId())) {
                throw new IllegalArgumentException("remote task must have a task id");
            }
            // The status check splits non-blank-id records between this state and PublishPending.
            // For example, a record with id "abc" and status Success throws here and must be
            // wrapped as PublishPending, while any other status is accepted.
            if (record.getStatus() == TaskStatus.Success) {
                throw new IllegalArgumentException("successful task must be represented as publish pending");
            }
        }

        public final TransparentBackgroundActiveTaskRecord getRecord() {
            return record;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TransparentTaskState.RemoteTask)) {
                return false;
            }
            TransparentTaskState.RemoteTask other = (TransparentTaskState.RemoteTask) o;
            if (!Intrinsics.areEqual(record, other.record)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return record.hashCode();
        }

        @Override
        public String toString() {
            return "RemoteTask(record=" + record + ")";
        }
    }

    final class PublishPending implements TransparentTaskState {
        public final TransparentBackgroundActiveTaskRecord record;

        public PublishPending(TransparentBackgroundActiveTaskRecord record) {
            Intrinsics.checkNotNullParameter(record, "record");
            this.record = record;
            // The non-blank id rule matches RemoteTask's, so the status check alone decides
            // between the two states.
            if (StringsKt.isBlank(record.getLatestRemoteTaskId())) {
                throw new IllegalArgumentException("publish-pending task must have a task id");
            }
            // The check compares enum references with !=, so any status other than Success throws,
            // including a null status.
            if (record.getStatus() != TaskStatus.Success) {
                throw new IllegalArgumentException("publish-pending task must be successful");
            }
        }

        public final TransparentBackgroundActiveTaskRecord getRecord() {
            return record;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // As in the other states, the class must match exactly, not just the wrapped record.
            if (!(o instanceof TransparentTaskState.PublishPending)) {
                return false;
            }
            TransparentTaskState.PublishPending other = (TransparentTaskState.PublishPending) o;
            if (!Intrinsics.areEqual(record, other.record)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the record's own hash, which keeps it consistent with the record-based
            // equals.
            return record.hashCode();
        }

        @Override
        public String toString() {
            return "PublishPending(record=" + record + ")";
        }
    }
}
