/*
 * Runs the transparent background part's effects against the cloud task controller on two
 * coroutine lanes. One lane is for the single running operation (activeJob) and one is for a
 * cancel request (pendingJob), and each refuses a new effect while its job is active. Operations
 * report back only through the emit callback, as a task event, editor result, inspection result or
 * completion, which the receiver reduces into new state. Result intents run at once against the
 * editor scope. Cancel callbacks registered by id are linked to a running operation through
 * callbackIds and run at most once: when the cancel settles, when that operation ends, or with
 * false from cancelAll.
 */
package app.cloudtask

import app.cloud.task2.FailureKind
import app.cloud.task2.TaskController
import app.cloud.task2.TaskState
import app.cloud.task2.TransparentBackgroundFailure
import app.cloud.task2.TransparentBackgroundNewTaskInput
import app.cloudtask.TransparentBackgroundPartIntent.PartAction
import app.core.Logger
import app.external.ExternalResult
import app.gif.editor.OperationKind
import app.gif.editor.SourcePreparationRequest
import app.media.ImageInfo
import com.drarinex.fire.media.MediaAnalyzer
import com.drarinex.fire.taltavio.editor.EditorAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

private const val TRANSPARENT_BACKGROUND_TAG = "CloudTaskEffectRunner"

internal class CloudTaskEffectRunner(
    private val gateway: TaskController?,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Job of the running non-cancel operation; runEffect clears it through clearActiveJob as soon
     * as it has a result, so a follow-up effect started from the emitted event is not refused.
     */
    private var activeJob: Job? = null
    /**
     * Job of the running cancel request; it sets itself back to null when it finishes, and a
     * cancelled job stays stored but counts as idle because only isActive is checked.
     */
    private var pendingJob: Job? = null
    private var nextId = 1L
    /**
     * Cancel callbacks keyed by the id registerCallback returned; the linked map keeps
     * registration order, which is the order cancelAll fails them in.
     */
    private val callbacks = linkedMapOf<Long, (Boolean) -> Unit>()

    // Maps the request id of a running operation to the callback waiting for its cancellation.
    private val callbackIds = linkedMapOf<Long, Long>()

    /**
     * Routes CancelWorkflow to the cancel lane and everything else to the operation lane; false
     * means the matching lane was busy and the effect was dropped, not queued.
     */
    fun handleEffect(
        effect: TransparentBackgroundPartIntent.ExecuteIntent,
        context: TransparentBackgroundPartEffectContext,
        emit: (ShareSupport) -> Unit,
    ): Boolean {
        val action = effect.action
        return when (action) {
            is PartAction.CancelWorkflow -> startTransparentTask(effect.requestId, action, context, emit)
            else -> {
                if (activeJob?.isActive == true) return false
                // Starting lazily makes activeJob hold this job before its body can run, so the
                // body's clearActiveJob calls find it even on a dispatcher that runs immediately.
                activeJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
                    runEffect(effect.requestId, action, context, emit)
                }
                activeJob?.start()
                true
            }
        }
    }

    /**
     * Carries out result intents synchronously through context.scope; only RequireLogin feeds
     * back, with a LoginResult event carrying the request id.
     */
    fun executeEffect(
        effect: TransparentBackgroundPartIntent.ResultIntent,
        context: TransparentBackgroundPartEffectContext,
        emit: (ShareSupport) -> Unit,
    ) {
        val input = context.scope
        when (effect) {
            is TransparentBackgroundPartIntent.ResultIntent.CompleteOutput -> {
                TransparentBackgroundKt.completeEntryPoint(input, effect.runMode, effect.result)
            }
            is TransparentBackgroundPartIntent.ResultIntent.FinishEditorMode -> {
                TransparentBackgroundKt.reportRunFailure(input, effect.runMode, effect.failureReason)
            }
            is TransparentBackgroundPartIntent.ResultIntent.RequireLogin -> {
                val reporter = input.loginRequester
                val callback: (ExternalResult) -> Unit = { result -> emit(ShareSupport.LoginResult(effect.requestId, result)) }
                // Without a sign-in requester the same callback gets a failure, so a result event is
                // always emitted.
                if (reporter != null) reporter(effect.reason, callback)
                else callback(ExternalResult.Error("auth.unsupported_method"))
            }
            is TransparentBackgroundPartIntent.ResultIntent.BindAccount -> input.dispatchAction(
                EditorAction.BindTransparentBackgroundAccount(effect.accountNo, false),
            )
            is TransparentBackgroundPartIntent.ResultIntent.UpdateEditorProgress -> {
                // The editor's run shows the workflow's own progress fraction, when it has one.
                effect.progress.progress?.let { input.setProgress(it) }
            }
            is TransparentBackgroundPartIntent.ResultIntent.RequestReplacementSource -> {
                input.sendRequest(
                    SourcePreparationRequest(context.sourceKind, 1, OperationKind.Replace),
                )
            }
            is TransparentBackgroundPartIntent.ResultIntent.UpdateAvailableCredits -> {
                input.onAvailableCreditsChanged(effect.availableCredits.toInt())
            }
        }
    }

    /**
     * Runs one operation and, unless cancelled, ends by emitting one event for the request id: an
     * inspection result, an editor result or a task event.
     */
    private suspend fun runEffect(
        requestId: Long,
        action: PartAction,
        ctx: TransparentBackgroundPartEffectContext,
        emit: (ShareSupport) -> Unit,
    ) {
        val job = coroutineContext[Job]
        // mode and stage are vars because the gateway's restore and input callbacks change them
        // mid-run, and each progress lambda reads them when it fires, so progress carries the
        // stage in effect at that moment.
        var mode = RunMode.None
        var stage = TransparentBackgroundKt.toStage(action)
        Logger.info(TRANSPARENT_BACKGROUND_TAG, "operation start stage=${stage.name}")
        try {
            // Local inspection needs no gateway, so it runs before the gateway check and works
            // even when gateway is null.
            if (action is PartAction.InspectLocalSource) {
                val result = inspectSource(ctx)
                val throwable = result.exceptionOrNull()
                // A failed inspection is emitted inside the Result rather than thrown; the mapped
                // failure here only feeds the log.
                if (throwable != null) {
                    val failure = TransparentBackgroundReducer.inspectionFailure(throwable)
                    // Only the part of a failure code before its first colon is logged; a code
                    // with no colon is logged whole.
                    Logger.error(
                        TRANSPARENT_BACKGROUND_TAG,
                        "operation failed stage=${stage.name} code=${failure.code.substringBefore(':')}",
                    )
                } else {
                    Logger.info(TRANSPARENT_BACKGROUND_TAG, "operation completed stage=${stage.name}")
                }
                // Clearing before emit matters: the receiver may start the next effect from inside
                // emit, and handleEffect would refuse it while this still-active job is activeJob.
                clearActiveJob(job)
                emit(ShareSupport.InspectionResult(requestId, result))
                return
            }
            // A missing gateway becomes a thrown failure, so it is reported through the general
            // catch below like any other error.
            val gateway = gateway ?: throw TransparentBackgroundFailure.UnknownFailure("PLATFORM_UNAVAILABLE", "transparent background task gateway is unavailable", null)
            val outcome: TaskState = when (action) {
                is PartAction.QuoteOrResume -> {
                    // A cancellable pause: if this job is cancelled within 250 ms, for example by
                    // shutdown, the gateway is never called.
                    delay(250L)
                    // The input factory is a lambda, so the source checks and inspection in
                    // createNewTaskInput run only when the gateway invokes it.
                    gateway.generateSticker(
                        ctx.source,
                        ctx.session,
                        ctx.editorSnapshot.stickerStyle,
                        { createNewTaskInput(ctx) },
                        { record, restored ->
                            emit(ShareSupport.TaskRestored(requestId, record, restored))
                            // A restore counts only with a non-blank task id; from then on
                            // progress is reported as Restoring, with the mode entryPointFor picks
                            // for that record.
                            if (restored && record.taskId.isNotBlank()) {
                                stage = TransparentBackgroundStage.Restoring
                                mode = TransparentBackgroundKt.entryPointFor(ctx.scope, record)
                            }
                        },
                        { progress -> TransparentBackgroundKt.emitProgress(requestId, stage, mode, progress, emit) },
                    )
                }
                is PartAction.ConfirmSelectionQuote -> {
                    // Without confirmed cloud access nothing is started and the quote comes back
                    // as Quoted, whereas ConfirmAction fails with ACCOUNT_REQUIRED in the same
                    // case.
                    if (ctx.scope.confirmCloudAccess()) {
                        mode = RunMode.Final
                        val quote = action.quote
                        val input = createNewTaskInput(ctx)
                        gateway.startTask(
                            quote,
                            input,
                            ctx.session,
                            { record -> emit(ShareSupport.TaskRestored(requestId, record, false)) },
                            { progress -> TransparentBackgroundKt.emitProgress(requestId, stage, mode, progress, emit) },
                        )
                    } else {
                        TaskState.Quoted(action.quote)
                    }
                }
                is PartAction.PrepareOrResume -> gateway.resumeOrStartTask(
                    ctx.session,
                    {
                        // Stage becomes PreparingTask only when the gateway actually asks for new
                        // task input.
                        stage = TransparentBackgroundStage.PreparingTask
                        createNewTaskInput(ctx)
                    },
                    ctx.source,
                    { record, restored ->
                        emit(ShareSupport.TaskRestored(requestId, record, restored))
                        // Both stage and mode are set on every report, so a record that is not
                        // restored, or has a blank id, puts them back to PreparingTask and None.
                        val restoring = restored && record.taskId.isNotBlank()
                        stage = if (restoring) TransparentBackgroundStage.Restoring else TransparentBackgroundStage.PreparingTask
                        mode = if (restoring) TransparentBackgroundKt.entryPointFor(ctx.scope, record) else RunMode.None
                    },
                    { progress -> TransparentBackgroundKt.emitProgress(requestId, stage, mode, progress, emit) },
                )
                is PartAction.GeneratePreview -> {
                    val prompt = TransparentBackgroundKt.resolveOutputFileName(ctx)
                    if (!ctx.scope.hasCloudAccount()) throw accountRequiredFailure()
                    // mode is set before the call, so every progress event of this run is tagged
                    // Preview.
                    mode = RunMode.Preview
                    gateway.runPreview(prompt, ctx.editorSnapshot, ctx.session) { progress ->
                        TransparentBackgroundKt.emitProgress(requestId, stage, mode, progress, emit)
                    }
                }
                is PartAction.RefreshQuote -> gateway.queryTask(ctx.session)
                is PartAction.ConfirmAction -> {
                    // expectedQuote comes from the previous result's details (see
                    // TaskSession.buildState); without it the run fails as QuoteExpired before the
                    // gateway is contacted.
                    val quote = ctx.expectedQuote
                        ?: throw TransparentBackgroundFailure.RecoveryFailure("QUOTE_MISSING", "transparent background quote is unavailable", FailureKind.QuoteExpired, IllegalStateException("no expected quote"))
                    if (!ctx.scope.confirmCloudAccess()) throw accountRequiredFailure()
                    mode = RunMode.Final
                    gateway.runFinal(quote, TransparentBackgroundKt.resolveOutputFileName(ctx), ctx.editorSnapshot, ctx.session) { progress ->
                        TransparentBackgroundKt.emitProgress(requestId, stage, mode, progress, emit)
                    }
                }
                is PartAction.DiscardConflict -> gateway.discardTask(action.taskId, ctx.session)
                is PartAction.CancelWorkflow, is PartAction.InspectLocalSource ->
                    throw IllegalStateException("effect is executed on a different lane")
            }
            // A Failed state returned by the gateway is logged as a failure but emitted like any
            // other outcome; only thrown errors take the catch path.
            if (outcome is TaskState.Failed) {
                Logger.error(
                    TRANSPARENT_BACKGROUND_TAG,
                    "operation failed stage=${stage.name} code=${outcome.failure.code.substringBefore(':')}",
                )
            } else {
                Logger.info(
                    TRANSPARENT_BACKGROUND_TAG,
                    "operation completed stage=${stage.name} cancelled=${outcome == TaskState.CancellationPending.INSTANCE}",
                )
            }
            clearActiveJob(job)
            // DiscardConflict reports as an EditorResult and leaves callbackIds alone; every other
            // action reports as a TaskEvent and then settles any cancel callback linked to this
            // request id.
            if (action is PartAction.DiscardConflict) {
                emit(ShareSupport.EditorResult(requestId, outcome))
            } else {
                emit(ShareSupport.TaskEvent(requestId, mode, outcome))
                // Runs after emit, so the receiver has seen the outcome before the cancel
                // requester is told.
                completeEffect(requestId, outcome)
            }
        } catch (throwable: CancellationException) {
            // Cancellation is logged and rethrown, not turned into a failure event, so a cancelled
            // or shut-down run emits nothing.
            Logger.info(TRANSPARENT_BACKGROUND_TAG, "operation cancelled stage=${stage.name}")
            throw throwable
        } catch (throwable: Throwable) {
            // Any other throwable, including the failures thrown above, is mapped with the session
            // into an effect failure and reported the same way a returned outcome would be.
            val failure = TransparentBackgroundKt.toEffectFailure(throwable, ctx.session)
            Logger.error(
                TRANSPARENT_BACKGROUND_TAG,
                "operation failed stage=${stage.name} code=${failure.failure.code.substringBefore(':')}",
            )
            clearActiveJob(job)
            if (action is PartAction.DiscardConflict) {
                emit(ShareSupport.EditorResult(requestId, failure))
            } else {
                emit(ShareSupport.TaskEvent(requestId, mode, failure))
                completeEffect(requestId, failure)
            }
        } finally {
            // Also clears the lane after cancellation, which skips both clear calls above.
            clearActiveJob(job)
        }
    }

    /**
     * Returns failures as values instead of throwing: a missing source or missing inspectGifInfo
     * gives a failed Result; otherwise the MediaAnalyzer result is mapped to its ImageInfo.
     */
    private suspend fun inspectSource(ctx: TransparentBackgroundPartEffectContext): Result<ImageInfo> {
        val source = ctx.source
            ?: return Result.failure(TransparentBackgroundFailure.InputFailure("SOURCE_UNAVAILABLE", "source image is unavailable", null))
        ctx.inspectGifInfo
            ?: return Result.failure(
                TransparentBackgroundFailure.UnknownFailure("MEDIA_INSPECTION_UNAVAILABLE", "media inspection is unavailable", null),
            )
        return MediaAnalyzer.inspect(source.localPathOrUri).map { it.imageInfo }
    }

    /**
     * Throws, unlike inspectSource: a missing or unsupported source gives SOURCE_UNAVAILABLE, and
     * an inspection failure is rethrown through inspectionFailure, so the gateway call that asked
     * for input fails and runEffect's catch reports it.
     */
    private suspend fun createNewTaskInput(ctx: TransparentBackgroundPartEffectContext): TransparentBackgroundNewTaskInput {
        val source = ctx.source?.takeIf { ctx.sourceSupported }
            ?: throw TransparentBackgroundFailure.InputFailure(
                "SOURCE_UNAVAILABLE",
                "source image is unavailable for a new transparent background task",
                null,
            )
        val info = inspectSource(ctx).getOrElse { throw TransparentBackgroundReducer.inspectionFailure(it) }
        return TransparentBackgroundNewTaskInput(source, TransparentBackgroundKt.resolveOutputFileName(ctx), info, ctx.editorSnapshot)
    }

    /**
     * Sends a cancel request on its own lane, so it can run while an operation holds activeJob;
     * false means an earlier cancel is still running.
     */
    private fun startTransparentTask(
        requestId: Long,
        action: PartAction.CancelWorkflow,
        ctx: TransparentBackgroundPartEffectContext,
        emit: (ShareSupport) -> Unit,
    ): Boolean {
        if (pendingJob?.isActive == true) return false
        // The link to the operation is recorded only when both ids are present; otherwise a
        // callback id can be settled only by this job's own outcome or by cancelAll.
        if (action.workflowActivityId != null && action.completionRequestId != null) {
            callbackIds[action.workflowActivityId] = action.completionRequestId
        }
        pendingJob = coroutineScope.launch {
            val outcome = try {
                // The flag passed to cancelTask is true exactly when a completion callback id was
                // given.
                gateway?.cancelTask(ctx.session, action.completionRequestId != null)
                    ?: TransparentBackgroundKt.toEffectFailure(TransparentBackgroundFailure.UnknownFailure("PLATFORM_UNAVAILABLE", "transparent background task gateway is unavailable", null), ctx.session)
            } catch (throwable: CancellationException) {
                // Rethrown so a cancelled cancel request emits nothing and leaves its callback to
                // cancelAll.
                throw throwable
            } catch (throwable: Throwable) {
                TransparentBackgroundKt.toEffectFailure(throwable, ctx.session)
            }
            emit(ShareSupport.TaskCompleted(requestId, action.workflowActivityId, outcome))
            // A CancellationPending outcome means the cancel has not settled: the running operation
            // reports the end, so the mapping stays for completeEffect to resolve then.
            if (outcome !is TaskState.CancellationPending) {
                action.workflowActivityId?.let { callbackIds.remove(it) }
                action.completionRequestId?.let { completeCallback(it, outcome == TaskState.CancellationPending.INSTANCE) }
            }
            // Reached only on normal completion; after cancellation pendingJob keeps the finished
            // job, which the isActive check treats as idle.
            pendingJob = null
        }
        return true
    }

    /**
     * Ids start at 1 and rise by one per call, since nextId++ yields the value before
     * incrementing: the first two calls return 1 and 2.
     */
    fun registerCallback(callback: (Boolean) -> Unit): Long = nextId++.also { callbacks[it] = callback }

    fun unregisterCallback(requestId: Long) { callbacks.remove(requestId) }

    /**
     * Removing before invoking makes each callback run at most once, even if completion is reached
     * twice.
     */
    private fun completeCallback(requestId: Long, accepted: Boolean) { callbacks.remove(requestId)?.invoke(accepted) }

    /**
     * Settles the callback linked to a finished operation's request id, passing true only when the
     * outcome is the CancellationPending instance.
     */
    private fun completeEffect(requestId: Long, effectState: TaskState) { callbackIds.remove(requestId)?.let { completeCallback(it, effectState == TaskState.CancellationPending.INSTANCE) } }

    private fun accountRequiredFailure(): TransparentBackgroundFailure = TransparentBackgroundFailure.RecoveryFailure(
        "ACCOUNT_REQUIRED", "sign in to run the cloud task", FailureKind.LoginRequired, IllegalStateException("no confirmed cloud account"),
    )

    /**
     * Clears only while the lane still holds this job, so a late clear from an older run cannot
     * drop a newer job.
     */
    private fun clearActiveJob(job: Job?) {
        if (activeJob === job) activeJob = null
    }

    /**
     * NonCancellable lets both joins finish even when the caller is itself being cancelled;
     * callbacks are failed only after both jobs have stopped, so neither job can settle one
     * afterwards.
     */
    suspend fun shutdown() {
        withContext(NonCancellable) {
            activeJob?.cancelAndJoin()
            pendingJob?.cancelAndJoin()
            cancelAll()
        }
    }

    /**
     * Does not wait for the jobs; every registered callback gets false, called from a copy so a
     * callback may register or unregister during the loop, and all links are dropped.
     */
    fun cancelAll() {
        activeJob?.cancel()
        pendingJob?.cancel()
        callbacks.values.toList().forEach { it(false) }
        callbacks.clear()
        callbackIds.clear()
    }
}
