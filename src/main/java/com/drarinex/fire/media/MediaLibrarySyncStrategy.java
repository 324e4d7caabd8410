/*
 * Names three ways a media library sync can run: no change, a full sync, or an incremental add
 * that carries a since date. SyncStrategyResolver picks one of them by comparing a fresh
 * PhotoChangeSignal with stored scan metadata. The two variants without fields are shared
 * instances compared by type, while the incremental one compares by its sinceDate.
 */
package com.drarinex.fire.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class MediaLibrarySyncStrategy {
    /**
     * Marker overload only forwards to the no-argument constructor; the subclasses reach it
     * through super(null).
     */
    public MediaLibrarySyncStrategy(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public MediaLibrarySyncStrategy() {
    }

    public static final class NoChangeMediaLibrarySyncStrategy extends MediaLibrarySyncStrategy {
        /**
         * Shared instance; equals matches any NoChangeMediaLibrarySyncStrategy, so a separately
         * constructed one also compares equal.
         */
        public static final NoChangeMediaLibrarySyncStrategy INSTANCE = new NoChangeMediaLibrarySyncStrategy();

        public NoChangeMediaLibrarySyncStrategy() {
            super(null);
        }

        public String toString() {
            return "NoChangeMediaLibrarySyncStrategy";
        }

        public int hashCode() {
            // Fixed hash, consistent with equals treating every instance as equal; the same holds
            // for FullMediaLibrarySyncStrategy.
            return -2096426970;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoChangeMediaLibrarySyncStrategy)) {
                return false;
            }
            return true;
        }
    }

    public static final class FullMediaLibrarySyncStrategy extends MediaLibrarySyncStrategy {
        /**
         * Shared instance, compared by type in the same way as NoChangeMediaLibrarySyncStrategy.
         */
        public static final FullMediaLibrarySyncStrategy INSTANCE = new FullMediaLibrarySyncStrategy();

        public FullMediaLibrarySyncStrategy() {
            super(null);
        }

        public String toString() {
            return "FullMediaLibrarySyncStrategy";
        }

        public int hashCode() {
            return 1249408996;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FullMediaLibrarySyncStrategy)) {
                return false;
            }
            return true;
        }
    }

    public static final class IncrementalAddMediaLibrarySyncStrategy extends MediaLibrarySyncStrategy {
        /**
         * SyncStrategyResolver sets this to the stored scan's maxDateAdded; no range check is
         * applied.
         */
        public final long sinceDate;

        public IncrementalAddMediaLibrarySyncStrategy(long sinceDate) {
            super(null);
            this.sinceDate = sinceDate;
        }

        public final long getSinceDate() {
            return this.sinceDate;
        }

        public String toString() {
            return "IncrementalAddMediaLibrarySyncStrategy(sinceDate=" + this.sinceDate + ")";
        }

        public int hashCode() {
            return Long.hashCode(this.sinceDate);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IncrementalAddMediaLibrarySyncStrategy)) {
                return false;
            }
            IncrementalAddMediaLibrarySyncStrategy incrementalAddMediaLibrarySyncStrategy = (IncrementalAddMediaLibrarySyncStrategy) obj;
            return this.sinceDate == incrementalAddMediaLibrarySyncStrategy.sinceDate;
        }
    }
}
