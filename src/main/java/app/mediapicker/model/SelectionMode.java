/*
 * Models how many items a pick may return, either as the shared Single instance or as a Multiple
 * value carrying its limit.
 */
package app.mediapicker.model;

/**
 * How many items one pick may return: Single, or Multiple up to a limit.
 */
public interface SelectionMode {

    final class Single implements SelectionMode {
        /**
         * Single has no equals of its own, so identity checks rely on this one instance.
         */
        public static final Single INSTANCE = new Single();

        private Single() {
        }

        public String toString() {
            return "Single";
        }
    }

    final class Multiple implements SelectionMode {
        public final int limit;

        /**
         * The limit is kept unchecked, so zero or a negative value stays as given.
         */
        public Multiple(int limit) {
            this.limit = limit;
        }

        public final int getLimit() {
            return this.limit;
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Multiple && ((Multiple) obj).limit == this.limit);
        }

        public int hashCode() {
            return Integer.hashCode(this.limit);
        }

        public String toString() {
            return "Multiple(limit=" + this.limit + ")";
        }
    }
}
