package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ExportState
import com.drarinex.fire.taltavio.editor.ObbeMexProgressKt
import app.taltavio.components.DockSlotItems
import app.taltavio.components.GifRunDock
import app.taltavio.components.GifRunDockBar
import app.taltavio.components.rememberSaveReadiness
import app.gif.editor.EditorController
import app.gif.editor.EditorSection
import app.gif.editor.ChromeRegion
import app.gif.editor.ToolProvider
import androidx.compose.runtime.currentComposer
import app.gif.editor.FailureReason as ExportFailure
import app.gif.editor.FailureReasonMapper
import app.gif.editor.ObbeMexRunResult
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import app.gif.editor.ObbeMexPart
import app.gif.editor.GifRunAccessDecision
import app.gif.editor.GifRunUnavailableIssue
import app.gif.editor.OutputTarget
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.ToolActionPlanner as RunAccessPlanner
import app.gif.editor.EditorTaskKey as RunProviderKey
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.media.ProbeReason
import app.media.MediaType as MediaKind
import app.media.MediaPreviewRequest
import app.media.MediaPreviewState
import app.media.MmMediaPreviewInfoConfig
import app.media.MmMediaPreviewItem
import app.media.MediaMetadata
import app.obbemex.PayFeature
import androidx.compose.ui.platform.LocalContext
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.gif.editor.RecoverySpec
import app.gif.toResult
import app.taltavio.strings.TaltaVioStrings
import app.ui.ButtonEmphasis
import app.ui.MmButton
import app.ui.MmStrings

// A provider's state is the GifRunActionState its run action endpoint bound.
private val app.gif.editor.EditorTask.runState get() = state.value as app.gif.editor.GifRunActionState

