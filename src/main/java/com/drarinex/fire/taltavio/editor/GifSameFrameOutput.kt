package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

@Serializable
data class GifSameFrameOutput(
    val quality: GifSameFrameQuality = GifSameFrameQuality.Standard,
    val customWidth: Int? = null,
    val customFps: Int? = null
) {
    /**
     * A set customFps overrides the quality preset's default frame rate.
     */
    val customFpsOrDefault: Int
        get() = customFps ?: quality.defaultFps
}
