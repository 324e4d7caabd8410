package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/** A rectangle on the same-frame canvas, in whole pixels from its top-left corner. */
@Serializable
data class GifSameFrameRect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
)
