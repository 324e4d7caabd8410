package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * Colors hold 24-bit RGB with alpha kept apart as a percent, and background alpha defaults to 0.
 * Renaming properties changes the serialized keys.
 */
@Serializable
data class GifTextOverlay(
    val id: Long,
    val content: String = "",
    val centerXPercent: Int = 50,
    val centerYPercent: Int = 50,
    val fontSizePx: Int = 38,
    val rotationDegrees: Float = 0f,
    val fontWeight: GifTextFontWeight = GifTextFontWeight.Regular,
    val textColorRgb: Int = 0xFFFFFF,
    val textAlphaPercent: Int = 100,
    val strokeColorRgb: Int = 0xFF0000,
    val strokeAlphaPercent: Int = 100,
    val strokeWidthPx: Int = 1,
    val backgroundColorRgb: Int = 0x000000,
    val backgroundAlphaPercent: Int = 0,
    val backgroundWidthPx: Int? = null,
    val backgroundHeightPx: Int? = null,
) {

    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifTextOverlay, id: Long, content: String?, centerXPercent: Int, centerYPercent: Int, fontSizePx: Int, rotationDegrees: Float, fontWeight: GifTextFontWeight?, textColorRgb: Int, textAlphaPercent: Int, strokeColorRgb: Int, strokeAlphaPercent: Int, strokeWidthPx: Int, backgroundColorRgb: Int, backgroundAlphaPercent: Int, backgroundWidthPx: Int?, backgroundHeightPx: Int?, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifTextOverlay = GifTextOverlay(
            if (mask and 1 != 0) self.id else id, if (mask and 2 != 0) self.content else content!!, if (mask and 4 != 0) self.centerXPercent else centerXPercent, if (mask and 8 != 0) self.centerYPercent else centerYPercent, if (mask and 16 != 0) self.fontSizePx else fontSizePx, if (mask and 32 != 0) self.rotationDegrees else rotationDegrees, if (mask and 64 != 0) self.fontWeight else fontWeight!!, if (mask and 128 != 0) self.textColorRgb else textColorRgb, if (mask and 256 != 0) self.textAlphaPercent else textAlphaPercent, if (mask and 512 != 0) self.strokeColorRgb else strokeColorRgb, if (mask and 1024 != 0) self.strokeAlphaPercent else strokeAlphaPercent, if (mask and 2048 != 0) self.strokeWidthPx else strokeWidthPx, if (mask and 4096 != 0) self.backgroundColorRgb else backgroundColorRgb, if (mask and 8192 != 0) self.backgroundAlphaPercent else backgroundAlphaPercent, if (mask and 16384 != 0) self.backgroundWidthPx else backgroundWidthPx, if (mask and 32768 != 0) self.backgroundHeightPx else backgroundHeightPx,
        )
    }
}
