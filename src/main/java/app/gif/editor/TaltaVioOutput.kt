package app.gif.editor

import app.media.MediaType
import com.drarinex.fire.media.MediaAnimationSummary
import com.drarinex.fire.taltavio.stickers.StickerSheetSource
import com.drarinex.fire.taltavio.style.StyleComparisonSource

/**
 * One produced output of a run. Only path is required; the other fields describe the file when
 * the producer knows them, and stay null, false or 0 otherwise.
 */
data class TaltaVioOutput(
    val path: String,
    val displayName: String? = null,
    val mediaKind: MediaType? = null,
    val isLivePhoto: Boolean = false,
    val sizeBytes: Long = 0L,
    val durationMs: Long = 0L,
    val widthPx: Int = 0,
    val heightPx: Int = 0,
    val mediaUri: String? = null,
    val contentType: String? = null,
    val animation: MediaAnimationSummary? = null,
    val styleComparison: StyleComparisonSource? = null,
    val stickerSheet: StickerSheetSource? = null,
)
