/*
 * Compose helpers for online sticker previews: a rectangle overlap test that tolerates null and
 * empty rectangles, and a remembered OnlinePreviewState that is marked ready once visibility and a
 * frame have passed.
 */
package app.sticker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Semaphore

/**
 * A null or empty rectangle on either side counts as no overlap.
 */
internal fun Rect?.overlaps(box: Rect?): Boolean {
    return this != null && box != null && !this.isEmpty && !box.isEmpty && this.overlaps(box)
}

@Composable
internal fun rememberOnlineStickerPreviewLoad(
    uri: String,
    enabled: Boolean,
    loadSlots: Semaphore,
    keepVisible: Boolean = true,
    reloadKey: Int = 0,
): OnlinePreviewState? {
    if (!enabled) return null
    // A new state, and so a new load, is created when uri, loadSlots or reloadKey change.
    val seed = remember(uri, loadSlots, reloadKey) { OnlinePreviewState() }
    // The effect waits for keepVisible, then one frame, then keepVisible again, and reads it
    // through this updated state so changes do not restart the effect.
    val visible = rememberUpdatedState(keepVisible)
    LaunchedEffect(seed) {
        seed.loadPreview(
            loadSlots = loadSlots,
            onVisible = {
                snapshotFlow { visible.value }.first { it }
                withFrameNanos { }
                snapshotFlow { visible.value }.first { it }
            },
            onFrame = { withFrameNanos { } },
        )
    }
    return seed
}
