/*
 * Turns user events and replies from background work in the transparent-background workflow into a
 * new immutable UI state and an ordered list of effects, without doing the work itself.
 * reduceIntent handles user events and reduceResult handles replies; both route to helpers that
 * copy the state and wrap it in a TransparentBackgroundPartTransition. Starting work that expects
 * a reply takes the state's next request id, stores it as the working activity id, login request
 * id, cancellation id or discard id, and advances the counter by one. Replies that don't carry the
 * stored id leave the state as it is. A follow-up action stored in the Working phase is run by
 * chainFollowUp after a decision or preview arrives, so preview or confirm can continue after
 * preparation.
 */
package app.cloudtask;

import app.cloud.task.CloudOutputFormats;
import app.cloud.task.CloudTaskQuote;
import app.cloud.task2.CloudUsageEntry;
import app.cloud.task2.FailureKind;
import app.cloud.task2.TaskState;
import app.cloud.task2.TaskStatus;
import app.cloud.task2.TransparentBackgroundEditorSupport;
import app.cloud.task2.TransparentBackgroundFailure;
import app.cloud.task2.TransparentBackgroundFailures;
import app.cloud.task2.TransparentBackgroundTaskSnapshot;
import app.cloud.task2.TransparentBackgroundWorkflowPhase;
import app.cloud.task2.TransparentBackgroundWorkflowProgress;
import app.cloud.task2.TransparentTaskState;
import app.gif.editor.CloudEffectPreviewIdentity;
import app.gif.editor.FailureReason;
import app.gif.editor.GifSourceFile;
import app.media.ImageInfo;
import app.media.MediaType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import F4.Result;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.external.ExternalResult;
import app.login.RequireLoginReason;

import kotlin.text.StringsKt;
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundOriginalSourceRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Pure reducer for the transparent-background workflow.
 */
public abstract class TransparentBackgroundReducer {

    /**
     * Applies a restored task record to the current work. A reply arriving when there is no work,
     * or carrying another activity id, leaves the state untouched. The record becomes the session.
     * The working stage becomes Restoring when the projection is restoring and the record is not
     * still pending submission, otherwise PreparingTask. Only the phase and the session change.
     * Activity id, previous result and follow-up action are carried over unchanged.
     */
    public static TransparentBackgroundPartTransition reduceTaskState(
            TransparentBackgroundPartUiState state,
            ShareSupport.TaskRestored projection
    ) {
        PartPhase.Working working = state.getWorkingPhase();
        if (working == null) {
            return withEffects(state);
        }
        // A reply from earlier work has an older activity id. For example, working id 7 and
        // projection id 6 clear the local variable, so the state is returned as it is.
        working = working.getActivityId() != projection.getActivityId() ? null : working;
        if (working == null) {
            return withEffects(state);
        }
        TransparentTaskState next = TransparentBackgroundFailures.toTaskResult(projection.getRecord());
        return withEffects(
                TransparentBackgroundPartUiState.copy(state, null, PartPhase.Working.copy(working, projection.isRestoring() && !(next instanceof TransparentTaskState.PendingSubmission) ? TransparentBackgroundStage.Restoring : TransparentBackgroundStage.PreparingTask, null, null, null, 0L, 30, null), next, null, null, null, 0L, null, 0L, 505, null)
        );
    }

