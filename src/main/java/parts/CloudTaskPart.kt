/*
 * Renders the cloud task editor part as a composable that builds a controller and, when a gateway
 * and an output file store both exist, a batch handler, then shows either a batch view or a
 * single-source view. For a single source it rebuilds an environment and an effect context from
 * the session on every composition, and a keyed effect passes them to the controller whenever they
 * change or the header's reset counter is bumped. Further effects watch the controller's state:
 * one signals quote expiry, one ticks the pending countdown, and one publishes or revokes the
 * preview in the media preview part. The state is then turned into header, run action, output
 * contract and content models, whose callbacks dispatch events back to the controller.
 */
package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import app.cloud.task.CloudOutputFormats
import app.cloud.task.CloudTaskBatchContent
import app.cloud.task.CloudTaskBatchRunner
import app.cloud.task.QuoteSession as TaskHandler
import com.drarinex.fire.taltavio.editor.ExportState
import com.drarinex.fire.taltavio.editor.ObbeMexSupport
import com.drarinex.fire.media.MediaAnalyzer
import app.gif.editor.RunActionEndpointKt
import app.gif.editor.EditorCommand
import androidx.compose.runtime.currentComposer
import app.gif.editor.EditorController
import app.gif.editor.ObbeMexPart
import app.gif.editor.EditorSection
import app.gif.editor.ToolFeature as PartId
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.cloud.task.Presentation
import app.taltavio.strings.TaltaVioStrings
import media.isPreviewable
import app.cloudtask.PartPhase
import app.cloudtask.TransparentBackgroundPartContentKt
import app.cloudtask.TransparentBackgroundPartUiState
import app.cloudtask.TransparentBackgroundEvent
import app.cloudtask.TransparentBackgroundReducer
import app.cloudtask.PartResult
import app.cloudtask.TaskSession as TransparentBackgroundPartController
import app.cloudtask.TransparentBackgroundPartEffectContext
import app.cloudtask.TransparentBackgroundPartEnvironment
import app.cloudtask.TransparentBackgroundPartIntent
import app.cloud.task2.TransparentBackgroundEditorSupport as CloudTaskController
import app.cloud.task2.TaskController
import app.cloud.task2.TaskStatus
import app.cloud.task2.TransparentTaskState
import app.cloud.task2.TransparentBackgroundPreviewKind
import util.nowMillis
import kotlin.math.min

/**
 * Holds no fields of its own; all per-screen state lives in objects remembered inside
 * RenderGifContent.
 */
object CloudTaskPart : ObbeMexPart(PartId.CloudTask, EditorSection.Settings, true, false, null, null) {

