package app.gif

import app.media.ImageInfo

/** What inspecting a GIF (or any source) yields: its ImageInfo. */
typealias GifMediaProbeInfo = ImageInfo