/** Run action part of the GIF toolbox. */
object RunActionPart : ObbeMexPart(PartId.RunAction, EditorSection.Action, false, false, null, null) {
    /**
     * Render the active tool's bottom run dock.
     *
     * The dock keeps run-state detection and GIF-specific action text here, while the shared
     * component owns the layout.
     */
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val tool = scope.unit
        // When the tool has no run action spec, the method returns before composing anything, so
        // no dock appears at all.
        val runSpec = tool.runActionSpec ?: return
        val session = scope.session
        val coroutineScope = rememberCoroutineScope()
        // Save readiness is only tracked for Live Photo output. For every other target it stays
        // null, which keeps livePhotoSaveBlocked false and hides both the status text and the
        // retry button further down.
        val livePhotoReadiness = if (tool.outputTarget == OutputTarget.LivePhotoAsset) {
            rememberSaveReadiness(scope)
        } else {
            null
        }
        // A pending publication counts only when the tool targets Live Photo assets and its
        // metadata matches a freshly built run plan. Otherwise it is treated as absent. When it is
        // present, the dock switches to resume mode: restrictions are skipped, the label becomes
        // the resume label, and a tap publishes instead of running.
        val pendingPublication = session.pendingPublication
            ?.takeIf {
                tool.outputTarget == OutputTarget.LivePhotoAsset &&
                    it.matchesMetadata(session.buildRunPlan(tool))
            }
        // The save is blocked only when readiness is tracked and reports the save as unsupported.
        // Unknown readiness never blocks it.
        val livePhotoSaveBlocked = livePhotoReadiness != null && !livePhotoReadiness.isSupported
        val livePhotoStatusText = livePhotoReadiness?.let {
            TaltaVioStrings.livePhotoSaveStatus(it.result)
        }
        // Asks the part bus for a run binding under each capability. Capabilities that answer with
        // null are dropped, so the list can be shorter than capabilityList.
        val runProviders = tool.capabilityList.mapNotNull { scope.partBus.queryPart(it, RunProviderKey) as app.gif.editor.GifRunActionBinding? }
        val availableProviders = runProviders.filter { it.isRunning }
        // singleOrNull leaves readyProvider null when zero or two-plus providers are running. With
        // two running providers, allReady also turns false because availableProviders.size exceeds
        // 1.
        val readyProvider = availableProviders.singleOrNull()
        // Source-editing tools must have their parts registered before the run can start.
        val sourcesReady = tool.capabilityList
            .filter { it == PartId.TrimRange || it == PartId.FileCrop || it == PartId.GifMerge }
            .all { scope.partBus.queryPart(it, RunProviderKey) != null }
        val unavailableIssue = session.getValidationError(tool)
        // This is a var because the source selection further down may narrow the job to chosen
        // indices or drop it to null.
        var job = session.createRunPlan(tool)
        // The duration handed to the planner comes from the first provider that reports an output
        // duration, or is null if none does. A pending publication bypasses the planner and gets a
        // decision with an empty violation list.
        val decision = if (pendingPublication == null) {
            RunAccessPlanner.INSTANCE.buildRestrictions(
                tool,
                session,
                scope.isVip,
                runProviders.firstNotNullOfOrNull { it.runState.outputDurationMs },
            )
        } else {
            GifRunAccessDecision(emptyList())
        }
        // Picks the state to present: the ready provider's, else the first disabled provider's so
        // its issue and texts surface, else the first provider's. It is null when there are no
        // providers.
        val runState = readyProvider?.runState
            ?: runProviders.firstOrNull { !it.runState.enabled }?.runState
            ?: runProviders.firstOrNull()?.runState
        // A provider's sourceIndices take priority over the session's own selection for this tool.
        val selectedSources = runState?.sourceIndices ?: session.selectedSources(tool)
        // Worked cases: with selection [0, 2] the job is restricted to those sources. With an
        // empty selection the job becomes null, which later shows the no-runnable-input text. With
        // a null selection the job is kept unchanged.
        job = if (job != null) {
            if (selectedSources != null) {
                if (selectedSources.isNotEmpty()) job.withSources(selectedSources) else null
            } else {
                job
            }
        } else {
            null
        }
        // Readiness needs every registered source part and at most one running provider. Then
        // every provider must be enabled. With no providers at all, it is ready only if the spec
        // does not require a run endpoint. For example, two providers with one disabled gives
        // false.
        val allReady = if (sourcesReady && availableProviders.size <= 1) {
            if (runProviders.isNotEmpty()) {
                runProviders.all { it.runState.enabled }
            } else {
                !runSpec.requiresRunEndpoint
            }
        } else {
            false
        }
        // A running ready provider is checked against the tool's full capabilities. Otherwise only
        // the tool id's usability is checked.
        val toolEnabled = if (readyProvider != null && readyProvider.isRunning) {
            scope.platformActions.hasCapabilitiesFor(tool)
        } else {
            scope.platformActions.isToolUsable(tool.id)
        }
        // Only a provider that holds a run action runs directly (a range endpoint without one leaves the run to the job).
        val hasDirectRun = readyProvider != null && readyProvider.runState.enabled
        // Even a direct run stays unrunnable while an export is running.
        val runnable = (hasDirectRun || (job != null && toolEnabled)) &&
            session.exportState !is ExportState.ExportRunning
        // In resume mode, the only condition is that no export is running. Readiness, the job, and
        // the Live Photo block are all ignored.
        val runEnabled = if (pendingPublication != null) {
            session.exportState !is ExportState.ExportRunning
        } else {
            runnable && allReady && !livePhotoSaveBlocked
        }
        // The run is enabled but not allowed by the restrictions, so the button is drawn locked.
        val needsUpgrade = runEnabled && !decision.isAllowed
        // A disallowed run stays clickable only when a paywall callback exists, so that the tap
        // can open it.
        val runClickable = runEnabled && (decision.isAllowed || scope.showPaywall != null)
        // Source problems take precedence over the issues reported by individual providers.
        val shownIssue = if (pendingPublication == null && !hasDirectRun) {
            // For example, a session issue of MissingSources wins even if a provider reports its
            // own issue. Any other session issue yields first to the first disabled provider's
            // issue. Nothing is shown in resume mode or when a provider runs directly.
            unavailableIssue?.takeIf {
                setOf(
                    GifRunUnavailableIssue.MissingSources,
                    GifRunUnavailableIssue.TooManySources,
                    GifRunUnavailableIssue.PreparingSources,
                    GifRunUnavailableIssue.SourceUnavailable,
                ).contains(it)
            }
                ?: runProviders.firstOrNull { !it.runState.enabled }?.runState?.unavailableIssue
                ?: unavailableIssue
        } else {
            null
        }
        // The first matching branch wins, so a running export overrides every other message and
        // resume mode shows no supporting text at all.
        val supportingText: String? = when {
            session.exportState is ExportState.ExportRunning -> TaltaVioStrings.exportInProgress()
            pendingPublication != null -> null
            shownIssue != null -> TaltaVioStrings.unavailableIssueText(shownIssue, tool, session)
            runState?.supportingMessage != null -> runState.supportingMessage
            !hasDirectRun && job == null -> TaltaVioStrings.noRunnableInput()
            !hasDirectRun && !toolEnabled -> TaltaVioStrings.toolUnavailable()
            livePhotoSaveBlocked -> livePhotoStatusText
            !decision.isAllowed ->
                decision.firstViolation?.let { TaltaVioStrings.blockReason(it) }
                    ?: TaltaVioStrings.runLimitReached()
            !allReady -> TaltaVioStrings.toolNotReady()
            else -> null
        }
        // Copies the var into a val so the lambda below captures a fixed value, which also serves
        // as one of its remember keys.
        val runJob = job
        // The lambda is rebuilt whenever any key changes. Its three branches mirror the dock's
        // modes: resume a pending publication, run the ready provider directly, or hand the job to
        // the platform runner.
        val launchRunAction: () -> Unit = remember(pendingPublication, coroutineScope, scope, tool, readyProvider, runJob) {
            {
                if (pendingPublication != null) {
                    // An UNDISPATCHED start runs the coroutine immediately up to its first
                    // suspension. If runConversionJob returns false, the publish is abandoned
                    // before it starts.
                    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        if (!scope.runConversionJob()) return@launch
                        // Progress snapshots use pairCount as the total. The Result is folded into
                        // an ObbeMexRunResult, with failures mapped to a failure reason, and
                        // finishJob always receives one.
                        val result = pendingPublication.publishWithRetry(progress = { progress ->
                            scope.publishProgress(ObbeMexProgressKt.progressSnapshot(tool.id, progress, pendingPublication.pairCount))
                        })
                        scope.finishJob(
                            result.fold(
                                onSuccess = { it.toResult() },
                                onFailure = { ObbeMexRunResult(failureReason = FailureReasonMapper.toFailureReason(it)) },
                            ),
                        )
                    }
                } else if (readyProvider != null && readyProvider.isRunning) {
                    // A direct run is left entirely to the provider. No job, runner, or progress
                    // reporting is involved here.
                    readyProvider.run()
                } else {
                    // If either the job or the platform runner is null, the tap does nothing.
                    val runner = scope.platformActions.runJob as (suspend (ObbeMexJob, (Float) -> Unit, (ObbeMexRunResult) -> Unit) -> Unit)?
                    if (runJob != null && runner != null) {
                        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                            // runConversionJob receives the source count. The job's id is replaced
                            // by the session id string, or by an empty string when the session id
                            // is null.
                            if (!scope.runConversionJob(runJob.sourcePaths.size)) return@launch
                            runner(
                                runJob.copy(id = scope.sessionId?.toString().orEmpty()),
                                { progress ->
                                    scope.publishProgress(ObbeMexProgressKt.progressSnapshot(tool.id, progress, runJob.sourcePaths.size))
                                },
                                scope::finishJob,
                            )
                        }
                    }
                }
            }
        }
        // Image-count and stitch limits are handled by the multi-image picker itself.
        val shownBlock = decision.violations.firstOrNull { block ->
            !(tool.capabilityList.contains(PartId.MultiImagePicker) &&
                (block.capability == PayFeature.ImageToGifCount ||
                    block.capability == PayFeature.StitchSequenceCount ||
                    block.capability == PayFeature.StitchSequenceDuration))
        }
        // Detail text fills in by priority: publication progress first, then the first non-blank
        // provider failure, then the Live Photo status, then an upgrade reason, then a selection
        // summary. For example, 2 of 5 pairs completed passes (2, 3).
        var detailText: String? = pendingPublication?.let {
            TaltaVioStrings.pendingPublicationProgress(it.completedCount, it.pairCount - it.completedCount)
        }
        detailText = detailText
            ?: runProviders.firstNotNullOfOrNull { provider ->
                provider.runState.failureMessage?.takeUnless { it.isBlank() }
            }
            ?: livePhotoStatusText?.takeIf { !livePhotoSaveBlocked && !it.isBlank() }
        // The upgrade block is used only when no earlier detail text exists and the run is
        // clickable. It also decides whether onUpgrade exists.
        val upgradeBlock = shownBlock?.takeIf { detailText == null && runClickable }
        detailText = detailText ?: upgradeBlock?.let { TaltaVioStrings.blockReason(it) }
        // The summary appears only for a strict subset of more than one source file. For example,
        // 3 selected out of 5 passes (3, 2).
        detailText = detailText
            ?: selectedSources
                ?.takeIf { session.sourceFiles.size > 1 && it.size < session.sourceFiles.size }
                ?.let { TaltaVioStrings.selectionSummary(it.size, session.sourceFiles.size - it.size) }
        // Chrome providers contribute their run-dock items ahead of the bar.
        GifRunDock {
            DockSlotItems((scope.chromeActions as List<ToolProvider>).flatMap { it.provide(scope, ChromeRegion.RunDock, currentComposer, 0) as List<Any?> })
            // Both branches yield scope.platformActions. Only resume mode additionally binds the
            // exit guard.
            val platformActions = if (pendingPublication == null) {
                scope.platformActions
            } else {
                // Closing the editor abandons the pending Live Photo publication: the exit guard's
                // reset cancels it.
                scope.exitGuardRegistry.bind(
                    PartId.RunAction, "live-publication", RecoverySpec.ResetSpec(null, true),
                    remember(pendingPublication) { { _: Function1<*, *> -> pendingPublication.requestCancel(); true } },
                    currentComposer as F.Composer, 0,
                )
                scope.platformActions
            }
            // The supporting text is error-styled only when it came from an issue marked as an
            // error.
            val supportingIsError = shownIssue != null && shownIssue.isError
            // onUpgrade stays null unless there is both an upgrade block and a paywall callback.
            val onUpgrade = upgradeBlock?.let { block ->
                scope.showPaywall?.let { showPaywall ->
                    remember(showPaywall, block) { { showPaywall(block) } }
                }
            }
            val statusBadge = runState?.creditsTaskActionState
            val compact = runSpec.isCompact
            val progress = runState?.runningPresentation
            val onCancelRun = scope.platformActions.cancelRun
            // The label falls through in order. Resume mode gets the resume label. A provider's
            // unavailable text is used only with no session validation issue, no running export,
            // and not ready. Next comes the provider's run text, unless the button is locked while
            // that provider shows running progress. Then the tool title, and finally the default
            // action text.
            val buttonLabel = pendingPublication?.let { TaltaVioStrings.resumeSaveLabel() }
                ?: runState?.unavailableButtonText?.takeIf {
                    unavailableIssue == null && session.exportState !is ExportState.ExportRunning && !allReady
                }
                ?: runState?.takeUnless { needsUpgrade && it.runningPresentation != null }?.runButtonText
                ?: tool.titleKey?.let { TaltaVioStrings.toolTitle(it) }
                ?: RunActionText.actionText(runSpec.label, tool.id, session.isExtractAllFrames, currentComposer, 0)
            // Taps go through executeAccess with the enabled flag, the decision and the paywall
            // callback, and launchRunAction is passed in as the action.
            val onRun = remember(runEnabled, decision, scope, launchRunAction) {
                { RunActionText.executeAccess(runEnabled, decision, scope.showPaywall, launchRunAction) }
            }
            GifRunDockBar(
                session,
                platformActions,
                runClickable,
                onRun,
                supportingText = supportingText,
                supportingIsError = supportingIsError,
                detailText = detailText,
                onUpgrade = onUpgrade,
                statusBadge = statusBadge,
                compact = compact,
                label = buttonLabel,
                locked = needsUpgrade,
                progress = progress,
                onCancel = onCancelRun,
            )
            val context = LocalContext.current
            if (tool.outputTarget == OutputTarget.LivePhotoAsset) {
                // The settings shortcut appears only after a Live Photo export failed with
                // PermissionDenied. It opens this package's application details screen.
                val finished = session.exportState as? ExportState.ExportFailed
                if (finished?.reason == ExportFailure.PermissionDenied) {
                    MmButton(
                        MmStrings.goToSettings(),
                        remember(context) { { context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))) } },
                        emphasis = ButtonEmphasis.Tertiary,
                    )
                }
            }
            // The button appears only after a completed export that left Live Photos unsaved, and
            // it opens them in a media preview.
            val unsavedLivePhotos = (session.exportState as? ExportState.ExportCompleted)?.unsavedLivePhotos ?: emptyList()
            if (unsavedLivePhotos.isNotEmpty()) {
                MmButton(
                    TaltaVioStrings.saveLivePhotos(),
                    remember(scope, unsavedLivePhotos) {
                        {
                            val openMediaPreview = scope::reportMediaState
                            // Kotlin string concatenation turns a null sessionId into the text
                            // "null" in this id.
                            val previewId = "live-publication:" + scope.sessionId
                            // Each item uses the path, falling back to mediaUri and then to an
                            // empty string when the path is blank. The content type falls back to
                            // image/jpeg.
                            val items = unsavedLivePhotos.map { photo ->
                                // Positional (Java): preview/thumbnail uri, duration, version and repeat
                                // policy take their defaults (mask); the size rides in the metadata.
                                MmMediaPreviewItem(
                                    photo.path.ifBlank { photo.mediaUri.orEmpty() },
                                    photo.path.ifBlank { photo.mediaUri.orEmpty() },
                                    MediaKind.Image, "", "",
                                    photo.displayName ?: "",
                                    photo.contentType ?: "image/jpeg", 0L,
                                    MediaMetadata(0L, 0L, 0, 0, null, null, null, photo.sizeBytes, null, null, null),
                                    photo.isLivePhoto, "", null, 0x8 or 0x10 or 0x80 or 0x400 or 0x800, null,
                                )
                            }
                            // Opening the preview goes through reportMediaState, with both
                            // info-config flags off.
                            openMediaPreview(
                                MediaPreviewState.Open(
                                    MediaPreviewRequest(previewId, items),
                                    infoConfig = MmMediaPreviewInfoConfig(false, false),
                                ),
                            )
                        }
                    },
                    emphasis = ButtonEmphasis.Tertiary,
                )
            }
            // Discarding is offered only while no export is running. It removes this exact
            // publication from the store.
            if (pendingPublication != null && session.exportState !is ExportState.ExportRunning) {
                MmButton(
                    TaltaVioStrings.discardPendingSave(),
                    remember(scope, pendingPublication) { { scope.store.clearPendingPublication(pendingPublication) } },
                    emphasis = ButtonEmphasis.Tertiary,
                )
            }
            // Retry shows only after the readiness probe failed and while no export is running.
            // Tapping it calls refresh on the same readiness object.
            if (livePhotoReadiness != null) {
                if (livePhotoReadiness.result?.reason == ProbeReason.ProbeFailed &&
                    session.exportState !is ExportState.ExportRunning
                ) {
                    MmButton(
                        MmStrings.retry(),
                        remember(livePhotoReadiness) { livePhotoReadiness::refresh },
                        emphasis = ButtonEmphasis.Tertiary,
                    )
                }
            }
        }
    }
}
