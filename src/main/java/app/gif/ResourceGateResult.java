/*
 * Outcome of a resource gate check, and ResourceLimits.evaluate returns exactly one of these
 * kinds. Allowed carries the checked ImageInfo. InvalidInput is a shared instance for metadata
 * that cannot be evaluated. ResourceLimited names the LimitKind that was exceeded.
 */
package app.gif;

import app.media.ImageInfo;

import kotlin.jvm.internal.Intrinsics;

public interface ResourceGateResult {

    public static final class Allowed implements ResourceGateResult {
        public final ImageInfo info;

        /**
         * Requires a non-null info; equality and hash come from that object alone.
         */
        public Allowed(ImageInfo imageInfo) {
            Intrinsics.checkNotNullParameter(imageInfo, "info");
            this.info = imageInfo;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Allowed) || !Intrinsics.areEqual(this.info, ((Allowed) other).info)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.info.hashCode();
        }

        public String toString() {
            return "Allowed(info=" + this.info + ")";
        }
    }

    public static final class InvalidInput implements ResourceGateResult {
        /**
         * Any InvalidInput equals any other, so callers may test with equals or instanceof.
         */
        public static final InvalidInput INSTANCE = new InvalidInput();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof InvalidInput;
        }

        public int hashCode() {
            return 227519213;
        }

        public String toString() {
            return "InvalidInput";
        }
    }

    public static final class ResourceLimited implements ResourceGateResult {
        public final LimitKind limit;

        /**
         * The limit must be non-null.
         */
        public ResourceLimited(LimitKind limitKind) {
            Intrinsics.checkNotNullParameter(limitKind, "limit");
            this.limit = limitKind;
        }

        public final LimitKind getLimit() {
            return this.limit;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The limit is compared by reference with ==, so two results are equal only when they
            // name the same LimitKind instance.
            return (other instanceof ResourceLimited) && this.limit == ((ResourceLimited) other).limit;
        }

        public int hashCode() {
            return this.limit.hashCode();
        }

        public String toString() {
            return "ResourceLimit(limit=" + this.limit + ")";
        }
    }
}
