/*
 * Holds one batch output decoded from snake_case JSON and turns it into a TaltaVioOutput for the
 * media layer. toMediaItem passes the fields in by position and adds fixed false and null values.
 */
package com.drarinex.fire.taltavio.cloud

import com.drarinex.fire.taltavio.style.StyleComparisonSource
import app.gif.editor.TaltaVioOutput
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.media.MediaType

@Serializable
data class CloudTaskBatchOutput(
    val path: String,
    @SerialName("display_name")
    val displayName: String?,
    val animated: Boolean,
    @SerialName("size_bytes")
    val sizeBytes: Long,
    @SerialName("duration_ms")
    val durationMs: Long,
    @SerialName("width_px")
    val widthPx: Int,
    @SerialName("height_px")
    val heightPx: Int,
    @SerialName("content_type")
    val contentType: String?,
    val styleComparison: StyleComparisonSource? = null,
) {
    /**
     * The media type depends only on the animated flag: true gives AnimatedImage and false gives
     * Image. styleComparison is passed through and is null when the input lacks it.
     */
    fun toMediaItem(): TaltaVioOutput =
        TaltaVioOutput(
            path,
            displayName,
            if (animated) MediaType.AnimatedImage else MediaType.Image,
            false,
            sizeBytes,
            durationMs,
            widthPx,
            heightPx,
            null,
            contentType,
            null,
            styleComparison,
            null,
        )
}
