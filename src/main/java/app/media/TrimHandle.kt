package app.media

/** What a touch on the trim track grabs (TrimGeometryKt.hitTest): an edge's handle, the playhead, or the whole range. */
enum class TrimHandle {
    RangeStart,
    RangeEnd,
    Playback,
    Range,
}
