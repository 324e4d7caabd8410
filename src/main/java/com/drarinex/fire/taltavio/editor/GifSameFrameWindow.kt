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
    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifSameFrameWindow, x: Double, y: Double, width: Double, height: Double, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifSameFrameWindow = GifSameFrameWindow(
            if (mask and 1 != 0) self.x else x,
            if (mask and 2 != 0) self.y else y,
            if (mask and 4 != 0) self.width else width,
            if (mask and 8 != 0) self.height else height,
        )
    }
}
