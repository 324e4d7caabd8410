package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * Defaults apply no zoom, turn or flip, with both centers at 0.5.
 */
@Serializable
internal data class GifMediaFraming(
    val fit: GifMediaFit = GifMediaFit.Contain,
    val centerX: Double = 0.5,
    val centerY: Double = 0.5,
    val zoom: Double = 1.0,
    val quarterTurns: Int = 0,
    val flipHorizontal: Boolean = false,
    val flipVertical: Boolean = false,
)
