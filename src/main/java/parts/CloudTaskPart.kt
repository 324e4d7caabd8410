package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import app.cloud.task.CloudOutputFormats
import app.cloud.task.CloudTaskBatchContent
import app.cloud.task.CloudTaskQuote
import app.cloud.task.TaskHandler
import com.drarinex.fire.taltavio.editor.EditorRunState
import com.drarinex.fire.taltavio.editor.ObbeMexSupport
import com.drarinex.fire.media.MediaAnalyzer
import core.AiStickerTaskDrawerChrome
import app.gif.editor.EditorController
import app.gif.editor.GifRunActionState
import app.gif.editor.ObbeMexPart
import app.gif.editor.EditorSection
import app.gif.editor.ToolFeature as PartId
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import media.isPreviewable
import app.cloudtask.PartPhase
import app.cloudtask.TransparentBackgroundPartContent
import presentation.TransparentBackgroundPartController
import app.cloudtask.TransparentBackgroundPartEffectContext
import app.cloudtask.TransparentBackgroundPartEnvironment
import app.cloudtask.TransparentBackgroundPartIntent
import presentation.TransparentBackgroundStatus
import presentation.countdownFor
import presentation.isSameEnvironment
import presentation.previewModeFor
import presentation.rememberTransparentBackgroundContent
import presentation.rememberTransparentBackgroundPresentation
import presentation.showsTransparentPreview
import tasks.CloudTaskController
import app.cloud.task2.TaskController
import tasks.TaskOutputKind
import util.nowMillis
import kotlin.math.min

object CloudTaskPart : ObbeMexPart(PartId.CloudTask, EditorSection.Settings, true, false, null, null) {

    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val spec = requireNotNull(scope.gifToolSpec().cloudTaskSpec) {
            "CloudTaskPart requires GifToolSpec.cloudTaskSpec"
        }
        val gateway = scope.gateway().gateway?.resolve(spec)
        val coroutineScope = rememberCoroutineScope()
        // A new gateway or scope creates a new controller. The DisposableEffect below disposes the
        // old one.
        val controller = remember(gateway, coroutineScope) {
            TransparentBackgroundPartController(gateway?.let { TaskController(it) }, coroutineScope)
        }
        DisposableEffect(controller) { onDispose { controller.dispose() } }

        // The handler's lambdas read the latest scope through this holder, so it is not rebuilt
        // each time scope changes.
        val currentScope = rememberUpdatedState(scope)
        val handler = remember(gateway, coroutineScope) {
            val source = gateway?.source()
            // With no gateway or no source, the handler is null, and every handler?. call below
            // does nothing.
            if (gateway != null && source != null) {
                TaskHandler(
                    quote = CloudTaskQuote(
                        gateway = gateway,
                        exportSource = source,
                        currentAccountNo = {
                            currentScope.value.session().accountNo().takeIf { it.isNotBlank() }
                        },
                    ),
                    gateway = gateway,
                    stateScope = coroutineScope,
                    editorState = { currentScope.value },
                )
            } else {
                null
            }
        }
        // Batch mode applies when there is more than one source file or a multi-input batch is
        // set.
        val hasBatchSources = scope.session().sourceFiles().size > 1 || scope.session().multiInputBatch() != null
        DisposableEffect(handler) { onDispose { handler?.dispose() } }

