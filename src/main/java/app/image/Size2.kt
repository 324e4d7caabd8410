package app.image

/** A target size in pixels, as the GIF export and compression requests carry it. */
data class Size2(val widthPx: Int, val heightPx: Int)
