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
)
