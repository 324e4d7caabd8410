/*
 * Obtains media info for a path from MediaAnalyzer, falling back to an ffmpeg probe only when that
 * fails. Cancellation from either step is rethrown rather than returned as a failed Result.
 */
package app.gif

import app.core.Logger
import app.ffmpeg.FfmpegTaskRunner
import app.media.InspectionPolicy
import com.drarinex.fire.media.MediaAnalyzer
import java.io.File
import kotlinx.coroutines.CancellationException

internal class ProbeVideoLambda(
    private val path: String,
    private val encoder: AvcEncoder,
) {
    suspend operator fun invoke(): Result<Any?> {
        val analysis = MediaAnalyzer.analyze(path, InspectionPolicy.Input).map { it.mediaInfo }
        // A successful analysis is returned as is, so the fallback runs only on failure.
        val error = analysis.exceptionOrNull() ?: return analysis
        if (error is CancellationException) throw error
        val result = runCatching { probe(error) }
        val failure = result.exceptionOrNull()
        if (failure is CancellationException) throw failure
        return result
    }

    // Falls back to ffmpeg when the system probe failed on a non-empty file that is not an image.
    private suspend fun probe(error: Throwable): Any {
        val source = File(path.removePrefix("file://"))
        if (!source.isFile || source.length() <= 0L) throw error
        val image = source.inputStream().use { input -> sniffImage(input) }
        // A non-null sniff result keeps the original error and skips ffmpeg.
        if (image != null) throw error
        if (!TaltaVioMediaPlatform.init(encoder.context)) {
            throw GifProcessingException(
                code = ErrorCode.ExecutionEnvironment,
                message = "Video probe is unavailable",
                cause = error,
                diagnostics = mapOf(
                    "failure_stage" to "source_probe",
                    "probe_backend" to "ffmpeg_initialize"
                )
            )
        }
        val info = FfmpegTaskRunner().probeMediaInfo(source.absolutePath)
        // Recovered info needs video, a positive width and height, and a positive duration;
        // otherwise UnsupportedFormat is thrown.
        if (info != null && info.hasVideo && info.width > 0 && info.height > 0 && info.duration > 0L) {
            Logger.info("TaltaVioMedia", "video metadata recovered backend=ffmpeg")
            return GifTimelineEngine.buildSourceInfo(info, audioCodec = null, sourceFileSize = source.length())
        }
        // The probe_cause entry names the class of the underlying cause, or the error's own class
        // when it has no cause.
        throw GifProcessingException(
            code = ErrorCode.UnsupportedFormat,
            message = "Video metadata is unavailable",
            cause = error,
            diagnostics = mapOf(
                "failure_stage" to "source_probe",
                "probe_backend" to "system_and_ffmpeg",
                "probe_cause" to ((error.cause ?: error)::class.simpleName ?: "unknown")
            )
        )
    }
}