    @Composable
    override fun RenderGifContent(scope: EditorController) {
        // A unit without a cloudTaskSpec is a precondition failure: requireNotNull throws
        // IllegalArgumentException instead of rendering an empty part.
        val spec = requireNotNull(scope.unit.cloudTaskSpec) {
            "CloudTaskPart requires GifToolSpec.cloudTaskSpec"
        }
        // Null when no provider exists or when it resolves nothing; the part still renders, with a
        // controller built on a null TaskController and with no handler.
        val gateway = scope.platformActions.cloudTaskGatewayProvider?.resolve(spec)
        val coroutineScope = rememberCoroutineScope()
        // Keyed on gateway and coroutine scope, so a new gateway replaces the controller, and the
        // DisposableEffect below deactivates the old one when it leaves.
        val controller = remember(gateway, coroutineScope) {
            TransparentBackgroundPartController(gateway?.let { TaskController(it, it) }, coroutineScope)
        }
        DisposableEffect(controller) { onDispose { controller.deactivate() } }

        // The remembered handler's lambdas read scope through this holder, so they see the latest
        // session, such as the expected account number, without the handler being rebuilt.
        val currentScope = rememberUpdatedState(scope)
        // The handler exists only when both the gateway and the output file store are present;
        // otherwise it is null, and every handler?. call below does nothing.
        val handler = remember(gateway, coroutineScope) {
            val source = scope.platformActions.outputFileStore
            if (gateway != null && source != null) {
                TaskHandler(
                    runner = CloudTaskBatchRunner(
                        gateway = gateway,
                        exportSource = source,
                        currentAccountNo = {
                            currentScope.value.session.transparentBackgroundExpectedAccountNo.takeIf { it.isNotBlank() }
                        },
                    ),
                    gateway = gateway,
                    coroutineScope = coroutineScope,
                    currentScope = { currentScope.value },
                )
            } else {
                null
            }
        }
        // Batch mode applies with more than one source file, or with any batch request id, even
        // for a single file.
        val hasBatchSources = scope.session.sourceFiles.size > 1 || scope.session.cloudBatchRequestId != null
        // The handler is reset when it leaves composition or is replaced by a new gateway or
        // scope.
        DisposableEffect(handler) { onDispose { handler?.reset() } }

        val state = controller.state
        val firstSource = scope.session.sourceFiles.firstOrNull()
        // Null when there is no source or when CloudOutputFormats gives no format for it.
        val sourceOutputFormat = firstSource?.let { source ->
            CloudOutputFormats.outputFormatFor(
                source = source,
                spec = spec,
            )
        }
        // Needs a format and a size that is unknown or positive: a size of null passes, while a
        // size of 0 fails even when a format exists.
        val outputPolicySupportsSource = sourceOutputFormat != null &&
            (firstSource?.sizeBytes?.let { it > 0L } ?: true)
                // One snapshot feeds both the identity key in the environment and the effect
                // context, so both describe the same editor state.
                val editorSnapshot = CloudTaskController.editorToSnapshot(scope.session)
        // Rebuilt on every composition; because it is a key of the effect below, any value unequal
        // to the last one restarts that effect.
        val environment = TransparentBackgroundPartEnvironment(
            /* stickerSpec = */ spec,
            /* hasGateway = */ gateway != null,
            /* gatewayReady = */ gateway?.isReady() == true,
            /* currentAccountNo = */ gateway?.accountNo().orEmpty(),
            /* expectedAccountNo = */ scope.session.transparentBackgroundExpectedAccountNo,
            // A session bound to no account yet may bind the signed-in one (the reducer then binds it).
            /* canBindPendingQuoteAfterLogin = */ scope.session.isTransparentBackgroundMayBindAfterLogin ||
                scope.session.transparentBackgroundExpectedAccountNo.isBlank(),
            /* source = */ firstSource,
            /* outputPolicySupportsSource = */ outputPolicySupportsSource,
            /* sourceBusy = */ ObbeMexSupport.isPreparingState(scope.session.sourcePreparationState),
            /* inspectionAvailable = */ scope.platformActions.inspectGifInfo != null,
            // The editor's output file name, as its file name part shows it (EditorController.outputFileName is the
            // analytics attempt's operation id).
            /* outputFileName = */ scope.session.buildOutputNames(scope.unit, emptyMap<Any, Any>()).firstOrNull() as String? ?: "",
            /* editorSnapshotIdentity = */ CloudTaskController.toKey(editorSnapshot),
            /* stickerStyle = */ scope.session.stickerStyle,
        )
        // Its expected quote and task result come from the controller state read in this
        // composition.
        val effectContext = TransparentBackgroundPartEffectContext(
            /* state = */ scope,
            /* source = */ firstSource,
            /* outputPolicySupportsSource = */ outputPolicySupportsSource,
            /* sourceKind = */ scope.unit.sourceKind,
            /* outputFileName = */ environment.outputFileName,
            /* editorSnapshot = */ editorSnapshot,
            /* expectedAccountNo = */ environment.expectedAccountNo,
            /* expectedQuote = */ state.previousResult?.details?.quote,
            /* inspectGifInfo = */ scope.platformActions.inspectGifInfo,
            /* taskResult = */ state.session,
        )

        // The header's reset counts here, so the effect below starts the reset part again as a fresh page does.
        val resets = remember(controller) { mutableIntStateOf(0) }
        // Any key change cancels the running block and starts it again; bumping resets from the
        // header restarts it even when nothing else changed.
        LaunchedEffect(controller, handler, hasBatchSources, environment, scope.session.sourceFiles, resets.intValue) {
            if (hasBatchSources) {
                // ensureActive after runExclusive stops a run whose keys changed meanwhile from
                // revoking the preview or starting a quote.
                controller.runExclusive()
                currentCoroutineContext().ensureActive()
                scope.partBus.sendCommandToPart(PartId.MediaPreview, EditorCommand.RevokeCloudEffectPreview.INSTANCE)
                handler?.refreshQuote()
                handler?.tryStartDefault()
            } else {
                // The single-source path activates the handler, if any, before the controller
                // applies the current context and environment.
                handler?.activate()
                currentCoroutineContext().ensureActive()
                controller.applyAndCheck(effectContext, environment)
            }
        }

        // Returning early leaves every effect below out of this composition, so Compose cancels
        // any of them that ran before batch mode began.
        if (hasBatchSources) {
            CloudTaskBatchContent(scope, gateway, handler)
            return
        }

        // handleIntent returns a Boolean, which onRun below passes on as whether the run was
        // taken.
        val dispatch = controller::handleIntent

        val quote = state.quote
        // The live quote's expiry wins; without one, the pending task's end time applies, and with
        // neither no timer runs.
        val expiresAtMillis = if (quote != null) {
            quote.expiresAtMillis
        } else {
            TransparentBackgroundReducer.getPendingTask(state)?.expiresAtMillis
        }
        // Tell the controller once the quote's expiry time has passed.
        LaunchedEffect(expiresAtMillis, state.session is TransparentTaskState.PublishPending) {
            // Entering PublishPending restarts this effect without arming a timer. An expiry
            // already past, such as 1000 against a current time of 1500, becomes a 1 ms delay, so
            // the event fires at once.
            if (expiresAtMillis != null && state.session !is TransparentTaskState.PublishPending) {
                delay((expiresAtMillis - nowMillis()).coerceAtLeast(1L))
                dispatch(TransparentBackgroundEvent.QuoteExpired.INSTANCE)
            }
        }

        // Ticks the countdown at most once per second until its end time.
        val countdown = TransparentBackgroundReducer.getPendingTask(state)
        // Restarts when the pending task, the PublishPending state or the cancellation flag
        // changes.
        LaunchedEffect(countdown, state.session is TransparentTaskState.PublishPending, state.hasCancellationRequest) {
            if (countdown == null) return@LaunchedEffect
            // Each pass dispatches the current time. With an end 2500 ms away it waits 1000, 1000
            // and 500 ms, then returns after the tick at or past the end.
            while (true) {
                val now = nowMillis()
                controller.dispatchKey(countdown, now)
                if (now >= countdown.expiresAtMillis) return@LaunchedEffect
                delay(min(1000L, countdown.expiresAtMillis - now))
            }
        }

        // Only a Preview result that matches the current draft counts, and only while a source is
        // present.
        val transparentJob = (state.previousResult as? PartResult.Preview)?.value
            ?.takeIf { firstSource != null && TransparentBackgroundReducer.matchesDraft(state, it) }
        // Keys list the job's task id and source path, the output name, the source's hash, size
        // and version, the snapshot identity and the account, so a change to any of them
        // republishes or revokes the preview.
        LaunchedEffect(
            transparentJob?.task?.taskId,
            transparentJob?.record?.sourcePath,
            environment.outputFileName,
            firstSource?.contentSha256,
            firstSource?.sizeBytes,
            firstSource?.sourceVersion,
            environment.editorSnapshotIdentity,
            environment.currentAccountNo,
        ) {
            // Without a matching job, any published preview is revoked, so the media part shows no
            // stale result.
            if (transparentJob == null) {
                scope.partBus.sendCommandToPart(PartId.MediaPreview, EditorCommand.RevokeCloudEffectPreview.INSTANCE)
                return@LaunchedEffect
            }
            // The local preview path is used unless blank, in which case the output path is used.
            val previewPath = transparentJob.record.previewLocalPath.ifBlank { transparentJob.record.outputPath }
            // A failed inspection becomes null, which makes the full-result flag below false.
            val mediaInfo = MediaAnalyzer.inspect(previewPath).getOrNull()
            // The flag is true only for a FullResult preview whose file inspects as previewable;
            // the content type prefers the task's preview type over the record's.
            scope.partBus.sendCommandToPart(
                PartId.MediaPreview,
                EditorCommand.PublishCloudEffectPreview(
                    previewPath,
                    transparentJob.task.previewKind == TransparentBackgroundPreviewKind.FullResult &&
                        mediaInfo != null && mediaInfo.isPreviewable(),
                    TransparentBackgroundReducer.toDraft(transparentJob),
                    transparentJob.task.previewContentType ?: transparentJob.record.contentType,
                ),
            )
        }

        // With no active record headerFor returns null, so the title is empty and no badge shows.
        val taskHeader = headerFor(state, spec.presentation)
        // The reset callback waits for runExclusive before bumping resets, so the restarted main
        // effect begins after the exclusive run returns.
        scope.header().TaskHeader(
            PartId.CloudTask,
            taskHeader?.title ?: "",
            taskHeader?.badge,
            { coroutineScope.launch { controller.runExclusive(); resets.intValue++ }; Unit },
        )

        // When the controller's stored environment does not match this composition's, the UI shows
        // a Measuring copy carrying the new environment until the effect applies it.
        val displayState = if (TransparentBackgroundReducer.isSameInput(state.environment, environment)) {
            state
        } else {
            TransparentBackgroundPartUiState.copy(state, environment, PartPhase.Measuring.INSTANCE, null, null, null, null, 0L, null, 0L, 508, null)
        }
        val presentation = TransparentBackgroundPartContentKt.toRunActionState(displayState, spec.presentation, currentComposer, 0, 0)
        // The run binding (GifRunActionBinding.run) calls onRun as a () -> Boolean: whether the run was taken.
        val onRun: () -> Boolean = { dispatch(TransparentBackgroundEvent.RunClicked.INSTANCE) }
        @Suppress("UNCHECKED_CAST")
        RunActionEndpointKt.bindRunActionEndpoint(
            scope,
            PartId.CloudTask,
            presentation,
            /* onRun = */ onRun as () -> Unit,
            /* onCancel = */ { controller.startIfActive { } },
            null, null, currentComposer, 0, 16 or 32,
        )

        // The output extension is null when no format was found for the source.
        val content = TransparentBackgroundPartContentKt.toContentModel(
            displayState,
            sourceOutputFormat?.outputExtension,
            spec.presentation,
            currentComposer, 0, 0,
        )

        // Drives whether run actions are offered for the held task record.
        val record = state.activeTaskRecord
        val failureCode = (state.phase as? PartPhase.Failed)?.failure?.code
        val styleFailure = failureCode in setOf(
            "STICKER_STYLE_CHANGED",
            "STICKER_STYLE_UNAVAILABLE",
            "STICKER_STYLE_REQUIRED",
        )
        // No record shows them and a successful record hides them; a record without a remote task
        // id, or one with a pending task, shows them. Otherwise only a failure coded with one of
        // the three style codes shows them.
        val showRunActions = when {
            record == null -> true
            record.status == TaskStatus.Success -> false
            record.latestRemoteTaskId.isBlank() -> true
            TransparentBackgroundReducer.getPendingTask(state) != null -> true
            else -> styleFailure
        }
        // recipe2 is optional; its enabled flag also requires no pending publish, no cancellation
        // request and no running export.
        val runActions = scope.unit.editorUnit.recipe2
        if (runActions != null) {
            runActions(
                scope,
                state.session !is TransparentTaskState.PublishPending && !state.hasCancellationRequest && showRunActions &&
                    scope.session.runState !is ExportState.ExportRunning,
                currentComposer, 0,
            )
        }
        // The output contract renders only when the content model has one and the unit supplies
        // stageInfo.
        val outputContract = content.outputContract
        if (outputContract != null) {
            val outputContractContent = scope.unit.editorUnit.stageInfo
            if (outputContractContent != null) {
                outputContractContent(outputContract, currentComposer, 0)
            }
        }
        // Both conflict callbacks do nothing when the content model has no conflict action task
        // id.
        TransparentBackgroundPartContentKt.TransparentBackgroundPartContent(
            /* model = */ content,
            /* spec = */ spec,
            /* onGeneratePreview = */ {
                dispatch(TransparentBackgroundEvent.PreviewClicked.INSTANCE); Unit
            },
            /* onShowCreditsInfo = */ {
                dispatch(TransparentBackgroundEvent.ShowCreditsInfo.INSTANCE); Unit
            },
            /* onDismissCreditsInfo = */ {
                dispatch(TransparentBackgroundEvent.DismissOverlay.INSTANCE); Unit
            },
            /* onShowConflictConfirmation = */ {
                content.conflictAction?.taskId?.let { dispatch(TransparentBackgroundEvent.ShowConflictConfirmation(it)) }; Unit
            },
            /* onDismissConflictConfirmation = */ { dispatch(TransparentBackgroundEvent.DismissOverlay.INSTANCE); Unit },
            /* onDiscardConflict = */ {
                content.conflictAction?.taskId?.let { dispatch(TransparentBackgroundEvent.ConfirmConflictDiscard(it)) }; Unit
            },
            currentComposer, 0,
        )
    }
}

/** The header of a held cloud task: its processing title, and a badge while the task waits for the user. */
private class CloudTaskHeader(val title: String, val badge: String?)

/** No header without a task record; the pending badge shows while a finished preview or decision waits. */
@Composable
private fun headerFor(state: TransparentBackgroundPartUiState, presentation: Presentation): CloudTaskHeader? {
    /**
     * A phase other than Ready gives a header with a title but no badge.
     */
    if (state.activeTaskRecord == null) return null
    val strings = TaltaVioStrings.INSTANCE
    return CloudTaskHeader(
        strings.cloudTaskProcessingTitle(presentation, currentComposer, 0),
        if (state.phase is PartPhase.Ready) strings.getTransparentBackgroundPendingBadge(currentComposer, 0) else null,
    )
}
