/*
 * Inspects a GIF editor source in the background and exposes the outcome as Compose LoadState. The
 * probe reads image info. Videos need valid geometry and a positive duration. Other media pass
 * through preview resource limits, and a limited non-image source may get one extracted frame as
 * its static preview. sourceInfoStatus turns the resulting state into a run-unavailable issue.
 */
package app.taltavio.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import app.gif.hasValidGeometry
import app.gif.ResourceGateResult
import app.gif.ResourceLimits
import app.gif.GifSourceSafetyPolicy
import app.gif.ResourceScope
import app.gif.editor.GifRunUnavailableIssue
import app.gif.editor.GifSourceFile
import app.media.ImageInfo
import app.media.MediaType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive

/**
 * A null or still-loading state reports ReadingSourceInfo.
 */
internal fun sourceInfoStatus(info: LoadState?): GifRunUnavailableIssue? =
    when (info) {
        is LoadState.Ready -> null
        LoadState.Failed -> GifRunUnavailableIssue.SourceInfoFailed
        null,
        LoadState.Loading,
        -> GifRunUnavailableIssue.ReadingSourceInfo
    }

/**
 * Keying on path, size, version, callbacks and timestamp restarts the inspection whenever any of
 * them changes.
 */
@Composable
internal fun rememberGifSourceSafetyInspection(
    source: GifSourceFile,
    probe: (suspend (GifSourceFile) -> Result<ImageInfo>)?,
    previewTimestampMillis: Int = 0,
    ffmpeg: (suspend (GifSourceFile, Long, Int, suspend (Int, String) -> Unit) -> Result<List<String>>)? = null,
): State<LoadState> = key(
    source.localPathOrUri,
    source.sizeBytes,
    source.sourceVersion,
    probe,
    previewTimestampMillis,
    ffmpeg,
) {
    produceState<LoadState>(initialValue = LoadState.Loading) {
        // Without a probe nothing can be read, so the state fails at once.
        val inspectSource = probe ?: run {
            value = LoadState.Failed
            return@produceState
        }
        val inspection = try {
            inspectSource(source)
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            value = LoadState.Failed
            return@produceState
        }
        // A Result can also carry a captured cancellation: it propagates when this producer was
        // cancelled, and otherwise counts as a failed read.
        val info = inspection.getOrElse { error ->
            if (error is CancellationException) coroutineContext.ensureActive()
            value = LoadState.Failed
            return@produceState
        }
        // Videos skip resource gating, so a durationMs of 0 gives Failed even with valid geometry.
        if (info.mediaType == MediaType.Video) {
            value = if (hasValidGeometry(info) && info.durationMs > 0L) {
                LoadState.Ready(info)
            } else {
                LoadState.Failed
            }
            return@produceState
        }
        // InvalidInput fails, and a ResourceLimited result keeps its limit on the Ready state.
        val previewGate = ResourceLimits.evaluate(info, ResourceScope.Preview, GifSourceSafetyPolicy())
        if (previewGate == ResourceGateResult.InvalidInput.INSTANCE) {
            value = LoadState.Failed
            return@produceState
        }
        val ready = LoadState.Ready(
            info = info,
            previewLimit = (previewGate as? ResourceGateResult.ResourceLimited)?.limit,
        )
        // Ready is published before any frame extraction, so consumers see the info while ffmpeg
        // runs.
        value = ready
        if (ready.previewLimit == null || info.mediaType != MediaType.Image) {
            // A limited non-image preview falls back to a single extracted frame when that is allowed.
            if (ready.previewLimit == null || ffmpeg == null) return@produceState
            val singleFrameGate = ResourceLimits.evaluate(info, ResourceScope.SingleFrame, GifSourceSafetyPolicy())
            if (singleFrameGate !is ResourceGateResult.Allowed) return@produceState
            val fallback = try {
                // A zero duration becomes 1 ms, so the upper bound for the timestamp is never 0.
                val timestamp = previewTimestampMillis.toLong().coerceIn(0L, info.durationMs.coerceAtLeast(1L))
                // One frame is requested with a no-op progress callback, and the first path is
                // used. For example, timestamp 5000 with durationMs 3000 becomes 3000.
                ffmpeg(source, timestamp, 1) { _, _ -> }
                    .onFailure { error -> if (error is CancellationException) throw error }
                    .getOrNull()?.firstOrNull()
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                // Any other extraction failure leaves the fallback null.
                null
            }
            // When no frame was extracted, the static preview stays null.
            value = ready.copy(staticPreviewPath = fallback)
            return@produceState
        }
        // Only a resource-limited image reaches this line, and it uses the source's effective
        // preview URI.
        value = ready.copy(staticPreviewPath = source.effectivePreviewUri)
    }
}