        val state = controller.state
        val firstSource = scope.session().sourceFiles().firstOrNull()
        val sourceOutputFormat = firstSource?.let { source ->
            CloudOutputFormats.outputFormatFor(
                source = source,
                spec = spec,
            )
        }
        // A source counts as supported only if it has an output format and its size is positive or
        // unknown; a size of 0 is unsupported.
        val outputPolicySupportsSource = sourceOutputFormat != null &&
            (firstSource?.sizeBytes?.let { it > 0L } ?: true)
        val availability = scope.session().availabilityFor(scope.gifToolSpec())
        val editorSnapshot = CloudTaskController.editorToSnapshot(scope.session())
        val environment = TransparentBackgroundPartEnvironment(
            stickerSpec = spec,
            hasGateway = gateway != null,
            gatewayReady = gateway?.isReady() == true,
            gatewayAccountNo = gateway?.accountNo().orEmpty(),
            currentAccountNo = scope.session().accountNo(),
            canBindPendingQuoteAfterLogin = scope.session().mayBindAfterLogin(),
            source = firstSource,
            outputPolicySupportsSource = outputPolicySupportsSource,
            sourceBusy = ObbeMexSupport.isPreparingState(scope.session().sourceState()),
            sourceStepPending = scope.gateway().expectedQuote() != null,
            gatewayDisableReason = availability?.disableReason,
            editorSnapshotIdentity = CloudTaskController.cloudTaskEditorSnapshotId(editorSnapshot),
            stickerStyle = scope.session().stickerStyle(),
        )
        val effectContext = TransparentBackgroundPartEffectContext(
            state = scope,
            source = firstSource,
            outputPolicySupportsSource = outputPolicySupportsSource,
            sourceKind = scope.gifToolSpec().sourceKind(),
            gatewayDisableReason = availability?.disableReason,
            editorSnapshot = editorSnapshot,
            executionContextIdentity = environment.executionContextIdentity(),
            taskResult = state.phase?.task?.result,
            expectedQuote = scope.gateway().expectedQuote(),
            taskOptions = state.taskOptions,
        )

        LaunchedEffect(controller, handler, hasBatchSources, environment, scope.session().sourceFiles()) {
            if (hasBatchSources) {
                controller.suspendForBatch()
                // If the keys changed while suspendForBatch was suspended, this effect is already
                // cancelled; stopping here keeps a stale run from cancelling the preview or
                // refreshing the handler.
                currentCoroutineContext().ensureActive()
                scope.bus().post(PartId.MediaPreview, GifRunActionState.CancelPreview)
                handler?.refresh()
                handler?.requestPreview()
            } else {
                handler?.initialize()
                // Same guard after initialize, so an outdated effectContext and environment never
                // reach the controller once newer keys have restarted this effect.
                currentCoroutineContext().ensureActive()
                controller.onEnvironmentChanged(effectContext, environment)
            }
        }

        // Batch mode returns here, so the expiry, countdown and preview effects below leave
        // composition and are cancelled while batch content shows.
        if (hasBatchSources) {
            CloudTaskBatchContent(scope, gateway, handler)
            return
        }

        val dispatch = controller::dispatch

        val quote = state.quote
        // A live quote's expiry takes priority. Without a quote, only a pending task's result
        // expiry is used.
        val expiresAtMillis = if (quote != null) {
            quote.expiresAtMillis
        } else {
            state.phase?.task?.takeIf { it.isPending }?.result?.expiresAtMillis
        }
        // Tell the controller once the quote's expiry time has passed.
        LaunchedEffect(expiresAtMillis, state.isFinished()) {
            if (expiresAtMillis != null && !state.isFinished()) {
                // An expiry already in the past still waits 1 ms, so QuoteExpired is sent almost
                // at once rather than skipped.
                delay((expiresAtMillis - nowMillis()).coerceAtLeast(1L))
                dispatch(TransparentBackgroundPartIntent.QuoteExpired)
            }
        }

        // Ticks the countdown at most once per second until its end time.
        val countdown = countdownFor(state)
        LaunchedEffect(countdown, state.isFinished(), state.isCancelled()) {
            if (countdown == null) return@LaunchedEffect
            while (true) {
                val now = nowMillis()
                controller.onCountdownTick(countdown, now)
                // The tick at or after the end time is still passed to the controller before the
                // loop stops.
                if (now >= countdown.endsAtMillis) return@LaunchedEffect
                // The last wait is cut to what remains. With 2500 ms left, the waits are 1000,
                // 1000 and 500, so the final tick lands on endsAtMillis.
                delay(min(1000L, countdown.endsAtMillis - now))
            }
        }

