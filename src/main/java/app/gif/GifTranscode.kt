/*
 * Logs the start of a transcode, then hands the plan to AnimationConverter.convertAnimation, whose
 * encode step calls encodeAnimationFrames with the extra window size, dispatchers, prepare hook
 * and ffmpeg runner. Progress, frame and finish callbacks pass straight through, and the success
 * flag is logged before the result is returned unchanged.
 */
package app.gif

import app.core.Logger
import app.ffmpeg.AnimationConverter
import app.ffmpeg.FfmpegRunner
import app.image.AnimationTranscodePlan
import com.drarinex.fire.media.MediaAnimationFormat
import dispatch.CoroutineDispatchers

/**
 * @param plan 目标及相关参数，见 [AnimationTranscodePlan]。
 * @param onProgress 转码过程中的进度回调，见 [AnimationTranscodeProgress]。
 * @param onFrame 帧回调，见 [AnimationFrameSink]。
 * @param finish 收尾回调。
 * @return 转码结果。
 */
internal suspend fun transcodeGif(
    plan: AnimationTranscodePlan,
    dispatchers: CoroutineDispatchers,
    prepare: () -> Unit,
    ffmpeg: FfmpegRunner,
    onProgress: (AnimationTranscodeProgress) -> Unit,
    onFrame: AnimationFrameSink,
    finish: () -> Unit,
): Result<ToolOutput> {
    Logger.info(
        "GifAnimationTranscode",
        "start source=${MediaAnimationFormat.displayName(plan.request.sourceFormat)} target=${MediaAnimationFormat.displayName(plan.request.targetFormat)} frames=${plan.frameCount}",
    )
    // Computed once from the request's width and height, so every encode call the converter makes
    // reuses the same value.
    val windowBytes = estimateWindowBytes(plan.request.width, plan.request.height)
    val result = AnimationConverter.convertAnimation(
        plan = plan,
        encode = { frames, delays, targetExtension, frameSink ->
            encodeAnimationFrames(
                frames,
                delays,
                targetExtension,
                frameSink,
                windowBytes,
                dispatchers,
                prepare,
                ffmpeg,
            )
        },
        onProgress = onProgress,
        onFrame = onFrame,
        finish = finish,
    )
    Logger.info(
        "GifAnimationTranscode",
        "result target=${MediaAnimationFormat.displayName(plan.request.targetFormat)} success=${result.isSuccess}",
    )
    // Failures stay inside the Result; nothing here throws or retries.
    return result
}
