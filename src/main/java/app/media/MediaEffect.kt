package app.media

/** A look a media preview applies: colour adjustments, or a circular crop. */
sealed class MediaEffect {
    data class ColorShiftEffect(
        val brightnessPercent: Int,
        val contrastPercent: Int,
        val saturationPercent: Int,
        val hueDegrees: Int,
        val redFactor: Float,
        val greenFactor: Float,
        val blueFactor: Float,
    ) : MediaEffect()

    data class CircleEffect(val radiusPercent: Int) : MediaEffect()
}
