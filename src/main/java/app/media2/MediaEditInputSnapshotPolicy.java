/*
 * Holds the limits for snapshotting media edit inputs: a workspace owner, a byte cap per input, a
 * byte cap for all inputs together, and a minimum remaining byte count. The constructor enforces
 * how these relate, so any instance has a non-blank owner, a positive per-input cap, a total cap
 * no smaller than the per-input cap, and a non-negative minimum.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaEditInputSnapshotPolicy {
    public final long maxInputBytes;
    public final long maxTotalInputBytes;
    public final long minimumRemainingBytes;
    public final String workspaceOwner;

    public MediaEditInputSnapshotPolicy(String workspaceOwner, long maxInputBytes, long maxTotalInputBytes, long minimumRemainingBytes) {
        this.workspaceOwner = workspaceOwner;
        this.maxInputBytes = maxInputBytes;
        this.maxTotalInputBytes = maxTotalInputBytes;
        this.minimumRemainingBytes = minimumRemainingBytes;
        if (StringsKt.isBlank(workspaceOwner)) {
            throw new IllegalArgumentException("Media input workspace owner must not be blank".toString());
        }
        // Zero is rejected together with negative values.
        if (maxInputBytes <= 0) {
            throw new IllegalArgumentException("Media input limit must be positive".toString());
        }
        // Equal caps are allowed. maxInputBytes 100 with maxTotalInputBytes 100 passes, but 100
        // with 99 throws; because the per-input cap is positive, this also makes the total cap
        // positive.
        if (maxTotalInputBytes < maxInputBytes) {
            throw new IllegalArgumentException("Total media input limit is too small".toString());
        }
        // Zero passes; only negative values throw.
        if (minimumRemainingBytes < 0) {
            throw new IllegalArgumentException("Remaining storage limit must not be negative".toString());
        }
    }

    public final long getMaxInputBytes() {
        return this.maxInputBytes;
    }

    public final long getMaxTotalInputBytes() {
        return this.maxTotalInputBytes;
    }

    public final long getMinimumRemainingBytes() {
        return this.minimumRemainingBytes;
    }

    public final String getWorkspaceOwner() {
        return this.workspaceOwner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEditInputSnapshotPolicy)) {
            return false;
        }
        MediaEditInputSnapshotPolicy mediaEditInputSnapshotPolicy = (MediaEditInputSnapshotPolicy) obj;
        if (!Intrinsics.areEqual(this.workspaceOwner, mediaEditInputSnapshotPolicy.workspaceOwner) || this.maxInputBytes != mediaEditInputSnapshotPolicy.maxInputBytes || this.maxTotalInputBytes != mediaEditInputSnapshotPolicy.maxTotalInputBytes || this.minimumRemainingBytes != mediaEditInputSnapshotPolicy.minimumRemainingBytes) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // workspaceOwner is dereferenced, so it must be non-null; the three limits are mixed in
        // with Long.hashCode and multiplier 31.
        return (((((this.workspaceOwner.hashCode() * 31) + Long.hashCode(this.maxInputBytes)) * 31) + Long.hashCode(this.maxTotalInputBytes)) * 31) + Long.hashCode(this.minimumRemainingBytes);
    }

    @Override
    public String toString() {
        return "MediaEditInputSnapshotPolicy(workspaceOwner=" + this.workspaceOwner + ", maxInputBytes=" + this.maxInputBytes + ", maxTotalInputBytes=" + this.maxTotalInputBytes + ", minimumRemainingBytes=" + this.minimumRemainingBytes + ")";
    }
}
