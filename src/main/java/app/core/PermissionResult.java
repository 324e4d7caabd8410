/*
 * Outcome of a permission request, as one of four cases: granted, not supported, permanently
 * denied, or denied with a flag saying whether asking again is allowed. Only Denied carries data.
 * The other three expose shared INSTANCE objects, but each compares equal to any instance of its
 * own class, so callers can test with equals or instanceof.
 */
package app.core;

public interface PermissionResult {

    public static final class Denied implements PermissionResult {
        /**
         * True when the request may be shown again; it is the only field used by equals, hashCode
         * and toString.
         */
        public final boolean canRetry;

        public Denied(boolean canRetry) {
            this.canRetry = canRetry;
        }

        public final boolean getCanRetry() {
            return this.canRetry;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Denied)) {
                return false;
            }
            return this.canRetry == ((Denied) other).canRetry;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equality on
            // canRetry.
            return Boolean.hashCode(this.canRetry);
        }

        @Override
        public String toString() {
            return "Denied(canRetry=" + this.canRetry + ")";
        }
    }

    public static final class Granted implements PermissionResult {
        public static final Granted INSTANCE = new Granted();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Uses a class check rather than identity, so any Granted is equal, not only INSTANCE;
            // the implicit constructor is public, so other instances can exist. The fixed hash
            // constants in these singletons stay consistent with this.
            return other instanceof Granted;
        }

        @Override
        public int hashCode() {
            return -1670437474;
        }

        @Override
        public String toString() {
            return "Granted";
        }
    }

    public static final class NotSupported implements PermissionResult {
        public static final NotSupported INSTANCE = new NotSupported();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NotSupported;
        }

        @Override
        public int hashCode() {
            return -1076335080;
        }

        @Override
        public String toString() {
            return "NotSupported";
        }
    }

    public static final class PermanentlyDenied implements PermissionResult {
        public static final PermanentlyDenied INSTANCE = new PermanentlyDenied();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof PermanentlyDenied;
        }

        @Override
        public int hashCode() {
            return 579358041;
        }

        @Override
        public String toString() {
            return "PermanentlyDenied";
        }
    }
}
