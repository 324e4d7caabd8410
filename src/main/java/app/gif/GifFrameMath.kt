package app.gif

import app.media.ImageInfo

/** Frame counts and the sampling rate of the extract-frames tool. */
object GifFrameMath {
    /** The frames [info] holds; 0 while the source is unknown. */
    @JvmStatic
    fun frameCount(info: ImageInfo?): Int = info?.frameCount?.coerceAtLeast(0) ?: 0

    /**
     * The rate frames are sampled at, or null when every frame is taken: when [extractAll] is set
     * or the source has at most one frame.
     */
    @JvmStatic
    fun effectiveFps(extractAll: Boolean, fps: Int, totalFrames: Int): Int? =
        if (extractAll || totalFrames <= 1) null else fps.coerceAtLeast(1)
}
