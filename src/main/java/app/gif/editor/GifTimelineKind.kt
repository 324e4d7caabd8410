package app.gif.editor

/** How a sequence tool builds its timeline: from still frames, or from the sources' own timelines. */
enum class GifTimelineKind {
    StillFrames,
    SourceTimelines,
}
