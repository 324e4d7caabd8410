/*
 * Shows file and GIF details for the session's first source file, loading the technical data in
 * the background through the platform's optional inspect action. A LaunchedEffect runs the
 * inspection, reports the attempt to analytics and writes the outcome into loadState, which drives
 * the text, the buttons and the rows built below. Per-file state is remembered under the file's
 * path and version, so a different file or a new version resets it. The same rows feed both the
 * on-screen list and the text that the copy button puts on the clipboard.
 */
package parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import com.drarinex.fire.taltavio.editor.toPreviewItem
import app.taltavio.components.sourceFileSummary
import app.taltavio.components.GifSourceStatusKt
import com.drarinex.fire.taltavio.editor.withMetadata
import app.gif.editor.EditorController
import app.gif.editor.EditorSection
import app.gif.editor.FailureReason
import app.gif.editor.ObbeMexPart
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.FailureReasonMapper.toFailureReason
import app.gif.editor.GifSourceFile
import app.media.ImageInfo
import app.core.NumberFormatter as NumberFormats
import app.ui.Spacing
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.media.DetailLevel
import app.media.MediaInfoRow
import parts.MediaInfoRowView
import app.media.MediaMetadata
import app.media.MediaDetailsKt
import app.media.MediaDetailsKt.formatDuration as formatDurationMs
import app.taltavio.strings.TaltaVioStrings
import app.toolbox.job.ActionKind
import app.ui.ButtonEmphasis
import app.ui.LocalAppLocale
import app.ui.AppColors
import app.ui.MmButton
import app.ui.MmSize
import app.ui.MmStrings
import app.ui.MmText
import app.ui.TextStyleType
import app.ui.rememberCopyText
import app.ui.mmCard

