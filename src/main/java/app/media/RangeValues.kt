package app.media

/**
 * A trim range and its playhead as fractions of the track (0..1), with the shortest span the range may have;
 * TrimGeometryKt.createRangeValues builds it clamped.
 */
data class RangeValues(
    val playhead: Float,
    val rangeStart: Float,
    val rangeEnd: Float,
    val minSpan: Float,
    val enabled: Boolean,
) {
    /** The same values clamped again: start and end inside the track and apart by the span, the playhead between them. */
    fun normalized(): RangeValues = TrimGeometryKt.createRangeValues(playhead, rangeStart, rangeEnd, minSpan, enabled)
}