    /**
     * Entry point for user events. Each event type has one branch, checked in order, and singleton
     * events are matched by equality. An event type without a branch throws
     * NoWhenBranchMatchedException, so every new event class needs a branch here.
     */
    public static TransparentBackgroundPartTransition reduceIntent(
            TransparentBackgroundPartUiState state,
            TransparentBackgroundEvent intent
    ) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent instanceof TransparentBackgroundEvent.EnvironmentChanged) {
            return reduceInputChanged(
                    state,
                    ((TransparentBackgroundEvent.EnvironmentChanged) intent).getEnvironment()
            );
        }
        if (Intrinsics.areEqual(intent, TransparentBackgroundEvent.PreviewClicked.INSTANCE)) {
            return requestPreviewGeneration(state);
        }
        if (Intrinsics.areEqual(intent, TransparentBackgroundEvent.RunClicked.INSTANCE)) {
            return advanceFlow(state);
        }
        // An expired quote is renewed only when no work, conflict or cancellation is pending.
        if (Intrinsics.areEqual(intent, TransparentBackgroundEvent.QuoteExpired.INSTANCE)) {
            if (state.getHasWorkingOrConflict() || state.getHasCancellationRequest()) {
                return withEffects(state);
            }
            PartResult previousResult = state.getPreviousResult();
            if (previousResult != null) {
                TransparentBackgroundTaskSnapshot details = previousResult.getDetails();
                // When the previous result can still be confirmed, only its quote is refreshed and
                // the task is kept. In every other case, such as no result, no details or
                // confirmation not allowed, the whole selection is quoted again.
                if (details != null && details.getCanConfirm()) {
                    return moveToState(
                            state,
                            TransparentBackgroundStage.RefreshingQuote,
                            TransparentBackgroundPartIntent.PartAction.RefreshQuote.INSTANCE,
                            null,
                            null,
                            12,
                            null
                    );
                }
            }
            // Flag 1 drops the follow-up argument, so this starts QuotingSelection with
            // QuoteOrResume and no follow-up.
            return requestPreparation(state, null, 1, null);
        }
        // The completion request id from the event, which may be null, is passed on as the
        // snapshot version of the CancelWorkflow action.
        if (intent instanceof TransparentBackgroundEvent.CancelRequested) {
            return cancelTask(
                    state,
                    ((TransparentBackgroundEvent.CancelRequested) intent).getCompletionRequestId()
            );
        }
        // Asking for another source only emits an effect. The state is returned unchanged.
        if (Intrinsics.areEqual(intent, TransparentBackgroundEvent.SelectReplacementSource.INSTANCE)) {
            return withEffects(
                    state,
                    TransparentBackgroundPartIntent.ResultIntent.RequestReplacementSource.INSTANCE
            );
        }
        // Only the overlay field changes, so the phase and any running work are kept behind the
        // credits overlay.
        if (Intrinsics.areEqual(intent, TransparentBackgroundEvent.ShowCreditsInfo.INSTANCE)) {
            return withEffects(
                    TransparentBackgroundPartUiState.copy(state, null, null, null, ToolCategory.CreditsOverlay.INSTANCE, null, null, 0L, null, 0L, 503, null)
            );
        }
        if (intent instanceof TransparentBackgroundEvent.ShowConflictConfirmation) {
            String taskId = ((TransparentBackgroundEvent.ShowConflictConfirmation) intent).getTaskId();
            // A blank task id gives a null overlay, so this event then closes any open overlay
            // instead of showing a conflict overlay without an id.
            String normalized = StringsKt.isBlank(taskId) ? null : taskId;
            return withEffects(
                    TransparentBackgroundPartUiState.copy(state, null, null, null, normalized != null ? new ToolCategory.ConflictOverlay(normalized) : null, null, null, 0L, null, 0L, 503, null)
            );
        }
        if (Intrinsics.areEqual(intent, TransparentBackgroundEvent.DismissOverlay.INSTANCE)) {
            // Passing null for the overlay with the same flags as the show branches clears only
            // the overlay field.
            return withEffects(
                    TransparentBackgroundPartUiState.copy(state, null, null, null, null, null, null, 0L, null, 0L, 503, null)
            );
        }
        // Discarding checks its own guards, so a blank id or pending work makes this a no-op.
        if (intent instanceof TransparentBackgroundEvent.ConfirmConflictDiscard) {
            return discardConflict(state, ((TransparentBackgroundEvent.ConfirmConflictDiscard) intent).getTaskId());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Dispatches replies from earlier work to one reducer per reply type. Each reducer checks that
     * the reply belongs to the current request before changing anything. A reply type without a
     * branch throws.
     */
    public static TransparentBackgroundPartTransition reduceResult(
            TransparentBackgroundPartUiState state,
            ShareSupport result
    ) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof ShareSupport.LoginResult) {
            return reduceSessionResult(state, (ShareSupport.LoginResult) result);
        }
        if (result instanceof ShareSupport.InspectionResult) {
            return reduceInspectionResult(state, (ShareSupport.InspectionResult) result);
        }
        if (result instanceof ShareSupport.WorkingUpdate) {
            return reduceQuoteUpdate(state, (ShareSupport.WorkingUpdate) result);
        }
        if (result instanceof ShareSupport.TaskRestored) {
            return reduceTaskState(state, (ShareSupport.TaskRestored) result);
        }
        if (result instanceof ShareSupport.TaskEvent) {
            return reduceTaskEvent(state, (ShareSupport.TaskEvent) result);
        }
        if (result instanceof ShareSupport.TaskCompleted) {
            return reduceTaskCompleted(state, (ShareSupport.TaskCompleted) result);
        }
        if (result instanceof ShareSupport.EditorResult) {
            return reduceEditorResult(state, (ShareSupport.EditorResult) result);
        }
        // A confirmation check is a clock tick. reduceProgress uses it to detect an expired
        // preview, not to update work progress.
        if (result instanceof ShareSupport.ConfirmationCheck) {
            return reduceProgress(state, (ShareSupport.ConfirmationCheck) result);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Starts cancelling the current work or a stored task. A repeated request while a cancellation
     * or a conflict discard is pending is ignored. With no work, no previous result and an empty
     * session there is nothing to cancel. Otherwise the next request id becomes the cancellation
     * id and the counter advances, and reduceTaskCompleted later accepts only the reply with that
     * id.
     */
    public static TransparentBackgroundPartTransition cancelTask(
            TransparentBackgroundPartUiState state,
            Long snapshotVersion
    ) {
        if (state.getHasCancellationRequest() || state.getHasConflictDiscardRequest()) {
            return withEffects(state);
        }
        PartPhase.Working working = state.getWorkingPhase();
        if (working == null && state.getPreviousResult() == null && Intrinsics.areEqual(state.getSession(), TransparentTaskState.Empty.INSTANCE)) {
            return withEffects(state);
        }
        long requestId = state.getNextRequestId();
        // Existing work keeps its stage and activity id but loses its follow-up action, so a
        // finished cancel never chains into preview or confirm. Without work, a Cancelling phase
        // is created that keeps the previous result and reuses the request id as its activity id.
        // The action carries the existing work's activity id, or null.
        return withEffects(
                TransparentBackgroundPartUiState.copy(state, null, working != null ? PartPhase.Working.copy(working, null, null, null, null, 0L, 27, null) : new PartPhase.Working(TransparentBackgroundStage.Cancelling, state.getPreviousResult(), null, null, requestId, 8, null), null, null, requestId, null, 0L, null, requestId + 1L, 237, null),
                new TransparentBackgroundPartIntent.ExecuteIntent(
                        requestId,
                        new TransparentBackgroundPartIntent.PartAction.CancelWorkflow(
                                working != null ? Long.valueOf(working.getActivityId()) : null,
                                snapshotVersion
                        )
                )
        );
    }

    /**
     * Builds the failure for a missing source. A null message falls back to the fixed text.
     */
    public static TransparentBackgroundFailure.InputFailure sourceUnavailableError(String message) {
        return new TransparentBackgroundFailure.InputFailure("SOURCE_UNAVAILABLE", message == null ? "source image is unavailable for transparent background preparation" : message, null, 4, null);
    }

    /**
     * Bit 1 of the flags marks the message as omitted, so the default text is used.
     */
    public static TransparentBackgroundFailure.InputFailure sourceUnavailableError(String str, int i, Object obj) {
        return sourceUnavailableError((i & 1) != 0 ? null : str);
    }

    /**
     * Core helper for starting work. It takes the next request id, enters a Working phase with
     * that id as activity id and the given stage, keeps the current previous result, stores
     * progress and follow-up, and emits ExecuteIntent with the same id and action. Only the phase
     * and the request counter change. Example: with next id 12 the state gets Working(activity 12)
     * and next id 13, and the effect is ExecuteIntent(12, action).
     */
    public static TransparentBackgroundPartTransition moveToState(
            TransparentBackgroundPartUiState state,
            TransparentBackgroundStage operation,
            TransparentBackgroundPartIntent.PartAction action,
            TransparentBackgroundWorkflowProgress progress,
            ChromeAction followUpAction
    ) {
        long r = state.getNextRequestId();
        return withEffects(
                TransparentBackgroundPartUiState.copy(state, null, new PartPhase.Working(operation, state.getPreviousResult(), followUpAction, progress, r), null, null, null, null, 0L, null, r + 1L, 253, null),
                new TransparentBackgroundPartIntent.ExecuteIntent(r, action)
        );
    }

    /**
     * Flag 4 nulls the progress and flag 8 nulls the follow-up. Callers passing 12 therefore start
     * work with neither, and callers passing 8 keep their progress.
     */
    public static TransparentBackgroundPartTransition moveToState(
            TransparentBackgroundPartUiState state,
            TransparentBackgroundStage operation,
            TransparentBackgroundPartIntent.PartAction action,
            TransparentBackgroundWorkflowProgress progress,
            ChromeAction followUpAction,
            int defaults,
            Object marker
    ) {
        return moveToState(
                state,
                operation,
                action,
                (defaults & 4) != 0 ? null : progress,
                (defaults & 8) != 0 ? null : followUpAction
        );
    }

    /**
     * Asks the workflow to discard a conflicting task. The request is ignored for a blank id or
     * while work, a conflict or a cancellation is pending. The request id is stored as the discard
     * id, the overlay is closed and the counter advances. reduceEditorResult accepts only the
     * reply with this id.
     */
    public static TransparentBackgroundPartTransition discardConflict(
            TransparentBackgroundPartUiState state,
            String taskId
    ) {
        if (StringsKt.isBlank(taskId)
                || state.getHasWorkingOrConflict()
                || state.getHasCancellationRequest()) {
            return withEffects(state);
        }
        long r = state.getNextRequestId();
        return withEffects(
                TransparentBackgroundPartUiState.copy(state, null, null, null, null, null, r, 0L, null, r + 1L, 215, null),
                new TransparentBackgroundPartIntent.ExecuteIntent(
                        r,
                        new TransparentBackgroundPartIntent.PartAction.DiscardConflict(taskId)
                )
        );
    }

    /**
     * With no follow-up this quotes the selection (QuotingSelection, QuoteOrResume). With a
     * follow-up it prepares the task (ResolvingPreparation, PrepareOrResume) and keeps the
     * follow-up in the Working phase, so reduceTaskEvent can chain it once a decision or preview
     * arrives. Nothing starts while work, a conflict or a cancellation is pending, and flag 4
     * starts the work without progress.
     */
    public static TransparentBackgroundPartTransition requestPreparation(
            TransparentBackgroundPartUiState state,
            ChromeAction followUpAction
    ) {
        return state.getHasWorkingOrConflict() || state.getHasCancellationRequest()
                ? withEffects(state)
                : moveToState(
                state,
                followUpAction == null
                        ? TransparentBackgroundStage.QuotingSelection
                        : TransparentBackgroundStage.ResolvingPreparation,
                followUpAction == null
                        ? TransparentBackgroundPartIntent.PartAction.QuoteOrResume.INSTANCE
                        : TransparentBackgroundPartIntent.PartAction.PrepareOrResume.INSTANCE,
                null,
                followUpAction,
                4,
                null
        );
    }

    /**
     * Flag 1 drops the follow-up. Every call to this overload in this class passes null with flag
     * 1, which always quotes without a follow-up.
     */
    public static TransparentBackgroundPartTransition requestPreparation(
            TransparentBackgroundPartUiState state,
            ChromeAction followUpAction,
            int defaults,
            Object marker
    ) {
        return requestPreparation(state, (defaults & 1) != 0 ? null : followUpAction);
    }

    /**
     * Starts a preview, or the preparation that must come before it. It does nothing while login
     * is awaited or work, a conflict or a cancellation is pending, and it asks for a session when
     * the gateway is not ready.
     */
    public static TransparentBackgroundPartTransition requestPreviewGeneration(
            TransparentBackgroundPartUiState state
    ) {
        if (state.getPhase() instanceof PartPhase.AwaitingAuthentication) {
            return withEffects(state);
        }
        if (state.getHasWorkingOrConflict() || state.getHasCancellationRequest()) {
            return withEffects(state);
        }
        if (!state.getEnvironment().getGatewayReady()) {
            return requireSession(state, RequireLoginReason.EnsureSession);
        }
        PartResult previousResult = state.getPreviousResult();
        PartResult.Decision decision =
                previousResult instanceof PartResult.Decision
                        ? (PartResult.Decision) previousResult
                        : null;
        // Without a decision result, preparation starts with a Preview follow-up, but only from
        // LocalReady or when a selection quote exists. The later DecisionReady result comes back
        // here through chainFollowUp. A preview result also lands in this branch, so clicking
        // preview again on an existing preview is ignored.
        if (decision == null) {
            return (state.getPhase() instanceof PartPhase.LocalReady
                    || state.getQuote() != null)
                    ? requestPreparation(state, ChromeAction.Preview)
                    : withEffects(state);
        }
        // A preview needs a decision that allows previewing and an output file name. It starts
        // GeneratingPreview with progress in the PreparingCover phase and no follow-up. Any other
        // case ignores the click.
        return decision.getDetails().getCanPreview() && state.getEnvironment().hasOutputFileName()
                ? moveToState(
                state,
                TransparentBackgroundStage.GeneratingPreview,
                TransparentBackgroundPartIntent.PartAction.GeneratePreview.INSTANCE,
                new TransparentBackgroundWorkflowProgress(TransparentBackgroundWorkflowPhase.PreparingCover, null, null, 6, null),
                null,
                8,
                null
        )
                : withEffects(state);
    }

    /**
     * Maps a failure's recovery kind to the reason reported to the editor. SourceUnavailable keeps
     * its own reason, and every other listed kind becomes ProcessingFailed. A kind not listed
     * throws, so a new FailureKind must be added here and in handleFailure.
     */
    public static FailureReason toFailureReason(
            TransparentBackgroundFailure failure
    ) {
        Intrinsics.checkNotNullParameter(failure, "<this>");
        FailureKind recovery = failure.getPartRecovery();
        if (Intrinsics.areEqual(recovery, FailureKind.SourceUnavailable.INSTANCE)) {
            return FailureReason.SourceUnavailable;
        }
        if (Intrinsics.areEqual(recovery, FailureKind.SessionRejected.INSTANCE)
                || Intrinsics.areEqual(recovery, FailureKind.LoginRequired.INSTANCE)
                || Intrinsics.areEqual(recovery, FailureKind.QuoteExpired.INSTANCE)
                || Intrinsics.areEqual(recovery, FailureKind.DownloadFailure.INSTANCE)
                || Intrinsics.areEqual(recovery, FailureKind.SessionEnded.INSTANCE)
                || (recovery instanceof FailureKind.Conflict)
                || Intrinsics.areEqual(recovery, FailureKind.Ignored.INSTANCE)) {
            return FailureReason.ProcessingFailed;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Gives the session after a completed output. Empty and pending-submission sessions become
     * Empty. A remote task becomes PublishPending with its record set to Success. PublishPending
     * is returned as is, so applying this twice gives the same result.
     */
    public static TransparentTaskState markSucceeded(TransparentTaskState result) {
        if (Intrinsics.areEqual(result, TransparentTaskState.Empty.INSTANCE)
                || (result instanceof TransparentTaskState.PendingSubmission)) {
            return TransparentTaskState.Empty.INSTANCE;
        }
        if (result instanceof TransparentTaskState.RemoteTask) {
            return new TransparentTaskState.PublishPending(((TransparentTaskState.RemoteTask) result).getRecord().withStatus(TaskStatus.Success));
        }
        if (result instanceof TransparentTaskState.PublishPending) {
            return result;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Wraps an inspection exception as a failure with code SOURCE_INSPECTION_FAILED, passing
     * SourceUnavailable as the recovery kind. reduceInspectionResult branches on the recovery that
     * ends up in the failure.
     */
    public static TransparentBackgroundFailure inspectionFailure(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "<this>");
        return TransparentBackgroundFailures.toFailure(cause, "SOURCE_INSPECTION_FAILED", FailureKind.SourceUnavailable.INSTANCE);
    }

    /**
     * Every transition in this class is built here or in chainFollowUp. Effects keep the order
     * given, and no effects gives an empty list.
     */
    public static TransparentBackgroundPartTransition withEffects(
            TransparentBackgroundPartUiState state,
            TransparentBackgroundPartIntent... effects
    ) {
        return new TransparentBackgroundPartTransition(state, ArraysKt.toList(effects));
    }

    /**
     * Failure stored in the Failed phase when a task reports Cancelled, with code TASK_CANCELLED.
     */
    public static TransparentBackgroundFailure.TimeoutFailure cancelledError() {
        return new TransparentBackgroundFailure.TimeoutFailure("TASK_CANCELLED", "transparent background task was cancelled", null, 4, null);
    }

    /**
     * Builds display details from a stored task record and turns values of zero or below into
     * null. Dimensions need both sides above zero: 640 and 480 give "640×480", while 640 and 0
     * give null. The frame count is kept only for animated sources with more than zero frames.
     * Duration and size are kept only when above zero.
     */
    public static TransparentBackgroundSourceDetails toSourceDetails(
            TransparentBackgroundActiveTaskRecord taskRecord
    ) {
        Intrinsics.checkNotNullParameter(taskRecord, "<this>");
        String sourceDims = taskRecord.getSourceWidth() > 0 && taskRecord.getSourceHeight() > 0
                ? (taskRecord.getSourceWidth() + "×" + taskRecord.getSourceHeight())
                : null;
        String extension = CloudOutputFormats.outputExtension(taskRecord.getSourceName(), taskRecord.getContentType());
        Integer frameCount = taskRecord.getSourceFrameCount();
        int frames = frameCount.intValue();
        Integer safeFrameCount = taskRecord.getSourceAnimated() && frames > 0 ? frameCount : null;
        Long durationMs = taskRecord.getSourceDurationMs();
        Long safeDurationMs = durationMs.longValue() > 0L ? durationMs : null;
        Long sizeBytes = taskRecord.getSizeBytes();
        Long safeSizeBytes = sizeBytes.longValue() > 0L ? sizeBytes : null;
        return new TransparentBackgroundSourceDetails(sourceDims, extension, safeFrameCount, safeDurationMs, safeSizeBytes);
    }

    /**
     * True only when the account number is not blank and equals both the environment's current
     * account and its expected account. A completed output for any other account becomes an
     * ACCOUNT_CHANGED failure in reduceTaskEvent.
     */
    public static boolean matchesAccount(
            TransparentBackgroundPartUiState state,
            String accountNo
    ) {
        return !StringsKt.isBlank(accountNo)
                && Intrinsics.areEqual(accountNo, state.getEnvironment().getCurrentAccountNo())
                && Intrinsics.areEqual(accountNo, state.getEnvironment().getExpectedAccountNo());
    }

    /**
     * Failure for an account switch during work. handleFailure checks its ACCOUNT_CHANGED code to
     * choose an explicit login when the recovery is SessionRejected.
     */
    public static TransparentBackgroundFailure.StorageFailure accountChangedError() {
        return new TransparentBackgroundFailure.StorageFailure("ACCOUNT_CHANGED", "account changed while transparent background operation was active", null, 4, null);
    }

    /**
     * Enters AwaitingAuthentication with the next request id, emits RequireLogin with the same id
     * and advances the counter. reduceSessionResult accepts only the login reply carrying that id.
     * A call made while already waiting for login is ignored, so at most one login prompt is
     * outstanding.
     */
    public static TransparentBackgroundPartTransition requireSession(
            TransparentBackgroundPartUiState state,
            RequireLoginReason reason
    ) {
        if (state.getPhase() instanceof PartPhase.AwaitingAuthentication) {
            return withEffects(state);
        }
        return withEffects(
                TransparentBackgroundPartUiState.copy(state, null, new PartPhase.AwaitingAuthentication(state.getNextRequestId()), null, null, null, null, 0L, null, state.getNextRequestId() + 1L, 253, null),
                new TransparentBackgroundPartIntent.ResultIntent.RequireLogin(state.getNextRequestId(), reason)
        );
    }

    /**
     * Moves to AwaitingSource with the failure, empties the session and clears any cancellation
     * request id. Unlike setError it drops the session, and advanceFlow in this phase only asks
     * for a replacement source.
     */
    public static TransparentBackgroundPartTransition failTask(
            TransparentBackgroundPartUiState state,
            TransparentBackgroundFailure failure
    ) {
        return withEffects(TransparentBackgroundPartUiState.copy(state, null, new PartPhase.AwaitingSource(failure), TransparentTaskState.Empty.INSTANCE, null, null, null, 0L, null, 0L, 489, null));
    }

    /**
     * Builds the identity used to compare a preview with the current draft. Path, source version
     * and hash come from the original source when it exists and the value is not null, and
     * otherwise from the record's own source fields. Size comes from the original source whenever
     * it exists, even when that size is zero.
     */
    public static CloudEffectPreviewIdentity toDraft(TaskState.PreviewReady previewReady) {
        Intrinsics.checkNotNullParameter(previewReady, "<this>");
        String taskId = previewReady.getTask().getTaskId();
        String accountNo = previewReady.getRecord().getAccountNo();
        TransparentBackgroundOriginalSourceRecord original = previewReady.getRecord().getOriginalSource();
        String path;
        if (original == null || (path = original.getPath()) == null) {
            path = previewReady.getRecord().getSourcePath();
        }
        TransparentBackgroundOriginalSourceRecord originalForSize = previewReady.getRecord().getOriginalSource();
        long sizeBytes = originalForSize != null ? originalForSize.getSizeBytes() : previewReady.getRecord().getSizeBytes();
        TransparentBackgroundOriginalSourceRecord originalForVersion = previewReady.getRecord().getOriginalSource();
        String sourceVersion;
        if (originalForVersion == null || (sourceVersion = originalForVersion.getSourceVersion()) == null) {
            sourceVersion = previewReady.getRecord().getSourceVersion();
        }
        TransparentBackgroundOriginalSourceRecord originalForHash = previewReady.getRecord().getOriginalSource();
        String sha256;
        if (originalForHash == null || (sha256 = originalForHash.getSha256()) == null) {
            sha256 = previewReady.getRecord().getSourceSha256();
        }
        String outputFileName = previewReady.getRecord().getOutputFileName();
        return new CloudEffectPreviewIdentity(taskId, accountNo, path, sizeBytes, sourceVersion, sha256, outputFileName);
    }

    // Runs the follow-up action that was attached to the finished work, if any.
    public static TransparentBackgroundPartTransition chainFollowUp(
            TransparentBackgroundPartTransition transition,
            ChromeAction followUpAction
    ) {
        // With no follow-up the transition is returned unchanged. Otherwise the follow-up runs on
        // the new state, and its effects are appended after the first ones, for example
        // [FinishEditorMode, ExecuteIntent(GeneratePreview)]. A follow-up stopped by its own
        // guards adds no effects and keeps the state.
        if (followUpAction == null) {
            return transition;
        }
        TransparentBackgroundPartTransition followUp;
        switch (followUpAction) {
            case Preview:
                followUp = requestPreviewGeneration(transition.getState());
                break;
            case Confirm:
                followUp = advanceFlow(transition.getState());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new TransparentBackgroundPartTransition(
                followUp.getState(),
                CollectionsKt.plus(transition.getEffects(), followUp.getEffects())
        );
    }

    /**
     * Shows the failure in a Failed phase and clears any cancellation request id, keeping session,
     * environment and overlay. On the next run click, advanceFlow passes this failure to
     * handleFailure.
     */
    public static TransparentBackgroundPartTransition setError(
            TransparentBackgroundPartUiState state,
            TransparentBackgroundFailure failure
    ) {
        return withEffects(
                TransparentBackgroundPartUiState.copy(state, null, new PartPhase.Failed(failure), null, null, null, null, 0L, null, 0L, 493, null)
        );
    }

    /**
     * Adds a FinishEditorMode effect for runs started from the editor. RunMode.None adds nothing,
     * RunMode.Final adds one with reason InvalidInput, and any other mode adds one with no reason.
     * reduceTaskEvent calls it for quotes, decisions and previews, which are not final output.
     */
    public static void addValidation(
            List intents,
            RunMode runMode
    ) {
        if (runMode == RunMode.None) {
            return;
        }
        intents.add(
                new TransparentBackgroundPartIntent.ResultIntent.FinishEditorMode(
                        runMode,
                        runMode == RunMode.Final ? FailureReason.InvalidInput : null
                )
        );
    }

    /**
     * Compares two environments after setting the same three fields to the same fixed values in
     * both copies. A change in only those fields does not count as new input, so
     * reduceInputChanged keeps the current phase.
     */
    public static boolean isSameInput(
            TransparentBackgroundPartEnvironment environment,
            TransparentBackgroundPartEnvironment other
    ) {
        Intrinsics.checkNotNullParameter(environment, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(
                TransparentBackgroundPartEnvironment.copy$default(environment, null, false, false, null, null, false, null, false, false, false, null, "", null, 4863, null),
                TransparentBackgroundPartEnvironment.copy$default(other, null, false, false, null, null, false, null, false, false, false, null, "", null, 4863, null)
        );
    }

    /**
     * Failure when a source is picked but no output file name is set.
     */
    public static TransparentBackgroundFailure.UnknownFailure inputIncompleteError() {
        return new TransparentBackgroundFailure.UnknownFailure("INPUT_INCOMPLETE", "transparent background editor input is incomplete", null, 4, null);
    }

    /**
     * Builds display details from a picked source and its inspected info, where source, file name
     * and info may each be null. A missing file name or display name becomes an empty string
     * before the extension is chosen. Frames are kept only for an AnimatedImage with more than
     * zero frames. A duration or size of zero or below becomes null, as does a missing one.
     */
    public static TransparentBackgroundSourceDetails toSummaryFromMedia(
            GifSourceFile source,
            String fileName,
            ImageInfo imageInfo
    ) {
        String dimensions;
        if (imageInfo != null) {
            ImageInfo sized = imageInfo.getWidth() > 0 && imageInfo.getHeight() > 0 ? imageInfo : null;
            dimensions = sized != null ? (sized.getWidth() + "×" + sized.getHeight()) : null;
        } else {
            dimensions = null;
        }
        String safeName = fileName == null ? "" : fileName;
        String displayName = source != null ? source.getDisplayName() : null;
        String extension = CloudOutputFormats.outputExtension(safeName, displayName != null ? displayName : "");
        Integer frameCount;
        if (imageInfo != null) {
            frameCount = imageInfo.getFrameCount();
            int frames = frameCount.intValue();
            if (imageInfo.getMediaType() != MediaType.AnimatedImage || frames <= 0) {
                frameCount = null;
            }
        } else {
            frameCount = null;
        }
        Long duration;
        if (imageInfo == null || (duration = imageInfo.getDurationMs()).longValue() <= 0L) {
            duration = null;
        }
        Long sizeBytes;
        if (source == null || (sizeBytes = source.getSizeBytes()) == null || sizeBytes.longValue() <= 0L) {
            sizeBytes = null;
        }
        return new TransparentBackgroundSourceDetails(dimensions, extension, frameCount, duration, sizeBytes);
    }

    /**
     * A preview can be confirmed only when its record has a non-blank task id equal to the task's
     * id, belongs to the current account, and the destination is ready. With no source picked, it
     * relies on the record still having its source file and a non-blank source path. With a
     * source, the preview identity is asked whether it matches the account, source and
     * destination.
     */
    public static boolean canConfirm(
            TaskState.PreviewReady previewReady,
            String currentAccountNo,
            GifSourceFile source,
            String destination,
            boolean destinationReady
    ) {
        Intrinsics.checkNotNullParameter(previewReady, "<this>");
        Intrinsics.checkNotNullParameter(currentAccountNo, "currentAccountNo");
        boolean blankTaskId = StringsKt.isBlank(previewReady.getRecord().getTaskId());
        if (!blankTaskId
                && Intrinsics.areEqual(previewReady.getTask().getTaskId(), previewReady.getRecord().getTaskId())
                && Intrinsics.areEqual(previewReady.getRecord().getAccountNo(), currentAccountNo)) {
            if (!destinationReady) {
                return false;
            }
            if (source == null) {
                return previewReady.getRecord().hasSourceFile() && !StringsKt.isBlank(previewReady.getRecord().getSourcePath());
            }
            return toDraft(previewReady).matches(currentAccountNo, source, destination);
        }
        return false;
    }

    /**
     * Failure when a picked source needs local inspection but inspection is unavailable.
     */
    public static TransparentBackgroundFailure.UnknownFailure mediaInspectionError() {
        return new TransparentBackgroundFailure.UnknownFailure("MEDIA_INSPECTION_UNAVAILABLE", "media inspection is unavailable", null, 4, null);
    }

    /**
     * Returns the task id and expiry time of a preview result whose record has an expiry time. A
     * decision result, a missing result or a missing expiry gives null. reduceProgress compares
     * this key with the key in each clock tick.
     */
    public static TransparentBackgroundExpiryKey getPendingTask(
            TransparentBackgroundPartUiState state
    ) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        PartResult outputOrNull = state.getPreviousResult();
        PartResult.Preview decision =
                outputOrNull instanceof PartResult.Preview
                        ? (PartResult.Preview) outputOrNull
                        : null;
        if (decision != null) {
            TaskState.PreviewReady task = decision.getValue();
            if (task != null) {
                Long expiresAtMillis = task.getRecord().getPreviewExpireTimeMillis();
                if (expiresAtMillis != null) {
                    return new TransparentBackgroundExpiryKey(task.getTask().getTaskId(), expiresAtMillis.longValue());
                }
            }
        }
        return null;
    }

    /**
     * Checks a preview against the current environment. The destination counts as ready only when
     * the editor snapshot key built from the task record equals the environment's snapshot
     * identity, so editing the draft after the preview blocks confirming it.
     */
    public static boolean matchesDraft(
            TransparentBackgroundPartUiState state,
            TaskState.PreviewReady task
    ) {
        return canConfirm(
                task,
                state.getEnvironment().getCurrentAccountNo(),
                state.getEnvironment().getSource(),
                state.getEnvironment().getOutputFileName(),
                Intrinsics.areEqual(
                        TransparentBackgroundEditorSupport.toKey(
                                TransparentBackgroundEditorSupport.recordToSnapshot(task.getRecord())
                        ),
                        state.getEnvironment().getEditorSnapshotIdentity()
                )
        );
    }

    /**
     * Runs the same check on the stored previous result. It is false for no result, for a decision
     * result and for a preview without a value.
     */
    public static boolean matchesDraft(
            TransparentBackgroundPartUiState state
    ) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        PartResult outputOrNull = state.getPreviousResult();
        PartResult.Preview decision =
                outputOrNull instanceof PartResult.Preview
                        ? (PartResult.Preview) outputOrNull
                        : null;
        if (decision != null) {
            TaskState.PreviewReady task = decision.getValue();
            if (task != null) {
                return matchesDraft(state, task);
            }
        }
        return false;
    }

    /**
     * Chooses the recovery for a failure and is called from advanceFlow when run is clicked in the
     * Failed phase. Each recovery kind has one branch. A kind without a branch throws, matching
     * toFailureReason.
     */
    public static TransparentBackgroundPartTransition handleFailure(
            TransparentBackgroundPartUiState state,
            TransparentBackgroundFailure failure
    ) {
        FailureKind recovery = failure.getPartRecovery();
        if (Intrinsics.areEqual(recovery, FailureKind.SourceUnavailable.INSTANCE)) {
            // Only the phase moves to AwaitingSource. The session is kept, and the
            // replacement-source request is emitted at once.
            return withEffects(
                    TransparentBackgroundPartUiState.copy(state, null, new PartPhase.AwaitingSource(failure), null, null, null, null, 0L, null, 0L, 509, null),
                    TransparentBackgroundPartIntent.ResultIntent.RequestReplacementSource.INSTANCE
            );
        }
        if (Intrinsics.areEqual(recovery, FailureKind.SessionRejected.INSTANCE)) {
            // An account switch asks for an explicit login, while other rejections report that the
            // session was rejected.
            return requireSession(
                    state,
                    Intrinsics.areEqual(failure.getCode(), "ACCOUNT_CHANGED") ? RequireLoginReason.ExplicitLogin : RequireLoginReason.SessionRejected
            );
        }
        // Missing login shows the credits overlay instead of a login prompt, and the phase stays
        // Failed.
        if (Intrinsics.areEqual(recovery, FailureKind.LoginRequired.INSTANCE)) {
            return withEffects(
                    TransparentBackgroundPartUiState.copy(state, null, null, null, ToolCategory.CreditsOverlay.INSTANCE, null, null, 0L, null, 0L, 503, null)
            );
        }
        if (Intrinsics.areEqual(recovery, FailureKind.QuoteExpired.INSTANCE)) {
            // With no session only a fresh quote is possible. With a session, only the existing
            // task's quote is refreshed.
            return Intrinsics.areEqual(state.getSession(), TransparentTaskState.Empty.INSTANCE)
                    ? requestPreparation(state, null, 1, null)
                    : moveToState(
                    state,
                    TransparentBackgroundStage.RefreshingQuote,
                    TransparentBackgroundPartIntent.PartAction.RefreshQuote.INSTANCE,
                    null,
                    null,
                    12,
                    null
            );
        }
        // A failed download starts quoting again while keeping the session, so QuoteOrResume can
        // pick the stored task up again.
        if (Intrinsics.areEqual(recovery, FailureKind.DownloadFailure.INSTANCE)) {
            return requestPreparation(state, null, 1, null);
        }
        if (Intrinsics.areEqual(recovery, FailureKind.SessionEnded.INSTANCE)) {
            // The session is emptied first, so quoting starts from nothing instead of resuming the
            // ended task.
            return requestPreparation(
                    TransparentBackgroundPartUiState.copy(state, null, null, TransparentTaskState.Empty.INSTANCE, null, null, null, 0L, null, 0L, 507, null),
                    null,
                    1,
                    null
            );
        }
        // Only the overlay changes and the phase stays Failed. Confirming the overlay leads to
        // discardConflict.
        if (recovery instanceof FailureKind.Conflict) {
            // The conflicting task's id becomes the id of the conflict overlay.
            return withEffects(
                    TransparentBackgroundPartUiState.copy(state, null, null, null, new ToolCategory.ConflictOverlay(((FailureKind.Conflict) recovery).getTaskId()), null, null, 0L, null, 0L, 503, null)
            );
        }
        // Ignored failures leave everything as it is, including the Failed phase.
        if (Intrinsics.areEqual(recovery, FailureKind.Ignored.INSTANCE)) {
            return withEffects(state);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Applies a login reply. It counts only in AwaitingAuthentication and with the matching
     * request id.
     */
    public static TransparentBackgroundPartTransition reduceSessionResult(
            TransparentBackgroundPartUiState state,
            ShareSupport.LoginResult projection
    ) {
        PartPhase phase = state.getPhase();
        PartPhase.AwaitingAuthentication loginPhase = phase instanceof PartPhase.AwaitingAuthentication ? (PartPhase.AwaitingAuthentication) phase : null;
        if (loginPhase == null) {
            return withEffects(state);
        }
        if (loginPhase.getRequestId() != projection.getRequestId()) {
            return withEffects(state);
        }
        ExternalResult result = projection.getResult();
        if (result instanceof ExternalResult.Success) {
            // Success resets the phase to Measuring and feeds an environment holding the returned
            // account number into reduceInputChanged. Measuring makes that method skip its
            // same-input shortcut, so its usual checks decide whether to bind, fail or quote.
            return reduceInputChanged(
                    TransparentBackgroundPartUiState.copy(state, null, PartPhase.Measuring.INSTANCE, null, null, null, null, 0L, null, 0L, 509, null),
                    TransparentBackgroundPartEnvironment.copy$default(state.getEnvironment(), null, false, true, ((ExternalResult.Success) result).getAccountNo(), null, false, null, false, false, false, null, null, null, 8179, null)
            );
        }
        if (Intrinsics.areEqual(result, ExternalResult.Cancelled.INSTANCE)) {
            // A cancelled login is stored as a StorageFailure with code AUTH_CANCELLED. A login
            // error keeps the code returned with it.
            return setError(state, new TransparentBackgroundFailure.StorageFailure("AUTH_CANCELLED", "", null, 4, null));
        }
        if (result instanceof ExternalResult.Error) {
            return setError(state, new TransparentBackgroundFailure.StorageFailure(((ExternalResult.Error) result).getCode(), "", null, 4, null));
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Handles the reply to cancelTask. A reply whose request id differs from the stored
     * cancellation id is ignored, and CancellationPending keeps waiting.
     */
    public static TransparentBackgroundPartTransition reduceTaskCompleted(
            TransparentBackgroundPartUiState state,
            ShareSupport.TaskCompleted projection
    ) {
        Long cancellationRequestId = state.getCancellationRequestId();
        long requestId = projection.getRequestId();
        if (cancellationRequestId == null || cancellationRequestId.longValue() != requestId) {
            return withEffects(state);
        }
        if (projection.getTaskState() instanceof TaskState.CancellationPending) {
            return withEffects(state);
        }
        // When the reply names an activity that is still the current work, the state is left for
        // the task event of that work to settle. For any other activity, only the cancellation id
        // is cleared.
        if (projection.getActivityId() != null) {
            PartPhase.Working working = state.getWorkingPhase();
            return Intrinsics.areEqual(working != null ? Long.valueOf(working.getActivityId()) : null, projection.getActivityId())
                    ? withEffects(state)
                    : withEffects(TransparentBackgroundPartUiState.copy(state, null, null, null, null, null, null, 0L, null, 0L, 495, null));
        }
        // Without an activity in the reply, any current work is settled by treating the reply as a
        // task event for it with RunMode.None. With no work, only the cancellation id is cleared.
        PartPhase.Working fallbackWorking = state.getWorkingPhase();
        if (fallbackWorking == null) {
            return withEffects(TransparentBackgroundPartUiState.copy(state, null, null, null, null, null, null, 0L, null, 0L, 495, null));
        }
        return reduceTaskEvent(
                state,
                new ShareSupport.TaskEvent(fallbackWorking.getActivityId(), RunMode.None, projection.getTaskState())
        );
    }

    /**
     * Handles a clock tick. It always stores the tick time and restarts quoting at most once for
     * each expired preview. A restart needs a preview result whose key equals the tick's key, a
     * task still in WaitingConfirmation, a tick time at or past the expiry, no pending work or
     * cancellation, and a key not already reconciled.
     */
    public static TransparentBackgroundPartTransition reduceProgress(
            TransparentBackgroundPartUiState state,
            ShareSupport.ConfirmationCheck projection
    ) {
        TransparentBackgroundPartUiState current = TransparentBackgroundPartUiState.copy(state, null, null, null, null, null, null, projection.getNowMillis(), null, 0L, 447, null);
        PartResult outputOrNull = current.getPreviousResult();
        PartResult.Preview draft =
                outputOrNull instanceof PartResult.Preview
                        ? (PartResult.Preview) outputOrNull
                        : null;
        TaskState.PreviewReady ready = draft != null ? draft.getValue() : null;
        if (ready == null
                || !Intrinsics.areEqual(getPendingTask(current), projection.getExpiryKey())
                || ready.getTask().getStatus() != TaskStatus.WaitingConfirmation
                || projection.getNowMillis() < projection.getExpiryKey().getExpiresAtMillis()
                || current.getHasWorkingOrConflict()
                || current.getHasCancellationRequest()
                || Intrinsics.areEqual(current.getReconciledExpiryKey(), projection.getExpiryKey())) {
            return withEffects(current);
        }
        // The key is recorded as reconciled before quoting, so later ticks for it return early.
        // For example, expiry 1000 with ticks at 1000 and 1500 starts one quote.
        return requestPreparation(
                TransparentBackgroundPartUiState.copy(current, null, null, null, null, null, null, 0L, projection.getExpiryKey(), 0L, 383, null),
                null,
                1,
                null
        );
    }

    /**
     * Handles the reply to discardConflict. Only the reply with the stored discard id counts, and
     * the discard id is cleared in every accepted case.
     */
    public static TransparentBackgroundPartTransition reduceEditorResult(
            TransparentBackgroundPartUiState state,
            ShareSupport.EditorResult projection
    ) {
        Long discardRequestId = state.getConflictDiscardRequestId();
        long requestId = projection.getRequestId();
        if (discardRequestId == null || discardRequestId.longValue() != requestId) {
            return withEffects(state);
        }
        TransparentBackgroundPartUiState current = TransparentBackgroundPartUiState.copy(state, null, null, null, null, null, null, 0L, null, 0L, 479, null);
        TaskState result = projection.getTaskState();
        TransparentBackgroundPartTransition next;
        // Cancelled means the conflicting task is gone, so the session is emptied and quoting
        // starts again. Failed shows the failure and adopts its session. Any other state only
        // clears the discard id.
        if (Intrinsics.areEqual(result, TaskState.Cancelled.INSTANCE)) {
            next = requestPreparation(
                    TransparentBackgroundPartUiState.copy(current, null, null, TransparentTaskState.Empty.INSTANCE, null, null, null, 0L, null, 0L, 507, null),
                    null,
                    1,
                    null
            );
        } else if (result instanceof TaskState.Failed) {
            next = withEffects(
                    TransparentBackgroundPartUiState.copy(current, null, new PartPhase.Failed(((TaskState.Failed) result).getFailure()), ((TaskState.Failed) result).getSession(), null, null, null, 0L, null, 0L, 505, null)
            );
        } else {
            next = withEffects(current);
        }
        return next;
    }

    /**
     * Stores the new environment and decides the next step. While login is awaited, work or a
     * conflict is pending, or the source is still being prepared, only the environment is stored.
     */
    public static TransparentBackgroundPartTransition reduceInputChanged(
            TransparentBackgroundPartUiState state,
            TransparentBackgroundPartEnvironment environment
    ) {
        TransparentBackgroundPartUiState next = TransparentBackgroundPartUiState.copy(state, environment, null, null, null, null, null, 0L, null, 0L, 510, null);
        if (state.getPhase() instanceof PartPhase.AwaitingAuthentication) {
            return withEffects(next);
        }
        if (state.getHasWorkingOrConflict() || environment.getSourcePreparationInFlight()) {
            return withEffects(next);
        }
        PartPhase phase = state.getPhase();
        PartPhase.Measuring measuring = PartPhase.Measuring.INSTANCE;
        // The same input outside Measuring also keeps the phase. The default environment counts as
        // no earlier input, so the first real environment is never treated as unchanged.
        if (!Intrinsics.areEqual(phase, measuring)
                && !Intrinsics.areEqual(state.getEnvironment(), new TransparentBackgroundPartEnvironment(null, false, false, null, null, false, null, false, false, false, null, null, null, 8191, null))
                && isSameInput(state.getEnvironment(), environment)) {
            return withEffects(next);
        }
        // Without a ready gateway, a picked source needs an output name and inspection support and
        // is then inspected locally, with no progress or follow-up.
        if (!environment.getGatewayReady()) {
            if (environment.getSource() != null) {
                if (!environment.hasOutputFileName()) {
                    return setError(next, inputIncompleteError());
                }
                if (!environment.getInspectionAvailable()) {
                    return setError(next, mediaInspectionError());
                }
                return moveToState(
                        next,
                        TransparentBackgroundStage.InspectingLocalSource,
                        TransparentBackgroundPartIntent.PartAction.InspectLocalSource.INSTANCE,
                        null,
                        null,
                        12,
                        null
                );
            }
            // No source at all: the default message is used and the session is dropped through
            // failTask.
            return failTask(next, sourceUnavailableError(null, 1, null));
        }
        // No expected account yet and binding allowed: emit BindAccount for the current account
        // and keep the phase.
        if (StringsKt.isBlank(environment.getExpectedAccountNo()) && environment.getMayBindAfterLogin()) {
            return withEffects(
                    next,
                    new TransparentBackgroundPartIntent.ResultIntent.BindAccount(environment.getCurrentAccountNo())
            );
        }
        // Both accounts known but different: with an empty or pending-submission session, the part
        // rebinds to the current account and resets to Measuring with an empty session and no
        // overlay or reconciled key. A remote or publishing task fails with ACCOUNT_CHANGED, as
        // does a blank account on either side.
        if (!Intrinsics.areEqual(environment.getExpectedAccountNo(), environment.getCurrentAccountNo())) {
            if (!StringsKt.isBlank(environment.getCurrentAccountNo()) && !StringsKt.isBlank(environment.getExpectedAccountNo())) {
                TransparentTaskState session = state.getSession();
                TransparentTaskState empty = TransparentTaskState.Empty.INSTANCE;
                if (Intrinsics.areEqual(session, empty) || state.getSession() instanceof TransparentTaskState.PendingSubmission) {
                    return withEffects(
                            TransparentBackgroundPartUiState.copy(next, null, measuring, empty, null, null, null, 0L, null, 0L, 369, null),
                            new TransparentBackgroundPartIntent.ResultIntent.BindAccount(environment.getCurrentAccountNo())
                    );
                }
            }
            return setError(next, accountChangedError());
        }
        // Accounts agree: reset to Measuring and quote the selection without a follow-up.
        return requestPreparation(
                TransparentBackgroundPartUiState.copy(next, null, measuring, null, null, null, null, 0L, null, 0L, 509, null),
                null,
                1,
                null
        );
    }

    /**
     * Applies a task state reported for the current work. Reports when there is no work, or for
     * another activity id, are ignored. Each branch collects effects in order and builds the next
     * state. Only DecisionReady and PreviewReady pick up the work's follow-up, which chainFollowUp
     * then runs on the new state.
     */
    public static TransparentBackgroundPartTransition reduceTaskEvent(
            TransparentBackgroundPartUiState state,
            ShareSupport.TaskEvent projection
    ) {
        PartPhase.Working working = state.getWorkingPhase();
        if (working == null) {
            return withEffects(state);
        }
        working = working.getActivityId() != projection.getActivityId() ? null : working;
        if (working == null) {
            return withEffects(state);
        }
        ArrayList intents = new ArrayList<>();
        TaskState result = projection.getTaskState();
        ChromeAction followUpAction = null;
        TransparentBackgroundPartUiState next;
        // A quote ends the work in the Quoted phase with an empty session, and the credit update
        // follows any editor finish effect.
        if (result instanceof TaskState.Quoted) {
            addValidation(intents, projection.getRunMode());
            TaskState.Quoted quoted = (TaskState.Quoted) result;
            intents.add(new TransparentBackgroundPartIntent.ResultIntent.UpdateAvailableCredits(quoted.getQuote().getAvailableCredits()));
            next = TransparentBackgroundPartUiState.copy(state, null, new PartPhase.Quoted(quoted.getQuote()), TransparentTaskState.Empty.INSTANCE, null, null, null, 0L, null, 0L, 489, null);
        } else if (result instanceof TaskState.DecisionReady) {
            // A decision becomes the previous result inside Ready, and the session is rebuilt from
            // its record. Credits are updated only when the task carries a quote. Each of the
            // copies with these flags also clears the cancellation id.
            followUpAction = working.getAfterSuccess();
            addValidation(intents, projection.getRunMode());
            TaskState.DecisionReady decisionReady = (TaskState.DecisionReady) result;
            CloudUsageEntry quote = decisionReady.getTask().getQuote();
            if (quote != null) {
                intents.add(
                        new TransparentBackgroundPartIntent.ResultIntent.UpdateAvailableCredits(quote.getAvailableCredits())
                );
            }
            next = TransparentBackgroundPartUiState.copy(state, null, new PartPhase.Ready(new PartResult.Decision(decisionReady)), TransparentBackgroundFailures.toTaskResult(decisionReady.getRecord()), null, null, null, 0L, null, 0L, 489, null);
        } else if (result instanceof TaskState.PreviewReady) {
            // A preview is handled like a decision, except that the result is wrapped as a
            // Preview, which getPendingTask and matchesDraft look for.
            followUpAction = working.getAfterSuccess();
            addValidation(intents, projection.getRunMode());
            TaskState.PreviewReady previewReady = (TaskState.PreviewReady) result;
            CloudUsageEntry quote = previewReady.getTask().getQuote();
            if (quote != null) {
                intents.add(
                        new TransparentBackgroundPartIntent.ResultIntent.UpdateAvailableCredits(quote.getAvailableCredits())
                );
            }
            next = TransparentBackgroundPartUiState.copy(state, null, new PartPhase.Ready(new PartResult.Preview(previewReady)), TransparentBackgroundFailures.toTaskResult(previewReady.getRecord()), null, null, null, 0L, null, 0L, 489, null);
        } else if (result instanceof TaskState.Completed) {
            // A completion for another account becomes an ACCOUNT_CHANGED failure, reported to the
            // editor through toFailureReason. In that case the session is left as it was.
            TaskState.Completed completed = (TaskState.Completed) result;
            if (!matchesAccount(state, completed.getAccountNo())) {
                TransparentBackgroundFailure.StorageFailure failure = accountChangedError();
                intents.add(
                        new TransparentBackgroundPartIntent.ResultIntent.FinishEditorMode(projection.getRunMode(), toFailureReason(failure))
                );
                next = TransparentBackgroundPartUiState.copy(state, null, new PartPhase.Failed(failure), null, null, null, null, 0L, null, 0L, 493, null);
            } else {
                // On success, the credit update comes before CompleteOutput. The phase returns to
                // Ready with the result held before the work, or to Measuring when there was none,
                // and the session is marked succeeded.
                Number availableCredits = completed.getAvailableCredits();
                if (availableCredits != null) {
                    intents.add(
                            new TransparentBackgroundPartIntent.ResultIntent.UpdateAvailableCredits(availableCredits.longValue())
                    );
                }
                intents.add(
                        new TransparentBackgroundPartIntent.ResultIntent.CompleteOutput(projection.getRunMode(), completed)
                );
                PartResult previous = working.getPrevious();
                next = TransparentBackgroundPartUiState.copy(state, null, previous != null ? new PartPhase.Ready(previous) : PartPhase.Measuring.INSTANCE, markSucceeded(state.getSession()), null, null, null, 0L, null, 0L, 489, null);
            }
        } else if (result instanceof TaskState.Failed) {
            TaskState.Failed failed = (TaskState.Failed) result;
            intents.add(
                    new TransparentBackgroundPartIntent.ResultIntent.FinishEditorMode(projection.getRunMode(), toFailureReason(failed.getFailure()))
            );
            // For EDITOR_RUN_UNAVAILABLE, the earlier result is restored in Ready when there was
            // one, and the session is kept. Other failures adopt the failed session and go to
            // AwaitingSource or Failed depending on the failure's recovery.
            if (Intrinsics.areEqual(failed.getFailure().getCode(), "EDITOR_RUN_UNAVAILABLE")) {
                PartResult previous = working.getPrevious();
                next = TransparentBackgroundPartUiState.copy(state, null, previous != null ? new PartPhase.Ready(previous) : new PartPhase.Failed(failed.getFailure()), null, null, null, null, 0L, null, 0L, 493, null);
            } else {
                next = Intrinsics.areEqual(failed.getFailure().getRecovery(), FailureKind.SourceUnavailable.INSTANCE)
                        ? TransparentBackgroundPartUiState.copy(state, null, new PartPhase.AwaitingSource(failed.getFailure()), failed.getSession(), null, null, null, 0L, null, 0L, 489, null)
                        : TransparentBackgroundPartUiState.copy(state, null, new PartPhase.Failed(failed.getFailure()), failed.getSession(), null, null, null, 0L, null, 0L, 489, null);
            }
        } else {
            // Cancelled reports FinishEditorMode with reason Cancelled, stores the TASK_CANCELLED
            // failure and empties the session. CancellationPending changes nothing, and any other
            // state throws.
            if (!Intrinsics.areEqual(result, TaskState.Cancelled.INSTANCE)) {
                if (!Intrinsics.areEqual(result, TaskState.CancellationPending.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return withEffects(state);
            }
            intents.add(
                    new TransparentBackgroundPartIntent.ResultIntent.FinishEditorMode(projection.getRunMode(), FailureReason.Cancelled)
            );
            next = TransparentBackgroundPartUiState.copy(state, null, new PartPhase.Failed(cancelledError()), TransparentTaskState.Empty.INSTANCE, null, null, null, 0L, null, 0L, 489, null);
        }
        // The follow-up is null except after a decision or preview, so the other branches return
        // their effects as collected.
        return chainFollowUp(new TransparentBackgroundPartTransition(next, intents), followUpAction);
    }

    /**
     * Applies the local inspection reply. It counts only for current work with the same activity
     * id that is in the InspectingLocalSource stage. Success moves to LocalReady, from which run
     * or preview starts preparation.
     */
    public static TransparentBackgroundPartTransition reduceInspectionResult(
            TransparentBackgroundPartUiState state,
            ShareSupport.InspectionResult projection
    ) {
        PartPhase.Working working = state.getWorkingPhase();
        if (working == null) {
            return withEffects(state);
        }
        working = working.getActivityId() != projection.getActivityId()
                || working.getOperation() != TransparentBackgroundStage.InspectingLocalSource ? null : working;
        if (working == null) {
            return withEffects(state);
        }
        Object outcome = projection.getResult();
        Throwable error = Result.exceptionOrNull(outcome);
        if (error == null) {
            // An outcome without an exception holds the ImageInfo itself.
            ImageInfo info = (ImageInfo) outcome;
            return withEffects(
                    TransparentBackgroundPartUiState.copy(state, null, new PartPhase.LocalReady(info), null, null, null, null, 0L, null, 0L, 509, null)
            );
        }
        // A failure with SourceUnavailable recovery drops the session through failTask. Any other
        // failure goes to Failed with the session kept.
        TransparentBackgroundFailure failure = inspectionFailure(error);
        return Intrinsics.areEqual(failure.getRecovery(), FailureKind.SourceUnavailable.INSTANCE)
                ? failTask(state, failure)
                : setError(state, failure);
    }

    /**
     * Updates the stage and progress of the current work without changing its activity id,
     * previous result or follow-up. Updates for no work or another activity are ignored.
     */
    public static TransparentBackgroundPartTransition reduceQuoteUpdate(
            TransparentBackgroundPartUiState state,
            ShareSupport.WorkingUpdate projection
    ) {
        PartPhase.Working working = state.getWorkingPhase();
        if (working == null) {
            return withEffects(state);
        }
        working = working.getActivityId() != projection.getActivityId() ? null : working;
        if (working == null) {
            return withEffects(state);
        }
        TransparentBackgroundPartUiState next = TransparentBackgroundPartUiState.copy(state, null, PartPhase.Working.copy(working, projection.getStage(), null, null, projection.getProgress(), 0L, 22, null), null, null, null, null, 0L, null, 0L, 509, null);
        // Runs started from the editor also get an UpdateEditorProgress effect. RunMode.None only
        // updates the state.
        return projection.getRunMode() == RunMode.None
                ? withEffects(next)
                : withEffects(
                        next,
                        new TransparentBackgroundPartIntent.ResultIntent.UpdateEditorProgress(projection.getProgress())
                );
    }

    /**
     * Handles the run button and moves the workflow one step on. Guards are checked in order:
     * login pending, busy or source preparing does nothing; AwaitingSource asks for a replacement;
     * an unsupported source does nothing; no gateway asks for login; a failure goes to
     * handleFailure; LocalReady starts quoting. Only after these is a quote confirmed.
     */
    public static TransparentBackgroundPartTransition advanceFlow(
            TransparentBackgroundPartUiState state
    ) {
        if (state.getPhase() instanceof PartPhase.AwaitingAuthentication) return withEffects(state);
        if (state.getHasWorkingOrConflict() || state.getHasCancellationRequest() || state.getEnvironment().getSourcePreparationInFlight()) return withEffects(state);
        if (state.getPhase() instanceof PartPhase.AwaitingSource) return withEffects(state, TransparentBackgroundPartIntent.ResultIntent.RequestReplacementSource.INSTANCE);
        if (!state.getEnvironment().getSourceSupported()) return withEffects(state);
        if (!state.getEnvironment().getGatewayReady()) return requireSession(state, RequireLoginReason.EnsureSession);
        PartPhase phase = state.getPhase();
        PartPhase.Failed failedPhase = phase instanceof PartPhase.Failed
                ? (PartPhase.Failed) phase : null;
        if (failedPhase != null) return handleFailure(state, failedPhase.getFailure());
        if (state.getPhase() instanceof PartPhase.LocalReady) return requestPreparation(state, null, 1, null);
        // A selection quote is confirmed only with enough credits, an output name, and a match
        // with the current account, the single current source and the sticker style. If any of
        // these fails, the click is ignored and no new quote is requested.
        CloudTaskQuote selected = state.getQuote();
        if (selected != null) {
            if (selected.hasSufficientCredits()
                    && state.getEnvironment().hasOutputFileName()
                    && selected.matches(
                        state.getEnvironment().getCurrentAccountNo(),
                        CollectionsKt.listOf(state.getEnvironment().getSource()),
                        state.getEnvironment().getStickerStyle()
                    )) {
                return moveToState(
                        state,
                        TransparentBackgroundStage.Confirming,
                        new TransparentBackgroundPartIntent.PartAction.ConfirmSelectionQuote(selected),
                        new TransparentBackgroundWorkflowProgress(TransparentBackgroundWorkflowPhase.Confirming, null, null, 6, null),
                        null,
                        8,
                        null
                );
            }
            return withEffects(state);
        }
        // Without a selection quote, confirming needs a previous result that carries a quote.
        PartResult currentResult = state.getPreviousResult();
        if (currentResult == null) return withEffects(state);
        CloudUsageEntry quote = currentResult.getDetails().getQuote();
        if (quote == null) return withEffects(state);
        // Without an output name, a preview can still be confirmed from its own stored source file.
        boolean validationCanConfirm = state.getEnvironment().hasOutputFileName()
                || (currentResult instanceof PartResult.Preview
                && state.getEnvironment().getSource() == null
                && ((PartResult.Preview) currentResult).getTaskRecord().hasSourceFile());
        // The result must allow confirming, its quote must report being covered, and the output
        // name rule above must hold.
        if (!currentResult.getDetails().getCanConfirm() || !quote.isCovered() || !validationCanConfirm) {
            return withEffects(state);
        }
        // A preview must still match the current draft's account, source, destination and editor
        // snapshot, so an edited draft cannot confirm an older preview.
        if (currentResult instanceof PartResult.Preview
                && !matchesDraft(state, ((PartResult.Preview) currentResult).getValue())) {
            return withEffects(state);
        }
        // The stored result is confirmed with ConfirmAction, progress in the Confirming phase and
        // no follow-up.
        return moveToState(
                state,
                TransparentBackgroundStage.Confirming,
                TransparentBackgroundPartIntent.PartAction.ConfirmAction.INSTANCE,
                new TransparentBackgroundWorkflowProgress(TransparentBackgroundWorkflowPhase.Confirming, null, null, 6, null),
                null,
                8,
                null
        );
    }
}
