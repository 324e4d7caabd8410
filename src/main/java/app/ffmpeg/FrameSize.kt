package app.ffmpeg

/** A width and height in pixels. */
data class FrameSize(val width: Int, val height: Int)
