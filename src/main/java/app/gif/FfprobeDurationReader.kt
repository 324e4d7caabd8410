package app.gif

import com.lansosdk.videoeditor.MediaInfo

/** Reads a media file's duration with the SDK's prober, for when the analyzer gives none. */
internal object FfprobeDurationReader {
    /** The longer of the video and audio durations in ms, or 0 when the file cannot be probed. */
    fun readDurationFile(path: String): Long {
        val info = MediaInfo(path)
        return try {
            if (!info.prepare()) 0L else (maxOf(info.vDuration, info.aDuration) * 1000f).toLong().coerceAtLeast(0L)
        } finally {
            info.release()
        }
    }
}
