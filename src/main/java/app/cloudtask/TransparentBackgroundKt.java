/*
 * Helper functions that connect a cloud transparent-background task to the editor controller. They
 * map a task's status to a RunMode, push completed output or failures into the editor's job,
 * translate part actions into progress stages and wrap failures. completeEntryPoint and
 * reportRunFailure both branch on a RunMode, such as the one entryPointFor returns, so that value
 * decides how the editor is touched. Failures are signalled by throwing
 * TransparentBackgroundFailure values, as entryPointFor and resolveOutputFileName do, and
 * toEffectFailure turns any Throwable into a failed task state.
 */
package app.cloudtask;

import app.cloud.task2.FailureKind;
import app.cloud.task2.TaskState;
import app.cloud.task2.TaskStatus;
import app.cloud.task2.TransparentBackgroundFailure;
import app.cloud.task2.TransparentBackgroundFailures;
import app.cloud.task2.TransparentBackgroundWorkflowProgress;
import app.cloud.task2.TransparentTaskState;
import app.gif.editor.EditorController;
import app.gif.editor.FailureReason;
import app.gif.editor.ObbeMexRunResult;
import app.gif.editor.TaskPurpose;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord;

/**
 * Holds only static functions; being abstract, it is never instantiated.
 */
public abstract class TransparentBackgroundKt {
    /**
     * Wraps any Throwable as a Failed state that keeps the given state, using code
     * UNEXPECTED_EFFECT_FAILURE and kind Unexpected; TransparentBackgroundFailures.toFailure
     * decides how the Throwable's own details are carried.
     */
    public static final TaskState.Failed toEffectFailure(Throwable $this$toEffectFailure, TransparentTaskState state) {
        return new TaskState.Failed(TransparentBackgroundFailures.toFailure($this$toEffectFailure, "UNEXPECTED_EFFECT_FAILURE", FailureKind.Unexpected.INSTANCE), state);
    }

    /**
     * Each access$ function here forwards its arguments unchanged to the function of the same name
     * without the prefix.
     */
    public static final TaskState.Failed access$toEffectFailure(Throwable $this$toEffectFailure, TransparentTaskState state) {
        return toEffectFailure($this$toEffectFailure, state);
    }

    public static final RunMode access$entryPointFor(EditorController $this, TransparentBackgroundActiveTaskRecord activeTask) {
        return entryPointFor($this, activeTask);
    }

    public static final void access$completeEntryPoint(EditorController $this, RunMode entryPoint, TaskState.Completed completed) {
        completeEntryPoint($this, entryPoint, completed);
    }

    public static final TransparentBackgroundFailure.ServiceFailure access$unavailableRunFailure() {
        return unavailableRunFailure();
    }

    public static final void access$emitProgress(long taskId, TransparentBackgroundStage phase, RunMode entryPoint, TransparentBackgroundWorkflowProgress progress, Function1 onEvent) {
        emitProgress(taskId, phase, entryPoint, progress, onEvent);
    }

    public static final void access$reportRunFailure(EditorController $this, RunMode entryPoint, FailureReason failure) {
        reportRunFailure($this, entryPoint, failure);
    }

    public static final TransparentBackgroundStage access$toStage(TransparentBackgroundPartIntent.PartAction $this$toStage) {
        return toStage($this$toStage);
    }

    public static final String access$resolveOutputFileName(TransparentBackgroundPartEffectContext context) {
        return resolveOutputFileName(context);
    }

    /**
     * The four preview-phase statuses give Preview and the four final-phase ones, Success
     * included, give Final. For example, status FinalRunning while editor.isConverting() is false
     * throws the EDITOR_RUN_UNAVAILABLE failure instead of returning a mode.
     */
    public static final RunMode entryPointFor(EditorController editor, TransparentBackgroundActiveTaskRecord activeTask) {
        TaskStatus status = activeTask.getStatus();
        RunMode entryPoint;
        // Preview and final phases each require the matching editor state to be active.
        switch (status) {
            case WaitingPreviewUpload:
            case PreviewQueued:
            case PreviewRunning:
            case WaitingConfirmation:
                entryPoint = RunMode.Preview;
                if (!editor.isPreparingSourcePreview()) {
                    throw unavailableRunFailure();
                }
                break;
            case WaitingFinalUpload:
            case FinalQueued:
            case FinalRunning:
            case Success:
                entryPoint = RunMode.Final;
                if (!editor.isConverting()) {
                    throw unavailableRunFailure();
                }
                break;
            // Any other status maps to None with no editor check; completeEntryPoint then applies
            // output only while the editor is converting, and reportRunFailure does nothing.
            default:
                entryPoint = RunMode.None;
                break;
        }
        return entryPoint;
    }

    /**
     * Applies the completed output to the editor. Final always applies; as nothing starts an editor
     * job for a cloud run, one is started here as for Preview when none runs. Preview applies only when
     * the editor can start and is also converting. None applies only when the editor is
     * converting. When a guard fails, the output is dropped without any report.
     */
    public static final void completeEntryPoint(EditorController editor, RunMode entryPoint, TaskState.Completed completed) {
        // && binds before ||, so the job-start branch runs for Preview always and for Final only
        // when no job is running; Final with a job already running goes straight to finishJob.
        if (entryPoint == RunMode.Preview || entryPoint == RunMode.Final && !editor.isRunning()) {
            // A null result from startJob is taken as the job not starting, and the output is
            // dropped.
            if (editor.startJob(TaskPurpose.Conversion, null) == null) {
                return;
            }
            if (!editor.isConverting()) {
                return;
            }
        } else if (entryPoint == RunMode.None && !editor.isConverting()) {
            return;
        }
        // The single output path is passed both as the main path and as a one-element path list,
        // alongside a one-element list holding the output object itself.
        String outputPath = completed.getOutput().getPath();
        editor.finishJob(new ObbeMexRunResult(outputPath, CollectionsKt.listOf(completed.getOutput().getPath()), null, null, null, false, CollectionsKt.listOf(completed.getOutput()), null, 0, null, null, null, null, null, null, null, null, null, true, null, null, null, null, 8126396, null), false);
    }

