/*
 * Describes the events of an import, each tagged with the source it belongs to: Batch carries a
 * list of entries and Finished carries an optional failure. Both are value types whose equals,
 * hashCode and toString use all their fields. Two events of the same kind with the same source and
 * content therefore compare equal and hash alike.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface ImportEvent {

    final class Batch implements ImportEvent {
        public final String sourceId;
        public final List entries;

        /**
         * The source id and the entries list must be non-null. The list is stored by reference, so
         * later changes to it show through getEntries, equals and hashCode.
         */
        public Batch(String sourceId, List entries) {
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            Intrinsics.checkNotNullParameter(entries, "entries");
            this.sourceId = sourceId;
            this.entries = entries;
        }

        public final List getEntries() {
            return this.entries;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Batch)) {
                return false;
            }
            Batch batch = (Batch) other;
            if (!Intrinsics.areEqual(this.sourceId, batch.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.entries, batch.entries)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.sourceId.hashCode() * 31 + this.entries.hashCode();
        }

        @Override
        public String toString() {
            return "Batch(sourceId=" + this.sourceId + ", entries=" + this.entries + ")";
        }
    }

    final class Finished implements ImportEvent {
        public final String sourceId;
        public final Failure failure;

        /**
         * Only sourceId is null-checked; failure may be null.
         */
        public Finished(String sourceId, Failure failure) {
            Intrinsics.checkNotNullParameter(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.failure = failure;
        }

        public final Failure getFailure() {
            return this.failure;
        }

        public final String getSourceId() {
            return this.sourceId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Finished)) {
                return false;
            }
            Finished finished = (Finished) other;
            if (!Intrinsics.areEqual(this.sourceId, finished.sourceId)) {
                return false;
            }
            // Failure is compared by reference rather than with equals, so two distinct failure
            // objects make the events unequal even when their contents match.
            if (this.failure != finished.failure) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode() * 31;
            Failure failure = this.failure;
            // A null failure adds 0 to the hash, and a non-null one adds its own hashCode.
            return result + (failure == null ? 0 : failure.hashCode());
        }

        @Override
        public String toString() {
            return "Finished(sourceId=" + this.sourceId + ", failure=" + this.failure + ")";
        }
    }
}
