/*
 * Layers an optional editing background under a frame-sequence player and keeps two caller-owned
 * flags, seeking and playingAfterSeek, in step with the player's callbacks. The canvas background
 * flag and the editing mode are active only while both flags are false, so either seeking or
 * post-seek playback turns them off.
 */
package parts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale

import app.taltavio.components.GifPartComponents
import app.media.CachedItem
import app.media.MmFrameSequencePlayer
import app.media.FrameSequenceSource
import app.media.PreviewBackground
import app.media.PreviewBackgroundMode

/**
 * The two MutableState flags are shared with the caller; this class writes them only from the
 * player callbacks.
 */
internal class MmMediaTransformLayerContent(
    private val seeking: MutableState<Boolean>,
    private val playingAfterSeek: MutableState<Boolean>,
    private val editing: Boolean,
    private val previewBackgroundKey: Size,
    private val frames: FrameSequenceSource,
    private val record: CachedItem,
) {
    @Composable
    fun `TransformLayerBody`(
        scope: BoxScope,
    ) {
            // Example: seeking=false and playingAfterSeek=true still give false here, the same
            // result as during seeking.
            Box(modifier = GifPartComponents.withCanvasBackground(Modifier.fillMaxSize(), !seeking.value && !playingAfterSeek.value)) {
                // Editing mode is passed only when editing is on and neither flag is set;
                // otherwise null is passed.
                PreviewBackground(
                    editing = if (editing && !seeking.value && !playingAfterSeek.value) PreviewBackgroundMode.Editing else null,
                    previewBackgroundKey = previewBackgroundKey,
                    modifier = Modifier.fillMaxSize(),
                )

                // onPreviewReady clears both flags, while onTimelineFrameReady clears seeking but
                // sets playingAfterSeek, keeping the background and editing mode off until the
                // next preview-ready.
                MmFrameSequencePlayer(
                    source = frames,
                    state = record,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    onPreviewReady = {
                        seeking.value = false
                        playingAfterSeek.value = false
                    },
                    onTimelineFrameReady = {
                        seeking.value = false
                        playingAfterSeek.value = true
                    },
                )
            }
    }

}
