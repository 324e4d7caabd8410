package app.media

import com.drarinex.fire.media.MediaAnimationFormat

/**
 * What an inspection or probe found out about one media file: its canvas, frames, timing and
 * type. alignedWidth/alignedHeight are the coded (encoder-aligned) size; they equal the display
 * size unless a decoder reports otherwise.
 */
data class ImageInfo(
    val width: Int,
    val height: Int,
    val alignedWidth: Int = width,
    val alignedHeight: Int = height,
    val format: String?,
    val totalFrames: Int,
    val totalDuration: Long,
    val averageFps: Double?,
    val fileSize: Long,
    val codecName: String? = null,
    val rotate: Int = 0,
    val isEnableLivePhotoPlayback: Boolean = false,
    val mimeType: String? = null,
    val mediaType: MediaType = MediaType.Unknown,
    val animationTiming: AnimationTiming? = null,
    val hasTransparency: Boolean = false,
    /** The duration the container states before any delay clamping, when it differs. */
    val sourceDurationMs: Long? = null,
) {
    /**
     * The form Java callers use for default arguments: a set bit i of mask takes parameter i's
     * default (bit 4 alignedWidth, 8 alignedHeight, 512 codecName, 1024 rotate, 2048
     * isEnableLivePhotoPlayback, 4096 mimeType, 8192 mediaType, 16384 animationTiming, 32768
     * hasTransparency, 65536 sourceDurationMs).
     */
    constructor(
        width: Int, height: Int, alignedWidth: Int, alignedHeight: Int, format: String?, totalFrames: Int,
        totalDuration: Long, averageFps: Double?, fileSize: Long, codecName: String?, rotate: Int,
        isEnableLivePhotoPlayback: Boolean, mimeType: String?, mediaType: MediaType?, animationTiming: AnimationTiming?,
        hasTransparency: Boolean, sourceDurationMs: Long?, mask: Int, marker: Any?,
    ) : this(
        width, height,
        if (mask and 4 != 0) width else alignedWidth,
        if (mask and 8 != 0) height else alignedHeight,
        format, totalFrames, totalDuration, averageFps, fileSize,
        if (mask and 512 != 0) null else codecName,
        if (mask and 1024 != 0) 0 else rotate,
        if (mask and 2048 != 0) false else isEnableLivePhotoPlayback,
        if (mask and 4096 != 0) null else mimeType,
        if (mask and 8192 != 0 || mediaType == null) MediaType.Unknown else mediaType,
        if (mask and 16384 != 0) null else animationTiming,
        if (mask and 32768 != 0) false else hasTransparency,
        if (mask and 65536 != 0) null else sourceDurationMs,
    )

    val frameCount: Int get() = totalFrames
    val durationMs: Long get() = totalDuration
    val frameRate: Double? get() = averageFps
    val widthPx: Int get() = width
    val heightPx: Int get() = height
    val canvasWidthPx: Int get() = width
    val canvasHeightPx: Int get() = height
    val sizeBytes: Long get() = fileSize
    val rotationDegrees: Int get() = rotate
    val hasAlpha: Boolean get() = hasTransparency
    val animation: AnimationTiming? get() = animationTiming
    val fps: Double? get() = averageFps
    val mediaKind: MediaType get() = mediaType

    /** Whether the image animates; null when the type was not found out. */
    val animated: Boolean? get() = if (mediaType == MediaType.Unknown) null else mediaType == MediaType.AnimatedImage

    /** The animation format id (gif, webp or apng) of an animated image, else null. */
    val animationFormat: String?
        get() = format?.takeIf { mediaType == MediaType.AnimatedImage }
            ?.let { MediaAnimationFormat.normalize(it) }
            ?.let { if (it == "png") MediaAnimationFormat.APNG.value else it }
            ?.takeIf { id -> MediaAnimationFormat.all().any { it.value == id } }
}
