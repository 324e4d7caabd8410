/*
 * Shows the output-size editor for turning images into a GIF and controls whether the run action
 * is available, based on an analysis of the session's source files. The analysis is remembered
 * with a retry counter as its key, and the run endpoint increments that counter when it receives a
 * RetrySourceInfoAnalysis command. While the session awaits a size analysis, the run action is
 * disabled and an issue is attached. Once loading ends and a first source size is known, an effect
 * dispatches ResolveImageOutputSize. The size editor displays the session's current output
 * dimensions.
 */
package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.gif.editor.EditorCommand
import app.gif.editor.EditorController
import app.gif.editor.GifRunActionState
import app.gif.editor.GifRunUnavailableIssue
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.GifSourceFile
import app.gif.editor.RunActionEndpointKt
import app.taltavio.components.GifOutputSizeEditorKt
import app.taltavio.components.GifSourceInfoAnalysisSnapshot
import app.taltavio.components.rememberGifSourceInfoAnalysis
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.GifAxis
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import app.media.ImageInfo

/** [partId] is the part whose run state this content binds: ImageToGif, or GifMerge for StitchSequence. */
@JvmOverloads
@Composable
fun ImageToGifContent(
    io: EditorController,
    session: ObbeMexSession,
    platformActions: TaltaVioPlatformActions,
    maxOutputDimensionPx: Int,
    onSizeChange: (Int, Int, GifAxis) -> Unit,
    onKeepRatioChange: (Boolean) -> Unit,
    partId: PartId = PartId.ImageToGif,
) {
    // Bumped to re-run the source info analysis on request.
    var sourceInfoRetryCount by remember { mutableIntStateOf(0) }
    val sourceInfoState = rememberGifSourceInfoAnalysis(
        session.sourceFiles,
        platformActions.inspectGifInfo as (suspend (GifSourceFile) -> Result<ImageInfo>)?,
        retryKey = sourceInfoRetryCount,
    ).value
    // Fall back to the session's own first source size, ignoring non-positive sizes.
    val firstSourceSize = sourceInfoState.firstValidSourceSize
        ?: (session.sourceFiles.firstOrNull() as GifSourceFile?)?.previewSize?.takeIf { it.width > 0 && it.height > 0 }
    // Cases while awaiting: still loading gives ReadingSourceInfo. Finished with no usable size
    // from either the analysis or the preview gives SourceInfoFailed. Finished with a size still
    // gives ReadingSourceInfo, because the output size has not been resolved yet; the effect below
    // dispatches that. When the session is not awaiting, the issue is null.
    val sizeAnalysisIssue = if (session.isImageSizeAwaitingAnalysis) {
        when {
            sourceInfoState.isLoading -> GifRunUnavailableIssue.ReadingSourceInfo
            firstSourceSize == null -> GifRunUnavailableIssue.SourceInfoFailed
            else -> GifRunUnavailableIssue.ReadingSourceInfo
        }
    } else {
        null
    }

    // The run action is enabled exactly when there is no size issue. The snapshot pairs the
    // current files with their analysis state.
    RunActionEndpointKt.bindRunActionEndpoint(
        io,
        partId,
        GifRunActionState(
            enabled = sizeAnalysisIssue == null,
            unavailableIssue = sizeAnalysisIssue,
        ),
        null,
        null,
        { command: EditorCommand ->
            when (command) {
                is EditorCommand.RetrySourceInfoAnalysis -> {
                    // Changing the counter changes retryKey and starts a new analysis. Returning
                    // true marks the command as handled. Every other command returns false.
                    sourceInfoRetryCount += 1
                    true
                }

                else -> false
            }
        },
        GifSourceInfoAnalysisSnapshot(session.sourceFiles, sourceInfoState),
        currentComposer,
        0,
        4 or 8,
    )

    // Because the analysis state and the size limit are keys, resolution runs again if either of
    // them changes while the session is still awaiting.
    LaunchedEffect(
        session.sourceFiles,
        sourceInfoState,
        session.isImageSizeAwaitingAnalysis,
        session.imageSizeIntent,
        maxOutputDimensionPx,
    ) {
        // firstSourceSize can come from the first file's preview size even when the analysis found
        // none, so resolution then goes ahead using that preview size instead of ending in
        // SourceInfoFailed.
        if (
            session.isImageSizeAwaitingAnalysis &&
            !sourceInfoState.isLoading &&
            firstSourceSize != null
        ) {
            // The dispatch passes the source files, the chosen first size and the current maximum
            // dimension, so the output size is resolved against the same limit that the editor's
            // maxima start from.
            io.dispatchAction(
                EditorAction.ResolveImageOutputSize(session.sourceFiles, firstSourceSize, maxOutputDimensionPx),
            )
        }
    }

    // Each maximum is raised to the current output when the output is larger. For example, a limit
    // of 1024 with an output width of 1500 gives maxWidth 1500, so the existing value stays in
    // range.
    // $default 16 | 256 leaves minHeight and ratioLocked at the editor's defaults.
    GifOutputSizeEditorKt.GifOutputSizeEditorContent(
        session.outputWidthPx,
        session.outputHeightPx,
        160,
        maxOf(maxOutputDimensionPx, session.outputWidthPx),
        0,
        maxOf(maxOutputDimensionPx, session.outputHeightPx),
        session.isResizeKeepRatio,
        session.sourceFiles.map { it.localPathOrUri to it.sourceVersion } to session.isImageSizeAwaitingAnalysis,
        false,
        { width: Int, height: Int, axis: GifAxis -> onSizeChange(width, height, axis) },
        onKeepRatioChange,
        currentComposer,
        0,
        0,
        16 or 256,
    )
}