// ==================== 文件信息内容 ====================
object MediaInfoPart : ObbeMexPart(
    PartId.MediaInfo,
    EditorSection.Settings,
    true, false, null, null) {
    /**
     * When the session has no source file this returns early with a status message, so every
     * remember and effect below runs only while a file exists.
     */
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val session = scope.session
        val platformActions = scope.platformActions
        val copyText = rememberCopyText()
        val coroutineScope = rememberCoroutineScope()
        // firstOrNull gives null for an empty list; when several files are present only the first
        // is described.
        val sourceFile = session.sourceFiles.firstOrNull() as GifSourceFile?
        if (sourceFile == null) {
            MmText(
                text = GifSourceStatusKt.getSourceStatusText(session, currentComposer, 0),
                style = TextStyleType.Body,
                color = AppColors.textSecondary
            )
            return
        }
        // Keyed on path and version, so switching to another file or version discards the old
        // result and starts again from LoadIdle.
        var loadState by remember(sourceFile.localPathOrUri, sourceFile.sourceVersion) {
            mutableStateOf<LoadState>(LoadState.LoadIdle.INSTANCE)
        }
        // Incremented by the retry button to restart the inspection effect
        var selectedTabIndex by remember(sourceFile.localPathOrUri, sourceFile.sourceVersion) {
            mutableStateOf(0)
        }
        // The frame list collapses again whenever the file or its version changes.
        var detailsExpanded by remember(sourceFile.localPathOrUri, sourceFile.sourceVersion) {
            mutableStateOf(false)
        }

        // A change to any key cancels the running effect and starts a new one: another file or
        // version, a retry bump, or a different inspect function. The cancelled run ends in the
        // CancellationException catch below.
        LaunchedEffect(
            sourceFile.localPathOrUri,
            sourceFile.sourceVersion,
            selectedTabIndex,
            platformActions.inspectGifInfo
        ) {
            // The attempt is opened before the availability check, so a missing inspect action
            // still finishes as an attempt with ExecutionUnavailable.
            val attemptId =
                scope.analytics.startAttempt(scope.unit, ActionKind.Inspect, 1, false, emptyMap<String, Any>())
            val inspectGifInfo = platformActions.inspectGifInfo as (suspend (GifSourceFile) -> Result<ImageInfo>)?
            if (inspectGifInfo == null) {
                scope.analytics.finish(attemptId, false, FailureReason.ExecutionUnavailable, emptyMap<String, Any>())
                // A null reason makes the UI fall back to the generic load-failed text.
                loadState = LoadState.LoadFailed(null)
                return@LaunchedEffect
            }
            // Idle and Loading show the same loading caption; Loading is set only once an inspect
            // action exists.
            loadState = LoadState.LoadLoading.INSTANCE
            try {
                val inspectResult = inspectGifInfo(sourceFile)
                // A Result can carry a cancellation. If this effect was itself cancelled, the
                // coroutine cancels and the catch below records it as Cancelled; otherwise it is
                // recorded as a load failure.
                inspectResult.exceptionOrNull()?.let { error ->
                    if (error is CancellationException) coroutineContext.ensureActive()
                }
                // Each branch closes the analytics attempt before its state is returned, so the
                // attempt is finished before loadState changes.
                loadState = inspectResult.fold(
                    onSuccess = { imageInfo ->
                        scope.analytics.finish(attemptId, true, null, emptyMap<String, Any>())
                        LoadState.LoadLoaded(imageInfo)
                    },
                    onFailure = { error ->
                        scope.analytics.finish(attemptId, false, toFailureReason(error), emptyMap<String, Any>())
                        LoadState.LoadFailed(toFailureReason(error))
                    }
                )
            } catch (error: CancellationException) {
                // The cancellation is recorded and then rethrown so the coroutine stays cancelled;
                // if it were swallowed, a stale run could go on to write loadState.
                scope.analytics.failAttempt(attemptId, FailureReason.Cancelled)
                throw error
            } catch (error: Throwable) {
                // An exception thrown by the call, rather than returned in a Result, is handled
                // the same way as the onFailure branch.
                scope.analytics.finish(attemptId, false, toFailureReason(error), emptyMap<String, Any>())
                loadState = LoadState.LoadFailed(toFailureReason(error))
            }
        }

        // Only the Loaded state supplies info; in Idle, Loading or Failed this is null and the
        // rows rely on the source file alone.
        val loadedState = (loadState as? LoadState.LoadLoaded)
        val loadedInfo = loadedState?.info
        // The inspected size is used if it is positive, otherwise the file's own size if that is
        // positive, otherwise null. With info 5000 and file 2048 the result is 5000; with info 0
        // and file 2048 it is 2048; with both 0 it is null.
        val displaySizeBytes =
            loadedInfo?.sizeBytes
                ?.takeIf { sizeBytes ->
                    sizeBytes > 0L
                }
                ?: sourceFile.sizeBytes
                    ?.takeIf { sizeBytes ->
                        sizeBytes > 0L
                    }
        // A copy is made only when the chosen size differs. With a file size of 0 and no info,
        // null differs from 0, so the copy carries null in place of the zero.
        val displaySourceFile =
            if (displaySizeBytes != sourceFile.sizeBytes) {
                sourceFile.withSizeBytes(displaySizeBytes)
            } else {
                sourceFile
            }
        val appLocale = LocalAppLocale.current
        // Both the locale and its tag are keys, so the rows are rebuilt when either one changes.
        val languageTag = LocalAppLocale.current.tag
        // displaySourceFile is derived from sourceFile and loadedInfo, so those two keys cover it.
        // Before loading, loadedInfo is null and the rows come from the file and its size alone.
        val fileDetails: List<MediaInfoRow> =
            remember(
                sourceFile,
                loadedInfo,
                appLocale,
                languageTag
            ) {
                MediaDetailsKt.buildDetails(displaySourceFile
                    .toPreviewItem()
                    .withMetadata(
                        metadata =
                            // Java (positional): only the file size is known here; the name and
                            // path are the item's title and uri.
                            MediaMetadata(
                                0L, 0L, 0, 0, null, null, null,
                                displaySourceFile.sizeBytes ?: 0L, null, null, null
                            ),
                        sourceVersion = sourceFile.sourceVersion
                    ), null, loadedInfo, appLocale, DetailLevel.Full)
            }
        // This list is empty until the state is Loaded. It is not remembered and is rebuilt on
        // each recomposition.
        val technicalDetails: List<MediaInfoRow> =
            loadedInfo?.let { MediaInfoPartKt.getTechnicalMetrics(it, currentComposer, 0) }.orEmpty()
        // These are resolved here, during composition, and captured by the copy handler that runs
        // later.
        val gifInfoCopiedLabel = TaltaVioStrings.gifInfoCopied()
        val gifInfoCopyFailedLabel = TaltaVioStrings.gifInfoCopyFailed()

        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getL(currentComposer as F.l_2, 0))
        ) {
            mmCard {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getL(currentComposer as F.l_2, 0))
                ) {
                    sourceFileSummary(displaySourceFile)
                    Column {
                        fileDetails.forEach { item ->
                            MediaInfoRowView(item)
                        }
                        technicalDetails.forEach { item ->
                            MediaInfoRowView(item)
                        }
                    }
                    // Binding the state to a local val lets the is-branches smart-cast it, which
                    // the delegated var does not allow.
                    when (val currentState = loadState) {
                        LoadState.LoadIdle.INSTANCE, LoadState.LoadLoading.INSTANCE -> {
                            MmText(
                                text = TaltaVioStrings.gifInfoLoading(),
                                style = TextStyleType.Caption,
                                color = AppColors.textSecondary
                            )
                        }
                        is LoadState.LoadFailed -> {
                            MmText(
                                text = currentState.reason?.let { reason ->
                                    TaltaVioStrings.failureReasonText(reason)
                                } ?: TaltaVioStrings.gifInfoLoadFailed(),
                                style = TextStyleType.Caption,
                                color = AppColors.textSecondary
                            )
                            // Bumping this effect key relaunches the inspection, which sets
                            // Loading again, or Failed again if the action is still missing.
                            MmButton(
                                text = MmStrings.retry(),
                                onClick = { selectedTabIndex += 1 },
                                emphasis = ButtonEmphasis.Tertiary
                            )
                        }
                        is LoadState.LoadLoaded -> {
                            // The stats toggle appears only when the loaded info carries animation
                            // timing.
                            val frameTimings = currentState.info.animationTiming
                            if (frameTimings != null) {
                                MmButton(
                                    text = if (detailsExpanded) MmStrings.hideStats() else MmStrings.showStats(),
                                    onClick = { detailsExpanded = !detailsExpanded },
                                    emphasis = ButtonEmphasis.Tertiary
                                )
                                if (detailsExpanded) {
                                    // The height is capped at five row heights, so a GIF with 40
                                    // frames scrolls inside a five-row window.
                                    LazyColumn(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .heightIn(max = (MmSize.INSTANCE.rowHeight(currentComposer, 0) * 5).dp)
                                    ) {
                                        // Items are keyed by frame index, and labels are 1-based:
                                        // index 0 is shown as frame 1, with the number formatted
                                        // for the locale.
                                        items(frameTimings.frameDurationsMs.size, key = { frameIndex -> frameIndex }) { frameIndex ->
                                            MediaInfoRowView(
                                                MediaInfoRow(
                                                    MmStrings.frameNumber(NumberFormats.format(frameIndex + 1L, appLocale)),
                                                    formatDurationMs(frameTimings.frameDurationsMs[frameIndex], appLocale),
                                                    false, null, 12, null
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The copy button exists only after a successful load, so the copied text always
            // includes the technical rows.
            val imageInfoForExport = loadedInfo
            if (imageInfoForExport != null) {
                // One "label: value" line per row, file rows first, joined by newlines with no
                // trailing newline, matching the on-screen order.
                val infoText = fileDetails
                    .plus(technicalDetails)
                    .joinToString(separator = "\n") { mediaInfoRow ->
                        "${mediaInfoRow.label}: ${mediaInfoRow.value}"
                    }
                MmButton(
                    text = TaltaVioStrings.copyGifInfo(),
                    onClick = {
                        coroutineScope.launch {
                            // A cancellation carried inside the Result is rethrown so a cancelled
                            // scope shows no toast. Any other failure shows the copy-failed toast.
                            val copyResult: Result<Unit> = copyText(infoText)
                            copyResult.exceptionOrNull()?.let { error ->
                                if (error is CancellationException) throw error
                            }
                            copyResult.fold(
                                onSuccess = { scope.onShowToast(gifInfoCopiedLabel) },
                                onFailure = { scope.onShowToast(gifInfoCopyFailedLabel) }
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    emphasis = ButtonEmphasis.Primary
                )
            }
        }
    }
}
