package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/** A rectangle on the same-frame canvas, in whole pixels from its top-left corner. */
@Serializable
data class GifSameFrameRect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
) {

    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifSameFrameRect, x: Int, y: Int, width: Int, height: Int, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifSameFrameRect = GifSameFrameRect(
            if (mask and 1 != 0) self.x else x, if (mask and 2 != 0) self.y else y, if (mask and 4 != 0) self.width else width, if (mask and 8 != 0) self.height else height,
        )
    }
}
