/*
 * Serializable value record of a placement: scaled size, x/y position, quarter-turn count and two
 * flip flags.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

@Serializable
data class GifSameFramePlacement(
    val scaledWidth: Int,
    val scaledHeight: Int,
    val x: Int,
    val y: Int,
    val quarterTurns: Int,
    val flipHorizontal: Boolean,
    val flipVertical: Boolean,
)
