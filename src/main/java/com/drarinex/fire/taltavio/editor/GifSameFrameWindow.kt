package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * A floating window over the same-frame canvas, as fractions of the container: x and y are its
 * top-left corner, width and height its size.
 */
@Serializable
data class GifSameFrameWindow(
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double,
) {
    val right: Double get() = x + width
    val bottom: Double get() = y + height

    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            w: GifSameFrameWindow, x: Double, y: Double, width: Double, height: Double, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifSameFrameWindow = GifSameFrameWindow(
            if (mask and 1 != 0) w.x else x, if (mask and 2 != 0) w.y else y,
            if (mask and 4 != 0) w.width else width, if (mask and 8 != 0) w.height else height,
        )
    }
}
