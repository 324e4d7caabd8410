@file:JvmName("MediaPreviewPartKt")

package parts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.gif.editor.EditorCommand
import app.gif.editor.EditorController
import app.gif.editor.GifPreviewSizing
import app.gif.editor.GifPreviewSourceInspection
import app.gif.editor.GifSourceFile
import app.gif.editor.PreviewPlaybackKt.bindPreviewPlayback
import app.gif.editor.ToolFeature as PartId
import app.media.ImageInfo
import app.media.ItemFactory
import app.media.PreviewPlaceholder
import app.taltavio.components.LoadState
import app.taltavio.components.rememberGifSourceSafetyInspection
import app.unitpart.PartEndpointEffects
import app.ui.showImage

/**
 * The media preview part's body: the previewed source (the active one for cloud tasks, else the
 * first) once the safety inspection has read it, drawn by CropMediaPreviewContent and played by
 * the part's preview controller; until then the loading or retry placeholder. A cloud task's
 * published effect preview is drawn in the source's place.
 */
@Composable
fun MediaPreviewContent(editor: EditorController) {
    val session = editor.session
    val index = if (editor.unit.cloudTaskSpec != null) session.activeSourceIndex else 0
    val source = session.sourceFiles.getOrNull(index) ?: return
    // A retry reads the source again; a new source starts the count at 0.
    var retryCount by remember(source.localPathOrUri, source.sourceVersion) { mutableIntStateOf(0) }
    @Suppress("UNCHECKED_CAST")
    val sourceState = rememberGifSourceSafetyInspection(
        source,
        editor.platformActions.inspectGifInfo as suspend (GifSourceFile) -> Result<ImageInfo>,
        retryCount,
    )
    val sourcePlayer = ItemFactory.rememberPreviewPlayer()
    val effectPlayer = ItemFactory.rememberPreviewPlayer(shouldAutoplayGifPreview = false)
    val inspection = GifPreviewSourceInspection(source, sourceState)
    // A cloud task's effect preview (its published preview file) is drawn in place of the source until revoked.
    var cloudPreview by remember { mutableStateOf<EditorCommand.PublishCloudEffectPreview?>(null) }
    val controller = remember(sourcePlayer, effectPlayer, editor.unit) {
        GifMediaPreviewController(sourcePlayer, effectPlayer, editor.unit, inspection) { command ->
            when (command) {
                is EditorCommand.PublishCloudEffectPreview -> true.also { cloudPreview = command }
                EditorCommand.RevokeCloudEffectPreview.INSTANCE -> true.also { cloudPreview = null }
                else -> false
            }
        }
    }
    SideEffect { controller.setInspection(inspection) }
    bindPreviewPlayback(editor, controller.playbackController, currentComposer, 0)
    // The grid split's recipe holds the preview as its own part (MediaSplitPreviewPart), under whose id it is mounted.
    val previewId = if (editor.partBus.allowedIds?.contains(PartId.MediaSplitPreview) == true) PartId.MediaSplitPreview else PartId.MediaPreview
    PartEndpointEffects.partEndpointEffect(editor.partBus, previewId, controller, currentComposer, 0)
    // Trim, direction or speed changes restart playback from the tool's playback start.
    LaunchedEffect(controller, session.trimStartMs, session.trimEndMs, session.reversePlaybackPreview, session.speedPercent) {
        controller.applySession(session)
    }
    val progress = remember(source.localPathOrUri, source.sourceVersion, retryCount) { SegmentProgress() }
    cloudPreview?.let { showImage(it.path, null, Modifier.fillMaxWidth(), contentScale = ContentScale.Fit); return }
    when (val state = sourceState.value) {
        is LoadState.Ready -> {
            val policy = GifPreviewSizing.createPreviewState(editor.unit, session, source, state.info)
            CropMediaPreviewContent(progress, state, source, index, policy.isAnimatedOutput, sourcePlayer, editor, session)
                .PreviewBody(Modifier.fillMaxWidth())
        }
        else -> PreviewPlaceholder(state == LoadState.Loading, state == LoadState.Failed, Modifier.fillMaxWidth()) {
            retryCount++
        }
    }
}

/** The compiled form MediaPreviewPart calls, with its composer and change flags. */
fun MediaPreviewContent(editor: EditorController, composer: androidx.compose.runtime.Composer, changed: Int) =
    MediaPreviewContent(editor)
