/*
 * Draws the crop step's media preview inside a box and reports load results back to a shared
 * SegmentProgress. When the ready state carries a preview limit, only its static preview image is
 * shown. Otherwise useListPreview picks between the cached list player and a plain image of the
 * source's effective preview URI. Each image or player path gets its own pair of action objects,
 * and each pair ends in progress.onError or progress.onReady, so progress learns the outcome
 * whichever path ran.
 */
package parts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import app.taltavio.components.GifPartComponents
import app.taltavio.components.LoadState
import app.gif.editor.EditorController
import app.gif.editor.GifSourceFile
import app.gif.editor.playbackSpec
import app.media.CachedItem
import app.media.CachedItemView
import app.media.ListItemModel
import app.ui.showImage
import com.drarinex.fire.taltavio.editor.ObbeMexSession

/**
 * record is the cached player state handed to the list player; index joins the source path and
 * version in the restart key.
 */
internal class CropMediaPreviewContent(
    private val progress: SegmentProgress,
    private val ready: LoadState.Ready,
    private val source: GifSourceFile,
    private val index: Int,
    private val useListPreview: Boolean,
    private val record: CachedItem,
    private val controller: EditorController,
    private val session: ObbeMexSession,
) {
    @Composable
    fun `PreviewBody`(modifier: Modifier) {
        // progress.isIdle is passed as the flag to the shared canvas background helper.
        Box(
            modifier = GifPartComponents.withCanvasBackground(modifier, progress.isIdle),
        ) {
            // A non-null preview limit selects the static image; if staticPreviewPath is null in
            // that case, nothing is drawn and no progress callback fires.
            if (ready!!.previewLimit != null) {
                ready!!.staticPreviewPath?.let { previewPath ->
                    showImage(
                        path = previewPath,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit,
                        onError = CropPreviewErrorAction(progress),
                        onSuccess = CropPreviewReadyAction(progress),
                        placeholder = null,
                    )
                }
            } else {
                // Restart the preview whenever the source or its position changes
                key(source.localPathOrUri, source.sourceVersion, index) {
                    // Both branches use source.effectivePreviewUri; the flag only chooses between
                    // the player view and a still image.
                    if (useListPreview) {
                        val previewItem =
                            ListItemModel(
                                uri = source.effectivePreviewUri,
                            )
                        // The playback spec comes from the controller unit and the session, and no
                        // transforms are passed.
                        val previewSpec = controller.unit.playbackSpec(session)
                        // The record from the constructor is passed as the player, so playback
                        // state lives outside this composable.
                        CachedItemView(
                            item = previewItem,
                            player = record,
                            playbackSpec = previewSpec,
                            transforms = emptyList(),
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Fit,
                            onError = ListPreviewErrorAction(progress),
                            onReady = ListPreviewReadyAction(progress),
                        )
                    } else {
                        // Still-image path, reporting through the text preview actions rather than
                        // the list ones.
                        showImage(
                            path = source.effectivePreviewUri,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Fit,
                            onError = TextPreviewErrorAction(progress),
                            onSuccess = TextPreviewReadyAction(progress),
                            placeholder = null,
                        )
                    }
                }
            }
        }
    }
}
