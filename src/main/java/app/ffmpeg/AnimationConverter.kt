/*
 * Runs one animation transcode for a plan and reports the output path. GIF targets go through the
 * two-stage palette pipeline built by encodeGif; every other target runs a single encode built by
 * extractFrames. Both argument builders share collectFrames for the input arguments and
 * buildFrameRateFilter for retiming frames from outputDurations. Cancellation is checked before
 * and after the runner through checkCancelled, which combines coroutine state with the caller's
 * flag. Whenever the run does not complete, including on failure, onState receives the output
 * path.
 */
package app.ffmpeg

import app.image.AnimationTranscodePlan
import com.drarinex.fire.media.MediaAnimationFormat
import com.drarinex.fire.media.MediaFileUtils
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * 执行动画转换；转换失败或被取消时会以输出路径回调 [onState]。
 */
suspend fun AnimationTranscodePlan.convertAnimation(
    runner: suspend (List<String>, String, String, (Float) -> Unit) -> Result<*>,
    onState: (String) -> Unit,
    onProgress: (Float) -> Unit,
    isCancelled: () -> Boolean
): Result<String> {
    val context = coroutineContext
    var completed = false
    try {
        context.checkCancelled(isCancelled)
        val result = if (MediaAnimationFormat.isSame(request.target, MediaAnimationFormat.GIF.value)) {
            // The adapter maps a successful runner result to its output path o, so the GIF
            // pipeline gets a Result of String.
            GifPipeline.runConversion(encodeGif(), { a, o, s, p -> runner(a, o, s, p).map { o } }, onState, onProgress, isCancelled)
        } else {
            runner(extractFrames(), request.outputPath, "animation.encode", onProgress)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown rather than returned as a failure so it propagates to the
            // coroutine, while the finally block still reports the output path.
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        // A cancellation that arrives after the runner succeeds still counts as incomplete,
        // because completed is set only after this check.
        context.checkCancelled(isCancelled)
        completed = true
    } finally {
        // This also runs on the early failure return above, because that return happens before
        // completed is set.
        if (!completed) onState(request.outputPath)
    }
    // Progress reaches 1 only on success.
    onProgress(1f)
    return Result.success(request.outputPath)
}

/**
 * 生成非 GIF 输出的逐帧导出 FFmpeg 参数。
 */
fun AnimationTranscodePlan.extractFrames(): List<String> {
    @Suppress("UNCHECKED_CAST")
    val outputArgs = AnimationCodecRegistry.getDefaultRegistry().getCodec(request.target).encodeOptions.invoke(this) as List<String>
    // The order is: overwrite flag, inputs, a retiming graph labelled frames, no audio,
    // passthrough timing so the retimed timestamps survive, a millisecond encoder time base, codec
    // options, and then the output path.
    return listOf("-y") +
        collectFrames() +
        listOf(
            "-filter_complex",
            "[0:v]${buildFrameRateFilter()}[frames]",
            "-map",
            "[frames]",
            "-an",
            "-fps_mode",
            "passthrough",
            "-enc_time_base",
            "1/1000"
        ) +
        outputArgs +
        request.outputPath
}

/**
 * 生成 GIF 的调色板编码计划，仅适用于 GIF 输出。
 */
fun AnimationTranscodePlan.encodeGif(): FfmpegPalettePlan {
    check(MediaAnimationFormat.isSame(request.target, MediaAnimationFormat.GIF.value))
    // Durations become centiseconds, and the last one is used as the final delay so the last frame
    // keeps its length. last() throws NoSuchElementException when the tick list is empty.
    val lastDurationCentiseconds = MediaFileUtils.toTicks(outputDurations, 100L).last()
    // In the GIF -loop option, -1 plays once and 0 loops forever. For example, playCount 3 becomes
    // loop 2, which is three plays in total.
    val repeatCount = when (playCount) {
        1 -> -1
        0 -> 0
        else -> playCount - 1
    }
    return GifPipeline.buildGifCommand(
        inputArgs = collectFrames(),
        inputCount = 1,
        frameGraph = "[0:v]${buildFrameRateFilter()}[gifFrames]",
        outputPath = request.outputPath,
        transparency = PaletteMode.Transparent,
        outputArgs = listOf(
            "-fps_mode",
            "passthrough",
            "-enc_time_base",
            "1/100",
            "-c:v",
            "gif",
            "-f",
            "gif",
            "-loop",
            repeatCount.toString(),
            "-final_delay",
            lastDurationCentiseconds.toString()
        ),
        paletteStage = "animation.palette",
        encodeStage = "animation.encode"
    )
}

/**
 * 由编解码注册表生成 FFmpeg 输入参数。
 */
fun AnimationTranscodePlan.collectFrames(
    registry: AnimationCodecRegistry = AnimationCodecRegistry.getDefaultRegistry()
): List<String> {
    return registry.buildInputArgs(request.inputPath, request.sourceFormat)
}

/**
 * 以微秒为时间基，根据各帧时长生成过滤器表达式。
 */
fun AnimationTranscodePlan.buildFrameRateFilter(): String {
    // Per-frame durations become microsecond ticks that match the 1_000_000 time base given to the
    // setpts builder.
    return TimelineFilters.buildSetptsFilter(MediaFileUtils.toTicks(outputDurations, 1_000_000L), 1_000_000L, null)
}

/**
 * 协程已取消或调用方要求取消时抛出 [CancellationException]。
 */
fun CoroutineContext.checkCancelled(isCancelled: () -> Boolean) {
    // This throws if the context's Job is already cancelled.
    ensureActive()
    if (isCancelled()) {
        throw CancellationException("Animation conversion cancelled")
    }
}
