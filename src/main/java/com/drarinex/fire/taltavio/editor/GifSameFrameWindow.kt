package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/** A floating window of the same-frame canvas, as fractions of the area inside the margins. */
@Serializable
data class GifSameFrameWindow(
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double,
) {
    val right: Double get() = x + width

    val bottom: Double get() = y + height
}
