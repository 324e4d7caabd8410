/*
 * Describes the outcome of a share attempt as one of seven value types implementing NoticeKind.
 * Five are markers with no fields, each exposed as a shared INSTANCE. Failed carries error details
 * and Unsupported carries a reason. All seven define equals, hashCode and toString by value, so
 * notices can be compared with equals or used as map keys without relying on identity. Failed also
 * has a mask-driven constructor that fills in defaults for arguments the caller leaves out.
 */
package app.share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface NoticeKind {
    /**
     * Marker with no state. equals checks only the type, so an instance built through the implicit
     * public constructor still equals INSTANCE. The other four markers follow the same pattern.
     */
    final class Cancelled implements NoticeKind {
        public static final NoticeKind.Cancelled INSTANCE = new NoticeKind.Cancelled();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoticeKind.Cancelled)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every Cancelled object hashes alike, which agrees with the
            // type-only equals.
            return 11759924;
        }

        @Override
        public String toString() {
            return "Cancelled";
        }
    }

    final class Completed implements NoticeKind {
        public static final NoticeKind.Completed INSTANCE = new NoticeKind.Completed();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoticeKind.Completed)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1867760082;
        }

        @Override
        public String toString() {
            return "Completed";
        }
    }

    /**
     * Failure notice. errorCode, message and stage are required non-null, and sdkCode is the only
     * nullable field.
     */
    final class Failed implements NoticeKind {
        public final String errorCode;
        public final String message;
        public final String stage;
        public final Integer sdkCode;

        public Failed(String errorCode, String message, String stage, Integer sdkCode) {
            // A null errorCode, message or stage throws here, before any field is assigned.
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(stage, "stage");
            this.errorCode = errorCode;
            this.message = message;
            this.stage = stage;
            this.sdkCode = sdkCode;
        }

        public final String getErrorCode() {
            return errorCode;
        }

        public final Integer getSdkCode() {
            return sdkCode;
        }

        public final String getStage() {
            return stage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoticeKind.Failed)) {
                return false;
            }
            NoticeKind.Failed failed = (NoticeKind.Failed) other;
            // Fields are compared in declaration order and the first mismatch returns false.
            // areEqual treats two null sdkCode values as equal.
            if (!Intrinsics.areEqual(errorCode, failed.errorCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, failed.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(stage, failed.stage)) {
                return false;
            }
            if (!Intrinsics.areEqual(sdkCode, failed.sdkCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields together with the multiplier 31 in declaration order. A null
            // sdkCode adds 0, so a Failed with no sdkCode hashes to
            // ((h(errorCode)*31+h(message))*31+h(stage))*31.
            int result = ((errorCode.hashCode() * 31 + message.hashCode()) * 31 + stage.hashCode()) * 31;
            Integer code = sdkCode;
            return result + (code == null ? 0 : code.hashCode());
        }

        @Override
        public String toString() {
            return "Failed(errorCode=" + errorCode + ", message=" + message + ", stage=" + stage + ", sdkCode=" + sdkCode + ")";
        }

        // Synthetic: fills in default arguments selected by the mask bits.
        public Failed(String errorCode, String message, String stage, Integer sdkCode, int mask, DefaultConstructorMarker marker) {
            // Mask value 1 gives the default errorCode share.dispatch_failed, 2 an empty message,
            // 4 an empty stage and 8 a null sdkCode. With mask 14 (2+4+8), only errorCode is taken
            // from the caller.
            this((mask & 1) != 0 ? "share.dispatch_failed" : errorCode, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? "" : stage,
                    (mask & 8) != 0 ? null : sdkCode);
        }
    }

    final class Launched implements NoticeKind {
        public static final NoticeKind.Launched INSTANCE = new NoticeKind.Launched();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoticeKind.Launched)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1764343631;
        }

        @Override
        public String toString() {
            return "Launched";
        }
    }

    final class Returned implements NoticeKind {
        public static final NoticeKind.Returned INSTANCE = new NoticeKind.Returned();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoticeKind.Returned)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1430360692;
        }

        @Override
        public String toString() {
            return "Returned";
        }
    }

    final class Transferred implements NoticeKind {
        public static final NoticeKind.Transferred INSTANCE = new NoticeKind.Transferred();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoticeKind.Transferred)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2032316439;
        }

        @Override
        public String toString() {
            return "Transferred";
        }
    }

    /**
     * Notice holding a non-null reason. Two Unsupported notices are equal exactly when their
     * reason strings are equal, and hashCode is the reason's hash, so equals and hashCode agree.
     */
    final class Unsupported implements NoticeKind {
        public final String reason;

        public Unsupported(String reason) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        public final String getReason() {
            return reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NoticeKind.Unsupported)) {
                return false;
            }
            NoticeKind.Unsupported unsupported = (NoticeKind.Unsupported) other;
            if (!Intrinsics.areEqual(reason, unsupported.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }

        @Override
        public String toString() {
            return "Unsupported(reason=" + reason + ")";
        }
    }
}
