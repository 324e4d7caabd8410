package app.taltavio.timeline

import app.media.RangeValues
import app.media.TrimGeometryKt
import app.media.TrimHandle
import app.media.TrimRangeGeometry

/*
 * The trim timeline's geometry under the names the Kotlin trim selector uses; the work is app.media.TrimGeometryKt's.
 * The content (track) runs from contentStartX to contentEndX, inset equally from both sides.
 */

typealias TimelineGeometry = TrimRangeGeometry

typealias TimelineHitTarget = TrimHandle

val TimelineGeometry.contentStartX: Float get() = trackStartX

val TimelineGeometry.contentEndX: Float get() = trackEndX

/** The playhead and the range's edges as fractions of the clip, clamped into order. */
fun timelineFractions(playhead: Float, rangeStart: Float, rangeEnd: Float): RangeValues =
    TrimGeometryKt.createRangeValues(playhead, rangeStart, rangeEnd, 0f, true)

/** X positions on a track of [width], inset by [inset] on each side, with handles [handleWidth] wide. */
fun layoutTimelineGeometry(width: Float, fractions: RangeValues, inset: Float, handleWidth: Float): TimelineGeometry =
    TrimGeometryKt.createGeometry(width, fractions, inset, handleWidth)

/** What a touch at [x] grabs; a touch beside the range takes that edge's handle. */
fun hitTestTimeline(x: Float, geometry: TimelineGeometry, touchSlop: Float, allowRangeDrag: Boolean = false): TimelineHitTarget =
    TrimGeometryKt.hitTest(x, geometry, touchSlop, true, true, allowRangeDrag)

/** The fraction (0..1) of the content at [x]. */
fun fractionAtPosition(x: Float, contentStartX: Float, contentEndX: Float): Float =
    TrimGeometryKt.normalizedPosition(x, contentStartX + contentEndX, contentStartX)
