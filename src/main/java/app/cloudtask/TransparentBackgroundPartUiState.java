/*
 * Holds the full UI state of a transparent-background part as one immutable value. It carries the
 * environment, current phase, task session, an optional tool overlay, pending cancellation and
 * conflict-discard request ids, the current clock, the last reconciled expiry key and the next
 * request id. Derived getters read the phase and session to report the previous result, the active
 * task record, whether cancelling is offered and whether quoting or inspection is running. Changes
 * are made by building a new value through copy, whose mask form keeps selected components, and
 * initial builds the starting value.
 */
package app.cloudtask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cloud.task.CloudTaskQuote;

import kotlin.collections.SetsKt;

import app.cloud.task2.TransparentTaskState;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

import java.util.Objects;

/**
 * 透明背景部件的 UI 状态。
 */
public record TransparentBackgroundPartUiState(
        @NonNull TransparentBackgroundPartEnvironment environment,
        @NonNull PartPhase phase,
        @NonNull TransparentTaskState session,
        @Nullable ToolCategory overlay,
        @Nullable Long cancellationRequestId,
        @Nullable Long conflictDiscardRequestId,
        long nowMillis,
        @Nullable TransparentBackgroundExpiryKey reconciledExpiryKey,
        long nextRequestId
) {

    public TransparentBackgroundPartEnvironment getEnvironment() {
        return this.environment;
    }

    public PartPhase getPhase() {
        return this.phase;
    }

    public ToolCategory getOverlay() {
        return this.overlay;
    }

    public long getNowMillis() {
        return this.nowMillis;
    }

    public TransparentBackgroundExpiryKey getReconciledExpiryKey() {
        return this.reconciledExpiryKey;
    }

    public long getNextRequestId() {
        return this.nextRequestId;
    }

    public Long getCancellationRequestId() {
        return this.cancellationRequestId;
    }

    /**
     * Only the presence of the id decides this; its value, including 0, is not checked.
     */
    public boolean getHasCancellationRequest() {
        return getCancellationRequestId() != null;
    }

    public boolean getHasConflictDiscardRequest() {
        return getConflictDiscardRequestId() != null;
    }

    public Long getConflictDiscardRequestId() {
        return this.conflictDiscardRequestId;
    }

    /**
     * 处于工作阶段或存在冲突丢弃请求。
     */
    public boolean getHasWorkingOrConflict() {
        // True when the phase is Working or a conflict-discard request id is set, whatever that
        // id's value.
        return (getWorkingPhase() != null) || (this.conflictDiscardRequestId != null);
    }

    /**
     * 仅远端任务时为真判断：优先取工作进度给出的值，其次取上次结果详情，缺省为 true。
     */
    public boolean getIsInProgress() {
        // The switch has no default branch, so each session type must be listed; only RemoteTask
        // can yield true.
        return switch (session) {
            case TransparentTaskState.Empty ignored -> false;
            case TransparentTaskState.PendingSubmission ignored -> false;
            case TransparentTaskState.PublishPending ignored -> false;
            case TransparentTaskState.RemoteTask remote -> {
                PartPhase.Working working = getWorkingPhase();
                // Order matters: a non-null canCancel from live progress wins over the earlier
                // result's flag, and a null progress flag falls through rather than counting as
                // false. With no progress and no previous details the answer is true.
                if (working != null && working.progress() != null) {
                    Boolean canCancel = working.progress().getCanCancel();
                    if (canCancel != null) {
                        yield canCancel;
                    }
                }
                PartResult previous = getPreviousResult();
                if (previous != null && previous.getDetails() != null) {
                    yield previous.getDetails().getCanCancel();
                }
                yield true;
            }
        };
    }

    /**
     * 当前工作阶段是否为询价或本地源检查。
     */
    public boolean getIsQuotingOrInspecting() {
        // With no working phase the lookup is for null, which the two-stage set never holds, so
        // the result is false.
        return kotlin.collections.CollectionsKt.contains(SetsKt.setOf(new TransparentBackgroundStage[]{
                TransparentBackgroundStage.QuotingSelection,
                TransparentBackgroundStage.InspectingLocalSource
        }), getWorkingPhase() != null ? getWorkingPhase().operation() : null);
    }

    /**
     * 就绪阶段的结果，或工作阶段保留的上一次结果。
     */
    public PartResult getPreviousResult() {
        // Any other phase, such as Quoted or Failed, gives null, and a Working phase without an
        // earlier result also gives null.
        return this.phase instanceof PartPhase.Ready ready
                ? ready.result()
                : this.phase instanceof PartPhase.Working working
                        ? working.previous()
                        : null;
    }

    public CloudTaskQuote getQuote() {
        if (this.phase instanceof PartPhase.Quoted quoted) {
            return quoted.quote();
        }
        return null;
    }

    public TransparentTaskState getSession() {
        return this.session;
    }

    public TransparentBackgroundActiveTaskRecord getActiveTaskRecord() {
        // Empty is the only session without a record; the other three return their own record.
        return switch (this.session) {
            case TransparentTaskState.Empty ignored -> null;
            case TransparentTaskState.PendingSubmission pendingSubmission -> pendingSubmission.getRecord();
            case TransparentTaskState.RemoteTask remoteTask -> remoteTask.getRecord();
            case TransparentTaskState.PublishPending publishPending -> publishPending.getRecord();
        };
    }

    /**
     * The derived getters above rely on this, so any phase other than Working makes them see no
     * working phase.
     */
    public PartPhase.Working getWorkingPhase() {
        return this.phase instanceof PartPhase.Working working ? working : null;
    }

    public TransparentBackgroundPartUiState copy(
            TransparentBackgroundPartEnvironment environment,
            PartPhase phase,
            TransparentTaskState session,
            ToolCategory overlay,
            Long cancellationRequestId,
            Long conflictDiscardRequestId,
            long nowMillis,
            TransparentBackgroundExpiryKey reconciledExpiryKey,
            long nextRequestId
    ) {
        // Goes through the checking constructor, so a null environment, phase or session fails
        // here.
        return new TransparentBackgroundPartUiState(environment, phase, session, overlay, cancellationRequestId,
                conflictDiscardRequestId, nowMillis, reconciledExpiryKey, nextRequestId);
    }

    /**
     * The state a part starts from (and returns to on reset): default environment, Measuring,
     * no session, and the given clock and request counter.
     */
    public static TransparentBackgroundPartUiState initial(long nowMillis, long nextRequestId) {
        // The overlay, both request ids and the reconciled expiry key start as null.
        return new TransparentBackgroundPartUiState(
                new TransparentBackgroundPartEnvironment(null, false, false, null, null, false, null, false, false, false, null, null, null, 8191, null),
                PartPhase.Measuring.INSTANCE, TransparentTaskState.Empty.INSTANCE, null, null, null, nowMillis, null, nextRequestId);
    }

    /**
     * Each set bit in mask keeps the state's own value, in component order from 1 (environment)
     * to 256 (nextRequestId); 503 replaces only the overlay.
     */
    public static TransparentBackgroundPartUiState copy(
            TransparentBackgroundPartUiState state,
            TransparentBackgroundPartEnvironment environment,
            PartPhase phase,
            TransparentTaskState session,
            ToolCategory overlay,
            Long cancellationRequestId,
            Long conflictDiscardRequestId,
            long nowMillis,
            TransparentBackgroundExpiryKey reconciledExpiryKey,
            long nextRequestId,
            int mask,
            Object marker
    ) {
        // For example, mask 0 takes every argument, and mask 511 (all nine bits) returns a value
        // equal to state; marker is ignored.
        return state.copy(
                (mask & 1) != 0 ? state.environment : environment,
                (mask & 2) != 0 ? state.phase : phase,
                (mask & 4) != 0 ? state.session : session,
                (mask & 8) != 0 ? state.overlay : overlay,
                (mask & 16) != 0 ? state.cancellationRequestId : cancellationRequestId,
                (mask & 32) != 0 ? state.conflictDiscardRequestId : conflictDiscardRequestId,
                (mask & 64) != 0 ? state.nowMillis : nowMillis,
                (mask & 128) != 0 ? state.reconciledExpiryKey : reconciledExpiryKey,
                (mask & 256) != 0 ? state.nextRequestId : nextRequestId
        );
    }

    @Override
    public String toString() {
        return "TransparentBackgroundPartUiState(environment=" + environment + ", phase=" + phase + ", session="
                + session + ", overlay=" + overlay + ", cancellationRequestId=" + cancellationRequestId
                + ", conflictDiscardRequestId=" + conflictDiscardRequestId + ", nowMillis=" + nowMillis
                + ", reconciledExpiryKey=" + reconciledExpiryKey + ", nextRequestId=" + nextRequestId + ")";
    }

    public TransparentBackgroundPartUiState(
            TransparentBackgroundPartEnvironment environment,
            PartPhase phase,
            TransparentTaskState session,
            ToolCategory overlay,
            Long cancellationRequestId,
            Long conflictDiscardRequestId,
            long nowMillis,
            TransparentBackgroundExpiryKey reconciledExpiryKey,
            long nextRequestId
    ) {
        // Only environment, phase and session are checked; a null one throws NullPointerException
        // with the component name as its message. The other reference components may be null.
        Objects.requireNonNull(environment, "environment");
        Objects.requireNonNull(phase, "phase");
        Objects.requireNonNull(session, "session");
        this.environment = environment;
        this.phase = phase;
        this.session = session;
        this.overlay = overlay;
        this.cancellationRequestId = cancellationRequestId;
        this.conflictDiscardRequestId = conflictDiscardRequestId;
        this.nowMillis = nowMillis;
        this.reconciledExpiryKey = reconciledExpiryKey;
        this.nextRequestId = nextRequestId;
    }
}
