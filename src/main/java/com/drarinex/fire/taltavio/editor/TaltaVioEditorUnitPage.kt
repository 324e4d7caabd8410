package com.drarinex.fire.taltavio.editor

import F.l_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.gif.GifProcessingException
import app.gif.editor.EditorController
import app.gif.editor.FailureReasonMapper
import app.gif.editor.ExitGuardRegistry
import app.gif.editor.ObbeMexNotices
import app.gif.editor.OperationKind
import app.gif.editor.SourceKind
import app.gif.editor.SourcePreparationRequest
import app.gif.editor.TaltaVioPlatformActions
import app.external.ExternalResult
import app.gif.editor.GifSourceFile
import app.media.MediaPreviewRequest
import app.media.MediaPreviewState
import app.media.MmMediaPreviewInfoConfig
import app.nameformat.EditorNaming
import app.taltavio.profile.signedIn
import app.taltavio.ui.CloudLoginRequest
import app.toolbox.job.TaltaVioAnalytics
import dispatch.CoroutineDispatchers

/**
 * The editor page of the store's current tool: an EditorController over the store, rebuilt on each
 * composition from the store's session, renders the tool's unit (its layout and parts). A run that took the
 * naming rules' name moves their counter on (EditorNaming); a source tapped on the page opens, as the page's
 * other previews do, through [onMediaPreview].
 */
@Composable
fun renderEditorUnitPage(
    store: ObbeMexController,
    canPublish: Boolean,
    dispatchers: CoroutineDispatchers,
    platformActions: TaltaVioPlatformActions,
    isBusy: Boolean,
    isEditable: Boolean,
    isVip: Boolean,
    exitGuardRegistry: ExitGuardRegistry,
    headerNoticeRegistry: ObbeMexNotices,
    analytics: TaltaVioAnalytics,
    onOpenSource: ((String) -> Unit)?,
    onBack: () -> Unit,
    onQuickPanelClick: () -> Unit,
    onNameFormatClick: () -> Unit,
    onOutputSaved: (Any?) -> Unit,
    onShowToast: (String) -> Unit,
    publishOutput: (Any?, Any?) -> Unit,
    onRequestSources: (SourcePreparationRequest) -> Unit,
    onMediaPreview: (Any?) -> Unit,
    showPaywall: ((Any?) -> Unit)?,
    openPublishedOutput: (String) -> Unit,
) {
    val tool = store.toolSpec
    val unit = tool.editorUnit
    // A cloud task's sign-in request waits for the login sheet (CloudLoginRequest) below the unit.
    val loginAnswer = remember { mutableStateOf<((ExternalResult) -> Unit)?>(null) }
    val controller = EditorController(
        unit = tool, dispatchers = dispatchers, session = store.state, platformActions = platformActions,
        canPublish = canPublish, host = store.memory, isBusy = isBusy, isEditable = isEditable, analytics = analytics,
        partRuntime = unit.rememberPartRuntime(currentComposer as l_2, 0), headerNoticeRegistry = headerNoticeRegistry,
        exitGuardRegistry = exitGuardRegistry, store = store, publishOutput = publishOutput, onOpenSource = onOpenSource,
        onBack = onBack, onQuickPanelClick = onQuickPanelClick, onNameFormatClick = onNameFormatClick,
        onAutomaticOutputNameConsumed = { EditorNaming.consume(store) }, onAvailableCreditsChanged = {}, onOutputSaved = onOutputSaved,
        onRequestSources = onRequestSources, onSourcePreview = { files, index -> onMediaPreview(sourcesPreview(files, index)) }, onMediaPreview = onMediaPreview,
        onShowToast = onShowToast, isVip = isVip, showPaywall = showPaywall, openPublishedOutput = openPublishedOutput,
        loginRequester = { _, answer -> loginAnswer.value = answer }, cloudAccountSignedIn = ::signedIn, cloudAccessConfirmed = ::signedIn,
    )
    unit.renderSelectionFor(controller, unit.headerParts, currentComposer as l_2, 0)
    unit.render(controller, currentComposer as l_2, 0)
    CloudLoginRequest(loginAnswer)
}

/** The page's sources in the preview pager, opened at [index] (a source tapped on the page). */
private fun sourcesPreview(files: List<GifSourceFile>, index: Int): MediaPreviewState =
    MediaPreviewState(MediaPreviewRequest("sources", files.map { it.toPreviewItem() }, index), null, MmMediaPreviewInfoConfig(false, false))

