/*
 * Shows the frame-deletion panel for the first GIF source: it extracts per-frame preview files and
 * timing in a coroutine effect, tracks a selection of frame positions, and passes a confirmed
 * selection to the caller. Two flags drive the panel: r (frames are being read) and e (the read
 * failed or found no frames). Together with the session's run state they decide the run-action
 * issue, the header notice, whether selection is allowed, and which status text appears. The
 * effect holds a frame-file lease until it is cancelled, and its finally block releases it.
 */
package parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.core.Logger
import app.gif.FrameFileLease
import app.gif.editor.EditorController
import app.gif.editor.GifExtractedFrame
import app.media.MediaPreviewState
import app.taltavio.components.framesPreview
import app.gif.editor.GifPartHeaderNoticeSpec
import app.gif.editor.GifRunActionState
import app.gif.editor.GifRunUnavailableIssue
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.NoticeKind
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.GifSourceFile
import app.gif.editor.PartHeaderNotices
import app.gif.editor.RunActionEndpointKt
import app.media.ImageInfo
import app.taltavio.components.GifSelectableFrameGalleryKt
import androidx.compose.runtime.currentComposer
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppTheme
import app.ui.ButtonTone
import app.ui.SelectionToolbar
import app.ui.mmText
import app.core.LocalizedMessages
import app.ui.LocalAppLocale
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.ToolbarAction
import com.drarinex.fire.taltavio.editor.ExportState
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import java.util.concurrent.CancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Callers get extracted frames and their lease through onPreviewsReady, a confirmed selection
 * through onRemainingFramesChanged, and preview-pager requests through onFramePreviewClick.
 */