        val transparentJob = (state.phase as? PartPhase.Transparent)?.job
            ?.takeIf { firstSource != null && showsTransparentPreview(state) }
        LaunchedEffect(
            transparentJob?.task?.taskId,
            transparentJob?.record?.inputUri,
            environment.outputFileName,
            firstSource?.sourceSha256,
            firstSource?.sizeBytes,
            firstSource?.sourceVersion,
            environment.editorSnapshotIdentity,
            environment.currentAccountNo,
        ) {
            // With no transparent job to show, any existing preview is cancelled.
            if (transparentJob == null) {
                scope.bus().post(PartId.MediaPreview, GifRunActionState.CancelPreview)
                return@LaunchedEffect
            }
            // If inspection fails, mediaInfo is null, and the preview is requested without the
            // full-result flag.
            val mediaInfo = MediaAnalyzer.inspect(transparentJob.record.inputUri).getOrNull()
            scope.bus().post(
                PartId.MediaPreview,
                GifRunActionState.RequestPreview(
                    transparentJob.record.inputUri,
                    transparentJob.task.outputKind == TaskOutputKind.FullResult &&
                        mediaInfo != null && mediaInfo.isPreviewable(),
                    previewModeFor(transparentJob),
                ),
            )
        }

        val taskHeader = headerFor(state)
        scope.header().TaskHeader(
            PartId.CloudTask,
            taskHeader?.title ?: "",
            taskHeader?.badge,
            controller::requestReset,
        )

        // A state built for a different environment is shown as Idle, so its old status is not
        // displayed against the current inputs.
        val displayState = if (isSameEnvironment(state.environment, environment)) {
            state
        } else {
            state.copy(environment, TransparentBackgroundStatus.Idle)
        }
        val presentation = rememberTransparentBackgroundPresentation(displayState, spec.labels)
        AiStickerTaskDrawerChrome(
            context = scope,
            partId = PartId.CloudTask,
            presentation = presentation,
            canStartTask = { dispatch(TransparentBackgroundPartIntent.CanStart) },
            prepareTask = { dispatch(TransparentBackgroundPartIntent.Prepare()) },
        )

        val content = rememberTransparentBackgroundContent(
            displayState,
            sourceOutputFormat?.fileExtension,
            spec.labels,
        )

        val record = state.activeTaskRecord
        val failureCode = (state.status as? TransparentBackgroundStatus.Failed)?.error?.code
        val styleFailure = failureCode in setOf(
            "STICKER_STYLE_CHANGED",
            "STICKER_STYLE_UNAVAILABLE",
            "STICKER_STYLE_REQUIRED",
        )
        // Run actions show when there is no record, the primary task name is blank, or the task is
        // pending. A finished record hides them. Otherwise they show only for the listed style
        // failures.
        val showRunActions = when {
            record == null -> true
            record.done -> false
            record.primaryTaskName.isBlank() -> true
            state.phase?.task?.isPending == true -> true
            else -> styleFailure
        }
        val runActions = scope.gifToolSpec().slots().runActions
        if (runActions != null) {
            runActions(
                scope,
                !state.isFinished() && !state.isCancelled() && showRunActions &&
                    scope.session().runState() !is EditorRunState.Running,
            )
        }
        val outputContract = content.outputContract
        if (outputContract != null) {
            val outputContractContent = scope.gifToolSpec().slots().outputContractContent
            if (outputContractContent != null) {
                outputContractContent(outputContract)
            }
        }
        TransparentBackgroundPartContent(
            model = content,
            spec = spec,
            onStartCloudTask = {
                dispatch(TransparentBackgroundPartIntent.Start)
            },
            onDownloadToDevice = {
                dispatch(TransparentBackgroundPartIntent.DownloadToDevice)
            },
            onCloseSubState = {
                dispatch(TransparentBackgroundPartIntent.Close)
            },
            onOpenStickerSettings = {
                content.primaryOutput?.id?.let { dispatch(TransparentBackgroundPartIntent.OpenStickerSettings(it)) }
            },
            onCloseError = { dispatch(TransparentBackgroundPartIntent.Close) },
            onConfirmConflict = {
                content.primaryOutput?.id?.let { dispatch(TransparentBackgroundPartIntent.ConfirmStyleConflict(it)) }
            },
        )
    }
}
