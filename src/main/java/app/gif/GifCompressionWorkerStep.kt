package app.gif

import app.ffmpeg.OperationState

/**
 * One GIF compression attempt as the worker encodes it: the frame size, the frame rate (null keeps
 * the source timing), the palette dither (null is ffmpeg's default) and, when no frame is dropped,
 * the frame count the encoded GIF must keep.
 */
data class GifCompressionWorkerStep(
    val width: Int,
    val height: Int,
    val fps: Int?,
    val encodeOptions: OperationState?,
    val expectedFrameCount: Int?,
)
