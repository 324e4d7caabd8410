package app.gif

import app.ffmpeg.AvcEncoderProbeResult

/**
 * What probeAvcPlan admitted for a Live Photo video: the requested size, the canvas planned for
 * the chosen encoder, the probe it came from and the frame rate.
 */
data class AndroidGifLivePhotoVideoPlan(
    val requestedWidth: Int,
    val requestedHeight: Int,
    val canvas: GifVideoPlanner.Plan,
    val rawProbe: AvcEncoderProbeResult,
    val frameRate: Int,
) {
    val outputWidthPx: Int get() = canvas.outputWidthPx
    val outputHeightPx: Int get() = canvas.outputHeightPx
    val probe: AvcEncoderProbeResult get() = rawProbe

    fun buildProbeDiagnostics(): Map<String, String> = mapOf(
        "requested_width" to requestedWidth.toString(),
        "requested_height" to requestedHeight.toString(),
        "encoder_width" to outputWidthPx.toString(),
        "encoder_height" to outputHeightPx.toString(),
        "encoder_fps" to frameRate.toString(),
        "avc_encoder_count" to rawProbe.avcEncoderCount.toString(),
        "avc_candidate_count" to rawProbe.candidates.size.toString(),
    )
}
