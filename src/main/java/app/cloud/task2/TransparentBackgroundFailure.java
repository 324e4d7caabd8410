/*
 * Defines the failure that task code throws and passes around: an IllegalStateException carrying a
 * code, a message, a FailureKind that says how to recover, and an optional task id. Most
 * subclasses fix the recovery kind for one kind of failure. RecoveryFailure instead takes the kind
 * from the caller, and TaskFailure builds it from a task id. getKind and getPartRecovery both read
 * the stored recovery and translate it into two other FailureKind values. The int-mask
 * constructors let callers null out optional arguments by bit.
 */
package app.cloud.task2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class TransparentBackgroundFailure extends IllegalStateException {
    public final String code;
    /**
     * Kept alongside Throwable's own message so getMessage returns exactly the value passed in;
     * both receive the same string.
     */
    public final String message;
    public final FailureKind recovery;
    public final String taskId;

    /**
     * No null checks here; the subclasses check code and message before calling in, while taskId
     * and cause may stay null.
     */
    public TransparentBackgroundFailure(String code, String message, FailureKind recovery, String taskId, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.message = message;
        this.recovery = recovery;
        this.taskId = taskId;
    }

    /**
     * Passes every argument through unchanged; TaskFailure uses this overload so that both its
     * task id and its cause are kept.
     */
    public TransparentBackgroundFailure(String code, String message, FailureKind recovery, String taskId, Throwable cause, DefaultConstructorMarker marker) {
        this(code, message, recovery, taskId, cause);
    }

    // Leaves the task id null for bit 8 and the cause null for bit 0x10 of mask
    public TransparentBackgroundFailure(String code, String message, FailureKind recovery, String taskId, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // The subclasses pass 8 to drop the task id, or 24 (8 plus 16) to drop both the task id
        // and the cause; other bits are not read.
        this(code, message, recovery, (mask & 8) != 0 ? null : taskId, (mask & 0x10) != 0 ? null : cause, null);
    }

    public final String getCode() {
        return this.code;
    }

    public final FailureKind getRecovery() {
        return this.recovery;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    /**
     * The kind the part's action state shows (toCreditsTaskActionState): what the code and the recovery tell. A
     * storage failure (Retry) is the session's: a sign-in cancelled or refused, or an account changed.
     */
    public final FailureKind getKind() {
        // Checked first, so a code of INSUFFICIENT_CREDITS wins over any recovery, even Network or
        // Task.
        if (code.equals("INSUFFICIENT_CREDITS")) return FailureKind.InsufficientCredits.INSTANCE;
        // Kinds are compared with ==, so only the shared INSTANCE objects match; for example, a
        // StorageFailure, whose recovery is Retry, reports LoginRequired.
        if (recovery == FailureKind.Retry.INSTANCE || recovery == FailureKind.LoginRequired.INSTANCE || recovery == FailureKind.SessionRejected.INSTANCE) return FailureKind.LoginRequired.INSTANCE;
        if (recovery == FailureKind.QuoteExpired.INSTANCE || recovery == FailureKind.Network.INSTANCE || recovery == FailureKind.Timeout.INSTANCE) return recovery;
        // A Task recovery becomes a Conflict carrying the same task id, so a TaskFailure for task
        // t1 reports Conflict(t1).
        if (recovery instanceof FailureKind.Task) return new FailureKind.Conflict(((FailureKind.Task) recovery).getTaskId());
        if (recovery == FailureKind.DownloadFailure.INSTANCE || recovery == FailureKind.Unknown.INSTANCE || recovery == FailureKind.Unexpected.INSTANCE) return FailureKind.ServerError.INSTANCE;
        // Every remaining kind, such as Input or Cancel, falls through to Unavailable, so this
        // method never returns null.
        return FailureKind.Unavailable.INSTANCE;
    }

    /**
     * The recovery the part's reducer runs (TransparentBackgroundReducer.handleFailure): the service's kinds read as
     * the part's; a storage failure asks for the session again, an input failure for another source, a failure of
     * the network or the service prepares again, a task in the way shows the conflict, a cancel is let be.
     */
    public final FailureKind getPartRecovery() {
        // Unlike getKind, this method does not consult the code, only the stored recovery.
        if (recovery == FailureKind.Retry.INSTANCE) return FailureKind.SessionRejected.INSTANCE;
        if (recovery == FailureKind.Input.INSTANCE) return FailureKind.SourceUnavailable.INSTANCE;
        // For example, a NetworkFailure reports Network from getKind but DownloadFailure here.
        if (recovery == FailureKind.Network.INSTANCE || recovery == FailureKind.Timeout.INSTANCE || recovery == FailureKind.Unknown.INSTANCE || recovery == FailureKind.Unexpected.INSTANCE) return FailureKind.DownloadFailure.INSTANCE;
        if (recovery instanceof FailureKind.Task) return new FailureKind.Conflict(((FailureKind.Task) recovery).getTaskId());
        if (recovery == FailureKind.Cancel.INSTANCE) return FailureKind.Ignored.INSTANCE;
        // Kinds not mapped above, such as DownloadFailure or QuoteExpired, come back unchanged.
        return recovery;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    /**
     * Each fixed-kind subclass has a three-argument constructor that checks code and message and
     * passes mask 8, plus a mask overload in which bit 4 drops the cause.
     */
    public static final class CancelFailure extends TransparentBackgroundFailure {
        public CancelFailure(String code, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this(code, message, (mask & 4) != 0 ? null : cause);
        }

        public CancelFailure(String code, String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            // Mask 8 only nulls the task id, which is already null here; the cause passes through.
            super(code, message, FailureKind.Cancel.INSTANCE, null, cause, 8, null);
        }
    }

    public static final class InputFailure extends TransparentBackgroundFailure {
        public InputFailure(String code, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this(code, message, (mask & 4) != 0 ? null : cause);
        }

        public InputFailure(String code, String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            super(code, message, FailureKind.Input.INSTANCE, null, cause, 8, null);
        }
    }

    public static final class MediaInputLimitExceeded extends TransparentBackgroundFailure {
        public MediaInputLimitExceeded(String code, String message) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            // Mask 24 leaves both the task id and the cause null, so this failure never carries a
            // cause.
            super(code, message, FailureKind.Input.INSTANCE, null, null, 24, null);
        }
    }

    public static final class NetworkFailure extends TransparentBackgroundFailure {
        public NetworkFailure(String code, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this(code, message, (mask & 4) != 0 ? null : cause);
        }

        public NetworkFailure(String code, String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            super(code, message, FailureKind.Network.INSTANCE, null, cause, 8, null);
        }
    }

    public static final class RecoveryFailure extends TransparentBackgroundFailure {
        /**
         * The only subclass whose recovery comes from the caller and the only one that requires a
         * non-null cause; toFailure uses it to wrap other errors.
         */
        public RecoveryFailure(String code, String message, FailureKind recovery, Throwable cause) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(recovery, "recovery");
            Intrinsics.checkNotNullParameter(cause, "cause");
            super(code, message, recovery, null, cause, 8, null);
        }
    }

    public static final class ServiceFailure extends TransparentBackgroundFailure {
        public ServiceFailure(String code, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this(code, message, (mask & 4) != 0 ? null : cause);
        }

        public ServiceFailure(String code, String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            // Recorded with the DownloadFailure kind, which getKind reports as ServerError and
            // getPartRecovery keeps as is.
            super(code, message, FailureKind.DownloadFailure.INSTANCE, null, cause, 8, null);
        }
    }

    public static final class SourceLimitExceeded extends TransparentBackgroundFailure {
        /**
         * Stored as passed in; the code and message of this failure are fixed strings, so the
         * violations are its only variable detail.
         */
        public final List violations;

        public SourceLimitExceeded(List violations) {
            Intrinsics.checkNotNullParameter(violations, "violations");
            super("STATIC_SOURCE_LIMIT_EXCEEDED", "source image exceeds service input limits", FailureKind.Input.INSTANCE, null, null, 24, null);
            this.violations = violations;
        }

        public final List getViolations() {
            return this.violations;
        }
    }

    public static final class StorageFailure extends TransparentBackgroundFailure {
        public StorageFailure(String code, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this(code, message, (mask & 4) != 0 ? null : cause);
        }

        public StorageFailure(String code, String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            // Recorded as Retry, which getKind turns into LoginRequired and getPartRecovery into
            // SessionRejected.
            super(code, message, FailureKind.Retry.INSTANCE, null, cause, 8, null);
        }
    }

    public static final class TaskFailure extends TransparentBackgroundFailure {
        public TaskFailure(String code, String message, String taskId, Throwable cause, int mask, DefaultConstructorMarker marker) {
            // With four real parameters, the cause sits at bit 8 rather than bit 4.
            this(code, message, taskId, (mask & 8) != 0 ? null : cause);
        }

        public TaskFailure(String code, String message, String taskId, Throwable cause) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            // Uses the marker overload so that neither the task id nor the cause is masked; the id
            // ends up both in the Task kind and in the taskId field.
            super(code, message, new FailureKind.Task(taskId), taskId, cause, null);
        }
    }

    public static final class TimeoutFailure extends TransparentBackgroundFailure {
        public TimeoutFailure(String code, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this(code, message, (mask & 4) != 0 ? null : cause);
        }

        public TimeoutFailure(String code, String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            super(code, message, FailureKind.Timeout.INSTANCE, null, cause, 8, null);
        }
    }

    public static final class UnknownFailure extends TransparentBackgroundFailure {
        public UnknownFailure(String code, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            this(code, message, (mask & 4) != 0 ? null : cause);
        }

        public UnknownFailure(String code, String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            // getKind reads Unknown as ServerError, and getPartRecovery reads it as
            // DownloadFailure.
            super(code, message, FailureKind.Unknown.INSTANCE, null, cause, 8, null);
        }
    }
}
