/*
 * Models the outcome of a share launch, the type WechatShareGateway.launch hands to its callback.
 * Cancelled, Completed and Launched are stateless singletons whose equality is by type alone;
 * Failed and Unsupported carry values and compare field by field.
 */
package app.share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ShareResult2 {
    public static final class Cancelled implements ShareResult2 {
        /**
         * Shared instance; equals accepts any Cancelled object, so a separately created one still
         * compares equal.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Cancelled;
        }

        public int hashCode() {
            // Fixed constant, consistent with equals since every Cancelled is equal to every
            // other.
            return -1502600407;
        }

        public String toString() {
            return "Cancelled";
        }
    }

    public static final class Completed implements ShareResult2 {
        /**
         * Same singleton pattern as Cancelled, with its own fixed hash constant.
         */
        public static final Completed INSTANCE = new Completed();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Completed;
        }

        public int hashCode() {
            return 912846883;
        }

        public String toString() {
            return "Completed";
        }
    }

    public static final class Failed implements ShareResult2 {
        public final String errorCode;
        /**
         * Null when no SDK code is known; a null value contributes 0 to hashCode.
         */
        public final Integer sdkCode;
        /**
         * Non-null; the default-argument constructor substitutes an empty string when it is
         * omitted.
         */
        public final String stage;

        public Failed(String errorCode, String stage, Integer num) {
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(stage, "stage");
            this.errorCode = errorCode;
            this.stage = stage;
            this.sdkCode = num;
        }

        /** Kotlin callers' form with no SDK code. */
        public Failed(String errorCode, String stage) {
            this(errorCode, stage, null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) other;
            // All three fields must match, sdkCode included, so Failed(code, stage, null) differs
            // from Failed(code, stage, 0).
            return Intrinsics.areEqual(this.errorCode, failed.errorCode) && Intrinsics.areEqual(this.stage, failed.stage) && Intrinsics.areEqual(this.sdkCode, failed.sdkCode);
        }

        public int hashCode() {
            return (((this.errorCode.hashCode() * 31) + this.stage.hashCode()) * 31) + (this.sdkCode == null ? 0 : this.sdkCode.hashCode());
        }

        public String toString() {
            return "Failed(errorCode=" + this.errorCode + ", stage=" + this.stage + ", sdkCode=" + this.sdkCode + ")";
        }

        public final String getErrorCode() {
            return this.errorCode;
        }

        /**
         * Default-argument entry: mask bit 2 replaces stage with an empty string and bit 4
         * replaces sdkCode with null. Example: mask 6 gives Failed(errorCode, "", null) whatever
         * stage and code were passed.
         */
        public Failed(String str, String str2, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? null : num);
        }

        public final Integer getSdkCode() {
            return this.sdkCode;
        }

        public final String getStage() {
            return this.stage;
        }
    }

    public static final class Launched implements ShareResult2 {
        /**
         * Shared instance of the third stateless outcome, equal to any Launched object.
         */
        public static final Launched INSTANCE = new Launched();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Launched;
        }

        public int hashCode() {
            return 1992587962;
        }

        public String toString() {
            return "Launched";
        }
    }

    public static final class Unsupported implements ShareResult2 {
        /**
         * Non-null reason text; it alone decides equality and hashCode.
         */
        public final String reason;

        public Unsupported(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unsupported)) {
                return false;
            }
            return Intrinsics.areEqual(this.reason, ((Unsupported) other).reason);
        }

        public int hashCode() {
            return this.reason.hashCode();
        }

        public String toString() {
            return "Unsupported(reason=" + this.reason + ")";
        }

        public final String getReason() {
            return this.reason;
        }
    }
}
