package app.ffmpeg

/**
 * Value object for probed media properties. The fields codedWidth, codedHeight, averageFps,
 * videoCodecName and frameCount may be null. equals, hashCode and toString all cover the same
 * thirteen fields.
 */
data class MediaFileInfo(
    val duration: Long,
    val audioDuration: Long = 0L,
    val hasVideo: Boolean,
    val hasAudio: Boolean,
    val width: Int,
    val height: Int,
    val fileSize: Long,
    val codedWidth: Int? = null,
    val codedHeight: Int? = null,
    val rotateDegrees: Int = 0,
    val averageFps: Double? = null,
    val videoCodecName: String? = null,
    val frameCount: Int? = null,
)