/** EditorContent's call: the page's arguments in that lambda's field order, then its composer. */
fun renderEditorUnitPageOverload(
    store: ObbeMexController, canPublish: Boolean, dispatchers: CoroutineDispatchers,
    platformActions: TaltaVioPlatformActions, isBusy: Boolean, isEditable: Boolean, isVip: Boolean,
    @Suppress("UNUSED_PARAMETER") mediaTypes: Set<*>, @Suppress("UNUSED_PARAMETER") sourceKey: String,
    analytics: TaltaVioAnalytics, onOpenSource: ((String) -> Unit)?, exitGuardRegistry: ExitGuardRegistry,
    onBack: () -> Unit, onQuickPanelClick: () -> Unit, onNameFormatClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onShare: () -> Unit, onOutputSaved: (Any?) -> Unit,
    headerNoticeRegistry: ObbeMexNotices, onShowToast: (String) -> Unit, @Suppress("UNUSED_PARAMETER") onClose: () -> Unit,
    publishOutput: (Any?, Any?) -> Unit, onRequestSources: (SourcePreparationRequest) -> Unit,
    onMediaPreview: (Any?) -> Unit, showPaywall: ((Any?) -> Unit)?, @Suppress("UNUSED_PARAMETER") onReset: () -> Unit,
    openPublishedOutput: (String) -> Unit, @Suppress("UNUSED_PARAMETER") columnCount: Int,
    @Suppress("UNUSED_PARAMETER") rowCount: Int, @Suppress("UNUSED_PARAMETER") pageSize: Int,
    @Suppress("UNUSED_PARAMETER") composer: l_2, @Suppress("UNUSED_PARAMETER") changed: Int,
): Any {
    renderEditorUnitPage(
        store, canPublish, dispatchers, platformActions, isBusy, isEditable, isVip, exitGuardRegistry,
        headerNoticeRegistry, analytics, onOpenSource, onBack, onQuickPanelClick, onNameFormatClick, onOutputSaved,
        onShowToast, publishOutput, onRequestSources, onMediaPreview, showPaywall, openPublishedOutput,
    )
    return Unit
}

/**
 * A part's request for sources: the platform's picker for the request's kind, whose picked files
 * go to the store (replacing, at replaceIndex or all, or added), after which onDone runs. The store
 * follows the selection: selecting, the import's progress, a cancel (sources as they were) or a
 * failure. A kind the platform has no picker for asks nothing.
 */
fun openEditorRequest(
    @Suppress("UNUSED_PARAMETER") config: GifToolSpec,
    platform: TaltaVioPlatformActions,
    @Suppress("UNUSED_PARAMETER") analytics: TaltaVioAnalytics,
    editor: ObbeMexController,
    onDone: () -> Unit,
    request: SourcePreparationRequest,
): Any {
    val onState: (ImportState) -> Unit = { state ->
        when (state) {
            is ImportState.Selected -> {
                @Suppress("UNCHECKED_CAST")
                val files = state.files as List<app.gif.editor.GifSourceFile>
                val index = request.replaceIndex
                editor.handleEvent(
                    when {
                        request.mode == OperationKind.Add -> EditorAction.AddSourceFiles(files)
                        index != null && files.isNotEmpty() -> EditorAction.ReplaceSourceFileAt(index, files.first())
                        else -> EditorAction.SelectSourceFiles(files)
                    }
                )
                onDone()
            }
            is ImportState.Progress -> editor.handleEvent(EditorAction.UpdateSourcePreparation(state.completed, state.total, null))
            is ImportState.Preparing -> editor.handleEvent(EditorAction.UpdateSourcePreparation(0, state.total, state.previewSizes))
            is ImportState.SelectionFailed -> editor.handleEvent(
                EditorAction.FailSourcePreparation(
                    FailureReasonMapper.toFailureReason(GifProcessingException(state.code, state.message)),
                    state.diagnostics,
                )
            )
            is ImportState.PreparationFailed -> editor.handleEvent(EditorAction.FailSourcePreparation(state.reason, state.diagnostics))
            else -> editor.handleEvent(EditorAction.CancelSourceSelection.INSTANCE)
        }
    }
    val pick: (() -> Unit)? = when (request.sourceKind) {
        SourceKind.Video -> {
            val pickVideos = platform.pickVideos
            if (request.maxSelect > 1 && pickVideos != null) {
                { pickVideos.invoke(request.maxSelect, onState) }
            } else {
                platform.pickVideo?.let { pickVideo -> { pickVideo.invoke(onState) } }
            }
        }
        SourceKind.LivePhoto -> platform.pickLivePhotos?.let { pickLivePhotos -> { pickLivePhotos.invoke(request.maxSelect, onState) } }
        SourceKind.None -> null
        else -> platform.pickImages?.let { pickImages -> { pickImages.invoke(request.sourceKind, request.maxSelect, onState) } }
    }
    if (pick != null) {
        editor.handleEvent(EditorAction.BeginSourceSelection(request))
        pick()
    }
    return Unit
}
