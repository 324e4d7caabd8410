/*
 * Holds one serialized cloud result file with its size, duration, pixel dimensions and optional
 * style-comparison or sticker-sheet sources. toRequest copies these positionally into a
 * TaltaVioOutput and derives its media type.
 */
package com.drarinex.fire.taltavio.cloud

import app.gif.editor.TaltaVioOutput
import app.media.MediaType
import com.drarinex.fire.taltavio.stickers.StickerSheetSource
import com.drarinex.fire.taltavio.style.StyleComparisonSource
import kotlinx.serialization.Serializable

@Serializable
data class CloudTaskArtifact(
    val path: String,
    val displayName: String? = null,
    val contentType: String? = null,
    val isLivePhoto: Boolean = false,
    val sizeBytes: Long = 0L,
    val durationMs: Long = 0L,
    val widthPx: Int = 0,
    val heightPx: Int = 0,
    val mediaUri: String? = null,
    val animated: Boolean = false,
    val styleComparison: StyleComparisonSource? = null,
    val stickerSheet: StickerSheetSource? = null,
    val sha256: String? = null,
) {
    fun toRequest(): TaltaVioOutput = TaltaVioOutput(
        path,
        displayName,
        when {
            // Order matters here: a live photo stays Image even when contentType is
            // "video/quicktime", because this branch is checked first.
            isLivePhoto -> MediaType.Image
            contentType?.startsWith("video/") == true -> MediaType.Video
            // This branch is reached only for non-video types, including a null contentType, since
            // null == true evaluates to false.
            animated -> MediaType.AnimatedImage
            else -> MediaType.Image
        },
        isLivePhoto,
        sizeBytes,
        durationMs,
        widthPx,
        heightPx,
        mediaUri,
        contentType,
        null,
        styleComparison,
        stickerSheet,
    )
}
