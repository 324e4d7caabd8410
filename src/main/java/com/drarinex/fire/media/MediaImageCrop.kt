package com.drarinex.fire.media

import androidx.compose.ui.geometry.Rect

/**
 * A zoomed window onto an image, as the crop preview shows it. [x] and [y] are the window's
 * centre as fractions of the image; at [zoom] 1 the window is the largest one of the view's
 * aspect ratio that fits in the image, at 2 it is half that size each way.
 */
data class MediaImageCrop(
    val x: Float = 0.5f,
    val y: Float = 0.5f,
    val zoom: Float = 1f,
) {
    /** The same crop with a zoom of at least 1 (a non-finite zoom becomes 1). */
    fun normalized(): MediaImageCrop = copy(zoom = if (zoom.isFinite()) zoom.coerceAtLeast(1f) else 1f)

    /** The window, in fractions of the image, that a view of aspect ratio [viewRatio] shows. */
    fun visibleRegion(imageWidth: Int, imageHeight: Int, viewRatio: Float): Rect {
        val imageRatio = imageWidth.toFloat() / imageHeight
        val width = (viewRatio / imageRatio).coerceAtMost(1f) / zoom
        val height = (imageRatio / viewRatio).coerceAtMost(1f) / zoom
        return Rect(x - width / 2, y - height / 2, x + width / 2, y + height / 2)
    }

    /** The normalized crop with its centre moved so that the window stays inside the image. */
    fun constrained(imageWidth: Int, imageHeight: Int, viewRatio: Float): MediaImageCrop {
        val crop = normalized()
        val window = crop.visibleRegion(imageWidth, imageHeight, viewRatio)
        return crop.copy(
            x = crop.x.coerceIn(window.width / 2, 1f - window.width / 2),
            y = crop.y.coerceIn(window.height / 2, 1f - window.height / 2),
        )
    }
}
