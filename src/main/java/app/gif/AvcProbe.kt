/*
 * Builds an AVC video plan for a requested size on the IO dispatcher. It plans a canvas, probes
 * the AVC encoder at that canvas's output size, and adopts the first candidate, re-planning the
 * canvas if that candidate's logical size differs. It then logs the result. Any failure, including
 * having no candidate, comes back as a failed Result, while cancellation is rethrown.
 */
package app.gif

import app.core.Logger
import dispatch.CoroutineDispatchers
import app.ffmpeg.AvcEncoderProbe
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun probeAvcPlan(
    requestedWidth: Int,
    requestedHeight: Int,
    frameRate: Int,
    downscale: Boolean,
    dispatchers: CoroutineDispatchers
): Result<AndroidGifLivePhotoVideoPlan> = withContext(dispatchers.io()) {
    // runCatching turns the GifProcessingException thrown below, and any error from planning or
    // probing, into a failed Result instead of letting it escape.
    val result = runCatching {
        val baseCanvas = GifVideoPlanner.INSTANCE.createPlan(
            requestedWidth,
            requestedHeight
        )
        val rawProbe = AvcEncoderProbe.INSTANCE.probe(
            baseCanvas.outputWidthPx,
            baseCanvas.outputHeightPx,
            frameRate,
            true,
            downscale
        ) { message: Any? ->
            Logger.info(
                "GifLivePhotoVideoPlan",
                "AVC probe $message"
            )
        }
        // Only the first candidate is used; an empty list leaves this null and leads to the
        // failure further down.
        val selectedCandidate = rawProbe.candidates.firstOrNull()
        // Re-plan the canvas when the chosen encoder needs a different size.
        val canvas = if (selectedCandidate != null &&
            (selectedCandidate.logicalWidthPx != baseCanvas.outputWidthPx ||
                selectedCandidate.logicalHeightPx != baseCanvas.outputHeightPx)
        ) {
            GifVideoPlanner.INSTANCE.createPlan(
                selectedCandidate.logicalWidthPx,
                selectedCandidate.logicalHeightPx
            )
        } else {
            baseCanvas
        }
        // The plan is built and logged before the null check so that the failure can carry its
        // probe diagnostics.
        val plan = AndroidGifLivePhotoVideoPlan(
            requestedWidth = requestedWidth,
            requestedHeight = requestedHeight,
            canvas = canvas,
            rawProbe = rawProbe,
            frameRate = frameRate
        )
        Logger.info(
            "GifLivePhotoVideoPlan",
            "AVC plan requested=${requestedWidth}x$requestedHeight output=${plan.outputWidthPx}x${plan.outputHeightPx} fps=$frameRate downscale=$downscale ${rawProbe.toSummary()}"
        )
        if (selectedCandidate == null) {
            throw GifProcessingException(
                code = ErrorCode.ExecutionEnvironment,
                message = "AVC encoding is unavailable",
                diagnostics = plan.buildProbeDiagnostics() + mapOf(
                    "failure_stage" to "encoder_probe",
                    "failure_detail" to "no_avc_candidate"
                )
            )
        }
        plan
    }
    val error = result.exceptionOrNull()
    // runCatching also catches cancellation; rethrowing it keeps the coroutine cancelled rather
    // than reporting cancellation as an ordinary failure.
    if (error is CancellationException) {
        throw error
    }
    result
}
