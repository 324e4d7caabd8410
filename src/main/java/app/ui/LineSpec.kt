package app.ui

/** The theme's line widths (dp) and the alphas of masks, ranges and inactive parts; LineTokens reads them. */
data class LineSpec(
    val border: Float = 1f,
    val hairline: Float = 0.5f,
    val indicator: Float = 2f,
    val thumbBorder: Float = 2f,
    val inactiveAlpha: Float = 0.38f,
    val maskAlpha: Float = 0.5f,
    val rangeAlpha: Float = 0.24f,
    val selectionFillAlpha: Float = 0.12f,
)
