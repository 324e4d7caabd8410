package app.taltavio.ui

/** Which outputs tab a record is listed under: the GIF outputs or the video outputs. */
enum class OutputKind { Gif, Video }
