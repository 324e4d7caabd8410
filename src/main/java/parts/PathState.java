/*
 * Describes the state of a path lookup as one of four value types sharing getLastValidPath, which
 * every variant answers. None carries nothing and always reports null. Loading, Failed and
 * Unavailable keep an optional last path, while Ready requires one. Each variant compares by class
 * and path, so states of different kinds are never equal even when their paths match.
 */
package parts;

import kotlin.jvm.internal.Intrinsics;

public interface PathState {

    public static final class PathNone implements PathState {
        /**
         * Always null; it is what getLastValidPath of None returns.
         */
        public static final String noValidPath = null;
        public static final PathNone INSTANCE = new PathNone();

        public String toString() {
            return "None";
        }

        public int hashCode() {
            return 1489108230;
        }

        /**
         * Any PathNone equals INSTANCE, so checks need not use identity.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof PathNone;
        }

        @Override
        public String getLastValidPath() {
            return noValidPath;
        }
    }

    public static final class PathLoading implements PathState {
        /**
         * Path kept while a new lookup runs; it may be null.
         */
        public final String lastValidPath;

        @Override
        public String getLastValidPath() {
            return this.lastValidPath;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PathLoading)) {
                return false;
            }
            PathLoading pathLoading = (PathLoading) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals.
            // Example: PathLoading("a") equals another PathLoading("a"), but the class check above
            // rejects PathFailed("a").
            if (!Intrinsics.areEqual(this.lastValidPath, pathLoading.lastValidPath)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.lastValidPath;
            // A null path hashes to 0, matching equals, which treats two nulls as equal.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public String toString() {
            return "Loading(lastValidPath=" + this.lastValidPath + ")";
        }

        public PathLoading(String lastValidPath) {
            this.lastValidPath = lastValidPath;
        }
    }

    /**
     * Ready is the only variant whose constructor rejects null, so its hashCode uses the path
     * without a null check.
     */
    public static final class PathReady implements PathState {
        public final String lastValidPath;

        @Override
        public String getLastValidPath() {
            return this.lastValidPath;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PathReady)) {
                return false;
            }
            PathReady pathReady = (PathReady) other;
            if (!Intrinsics.areEqual(this.lastValidPath, pathReady.lastValidPath)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.lastValidPath.hashCode();
        }

        public String toString() {
            return "Ready(lastValidPath=" + this.lastValidPath + ")";
        }

        public PathReady(String lastValidPath) {
            // Throws before assignment when the path is null.
            Intrinsics.checkNotNullParameter(lastValidPath, "lastValidPath");
            this.lastValidPath = lastValidPath;
        }
    }

    public static final class PathFailed implements PathState {
        public final String lastValidPath;

        @Override
        public String getLastValidPath() {
            return this.lastValidPath;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PathFailed)) {
                return false;
            }
            PathFailed pathFailed = (PathFailed) other;
            if (!Intrinsics.areEqual(this.lastValidPath, pathFailed.lastValidPath)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.lastValidPath;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public String toString() {
            return "Failed(lastValidPath=" + this.lastValidPath + ")";
        }

        /**
         * Failed keeps whatever path it is given, null included.
         */
        public PathFailed(String lastValidPath) {
            this.lastValidPath = lastValidPath;
        }
    }

    /**
     * Same shape as Failed; the two differ only by class, which equals checks.
     */
    public static final class PathUnavailable implements PathState {
        public final String lastValidPath;

        @Override
        public String getLastValidPath() {
            return this.lastValidPath;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PathUnavailable)) {
                return false;
            }
            PathUnavailable pathUnavailable = (PathUnavailable) other;
            if (!Intrinsics.areEqual(this.lastValidPath, pathUnavailable.lastValidPath)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.lastValidPath;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public String toString() {
            return "Unavailable(lastValidPath=" + this.lastValidPath + ")";
        }

        public PathUnavailable(String lastValidPath) {
            this.lastValidPath = lastValidPath;
        }
    }

    /**
     * Returns null for None, and possibly for Loading, Failed and Unavailable, so callers must
     * handle null unless they hold a Ready.
     */
    String getLastValidPath();
}