@Composable
internal fun DelFrameContent(
    m: EditorController,
    sess: ObbeMexSession,
    actions: TaltaVioPlatformActions,
    onPreviewsReady: (List<GifExtractedFrame>, FrameFileLease?) -> Unit,
    onRemainingFramesChanged: (Set<Int>) -> Unit,
    onFramePreviewClick: (MediaPreviewState) -> Unit
) {
    // Null when the session has no source files; later code treats that as the "source required"
    // state.
    val s = sess.sourceFiles.firstOrNull() as GifSourceFile?
    val sourceId = s?.localPathOrUri
    val sourceVersion = s?.sourceVersion
    // Starts as reading whenever a source exists, and is recreated when the source path or version
    // changes, so a new source is never shown as idle first.
    var r by remember(sourceId, sourceVersion) { mutableStateOf(s != null) }
    var e by remember(sourceId, sourceVersion) { mutableStateOf(false) }
    val visibleIds = sess.remainingFrameIds
    // Also keyed on the remaining frame ids, so any change to the remaining frames drops the
    // current selection.
    var selected by remember(sourceId, sourceVersion, visibleIds) { mutableStateOf(emptySet<Int>()) }

    // A change of source or of any of the three platform actions cancels the running effect, which
    // releases its lease in finally, and starts a fresh extraction.
    LaunchedEffect(sourceId, sourceVersion, actions.extractGifFramePreviews, actions.inspectGifInfo, actions.releaseGifFrames) {
        // Clears previously published frames before reading, so the caller never holds frames from
        // an older source.
        onPreviewsReady(emptyList(), null)
        selected = emptySet()
        e = false
        // A platform action that is not provided comes through as null and ends the effect early
        // below.
        val extractPreviews = actions.extractGifFramePreviews as (suspend (GifSourceFile) -> Result<List<String>>)?
        val inspectInfo = actions.inspectGifInfo as (suspend (GifSourceFile) -> Result<ImageInfo>)?
        val releaseFrames = actions.releaseGifFrames as (suspend (List<String>) -> Unit)?
        if (s == null || extractPreviews == null || inspectInfo == null || releaseFrames == null) {
            r = false
            // Failure is reported only when a source exists; with no source the panel shows the
            // source-required text instead.
            e = s != null
            return@LaunchedEffect
        }
        r = true
        var lease: FrameFileLease? = null
        try {
            var resultFrames: List<GifExtractedFrame>? = null
            var errorCaught: Throwable? = null
            try {
                val info = inspectInfo(s).getOrThrow()
                val timing = info.animationTiming ?: error("GIF animation timing is unavailable")
                val paths = extractPreviews(s).getOrThrow()
                // The lease is assigned as soon as paths exist, so the finally block releases the
                // files even if a later check throws.
                val nextLease = FrameFileLease(paths, releaseFrames)
                lease = nextLease
                currentCoroutineContext().ensureActive()
                // For example, 12 extracted paths against 10 frame durations throws here, and the
                // panel moves to the failed state.
                require(paths.size == timing.frameDurationsMs.size) {
                    "extracted GIF frame count does not match animation timing"
                }
                // Each frame keeps its extraction position as sourceIndex, and the duration at
                // that same position.
                resultFrames = paths.mapIndexed { index, path ->
                    GifExtractedFrame(
                        sourceIndex = index,
                        path = path,
                        durationMs = timing.frameDurationsMs[index]
                    )
                }
            } catch (t: Throwable) {
                // Catches everything, cancellation included, so the reading flag below is cleared
                // on every path.
                errorCaught = t
            }
            r = false
            val err = errorCaught
            if (err != null) {
                // A cancellation of this effect is rethrown after r is cleared, so the coroutine
                // still ends. Every other error becomes the failed state.
                if (err is CancellationException) currentCoroutineContext().ensureActive()
                e = true
            } else {
                // The lease is shared with the caller, but this effect still releases it when it
                // is cancelled.
                onPreviewsReady(resultFrames.orEmpty(), lease)
                // A successful read that yields no frames also counts as a failure.
                e = resultFrames.orEmpty().isEmpty()
                // The extracted previews stay available until this effect is cancelled.
                awaitCancellation()
            }
        } finally {
            try {
                // Cleanup errors are logged by class name only and are not rethrown, so they
                // cannot replace a pending cancellation.
                lease?.releaseOnIo()
            } catch (cleanupError: Throwable) {
                Logger.warn("GifDeleteFrames", "frame preview cleanup failed type=${cleanupError::class.simpleName}")
            }
        }
    }

    // Reading takes precedence over failure, and either one takes precedence over the session's
    // own validation error.
    val u = when {
        r -> GifRunUnavailableIssue.ReadingFrames
        e -> GifRunUnavailableIssue.FramesReadFailed
        else -> sess.getValidationError(m.unit)
    }
    // The run action for DelFrame is enabled only when no issue was found above.
    RunActionEndpointKt.bindRunActionEndpoint(
        m,
        PartId.DelFrame,
        GifRunActionState(
            enabled = u == null,
            unavailableIssue = u
        ),
        null, null, null, null, currentComposer, 0, 4 or 8 or 16 or 32,
    )
    // Holds positions 0 to size-1, not the ids themselves; with 5 remaining frames it is
    // {0,1,2,3,4}.
    val visibleSet = remember(visibleIds) { visibleIds.indices.toSet() }
    // Selection is blocked without a source, while reading, after a failure, and during an export.
    val canSelectFrames = s != null && !r && !e && sess.runState !is ExportState.ExportRunning
    val selectedVisibleCount = selected.size

    // Selection changes are ignored while frames cannot be selected and are limited to the visible frames.
    fun updateSelection(next: Set<Int>) {
        if (canSelectFrames) {
            // Positions outside the visible range are dropped; {1,7} with 5 frames becomes {1}.
            selected = next.intersect(visibleSet)
        }
    }

    // Confirming needs at least one selected frame and must leave at least one unselected;
    // selecting all 4 of 4 frames does nothing.
    val handleConfirmDel = {
        val inputFrames = visibleSet
        val currentSelection = selected
        val validSelection = currentSelection.intersect(inputFrames)
        if (canSelectFrames && validSelection.isNotEmpty() && validSelection.size < visibleIds.size) {
            onRemainingFramesChanged(validSelection)
            // The selection is cleared only after a confirmed change, so a rejected confirm keeps
            // it.
            selected = emptySet()
        }
    }
    // The same bounds as the confirm handler, so the delete button is enabled exactly when a
    // confirm would take effect.
    val showPartialSelectionNotice =
        canSelectFrames && selectedVisibleCount > 0 && selectedVisibleCount < visibleIds.size

    val framesReadFailedNotice = GifPartHeaderNoticeSpec(
        kind = NoticeKind.Error,
        text = TaltaVioStrings.getPartNoticeFramesReadFailed(),
    )
    // Binding null under "frame-readiness" removes the error notice once a read succeeds.
    PartHeaderNotices.bindPartHeaderNotice(
        m,
        PartId.DelFrame,
        "frame-readiness",
        if (e) framesReadFailedNotice else null,
        currentComposer as F.l_2, 0,
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getM(currentComposer as F.l_2, 0)),
        horizontalAlignment = Alignment.Start
    ) {
        // Inside the column, m is the summary text and hides the controller parameter.
        val m = TaltaVioStrings.deleteFramesSelectionSummary(
            selectedVisibleCount,
            visibleIds.size,
            sess.deleteFrameSourceCount
        )
        val actionLabel = LocalizedMessages.instance.formatActionWithCount(
            LocalAppLocale.current,
            selectedVisibleCount.toLong(),
            TaltaVioStrings.getDeleteFramesDeleteSelectedButton(),
        )
        // Support text under the button: a running export comes first, then an empty selection;
        // any other case means every frame is selected.
        val actionSupport = when {
            sess.runState is ExportState.ExportRunning -> TaltaVioStrings.getRunInProgressWait()
            selectedVisibleCount == 0 -> TaltaVioStrings.getDeleteFramesSelectionRequired()
            else -> TaltaVioStrings.getDeleteFramesKeepOneRequired()
        }

        SelectionToolbar(
            selectedCount = selectedVisibleCount,
            totalCount = visibleIds.size,
            summary = m,
            onSelectAll = { updateSelection(visibleSet) },
            onInvertSelection = { updateSelection(visibleSet - selected) },
            onClearSelection = { updateSelection(emptySet()) },
            enabled = canSelectFrames,
            action = ToolbarAction(
                label = actionLabel,
                onClick = handleConfirmDel,
                enabled = showPartialSelectionNotice,
                supportingText = actionSupport,
                tone = ButtonTone.Destructive
            ),
        )

        // Repeats the reason the button is disabled, but only while selection is possible.
        if (!showPartialSelectionNotice && canSelectFrames) {
            mmText(
                text = when {
                    selectedVisibleCount == 0 -> TaltaVioStrings.getDeleteFramesSelectionRequired()
                    else -> TaltaVioStrings.getDeleteFramesKeepOneRequired()
                },
                style = TextStyleType.Caption,
                color = AppTheme.textPrimary
            )
        }

        when {
            // The status branches follow the same order as the run issue: no source, reading,
            // failed, then no remaining frames.
            s == null -> {
                mmText(
                    text = TaltaVioStrings.getSourceRequired(),
                    style = TextStyleType.Caption,
                    color = AppTheme.textSecondary
                )
            }

            r -> {
                mmText(
                    text = TaltaVioStrings.getDeleteFramesLoading(),
                    style = TextStyleType.Caption,
                    color = AppTheme.textSecondary
                )
            }

            e -> {
                mmText(
                    text = TaltaVioStrings.getDeleteFramesLoadFailed(),
                    style = TextStyleType.Caption,
                    color = AppTheme.textError
                )
            }

            // Reached after a successful read once every frame has been removed from the remaining
            // set.
            visibleIds.isEmpty() -> {
                mmText(
                    text = TaltaVioStrings.getDeleteFramesNoFrames(),
                    style = TextStyleType.Caption,
                    color = AppTheme.textSecondary
                )
            }

            else -> {
                // The preview pager's titles, as the gallery names the frames.
                val titles = visibleIds.indices.map { TaltaVioStrings.deleteFramesFramePreviewTitle(it + 1, visibleIds.size) }
                // The gallery receives the remaining ids, the selected positions, and whether
                // checking is allowed.
                GifSelectableFrameGalleryKt.drawFrameGallery(
                    visibleIds,
                    selected,
                    { id: Int, isChecked: Boolean ->
                        updateSelection(
                            if (isChecked) {
                                // Checking adds that position and unchecking removes it, both
                                // through updateSelection, so the visibility and allowed checks
                                // still apply.
                                selected + id
                            } else {
                                selected - id
                            }
                        )
                    },
                    { index: Int, total: Int, _: F.l_2, _: Int ->
                        TaltaVioStrings.deleteFramesFramePreviewTitle(index, total)
                    },
                    // A tapped frame opens the remaining frames in the preview pager (the screen's preview forwarder takes a preview state).
                    { index: Int ->
                        @Suppress("UNCHECKED_CAST")
                        onFramePreviewClick(framesPreview("delete-frames", visibleIds as List<String>, titles, index))
                    },
                    Modifier.fillMaxWidth(),
                    canSelectFrames,
                    currentComposer as F.l_2, 0, 0,
                )
            }
        }
    }
}
