/*
 * Value type for a workflow's current phase with an optional progress value and an optional cancel
 * flag; only phase must be non-null. A second constructor follows Kotlin's default-argument
 * convention, nulling the parameters whose mask bits are set. equals, hashCode and toString cover
 * all three fields.
 */
package app.cloud.task2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransparentBackgroundWorkflowProgress {
    public final Boolean canCancel;
    public final TransparentBackgroundWorkflowPhase phase;
    public final Float progress;

    public TransparentBackgroundWorkflowProgress(TransparentBackgroundWorkflowPhase phase, Float progress, Boolean canCancel) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.phase = phase;
        this.progress = progress;
        this.canCancel = canCancel;
    }

    // Default-arguments form: bit 2 of the mask drops progress, bit 4 drops canCancel.
    public TransparentBackgroundWorkflowProgress(TransparentBackgroundWorkflowPhase phase, Float progress, Boolean canCancel, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, so the object holds phase with null progress and null
        // canCancel; mask 0 keeps the given values. The marker argument is not read.
        this(phase, (mask & 2) != 0 ? null : progress, (mask & 4) != 0 ? null : canCancel);
    }

    public final Boolean getCanCancel() {
        return this.canCancel;
    }

    public final TransparentBackgroundWorkflowPhase getPhase() {
        return this.phase;
    }

    public final Float getProgress() {
        return this.progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransparentBackgroundWorkflowProgress)) {
            return false;
        }
        TransparentBackgroundWorkflowProgress otherTyped = (TransparentBackgroundWorkflowProgress) other;
        if (phase != otherTyped.phase) {
            return false;
        }
        // Float compared through Float.equals, so two NaN progress values count as equal while 0.0
        // and -0.0 differ.
        if (!Intrinsics.areEqual(progress, otherTyped.progress)) {
            return false;
        }
        return Intrinsics.areEqual(canCancel, otherTyped.canCancel);
    }

    @Override
    public int hashCode() {
        // Null progress or canCancel adds 0; for a phase hash of 3 with both null, the result is
        // (3 * 31 + 0) * 31 + 0 = 2883.
        int result = ((phase.hashCode() * 31) + (progress == null ? 0 : progress.hashCode())) * 31;
        Boolean bool = canCancel;
        return result + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
        TransparentBackgroundWorkflowPhase transparentBackgroundWorkflowPhase = phase;
        Float f = progress;
        Boolean bool = canCancel;
        return "TransparentBackgroundWorkflowProgress(phase=" + transparentBackgroundWorkflowPhase + ", progress=" + f + ", canCancel=" + bool + ")";
    }
}
