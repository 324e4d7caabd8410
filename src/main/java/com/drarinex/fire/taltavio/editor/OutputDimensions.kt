package com.drarinex.fire.taltavio.editor

/** How a GIF output's size is chosen; resolveOutputSize turns it into pixels. */
sealed interface OutputDimensions {
    data class Fixed(val width: Int, val height: Int) : OutputDimensions

    /** The width is given and the height follows the source's aspect ratio, up to [maxEdge] (GIF stores sizes in 16 bits). */
    data class Proportional(val width: Int, val maxEdge: Int = 65535) : OutputDimensions

    data class Adaptive(val width: Int, val height: Int) : OutputDimensions

    data object Unspecified : OutputDimensions
}
