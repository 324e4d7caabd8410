package app.cloud.task;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Immutable view of one batch: its ID, whether it was stopped, and per-task snapshots that callers
 * look up by task ID. Equality and hashCode cover all three fields.
 */
public final class CloudTaskBatchSnapshot {
    public final String batchId;
    public final boolean stopped;
    public final Map tasks;

    public CloudTaskBatchSnapshot(String batchId, boolean stopped, Map tasks) {
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.batchId = batchId;
        this.stopped = stopped;
        this.tasks = tasks;
    }

    /**
     * Each set mask bit keeps the snapshot's own value: 1 for batchId, 2 for stopped, 4 for tasks.
     * Mask 5 keeps batchId and tasks and takes only the new stopped flag.
     */
    public static CloudTaskBatchSnapshot copy$default(CloudTaskBatchSnapshot snapshot, String batchId, boolean stopped, Map tasks, int mask, Object marker) {
        return snapshot.copy((mask & 1) != 0 ? snapshot.batchId : batchId, (mask & 2) != 0 ? snapshot.stopped : stopped, (mask & 4) != 0 ? snapshot.tasks : tasks);
    }

    public final CloudTaskBatchSnapshot copy(String batchId, boolean stopped, Map tasks) {
        Intrinsics.checkNotNullParameter(batchId, "batchId");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        return new CloudTaskBatchSnapshot(batchId, stopped, tasks);
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final boolean isStopped() {
        return this.stopped;
    }

    public final Map getTasks() {
        return this.tasks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudTaskBatchSnapshot)) {
            return false;
        }
        CloudTaskBatchSnapshot otherSnapshot = (CloudTaskBatchSnapshot) other;
        if (!Intrinsics.areEqual(this.batchId, otherSnapshot.batchId)) {
            return false;
        }
        if (this.stopped != otherSnapshot.stopped) {
            return false;
        }
        return Intrinsics.areEqual(this.tasks, otherSnapshot.tasks);
    }

    @Override
    public int hashCode() {
        return (((this.batchId.hashCode() * 31) + Boolean.hashCode(this.stopped)) * 31) + this.tasks.hashCode();
    }

    @Override
    public String toString() {
        String batchId = this.batchId;
        boolean stopped = this.stopped;
        Map tasks = this.tasks;
        return "CloudTaskBatchSnapshot(batchId=" + batchId + ", stopped=" + stopped + ", tasks=" + tasks + ")";
    }
}
