/*
 * Serializable transform settings; any field missing when decoded takes its default: Contain fit,
 * centre 0.5, zoom 1, no turns or flips.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

@Serializable
data class GifSameFrameTransform(
    val fit: GifMediaFit = GifMediaFit.Contain,
    val centerX: Double = 0.5,
    val centerY: Double = 0.5,
    val zoom: Double = 1.0,
    val quarterTurns: Int = 0,
    val flipHorizontal: Boolean = false,
    val flipVertical: Boolean = false,
)
