/*
 * An immutable, serializable record of one text overlay's content, centre position, font size,
 * rotation, weight, and fill, stroke and background colours, each with its own alpha percentage,
 * plus an optional background size. The two mask-driven members rebuild an instance field by
 * field. Each field's bit doubles in declaration order: 1 for id, 2 for content, up to 32768 for
 * backgroundHeightPx. The secondary constructor swaps in the declared default where a bit is set.
 * It ignores bit 1, so id always comes from its argument.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * Colours are 0xRRGGBB ints with no alpha byte, and each colour's opacity lives in its paired
 * percentage field. The defaults give white text with a red stroke 1 px wide over a black
 * background at alpha 0. A null background width or height means no explicit size. Nothing here
 * clamps the percentages, sizes or rotation.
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

    /** The constructor with defaults in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        id: Long, content: String?, centerXPercent: Int, centerYPercent: Int, fontSizePx: Int, rotationDegrees: Float, fontWeight: GifTextFontWeight?, textColorRgb: Int, textAlphaPercent: Int, strokeColorRgb: Int, strokeAlphaPercent: Int, strokeWidthPx: Int, backgroundColorRgb: Int, backgroundAlphaPercent: Int, backgroundWidthPx: Int?, backgroundHeightPx: Int?, mask: Int,
        marker: Any?,
    ) : this(
        id, if (mask and 2 != 0) "" else content!!, if (mask and 4 != 0) 50 else centerXPercent, if (mask and 8 != 0) 50 else centerYPercent, if (mask and 16 != 0) 38 else fontSizePx, if (mask and 32 != 0) 0f else rotationDegrees, if (mask and 64 != 0) GifTextFontWeight.Regular else fontWeight!!, if (mask and 128 != 0) 0xFFFFFF else textColorRgb, if (mask and 256 != 0) 100 else textAlphaPercent, if (mask and 512 != 0) 0xFF0000 else strokeColorRgb, if (mask and 1024 != 0) 100 else strokeAlphaPercent, if (mask and 2048 != 0) 1 else strokeWidthPx, if (mask and 4096 != 0) 0x000000 else backgroundColorRgb, if (mask and 8192 != 0) 0 else backgroundAlphaPercent, if (mask and 16384 != 0) null else backgroundWidthPx, if (mask and 32768 != 0) null else backgroundHeightPx,
    )

    /**
     * For example, a mask of 6 (2 + 4) keeps the source's content and centerXPercent and takes
     * every other value from the arguments. A null content or fontWeight whose bit is clear fails
     * at its !! with a NullPointerException.
     */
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
