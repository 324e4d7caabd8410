package app.cloudtask

import app.cloud.task2.CloudTaskStrings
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

/**
 * Runs transparent background effects on two lanes: one main operation in activeJob and one
 * cancellation in pendingJob, so a cancel can run while an operation is still running.
 */
internal class CloudTaskEffectRunner(
    private val gateway: TaskController?,
    private val coroutineScope: CoroutineScope,
) {
    private var activeJob: Job? = null
    private var pendingJob: Job? = null
    private var nextId = 1L
    /**
     * Cancellation callbacks keyed by the id handed out by registerCallback; each is invoked at
     * most once because it is removed before it runs.
     */
    private val callbacks = linkedMapOf<Long, (Boolean) -> Unit>()

    // Maps the request id of a running operation to the callback waiting for its cancellation.
    private val callbackIds = linkedMapOf<Long, Long>()

    fun handleEffect(
        effect: TransparentBackgroundPartIntent.ExecuteIntent,
        context: TransparentBackgroundPartEffectContext,
        emit: (ShareSupport) -> Unit,
    ): Boolean {
        val action = effect.action
        return when (action) {
            is PartAction.CancelWorkflow -> startTransparentTask(effect.requestId, action, context, emit)
            else -> {
                // Only one non-cancel operation at a time; false tells the caller the effect was
                // not started.
                if (activeJob?.isActive == true) return false
                // Started lazily so activeJob is assigned before the body runs. An eager start on
                // an immediate dispatcher could reach clearActiveJob first and leave a finished
                // job stored here.
                activeJob = coroutineScope.launch(start = CoroutineStart.LAZY) {
                    runEffect(effect.requestId, action, context, emit)
                }
                activeJob?.start()
                true
            }
        }
    }

    fun executeEffect(
        effect: TransparentBackgroundPartIntent.ResultIntent,
        context: TransparentBackgroundPartEffectContext,
        emit: (ShareSupport) -> Unit,
    ) {
        val input = context.editor
        when (effect) {
            is TransparentBackgroundPartIntent.ResultIntent.CompleteOutput -> {
                input.displayGifSource(CloudTaskStrings.toGifSource(effect.result))
            }
            is TransparentBackgroundPartIntent.ResultIntent.FinishEditorMode -> {
                finishTransparentBackgroundEffect(input, effect.runMode, effect.failureReason)
            }
            is TransparentBackgroundPartIntent.ResultIntent.RequireLogin -> {
                sendTransparentBackgroundLoginRequired(input, effect.reason, effect.requestId)
            }
            is TransparentBackgroundPartIntent.ResultIntent.BindAccount -> input.bindPlatformAccount(
                EditorAction.BindTransparentBackgroundAccount(effect.accountNo, false),
            )
            is TransparentBackgroundPartIntent.ResultIntent.UpdateEditorProgress -> {
                val reporter = input.taskProgressReporter()
                val callback: (ExternalResult) -> Unit = { result -> emit(ShareSupport.LoginResult(effect.requestId, result)) }
                // Without a reporter the same callback gets a failure, so a result event is always
                // emitted.
                if (reporter != null) reporter.updateCurrentTaskProgress(effect.request, callback)
                else callback(ExternalResult.Error("auth.unsupported_method"))
            }
            TransparentBackgroundPartIntent.ResultIntent.RequestReplacementSource -> {
                input.requestSourcePreparation(
                    SourcePreparationRequest(context.scope, 1, OperationKind.Replace),
                )
            }
            is TransparentBackgroundPartIntent.ResultIntent.UpdateAvailableCredits -> {
                input.voidCreditBalance().updateAvailable(effect.availableCredits)
            }
        }
    }

    private suspend fun runEffect(
        requestId: Long,
        action: PartAction,
        ctx: TransparentBackgroundPartEffectContext,
        emit: (ShareSupport) -> Unit,
    ) {
        val job = coroutineContext[Job]
        var mode = RunMode.None
        var stage = initialStage(action)
        Logger.info(TRANSPARENT_BACKGROUND_TAG, "operation start stage=${stage.name}")
        try {
            if (action is PartAction.InspectSource) {
                val result = inspectSource(ctx)
                val throwable = result.exceptionOrNull()
                if (throwable != null) {
                    val failure = throwable.asTransparentBackgroundFailure()
                    Logger.error(
                        TRANSPARENT_BACKGROUND_TAG,
                        "operation failed stage=${stage.name} code=${failure.code.substringBefore(':')}",
                    )
                } else {
                    Logger.info(TRANSPARENT_BACKGROUND_TAG, "operation completed stage=${stage.name}")
                }
                // Inspection never calls the gateway and so works even when gateway is null.
                clearActiveJob(job)
                emit(ShareSupport.InspectionResult(requestId, result))
                return
            }
            val gateway = gateway ?: throw TransparentBackgroundFailure.UnknownFailure("PLATFORM_UNAVAILABLE", "transparent background task gateway is unavailable")
            val outcome: TaskState = when (action) {
                PartAction.GenerateSticker -> {
                    // Cancellable pause: a cancel within 250 ms means generateSticker is never
                    // called.
                    delay(250L)
                    // The progress lambdas read stage and mode when progress arrives, so updates
                    // made by the record callback apply to later progress.
                    gateway.generateSticker(
                        ctx.source,
                        ctx.sessionId,
                        ctx.settings.style,
                        { createNewTaskInput(ctx) },
                        { record, restored ->
                            emit(ShareSupport.TaskRestored(requestId, record, restored))
                            // Only a restored record with a task id switches to the Restoring
                            // stage.
                            if (restored && record.taskId.isNotBlank()) {
                                stage = TransparentBackgroundStage.Restoring
                                mode = restoredRunMode(ctx.editor, record)
                            }
                        },
                        { progress -> emitWorkflowProgress(requestId, stage, mode, progress, emit) },
                    )
                }
                is PartAction.ConfirmSelectionQuote -> {
                    // Without confirmed access, a confirmation request is returned as the outcome
                    // instead of a failure.
                    if (ctx.editor.confirmCloudAccess()) {
                        mode = RunMode.Final
                        val quote = action.quote
                        val input = createNewTaskInput(ctx)
                        gateway.startTask(
                            quote,
                            input,
                            ctx.sessionId,
                            { record -> emit(ShareSupport.TaskRestored(requestId, record, false)) },
                            { progress -> emitWorkflowProgress(requestId, stage, mode, progress, emit) },
                        )
                    } else {
                        TaskState.QuoteConfirmationRequired(action.quote)
                    }
                }
                PartAction.ResumeTask -> gateway.resumeOrStartTask(
                    ctx.sessionId,
                    {
                        // The stage becomes PreparingTask only when the gateway asks for new task
                        // input.
                        stage = TransparentBackgroundStage.PreparingTask
                        createNewTaskInput(ctx)
                    },
                    ctx.source,
                    { record, restored ->
                        emit(ShareSupport.TaskRestored(requestId, record, restored))
                        val restoring = restored && record.taskId.isNotBlank()
                        stage = if (restoring) TransparentBackgroundStage.Restoring else TransparentBackgroundStage.PreparingTask
                        mode = if (restoring) restoredRunMode(ctx.editor, record) else RunMode.None
                    },
                    { progress -> emitWorkflowProgress(requestId, stage, mode, progress, emit) },
                )
                PartAction.RunPreview -> {
                    val prompt = resolveTaskPrompt(ctx)
                    if (!ctx.editor.hasCloudAccount()) throw accountRequiredFailure()
                    mode = RunMode.Preview
                    gateway.runPreview(prompt, ctx.settings, ctx.sessionId) { progress ->
                        emitWorkflowProgress(requestId, stage, mode, progress, emit)
                    }
                }
                PartAction.RefreshTask -> gateway.queryTask(ctx.sessionId)
                PartAction.RunFinal -> {
                    val quote = ctx.transparentQuote
                        ?: throw TransparentBackgroundFailure.QuoteFailure("QUOTE_MISSING", "transparent background quote is unavailable")
                    if (!ctx.editor.confirmCloudAccess()) throw accountRequiredFailure()
                    mode = RunMode.Final
                    gateway.runFinal(quote, resolveTaskPrompt(ctx), ctx.settings, ctx.sessionId) { progress ->
                        emitWorkflowProgress(requestId, stage, mode, progress, emit)
                    }
                }
                is PartAction.LoadTask -> gateway.loadTask(action.taskId, ctx.sessionId)
                is PartAction.CancelWorkflow, PartAction.InspectSource ->
                    throw IllegalStateException("effect is executed on a different lane")
            }
            if (outcome is TaskState.ErrorTerminal) {
                Logger.error(
                    TRANSPARENT_BACKGROUND_TAG,
                    "operation failed stage=${stage.name} code=${outcome.failure.code.substringBefore(':')}",
                )
            } else {
                Logger.info(
                    TRANSPARENT_BACKGROUND_TAG,
                    "operation completed stage=${stage.name} cancelled=${outcome == TaskState.CancellationPending}",
                )
            }
            // Cleared before emitting so a handler reacting to the result can start the next
            // operation without handleEffect returning false.
            clearActiveJob(job)
            // Loading a task reports TaskLoaded and never resolves cancel callbacks.
            if (action is PartAction.LoadTask) {
                emit(ShareSupport.EditorResult(requestId, outcome))
            } else {
                emit(ShareSupport.TaskEvent(requestId, mode, outcome))
                completeEffect(requestId, outcome)
            }
        } catch (throwable: CancellationException) {
            Logger.info(TRANSPARENT_BACKGROUND_TAG, "operation cancelled stage=${stage.name}")
            throw throwable
        } catch (throwable: Throwable) {
            val failure = throwable.transparentBackgroundFailure(ctx.errorMessages)
            Logger.error(
                TRANSPARENT_BACKGROUND_TAG,
                "operation failed stage=${stage.name} code=${failure.failure.code.substringBefore(':')}",
            )
            clearActiveJob(job)
            if (action is PartAction.LoadTask) {
                emit(ShareSupport.EditorResult(requestId, failure))
            } else {
                emit(ShareSupport.TaskEvent(requestId, mode, failure))
                completeEffect(requestId, failure)
            }
        } finally {
            // Covers the cancellation path, which skips the clears above.
            clearActiveJob(job)
        }
    }

    private suspend fun inspectSource(ctx: TransparentBackgroundPartEffectContext): Result<ImageInfo> {
        val source = ctx.source
            ?: return Result.failure(TransparentBackgroundFailure.InputFailure("SOURCE_UNAVAILABLE", "source image is unavailable"))
        val inspect = ctx.inspectMedia
            ?: return Result.failure(
                TransparentBackgroundFailure.UnknownFailure("MEDIA_INSPECTION_UNAVAILABLE", "media inspection is unavailable"),
            )
        return inspect(source)
    }

    private suspend fun createNewTaskInput(ctx: TransparentBackgroundPartEffectContext): TransparentBackgroundNewTaskInput {
        // A missing source and a source that may not start a new task both fail as
        // SOURCE_UNAVAILABLE.
        val source = ctx.source?.takeIf { ctx.canStartNewTask }
            ?: throw TransparentBackgroundFailure.InputFailure(
                "SOURCE_UNAVAILABLE",
                "source image is unavailable for a new transparent background task",
            )
        // An inspection failure aborts task creation with the converted failure.
        val info = inspectSource(ctx).getOrElse { throw it.asTransparentBackgroundFailure() }
        return TransparentBackgroundNewTaskInput(source, resolveTaskPrompt(ctx), info, ctx.settings)
    }

    private fun startTransparentTask(
        requestId: Long,
        action: PartAction.CancelWorkflow,
        ctx: TransparentBackgroundPartEffectContext,
        emit: (ShareSupport) -> Unit,
    ): Boolean {
        if (pendingJob?.isActive == true) return false
        if (action.targetRequestId != null && action.callbackId != null) {
            // Remembered so that if the target operation finishes before the cancel settles,
            // completeEffect still resolves this callback.
            callbackIds[action.targetRequestId] = action.callbackId
        }
        pendingJob = coroutineScope.launch {
            val outcome = try {
                // The flag tells the gateway whether a caller is waiting on the result; a null
                // gateway becomes a failure outcome instead of throwing.
                gateway?.cancelTask(ctx.sessionId, action.callbackId != null)
                    ?: TransparentBackgroundFailure.UnknownFailure("PLATFORM_UNAVAILABLE", "transparent background task gateway is unavailable")
                        .transparentBackgroundFailure(ctx.errorMessages)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Throwable) {
                throwable.transparentBackgroundFailure(ctx.errorMessages)
            }
            emit(ShareSupport.TaskCompleted(requestId, action.targetRequestId, outcome))
            // A Running outcome means the cancel has not settled, so the mapping stays for
            // completeEffect to resolve when the operation ends.
            if (outcome !is TaskState.Running) {
                action.targetRequestId?.let { callbackIds.remove(it) }
                // The callback receives true only for CancellationPending; every other settled
                // outcome reports false.
                action.callbackId?.let { completeCallback(it, outcome == TaskState.CancellationPending) }
            }
            pendingJob = null
        }
        return true
    }

    /**
     * Ids start at 1 and are never reused; nextId++ returns the value before the increment.
     */
    fun registerCallback(callback: (Boolean) -> Unit): Long = nextId++.also { callbacks[it] = callback }

    fun unregisterCallback(requestId: Long) { callbacks.remove(requestId) }

    private fun completeCallback(requestId: Long, accepted: Boolean) { callbacks.remove(requestId)?.invoke(accepted) }

    /**
     * Called when an operation ends. It resolves a cancel callback waiting on that request, with
     * true only if the outcome is CancellationPending.
     */
    private fun completeEffect(requestId: Long, effectState: TaskState) { callbackIds.remove(requestId)?.let { completeCallback(it, effectState == TaskState.CancellationPending) } }

    private fun clearActiveJob(job: Job?) {
        // Identity check keeps a finishing job from clearing a newer job that has already taken
        // its place.
        if (activeJob === job) activeJob = null
    }

    suspend fun shutdown() {
        // NonCancellable lets both joins finish even if the caller of shutdown is already
        // cancelled.
        withContext(NonCancellable) {
            activeJob?.cancelAndJoin()
            pendingJob?.cancelAndJoin()
            // Runs after the joins, so any callback still waiting then receives false.
            cancelAll()
        }
    }

    fun cancelAll() {
        activeJob?.cancel()
        pendingJob?.cancel()
        // Iterates a copy because a callback may call unregisterCallback and change the map during
        // the loop.
        callbacks.values.toList().forEach { it(false) }
        callbacks.clear()
        callbackIds.clear()
    }
}
