/*
 * Inspects a source animation through a replaceable engine and rejects sources the engine flags as
 * incomplete. It also checks that a normalized GIF kept the source's frame count, size, loop count
 * and frame timeline. Failed checks throw GifProcessingException, with stage and detail keys in
 * its details map.
 */
package app.gif

import app.image.DurationUtils
import app.media.ImageInfo
import app.media.InspectionFlag
import app.media.InspectionPolicy
import app.media.InspectionResult
import com.drarinex.fire.media.MediaAnalyzer
import java.util.concurrent.CancellationException

object MediaInspector {
    suspend fun inspectWithFallback(
        path: String,
        engine: suspend (String, InspectionPolicy) -> Result<InspectionResult> = MediaAnalyzer::inspect,
    ): InspectionResult {
        // Strict inspection first; a non-cancellation failure retries with the tolerant policy.
        val inspection =
            engine(path, InspectionPolicy.Strict).getOrElse { error ->
                if (error is CancellationException) throw error
                // Cancellation is rethrown at both attempts, so it is never turned into a decode
                // error. If the tolerant attempt also fails, that failure is converted and the
                // strict attempt's error is dropped.
                engine(path, InspectionPolicy.Tolerant).getOrElse { fallback ->
                    if (fallback is CancellationException) throw fallback
                    throw GifUtils.toMediaFailure(fallback, ErrorCode.InputDecode)
                }
            }
        // An inspection that succeeds is still rejected when its flags include either of these
        // two, whichever policy produced it.
        val incompleteSource =
            inspection.flags.any { flag ->
                flag == InspectionFlag.TruncatedAfterCompleteFrame ||
                    flag == InspectionFlag.TransparencyNeedsDecode
            }
        if (incompleteSource) {
            throw GifProcessingException(
                ErrorCode.InputDecode,
                "Source animation is incomplete",
                details =
                    mapOf(
                        "failure_stage" to "source_prepare",
                        "failure_detail" to "incomplete_source",
                    ),
            )
        }
        return inspection
    }

    /**
     * Only the expected list is normalized, so actual must already be in normalized form, with the
     * same length and order.
     */
    fun timelinesMatch(
        expected: List<Long>,
        actual: List<Long>,
    ): Boolean = actual == DurationUtils.normalizeTimeline(expected)

    fun validateNormalization(
        source: ImageInfo,
        output: ImageInfo,
        expectedFrameCount: Int = source.frameCount,
        expectedTimeline: List<Long>? = source.timing?.frameDurationsMs,
    ) {
        // Width and height are compared with the source. Frame count is compared with
        // expectedFrameCount, which defaults to the source's count but can be overridden.
        if (
            output.format != "gif" ||
            output.frameCount != expectedFrameCount ||
            output.width != source.width ||
            output.height != source.height
        ) {
            throw GifProcessingException(
                ErrorCode.InputDecode,
                "Normalization did not preserve the complete source",
                details =
                    mapOf(
                        "failure_stage" to "source_normalize_validate",
                        "failure_detail" to "incomplete_normalization",
                        "expected_frames" to expectedFrameCount.toString(),
                        "actual_frames" to output.frameCount.toString(),
                    ),
            )
        }
        // A source without timing skips the timeline check. Otherwise the output needs timing with
        // the same iteration count, and a null expectedTimeline fails the check instead of
        // skipping it.
        val sourceTiming = source.timing ?: return
        val actualTiming = output.timing
        if (
            actualTiming == null ||
            actualTiming.iterationCount != sourceTiming.iterationCount ||
            expectedTimeline == null ||
            !timelinesMatch(
                expectedTimeline,
                actualTiming.frameDurationsMs,
            )
        ) {
            throw GifProcessingException(
                ErrorCode.InputDecode,
                "Normalization changed the source timeline",
                details =
                    mapOf(
                        "failure_stage" to "source_normalize_validate",
                        "failure_detail" to "normalization_timeline_changed",
                    ),
            )
        }
    }
}
