package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

@Serializable
data class GifSameFrameOutput(
    val quality: GifSameFrameQuality = GifSameFrameQuality.Standard,
    val customWidth: Int? = null,
    val customFps: Int? = null
) {
    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        quality: GifSameFrameQuality?, customWidth: Int?, customFps: Int?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) GifSameFrameQuality.Standard else quality!!,
        if (mask and 2 != 0) null else customWidth,
        if (mask and 4 != 0) null else customFps,
    )

    /**
     * A set customFps overrides the quality preset's default frame rate.
     */
    val customFpsOrDefault: Int
        get() = customFps ?: quality.defaultFps

    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifSameFrameOutput, quality: GifSameFrameQuality?, customWidth: Int?, customFps: Int?, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifSameFrameOutput = GifSameFrameOutput(
            if (mask and 1 != 0) self.quality else quality!!,
            if (mask and 2 != 0) self.customWidth else customWidth,
            if (mask and 4 != 0) self.customFps else customFps,
        )
    }
}
