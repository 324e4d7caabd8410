/*
 * Holds a reconcile result made of an optional active task record and a previewExpired flag. Both
 * values are compared, hashed and printed by value. The masked constructor lets callers default
 * the record to null and the flag to false.
 */
package app.cloud.task2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

public final class TransparentBackgroundHomeDraftReconcileResult {
    public final TransparentBackgroundActiveTaskRecord activeTask;
    public final boolean previewExpired;

    /**
     * No null check, so a null record is accepted; equals, hashCode and toString all handle it.
     */
    public TransparentBackgroundHomeDraftReconcileResult(TransparentBackgroundActiveTaskRecord activeTask, boolean previewExpired) {
        this.activeTask = activeTask;
        this.previewExpired = previewExpired;
    }

    public final TransparentBackgroundActiveTaskRecord getActiveTask() {
        return this.activeTask;
    }

    public final boolean getPreviewExpired() {
        return this.previewExpired;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Identity returns true at once; otherwise the class, the record under null-aware equality
        // and the flag must all match.
        if (this != other) {
            if (!(other instanceof TransparentBackgroundHomeDraftReconcileResult)) {
                return false;
            }

            TransparentBackgroundHomeDraftReconcileResult that = (TransparentBackgroundHomeDraftReconcileResult)other;
            if (!Intrinsics.areEqual(this.activeTask, that.activeTask)) {
                return false;
            }

            if (this.previewExpired != that.previewExpired) {
                return false;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        int taskHash = 0;
        TransparentBackgroundActiveTaskRecord task = this.activeTask;
        if (task != null) {
            taskHash = task.hashCode();
        }

        // For a null record and previewExpired true, the hash is 0*31+1231 = 1231.
        return taskHash * 31 + Boolean.hashCode(this.previewExpired);
    }

    @Override
    public String toString() {
        final TransparentBackgroundActiveTaskRecord activeTask = this.activeTask;
        final boolean previewExpired = this.previewExpired;
        return "TransparentBackgroundHomeDraftReconcileResult(activeTask=" + activeTask + ", previewExpired=" + previewExpired + ")";
    }

    // Uses null for bit 1 and false for bit 2 of mask
    public TransparentBackgroundHomeDraftReconcileResult(TransparentBackgroundActiveTaskRecord activeTask, boolean previewExpired, int mask, DefaultConstructorMarker marker) {
        // Mask 3 sets both defaults and yields a value equal to one built with (null, false); the
        // marker is not read.
        this((mask & 1) != 0 ? null : activeTask, (mask & 2) != 0 ? false : previewExpired);
    }
}
