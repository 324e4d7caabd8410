/*
 * Helpers that classify, wrap and build TransparentBackgroundFailure values, and derive a task
 * state from a stored record. toFailure turns any thrown error into a failure while letting
 * cancellation escape. createFailure picks the subclass that matches a recovery kind. toTaskResult
 * decides from a record's task id and status which TransparentTaskState the record represents.
 */
package app.cloud.task2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

import java.util.concurrent.CancellationException;

public abstract class TransparentBackgroundFailures {
    public static final boolean isCancelRecovery(TransparentBackgroundFailure failure) {
        Intrinsics.checkNotNullParameter(failure, "<this>");
        // Compares with equals through areEqual, so a recovery that is null simply yields false.
        return Intrinsics.areEqual(failure.getRecovery(), FailureKind.Cancel.INSTANCE);
    }

    public static final boolean isRetryRecovery(TransparentBackgroundFailure failure) {
        Intrinsics.checkNotNullParameter(failure, "<this>");
        return Intrinsics.areEqual(failure.getRecovery(), FailureKind.Retry.INSTANCE);
    }

    public static final TransparentBackgroundFailure toFailure(Throwable error, String fallbackCode, FailureKind fallbackRecovery) {
        Intrinsics.checkNotNullParameter(error, "<this>");
        Intrinsics.checkNotNullParameter(fallbackCode, "fallbackCode");
        Intrinsics.checkNotNullParameter(fallbackRecovery, "fallbackRecovery");
        // Cancellation is rethrown rather than wrapped, so it keeps unwinding to the caller and is
        // never reported as a failure.
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        } else {
            TransparentBackgroundFailure failure;
            if (error instanceof TransparentBackgroundFailure) {
                // An existing failure is returned as is, keeping its own code and recovery; the
                // fallbacks are not used.
                failure = (TransparentBackgroundFailure) error;
            } else {
                String message = error.getMessage();
                if (message == null) {
                    // An error without a message takes the fallback code as its message; for
                    // example, a bare IOException with fallback code DOWNLOAD gives the message
                    // DOWNLOAD.
                    message = fallbackCode;
                }

                failure = new TransparentBackgroundFailure.RecoveryFailure(fallbackCode, message, fallbackRecovery, error);
            }

            return failure;
        }
    }

    public static final TransparentTaskState toTaskResult(TransparentBackgroundActiveTaskRecord record) {
        Intrinsics.checkNotNullParameter(record, "<this>");
        TransparentTaskState state;
        // The blank-id test comes first, so a record with no task id is PendingSubmission even if
        // its status is Success.
        if (StringsKt.isBlank(record.getTaskId())) {
            state = new TransparentTaskState.PendingSubmission(record);
        } else if (record.getStatus() == TaskStatus.Success) {
            state = new TransparentTaskState.PublishPending(record);
        } else {
            // Every other status with a non-blank task id becomes RemoteTask.
            state = new TransparentTaskState.RemoteTask(record);
        }

        return state;
    }

    // A media input limit error keeps a non-blank message as is; otherwise the recovery picks the failure type
    public static final TransparentBackgroundFailure createFailure(String code, String message, FailureKind recovery, String taskId, Throwable cause) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(recovery, "recovery");
        TransparentBackgroundFailure failure;
        // Checked before the recovery, so this code decides the subclass whatever kind was passed;
        // a blank message, whether empty or whitespace only, falls back to InputFailure.
        if (Intrinsics.areEqual(code, "MEDIA_INPUT_LIMIT_EXCEEDED")) {
            failure = !StringsKt.isBlank(message)
                    ? new TransparentBackgroundFailure.MediaInputLimitExceeded(code, message)
                    : new TransparentBackgroundFailure.InputFailure(code, message, cause);
        } else if (Intrinsics.areEqual(recovery, FailureKind.Input.INSTANCE)) {
            failure = new TransparentBackgroundFailure.InputFailure(code, message, cause);
        } else if (Intrinsics.areEqual(recovery, FailureKind.Retry.INSTANCE)) {
            failure = new TransparentBackgroundFailure.StorageFailure(code, message, cause);
        } else if (Intrinsics.areEqual(recovery, FailureKind.Cancel.INSTANCE)) {
            failure = new TransparentBackgroundFailure.CancelFailure(code, message, cause);
        } else if (Intrinsics.areEqual(recovery, FailureKind.Network.INSTANCE)) {
            failure = new TransparentBackgroundFailure.NetworkFailure(code, message, cause);
        } else if (Intrinsics.areEqual(recovery, FailureKind.DownloadFailure.INSTANCE)) {
            failure = new TransparentBackgroundFailure.ServiceFailure(code, message, cause);
        } else if (Intrinsics.areEqual(recovery, FailureKind.Timeout.INSTANCE)) {
            failure = new TransparentBackgroundFailure.TimeoutFailure(code, message, cause);
        } else if (recovery instanceof FailureKind.Task) {
            // A task id passed in wins; when it is null, the id held by the Task kind is used.
            failure = new TransparentBackgroundFailure.TaskFailure(code, message, taskId == null ? ((FailureKind.Task) recovery).getTaskId() : taskId, cause);
        } else {
            if (!Intrinsics.areEqual(recovery, FailureKind.Unknown.INSTANCE)) {
                // Any other kind, for example LoginRequired or QuoteExpired, throws
                // NoWhenBranchMatchedException, so this method never builds a RecoveryFailure or a
                // SourceLimitExceeded.
                throw new NoWhenBranchMatchedException();
            }

            failure = new TransparentBackgroundFailure.UnknownFailure(code, message, cause);
        }

        return failure;
    }

    // Leaves the task id null for bit 8 and the cause null for bit 16 of mask
    public static TransparentBackgroundFailure createFailure$default(String code, String message, FailureKind recovery, String taskId, Throwable cause, int mask, Object marker) {
        // The marker argument is never read; only bits 8 and 16 of the mask matter.
        if ((mask & 8) != 0) {
            taskId = null;
        }

        if ((mask & 16) != 0) {
            cause = null;
        }

        return createFailure(code, message, recovery, taskId, cause);
    }
}
