package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * Scaled size, position, quarter-turn rotation and flips of placed media.
 */
@Serializable
data class GifMediaPlacement(
    val scaledWidth: Int,
    val scaledHeight: Int,
    val x: Int,
    val y: Int,
    val quarterTurns: Int,
    val flipHorizontal: Boolean,
    val flipVertical: Boolean
)
