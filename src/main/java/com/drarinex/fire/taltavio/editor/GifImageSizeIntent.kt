/*
 * Holds a requested pixel width and height, either of which may be absent.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

@Serializable
data class GifImageSizeIntent(
    val widthPx: Int? = null,
    val heightPx: Int? = null,
) {
    fun hasMissingSize(): Boolean = widthPx == null || heightPx == null

    fun withLockedAxis(width: Int, height: Int, axis: GifAxis, locked: Boolean): GifImageSizeIntent {
        // A lock keeps one axis only when a side is already missing: with (null, 90),
        // withLockedAxis(200, 150, Width, true) gives (200, null); otherwise both sides are kept.
        return if (locked && hasMissingSize()) {
            when (axis) {
                GifAxis.Width -> GifImageSizeIntent(widthPx = width)
                else -> GifImageSizeIntent(heightPx = height)
            }
        } else {
            GifImageSizeIntent(widthPx = width, heightPx = height)
        }
    }
}
