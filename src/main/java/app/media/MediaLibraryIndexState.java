/*
 * Immutable record of a media library index run: the last change sequence, the completion time in
 * milliseconds, a source revision and a failure count. Changes go through copy, which builds a new
 * instance. copy$default lets callers pass only some fields and keeps the rest from the existing
 * state. Equality and hashing cover all four fields.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLibraryIndexState {
    public final long lastMediaChangeSeq;
    public final long completedAtMillis;
    public final String sourceRevision;
    public final int failedCount;

    public MediaLibraryIndexState(long lastMediaChangeSeq, long completedAtMillis, String sourceRevision, int failedCount) {
        Intrinsics.checkNotNullParameter(sourceRevision, "sourceRevision");
        this.lastMediaChangeSeq = lastMediaChangeSeq;
        this.completedAtMillis = completedAtMillis;
        this.sourceRevision = sourceRevision;
        this.failedCount = failedCount;
    }

    /**
     * Each set bit in mask takes that field from state instead of from the argument: bit 1 is
     * lastMediaChangeSeq, bit 2 is completedAtMillis, bit 4 is sourceRevision and bit 8 is
     * failedCount. For example, mask 5 keeps the sequence and the revision, and uses the given
     * completion time and failure count.
     */
    public static MediaLibraryIndexState copy$default(MediaLibraryIndexState state, long lastMediaChangeSeq, long completedAtMillis, String sourceRevision, int failedCount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            lastMediaChangeSeq = state.lastMediaChangeSeq;
        }
        if ((mask & 2) != 0) {
            completedAtMillis = state.completedAtMillis;
        }
        if ((mask & 4) != 0) {
            sourceRevision = state.sourceRevision;
        }
        if ((mask & 8) != 0) {
            failedCount = state.failedCount;
        }
        return state.copy(lastMediaChangeSeq, completedAtMillis, sourceRevision, failedCount);
    }

    /**
     * Rejects a null sourceRevision before building the new instance; the other three fields are
     * primitives and are taken as given.
     */
    public final MediaLibraryIndexState copy(long lastMediaChangeSeq, long completedAtMillis, String sourceRevision, int failedCount) {
        Intrinsics.checkNotNullParameter(sourceRevision, "sourceRevision");
        return new MediaLibraryIndexState(lastMediaChangeSeq, completedAtMillis, sourceRevision, failedCount);
    }

    public final long getCompletedAtMillis() {
        return this.completedAtMillis;
    }

    public final int getFailedCount() {
        return this.failedCount;
    }

    public final long getLastMediaChangeSeq() {
        return this.lastMediaChangeSeq;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryIndexState)) {
            return false;
        }
        MediaLibraryIndexState mediaLibraryIndexState = (MediaLibraryIndexState) other;
        if (this.lastMediaChangeSeq != mediaLibraryIndexState.lastMediaChangeSeq) {
            return false;
        }
        if (this.completedAtMillis != mediaLibraryIndexState.completedAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceRevision, mediaLibraryIndexState.sourceRevision)) {
            return false;
        }
        if (this.failedCount != mediaLibraryIndexState.failedCount) {
            return false;
        }
        return true;
    }

    public final String getSourceRevision() {
        return this.sourceRevision;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 31. These are the same fields
        // equals compares, so equal states always produce equal hashes.
        return (((((Long.hashCode(this.lastMediaChangeSeq) * 31) + Long.hashCode(this.completedAtMillis)) * 31) + this.sourceRevision.hashCode()) * 31) + Integer.hashCode(this.failedCount);
    }

    @Override
    public String toString() {
        return "MediaLibraryFormatIndexState(lastMediaChangeSeq=" + this.lastMediaChangeSeq + ", completedAtMillis=" + this.completedAtMillis + ", sourceRevision=" + this.sourceRevision + ", failedCount=" + this.failedCount + ")";
    }

    /**
     * Defaulting constructor. Bit 4 of mask replaces sourceRevision with a fixed default and bit 8
     * sets failedCount to 0. The two long fields are always taken from the arguments, whatever the
     * mask holds.
     */
    public MediaLibraryIndexState(long lastMediaChangeSeq, long completedAtMillis, String sourceRevision, int failedCount, int mask, DefaultConstructorMarker marker) {
        this(lastMediaChangeSeq, completedAtMillis, (mask & 4) != 0 ? "" : sourceRevision, (mask & 8) != 0 ? 0 : failedCount);
    }
}
