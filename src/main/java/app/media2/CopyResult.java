/*
 * Defines five copy outcomes as value classes: a finished copy with its byte count, a permission
 * denial, a storage failure, a rejection for size, and an unavailable source. Each variant
 * compares, hashes and prints by its fields, so results with equal fields are interchangeable as
 * map keys or set members. Failure variants keep the originating Throwable, which takes part in
 * equality through Throwable.equals. Constructors taking an int mask and a
 * DefaultConstructorMarker substitute defaults for the parameters whose bits are set.
 */
package app.media2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface CopyResult {
    public static final class Copied implements CopyResult {
        /**
         * A primitive long, unlike TooLarge's nullable size, so every Copied instance holds a
         * number.
         */
        public final long sizeBytes;

        public Copied(long sizeBytes) {
            this.sizeBytes = sizeBytes;
        }

        public final long getSizeBytes() {
            return this.sizeBytes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Copied)) {
                return false;
            }
            if (this.sizeBytes == ((Copied) obj).sizeBytes) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.sizeBytes);
        }

        @Override
        public String toString() {
            return "Copied(sizeBytes=" + this.sizeBytes + ")";
        }
    }

    public static final class PermissionDenied implements CopyResult {
        /**
         * May be null; a null cause equals only another null cause and hashes to 0.
         */
        public final Throwable cause;

        public PermissionDenied(Throwable cause) {
            this.cause = cause;
        }

        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PermissionDenied)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cause, ((PermissionDenied) obj).cause)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable cause = this.cause;
            return cause == null ? 0 : cause.hashCode();
        }

        @Override
        public String toString() {
            return "PermissionDenied(cause=" + this.cause + ")";
        }
    }

    public static final class StorageFailure implements CopyResult {
        /**
         * Both byte counts are nullable Longs; the two-argument constructor leaves them null.
         */
        public final Long availableBytes;
        public final Throwable cause;
        public final Long copiedBytes;
        public final String reason;

        public StorageFailure(String reason, Throwable cause, Long copiedBytes, Long availableBytes) {
            this.reason = reason;
            this.cause = cause;
            this.copiedBytes = copiedBytes;
            this.availableBytes = availableBytes;
        }

        public final Long getAvailableBytes() {
            return availableBytes;
        }

        public final Throwable getCause() {
            return this.cause;
        }

        public final Long getCopiedBytes() {
            return this.copiedBytes;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StorageFailure)) {
                return false;
            }
            StorageFailure storageFailure = (StorageFailure) obj;
            // All four fields must match; a null byte count equals only another null.
            if (!Intrinsics.areEqual(this.reason, storageFailure.reason) || !Intrinsics.areEqual(this.cause, storageFailure.cause) || !Intrinsics.areEqual(this.copiedBytes, storageFailure.copiedBytes) || !Intrinsics.areEqual(availableBytes, storageFailure.availableBytes)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // reason is dereferenced without a null check and so must be non-null, while cause and
            // the two counts fall back to 0 when null.
            int result = this.reason.hashCode() * 31;
            Throwable cause = this.cause;
            int withCause = (result + (cause == null ? 0 : cause.hashCode())) * 31;
            Long copied = this.copiedBytes;
            int withCopied = (withCause + (copied == null ? 0 : copied.hashCode())) * 31;
            Long available = availableBytes;
            return withCopied + (available != null ? available.hashCode() : 0);
        }

        @Override
        public String toString() {
            String reason = this.reason;
            Throwable cause = this.cause;
            Long copied = this.copiedBytes;
            Long available = availableBytes;
            return "StorageFailure(reason=" + reason + ", cause=" + cause + ", copiedBytes=" + copied + ", availableBytes=" + available + ")";
        }

        /**
         * Leaves copiedBytes and availableBytes null.
         */
        public StorageFailure(String reason, Throwable cause) {
            this(reason, cause, null, null);
        }

        public StorageFailure(String reason, Throwable cause, Long copiedBytes, Long availableBytes, int mask, DefaultConstructorMarker marker) {
            // Bit 1 substitutes copy_failed for reason; bits 2, 4 and 8 null cause, copiedBytes
            // and availableBytes in turn. Example: mask 12 keeps reason and cause but drops both
            // counts.
            this((mask & 1) != 0 ? "copy_failed" : reason, (mask & 2) != 0 ? null : cause, (mask & 4) != 0 ? null : copiedBytes, (mask & 8) != 0 ? null : availableBytes);
        }
    }

    public static final class TooLarge implements CopyResult {
        /**
         * Nullable; a null size equals only another null and hashes to 0.
         */
        public final Long sizeBytes;

        public TooLarge(Long sizeBytes) {
            this.sizeBytes = sizeBytes;
        }

        public final Long getSizeBytes() {
            return this.sizeBytes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TooLarge)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sizeBytes, ((TooLarge) obj).sizeBytes)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Long size = this.sizeBytes;
            return size == null ? 0 : size.hashCode();
        }

        @Override
        public String toString() {
            return "TooLarge(sizeBytes=" + this.sizeBytes + ")";
        }
    }

    public static final class Unavailable implements CopyResult {
        public final Throwable cause;
        /**
         * Must be non-null for hashCode, which dereferences it directly.
         */
        public final String reason;

        public Unavailable(String reason, Throwable cause) {
            this.reason = reason;
            this.cause = cause;
        }

        /**
         * Keeps the given reason with no cause.
         */
        public Unavailable(String reason) {
            this(reason, null);
        }

        /**
         * Uses the same default reason, unavailable, as mask bit 1 below.
         */
        public Unavailable() {
            this("unavailable", null);
        }

        public final Throwable getCause() {
            return this.cause;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Unavailable)) {
                return false;
            }
            Unavailable unavailable = (Unavailable) obj;
            if (!Intrinsics.areEqual(this.reason, unavailable.reason) || !Intrinsics.areEqual(this.cause, unavailable.cause)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.reason.hashCode() * 31;
            Throwable cause = this.cause;
            return result + (cause == null ? 0 : cause.hashCode());
        }

        @Override
        public String toString() {
            return "Unavailable(reason=" + this.reason + ", cause=" + this.cause + ")";
        }

        /**
         * Bit 1 substitutes "unavailable" for reason and bit 2 nulls cause. Mask 2 keeps the given
         * reason with no cause.
         */
        public Unavailable(String reason, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "unavailable" : reason, (mask & 2) != 0 ? null : cause);
        }
    }
}
