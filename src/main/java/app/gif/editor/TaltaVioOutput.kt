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
) {
    /** Java's form of the defaults call: each set bit in mask (2 for displayName up to 4096 for stickerSheet) takes the default. */
    constructor(
        path: String, displayName: String?, mediaKind: MediaType?, isLivePhoto: Boolean, sizeBytes: Long,
        durationMs: Long, widthPx: Int, heightPx: Int, mediaUri: String?, contentType: String?,
        animation: MediaAnimationSummary?, styleComparison: StyleComparisonSource?, stickerSheet: StickerSheetSource?,
        mask: Int, marker: Any?,
    ) : this(
        path,
        if (mask and 2 != 0) null else displayName,
        if (mask and 4 != 0) null else mediaKind,
        mask and 8 == 0 && isLivePhoto,
        if (mask and 0x10 != 0) 0L else sizeBytes,
        if (mask and 0x20 != 0) 0L else durationMs,
        if (mask and 0x40 != 0) 0 else widthPx,
        if (mask and 0x80 != 0) 0 else heightPx,
        if (mask and 0x100 != 0) null else mediaUri,
        if (mask and 0x200 != 0) null else contentType,
        if (mask and 0x400 != 0) null else animation,
        if (mask and 0x800 != 0) null else styleComparison,
        if (mask and 0x1000 != 0) null else stickerSheet,
    )
}
