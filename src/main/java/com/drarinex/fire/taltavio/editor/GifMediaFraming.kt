package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * Defaults apply no zoom, turn or flip, with both centers at 0.5.
 */
@Serializable
data class GifMediaFraming(
    val fit: GifMediaFit = GifMediaFit.Contain,
    val centerX: Double = 0.5,
    val centerY: Double = 0.5,
    val zoom: Double = 1.0,
    val quarterTurns: Int = 0,
    val flipHorizontal: Boolean = false,
    val flipVertical: Boolean = false,
) {
    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        fit: GifMediaFit?, centerX: Double, centerY: Double, zoom: Double, quarterTurns: Int, flipHorizontal: Boolean,
        flipVertical: Boolean, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) GifMediaFit.Contain else fit!!, if (mask and 2 != 0) 0.5 else centerX,
        if (mask and 4 != 0) 0.5 else centerY, if (mask and 8 != 0) 1.0 else zoom, if (mask and 16 != 0) 0 else quarterTurns,
        if (mask and 32 != 0) false else flipHorizontal, if (mask and 64 != 0) false else flipVertical,
    )
    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifMediaFraming, fit: GifMediaFit?, centerX: Double, centerY: Double, zoom: Double, quarterTurns: Int, flipHorizontal: Boolean, flipVertical: Boolean, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifMediaFraming = GifMediaFraming(
            if (mask and 1 != 0) self.fit else fit!!,
            if (mask and 2 != 0) self.centerX else centerX,
            if (mask and 4 != 0) self.centerY else centerY,
            if (mask and 8 != 0) self.zoom else zoom,
            if (mask and 16 != 0) self.quarterTurns else quarterTurns,
            if (mask and 32 != 0) self.flipHorizontal else flipHorizontal,
            if (mask and 64 != 0) self.flipVertical else flipVertical,
        )
    }
}