    /**
     * Creates a new ServiceFailure on each call; entryPointFor throws the returned value to abort
     * before any mode is returned.
     */
    public static final TransparentBackgroundFailure.ServiceFailure unavailableRunFailure() {
        return new TransparentBackgroundFailure.ServiceFailure("EDITOR_RUN_UNAVAILABLE", "Editor operation could not start", null, 4, null);
    }

    /**
     * Wraps the values in a ShareSupport.WorkingUpdate and passes it to onEvent on the calling
     * thread; whatever onEvent returns is ignored.
     */
    public static final void emitProgress(long taskId, TransparentBackgroundStage phase, RunMode entryPoint, TransparentBackgroundWorkflowProgress progress, Function1 onEvent) {
        onEvent.invoke(new ShareSupport.WorkingUpdate(taskId, phase, entryPoint, progress));
    }

    /**
     * Pushes a failure into the editor according to mode. None does nothing, Preview cancels the
     * job with the reason, and Final finishes the job with a result that carries the reason and no
     * output path. Unlike completeEntryPoint, no editor state is checked first.
     */
    public static final void reportRunFailure(EditorController editor, RunMode entryPoint, FailureReason failure) {
        switch (entryPoint) {
            case None:
                break;
            case Preview:
                editor.cancelJob(failure);
                break;
            case Final:
                editor.finishJob(new ObbeMexRunResult(null, null, failure, null, null, false, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 8388603, null), false);
                break;
            // Reached only if RunMode gains a constant that has no case above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps each part action to the stage reported for it. Singleton actions are matched by
     * equality with their INSTANCE and data-carrying ones by instanceof. Two pairs share a stage:
     * ConfirmSelectionQuote and ConfirmAction both give Confirming, and CancelWorkflow and
     * DiscardConflict both give Cancelling.
     */
    public static final TransparentBackgroundStage toStage(TransparentBackgroundPartIntent.PartAction $this$toStage) {
        TransparentBackgroundStage transparentBackgroundStage;
        if (Intrinsics.areEqual($this$toStage, TransparentBackgroundPartIntent.PartAction.InspectLocalSource.INSTANCE)) {
            transparentBackgroundStage = TransparentBackgroundStage.InspectingLocalSource;
        } else if (Intrinsics.areEqual($this$toStage, TransparentBackgroundPartIntent.PartAction.PrepareOrResume.INSTANCE)) {
            transparentBackgroundStage = TransparentBackgroundStage.ResolvingPreparation;
        } else if (Intrinsics.areEqual($this$toStage, TransparentBackgroundPartIntent.PartAction.QuoteOrResume.INSTANCE)) {
            transparentBackgroundStage = TransparentBackgroundStage.QuotingSelection;
        } else if ($this$toStage instanceof TransparentBackgroundPartIntent.PartAction.ConfirmSelectionQuote) {
            transparentBackgroundStage = TransparentBackgroundStage.Confirming;
        } else if (Intrinsics.areEqual($this$toStage, TransparentBackgroundPartIntent.PartAction.GeneratePreview.INSTANCE)) {
            transparentBackgroundStage = TransparentBackgroundStage.GeneratingPreview;
        } else if (Intrinsics.areEqual($this$toStage, TransparentBackgroundPartIntent.PartAction.RefreshQuote.INSTANCE)) {
            transparentBackgroundStage = TransparentBackgroundStage.RefreshingQuote;
        } else if (Intrinsics.areEqual($this$toStage, TransparentBackgroundPartIntent.PartAction.ConfirmAction.INSTANCE)) {
            transparentBackgroundStage = TransparentBackgroundStage.Confirming;
        } else if ($this$toStage instanceof TransparentBackgroundPartIntent.PartAction.CancelWorkflow) {
            transparentBackgroundStage = TransparentBackgroundStage.Cancelling;
        } else {
            // An action of any other type, or null, fails every test above and throws here.
            if (!($this$toStage instanceof TransparentBackgroundPartIntent.PartAction.DiscardConflict)) {
                throw new NoWhenBranchMatchedException();
            }
            transparentBackgroundStage = TransparentBackgroundStage.Cancelling;
        }
        return transparentBackgroundStage;
    }

    /**
     * Returns the context's name unchanged, without trimming; null or blank throws an
     * UnknownFailure with code INPUT_INCOMPLETE. For example, "out.png" comes back as is, while "
     * " throws. TransparentBackgroundPartEnvironment.hasOutputFileName tests names with the same
     * null-or-blank rule.
     */
    public static final String resolveOutputFileName(TransparentBackgroundPartEffectContext $this$resolveOutputFileName) {
        String outputFileName = $this$resolveOutputFileName.getOutputFileName();
        if (outputFileName != null) {
            // A blank name counts as missing.
            if (StringsKt.isBlank(outputFileName)) {
                outputFileName = null;
            }
            if (outputFileName != null) {
                return outputFileName;
            }
        }
        throw new TransparentBackgroundFailure.UnknownFailure("INPUT_INCOMPLETE", "transparent background output file name is unavailable", null, 4, null);
    }
}
