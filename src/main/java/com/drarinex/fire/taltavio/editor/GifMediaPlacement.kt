/*
 * Holds a placement as an immutable serializable value: its scaled width and height, its x and y
 * position, a count of quarter turns, and horizontal and vertical flip flags. It changes only by
 * copying.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

@Serializable
data class GifMediaPlacement(
    val scaledWidth: Int,
    val scaledHeight: Int,
    val x: Int,
    val y: Int,
    val quarterTurns: Int,
    val flipHorizontal: Boolean,
    val flipVertical: Boolean
) {
    /**
     * An argument is used only where its mask bit is clear. For example, mask 12 sets bits 4 and
     * 8, so x and y come from self and the other five fields come from the arguments.
     */
    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifMediaPlacement, scaledWidth: Int, scaledHeight: Int, x: Int, y: Int, quarterTurns: Int,
            flipHorizontal: Boolean, flipVertical: Boolean, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifMediaPlacement = GifMediaPlacement(
            if (mask and 1 != 0) self.scaledWidth else scaledWidth,
            if (mask and 2 != 0) self.scaledHeight else scaledHeight,
            if (mask and 4 != 0) self.x else x,
            if (mask and 8 != 0) self.y else y,
            if (mask and 16 != 0) self.quarterTurns else quarterTurns,
            if (mask and 32 != 0) self.flipHorizontal else flipHorizontal,
            if (mask and 64 != 0) self.flipVertical else flipVertical,
        )
    }
}
