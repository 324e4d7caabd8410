/*
 * Immutable holder for the resource footprint of one execution operation: working, temporary,
 * retained-output and disk-admission byte counts, plus output duration in milliseconds. The class
 * only carries these numbers and computes none of them. Equality, hashing and the string form
 * cover all six fields.
 */
package app.gif;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GifExecutionResourcePlan {
    public final long diskAdmissionBytes;
    public final ExecutionOperation operation;
    public final long outputDurationMs;
    public final long retainedOutputBytes;
    public final long temporaryBytes;
    public final long workingBytes;

    /**
     * Only operation is null-checked; the byte and duration values are stored as given, with no
     * sign or range check, so a negative count passes through unchanged.
     */
    public GifExecutionResourcePlan(ExecutionOperation operation, long workingBytes, long temporaryBytes, long outputDurationMs, long retainedOutputBytes, long diskAdmissionBytes) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.operation = operation;
        this.workingBytes = workingBytes;
        this.temporaryBytes = temporaryBytes;
        this.outputDurationMs = outputDurationMs;
        this.retainedOutputBytes = retainedOutputBytes;
        this.diskAdmissionBytes = diskAdmissionBytes;
    }

    public final long getDiskAdmissionBytes() {
        return this.diskAdmissionBytes;
    }

    public final ExecutionOperation getOperation() {
        return this.operation;
    }

    public final long getOutputDurationMs() {
        return this.outputDurationMs;
    }

    public final long getRetainedOutputBytes() {
        return this.retainedOutputBytes;
    }

    public final long getTemporaryBytes() {
        return this.temporaryBytes;
    }

    public final long getWorkingBytes() {
        return this.workingBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifExecutionResourcePlan)) {
            return false;
        }
        GifExecutionResourcePlan gifExecutionResourcePlan = (GifExecutionResourcePlan) other;
        // operation is compared by reference with !=, so two plans match only when they hold the
        // same ExecutionOperation instance; the five long fields are compared by value.
        if (this.operation != gifExecutionResourcePlan.operation || this.workingBytes != gifExecutionResourcePlan.workingBytes || this.temporaryBytes != gifExecutionResourcePlan.temporaryBytes || this.outputDurationMs != gifExecutionResourcePlan.outputDurationMs || this.retainedOutputBytes != gifExecutionResourcePlan.retainedOutputBytes || this.diskAdmissionBytes != gifExecutionResourcePlan.diskAdmissionBytes) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in constructor order with the usual 31 multiplier; a new field has to
        // be added here and in equals together, or equal plans could hash differently.
        return (((((((((this.operation.hashCode() * 31) + Long.hashCode(this.workingBytes)) * 31) + Long.hashCode(this.temporaryBytes)) * 31) + Long.hashCode(this.outputDurationMs)) * 31) + Long.hashCode(this.retainedOutputBytes)) * 31) + Long.hashCode(this.diskAdmissionBytes);
    }

    public String toString() {
        ExecutionOperation executionOperation = this.operation;
        long workingBytes = this.workingBytes;
        long temporaryBytes = this.temporaryBytes;
        long outputDurationMs = this.outputDurationMs;
        long retainedOutputBytes = this.retainedOutputBytes;
        long diskAdmissionBytes = this.diskAdmissionBytes;
        return "GifExecutionResourcePlan(operation=" + executionOperation + ", workingBytes=" + workingBytes + ", temporaryBytes=" + temporaryBytes + ", outputDurationMs=" + outputDurationMs + ", retainedOutputBytes=" + retainedOutputBytes + ", diskAdmissionBytes=" + diskAdmissionBytes + ")";
    }

    /**
     * Constructor used when callers omit trailing arguments: bit 16 of mask replaces
     * retainedOutputBytes with temporaryBytes, and bit 32 does the same for diskAdmissionBytes.
     * For example, mask 48 with temporaryBytes 4096 gives 4096 for both, whatever was passed in
     * those two slots; mask 0 keeps every argument as passed.
     */
    public /* synthetic */ GifExecutionResourcePlan(ExecutionOperation executionOperation, long workingBytes, long temporaryBytes, long outputDurationMs, long retainedOutputBytes, long diskAdmissionBytes, int mask, DefaultConstructorMarker marker) {
        this(executionOperation, workingBytes, temporaryBytes, outputDurationMs, (mask & 16) != 0 ? temporaryBytes : retainedOutputBytes, (mask & 32) != 0 ? temporaryBytes : diskAdmissionBytes);
    }
}
