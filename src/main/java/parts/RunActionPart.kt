package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ExportState
import com.drarinex.fire.taltavio.editor.obbeMexProgress
import components.DockSlotItems
import components.GifRunDock
import components.GifRunDockBar
import components.rememberSaveReadiness
import app.gif.editor.EditorController
import app.gif.editor.EditorSection
import editorcore.EditorSlot
import editorcore.ExportFailure
import app.gif.editor.ObbeMexPart
import app.gif.editor.GifRunAccessDecision
import app.gif.editor.GifRunUnavailableIssue
import app.gif.editor.OutputTarget
import app.gif.editor.ToolFeature as PartId
import editorcore.RunAccessPlanner
import editorcore.RunProviderKey
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.media.LivePhotoSaveCapability
import media.MediaKind
import media.MediaPreviewRequest
import app.media.MediaPreviewState
import app.media.MmMediaPreviewInfoConfig
import app.media.MmMediaPreviewItem
import app.obbemex.PayFeature
import platform.AppPlatform
import publication.failedRunResult
import publication.publicationRunResult
import app.taltavio.strings.TaltaVioStrings
import app.ui.ButtonEmphasis
import ui.MmButton
import app.ui.MmStrings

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
        val tool = scope.tool
        val runSpec = tool.runActionSpec ?: return
        val session = scope.session
        val coroutineScope = rememberCoroutineScope()
        val livePhotoReadiness = if (tool.outputTarget == OutputTarget.LivePhotoAsset) {
            rememberSaveReadiness(scope)
        } else {
            null
        }
        // A pending publication counts only for Live Photo output and only while its metadata
        // matches the current run plan; otherwise it is ignored and the normal run path applies.
        val pendingPublication = session.pendingPublication
            ?.takeIf {
                tool.outputTarget == OutputTarget.LivePhotoAsset &&
                    it.matchesMetadata(session.buildRunPlan(tool))
            }
        // Readiness is null for tools that do not save Live Photos, so those are never blocked
        // here.
        val livePhotoSaveBlocked = livePhotoReadiness != null && !livePhotoReadiness.isSupported
        val livePhotoStatusText = livePhotoReadiness?.let {
            TaltaVioStrings.livePhotoSaveStatus(it.result)
        }
        val runProviders = tool.capabilities.mapNotNull { scope.partRegistry.find(it, RunProviderKey) }
        val availableProviders = runProviders.filter { it.isAvailable }
        // Null when zero or several providers are available; only a single one is run directly.
        val readyProvider = availableProviders.singleOrNull()
        // Source-editing tools must have their parts registered before the run can start.
        val sourcesReady = tool.capabilities
            .filter { it == PartId.TrimRange || it == PartId.FileCrop || it == PartId.GifMerge }
            .all { scope.partRegistry.find(it, RunProviderKey) != null }
        val unavailableIssue = session.unavailableIssue(tool)
        var job = session.buildJob(tool)
        val decision = if (pendingPublication == null) {
            RunAccessPlanner.evaluate(
                tool,
                session,
                scope.isVip,
                runProviders.firstNotNullOfOrNull { it.state.value.workloadSize },
            )
        } else {
            // A pending publication skips plan evaluation and uses an empty block list.
            GifRunAccessDecision(emptyList())
        }
        // Prefer the single available provider's state, then the first provider that is not ready,
        // then any provider.
        val runState = readyProvider?.state?.value
            ?: runProviders.firstOrNull { !it.state.value.isReady }?.state?.value
            ?: runProviders.firstOrNull()?.state?.value
        val selectedSources = runState?.selectedSources ?: session.selectedSources(tool)
        // A null selection leaves the job unchanged, an empty selection drops the job, and a
        // non-empty one narrows it to the selected sources.
        job = if (job != null) {
            if (selectedSources != null) {
                if (selectedSources.isNotEmpty()) job.withSources(selectedSources) else null
            } else {
                job
            }
        } else {
            null
        }
        // More than one available provider makes the run ambiguous, so it is never ready; with no
        // providers, readiness depends on whether the spec requires one.
        val allReady = if (sourcesReady && availableProviders.size <= 1) {
            if (runProviders.isNotEmpty()) {
                runProviders.all { it.state.value.isReady }
            } else {
                !runSpec.requiresProvider
            }
        } else {
            false
        }
        val toolEnabled = if (readyProvider != null && readyProvider.isAvailable) {
            scope.platformActions.canRun(tool)
        } else {
            scope.platformActions.isEnabled(tool.id)
        }
        val hasDirectRun = runState != null && runState.canRun
        // A running export disables every new run to prevent a second concurrent export.
        val runnable = (hasDirectRun || (job != null && toolEnabled)) &&
            session.exportState !is ExportState.Running
        // Resuming a pending publication depends only on no export running; source, provider,
        // readiness and Live Photo support checks are bypassed.
        val runEnabled = if (pendingPublication != null) {
            session.exportState !is ExportState.Running
        } else {
            runnable && allReady && !livePhotoSaveBlocked
        }
        val needsUpgrade = runEnabled && !decision.isAllowed
        // A run that needs an upgrade stays clickable when a paywall is available, so the tap can
        // open it instead of doing nothing.
        val runClickable = runEnabled && (decision.isAllowed || scope.showPaywall != null)
        // Source problems take precedence over the issues reported by individual providers.
        val shownIssue = if (pendingPublication == null && !hasDirectRun) {
            unavailableIssue?.takeIf {
                setOf(
                    GifRunUnavailableIssue.MissingSources,
                    GifRunUnavailableIssue.TooManySources,
                    GifRunUnavailableIssue.PreparingSources,
                    GifRunUnavailableIssue.SourceUnavailable,
                ).contains(it)
            }
                ?: runProviders.firstOrNull { !it.state.value.isReady }?.state?.value?.unavailableIssue
                ?: unavailableIssue
        } else {
            null
        }
        // Order matters: an export in progress wins, a pending publication shows no supporting
        // text, and source or provider issues come before generic hints.
        val supportingText: String? = when {
            session.exportState is ExportState.Running -> TaltaVioStrings.exportInProgress()
            pendingPublication != null -> null
            shownIssue != null -> TaltaVioStrings.unavailableIssueText(shownIssue, tool, session)
            runState?.hint != null -> runState.hint
            !hasDirectRun && job == null -> TaltaVioStrings.noRunnableInput()
            !hasDirectRun && !toolEnabled -> TaltaVioStrings.toolUnavailable()
            livePhotoSaveBlocked -> livePhotoStatusText
            !decision.isAllowed ->
                decision.firstBlock?.let { TaltaVioStrings.blockReason(it) }
                    ?: TaltaVioStrings.runLimitReached()
            !allReady -> TaltaVioStrings.toolNotReady()
            else -> null
        }
        val runJob = job
        // The lambda captures these values when it is created, so each one must be a key or a
        // stale job or provider would be run.
        val launchRunAction: () -> Unit = remember(pendingPublication, coroutineScope, scope, tool, readyProvider, runJob) {
            {
                if (pendingPublication != null) {
                    // UNDISPATCHED runs beginRun immediately in the click handler, up to its first
                    // suspension.
                    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        // If beginRun refuses, the publication is not resumed.
                        if (!scope.beginRun()) return@launch
                        val result = pendingPublication.publishWithRetry(progress = { progress ->
                            scope.updateProgress(obbeMexProgress(tool.id, progress, pendingPublication.pairCount))
                        })
                        scope.finishRun(
                            result.fold(
                                onSuccess = { publicationRunResult(it) },
                                onFailure = { failedRunResult(it) },
                            ),
                        )
                    }
                } else if (readyProvider != null && readyProvider.isAvailable) {
                    readyProvider.run()
                } else {
                    val runner = scope.platformActions.runJob
                    if (runJob != null && runner != null) {
                        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                            // The runner is only called once the run over this many frames is
                            // confirmed.
                            if (!scope.confirmRun(runJob.frames.size)) return@launch
                            runner(
                                runJob.copy(sessionId = scope.sessionId),
                                { progress ->
                                    scope.updateProgress(obbeMexProgress(tool.id, progress, runJob.frames.size))
                                },
                                scope::finishRun,
                            )
                        }
                    }
                }
            }
        }
        // Image-count and stitch limits are handled by the multi-image picker itself.
        val shownBlock = decision.blocks.firstOrNull { block ->
            !(tool.capabilities.contains(PartId.MultiImagePicker) &&
                (block.feature == PayFeature.ImageToGifCount ||
                    block.feature == PayFeature.StitchSequenceCount ||
                    block.feature == PayFeature.StitchSequenceDuration))
        }
        var detailText: String? = pendingPublication?.let {
            // For example, 3 of 10 saved gives (3, 7).
            TaltaVioStrings.pendingPublicationProgress(it.completedCount, it.pairCount - it.completedCount)
        }
        // Detail text precedence: publication progress, then a non-blank provider status, then
        // Live Photo status unless it already blocks the run.
        detailText = detailText
            ?: runProviders.firstNotNullOfOrNull { provider ->
                provider.state.value.statusText?.takeUnless { it.isBlank() }
            }
            ?: livePhotoStatusText?.takeIf { !livePhotoSaveBlocked && !it.isBlank() }
        // The upgrade prompt is shown only when nothing else fills the detail line and the run can
        // be clicked; it also decides whether onUpgrade exists.
        val upgradeBlock = shownBlock?.takeIf { detailText == null && runClickable }
        detailText = detailText ?: upgradeBlock?.let { TaltaVioStrings.blockReason(it) }
        // For example, 2 of 5 sources selected gives (2, 3); this is shown only when a real subset
        // of several sources is chosen.
        detailText = detailText
            ?: selectedSources
                ?.takeIf { session.sources.size > 1 && it.size < session.sources.size }
                ?.let { TaltaVioStrings.selectionSummary(it.size, session.sources.size - it.size) }
        GifRunDock {
            DockSlotItems(scope.slotContributors.flatMap { it.items(scope, EditorSlot.RunDock) })
            val platformActions = if (pendingPublication == null) {
                scope.platformActions
            } else {
                // Closing the editor abandons the pending Live Photo publication.
                scope.platformActions.copy(
                    onBeforeClose = remember(pendingPublication) { { pendingPublication.requestCancel() } },
                )
            }
            val supportingIsError = shownIssue != null && shownIssue.isError
            val onUpgrade = upgradeBlock?.let { block ->
                scope.showPaywall?.let { showPaywall ->
                    remember(showPaywall, block) { { showPaywall(block) } }
                }
            }
            val statusBadge = runState?.statusBadge
            val compact = runSpec.isCompact
            val progress = runState?.progress
            val onCancelRun = scope.onCancelRun
            val buttonLabel = pendingPublication?.let { TaltaVioStrings.resumeSaveLabel() }
                ?: runState?.blockedLabel?.takeIf {
                    // The provider's blocked label is used only when the session reports no issue,
                    // nothing is exporting, and the run is not ready.
                    unavailableIssue == null && session.exportState !is ExportState.Running && !allReady
                }
                ?: runState?.takeUnless { needsUpgrade && it.progress != null }?.actionLabel
                ?: tool.titleKey?.let { TaltaVioStrings.toolTitle(it) }
                ?: runDockLabel(runSpec.label, tool.id, session.outputFormat)
            val onRun = remember(runEnabled, decision, scope, launchRunAction) {
                { handleRunDockClick(runEnabled, decision, scope.showPaywall, launchRunAction) }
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
            if (tool.outputTarget == OutputTarget.LivePhotoAsset) {
                val finished = session.exportState as? ExportState.Finished
                // A denied permission can only be fixed in system settings, so that shortcut is
                // offered.
                if (finished?.failure == ExportFailure.PermissionDenied) {
                    MmButton(
                        MmStrings.goToSettings(),
                        remember { { AppPlatform.permissionSettings.open() } },
                        emphasis = ButtonEmphasis.Tertiary,
                    )
                }
            }
            val unsavedLivePhotos = (session.exportState as? ExportState.Finished)?.unsavedLivePhotos ?: emptyList()
            if (unsavedLivePhotos.isNotEmpty()) {
                MmButton(
                    TaltaVioStrings.saveLivePhotos(),
                    remember(scope, unsavedLivePhotos) {
                        {
                            val openMediaPreview = scope.openMediaPreview
                            val previewId = "live-publication:" + scope.sessionId
                            val items = unsavedLivePhotos.map { photo ->
                                MmMediaPreviewItem(
                                    id = photo.localUri ?: photo.uri,
                                    uri = photo.localUri ?: photo.uri,
                                    kind = MediaKind.Image,
                                    isLivePhoto = photo.isLivePhoto,
                                    name = photo.name ?: "",
                                    mimeType = photo.mimeType ?: "image/jpeg",
                                    size = photo.size,
                                )
                            }
                            openMediaPreview(
                                MediaPreviewRequest(
                                    MediaPreviewState(previewId, items),
                                    infoConfig = MmMediaPreviewInfoConfig(false, false),
                                ),
                            )
                        }
                    },
                    emphasis = ButtonEmphasis.Tertiary,
                )
            }
            // Discarding is hidden while an export runs.
            if (pendingPublication != null && session.exportState !is ExportState.Running) {
                MmButton(
                    TaltaVioStrings.discardPendingSave(),
                    remember(scope) { { scope.dispatchAction(EditorAction.DismissPendingPublication) } },
                    emphasis = ButtonEmphasis.Tertiary,
                )
            }
            if (livePhotoReadiness != null) {
                // Retry is offered only when the capability probe failed and nothing is exporting.
                if (livePhotoReadiness.result?.capability == LivePhotoSaveCapability.ProbeFailed &&
                    session.exportState !is ExportState.Running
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
