/*
 * Represents three outcomes of a photo delete request as value types. Success carries a deleted
 * count, Error a message code, and NeedPermission an intent sender held as Object together with a
 * retry flag. Each subclass compares and hashes by its own fields, so results can be matched with
 * equals.
 */
package com.drarinex.fire.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeleteResult {
    public static final class Error extends DeleteResult {
        /**
         * Message code, such as provider_android_too_many_items from MediaStorePhotoDeleter.
         */
        public final String message;

        public Error(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public String toString() {
            return "Error(message=" + this.message + ")";
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            return Intrinsics.areEqual(this.message, error.message);
        }
    }

    public static final class NeedPermission extends DeleteResult {
        /**
         * Typed as Object, so any non-null value is accepted; MediaStorePhotoDeleter passes an
         * Android IntentSender.
         */
        public final Object intentSender;
        /**
         * Whether the caller should repeat the delete after the grant; MediaStorePhotoDeleter
         * always leaves it false.
         */
        public final boolean retryAfterGrant;

        /**
         * Default-argument bridge: when bit 2 of i is set, retryAfterGrant becomes false whatever
         * z holds. Example: MediaStorePhotoDeleter calls it with i = 2, which gives false.
         */
        public NeedPermission(Object obj, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(obj, (i & 2) != 0 ? false : z);
        }

        public final Object getIntentSender() {
            return this.intentSender;
        }

        public final boolean getRetryAfterGrant() {
            return this.retryAfterGrant;
        }

        public NeedPermission(Object intentSender, boolean retryAfterGrant) {
            super(null);
            Intrinsics.checkNotNullParameter(intentSender, "intentSender");
            this.intentSender = intentSender;
            this.retryAfterGrant = retryAfterGrant;
        }

        public String toString() {
            return "NeedPermission(intentSender=" + this.intentSender + ", retryAfterGrant=" + this.retryAfterGrant + ")";
        }

        public int hashCode() {
            return (this.intentSender.hashCode() * 31) + Boolean.hashCode(this.retryAfterGrant);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NeedPermission)) {
                return false;
            }
            NeedPermission needPermission = (NeedPermission) obj;
            return Intrinsics.areEqual(this.intentSender, needPermission.intentSender) && this.retryAfterGrant == needPermission.retryAfterGrant;
        }
    }

    /**
     * Both constructors lead here; the subclasses call super(null), which selects the marker
     * overload.
     */
    public DeleteResult() {
    }

    public static final class Success extends DeleteResult {
        /**
         * No range check, so zero or negative counts are stored as given.
         */
        public final int deletedCount;

        public Success(int deletedCount) {
            super(null);
            this.deletedCount = deletedCount;
        }

        public final int getDeletedCount() {
            return this.deletedCount;
        }

        public String toString() {
            return "Success(deletedCount=" + this.deletedCount + ")";
        }

        public int hashCode() {
            return Integer.hashCode(this.deletedCount);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            return this.deletedCount == success.deletedCount;
        }
    }

    public DeleteResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
