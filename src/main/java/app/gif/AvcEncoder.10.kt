package app.gif

import android.content.Context
import android.os.Bundle
import app.ffmpeg.FfmpegServiceClient
import app.gif.editor.GifImageMismatch
import app.media.MediaDataSource
import app.media2.TimelineFrameSource
import com.drarinex.fire.taltavio.editor.EditorTab
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import dispatch.CoroutineDispatchers
import dispatch.runOnDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicReference

internal class AvcEncoder(
    private val context: Context,
    private val dispatcher: CoroutineDispatchers,
    private val settings: TimelineFrameSource,
    private val config: MediaDataSource,
    private val debug: Boolean
) : ObbeMexEngine {

    private val pendingResult = AtomicReference<FfmpegServiceClient?>(null)

    /**
     * Volatile because cancel() may be called from a thread other than the one doing the work.
     */
    @Volatile
    private var cancelled = false

    private suspend fun runRemoveWatermark(i: ObbeMexJob, l: (Float) -> Unit): Result<TaltaVioConversionResult> {
        return LivePhotoConverter.runLivePhotoConversionWithDefaults(
            i,
            config,
            ::runWorkerTask,
            { stage, g ->
                runConversion(
                    stage.encodingPlan,
                    ToolPrepareKeys.getPrepareVideoKey(i.toolId),
                    stage.checkCancelled,
                    g,
                    stage.conversionOptions,
                    i.imageRequest.tab == EditorTab.Default
                ).map { }
            },
            { stage, g ->
                val outputs = stage.sourceUris
                runListStep(outputs, stage.output.path, 1L, ToolPrepareKeys.getPreparePhotoKey(i.toolId), g).map { }
            },
            l,
            { throwIfCancelled() },
            dispatcher,
            { cancel() }
        )
    }

    override suspend fun processBatch(list: List<ObbeMexJob>) {
        runOnDispatcher(dispatcher) {
        }
    }

    override suspend fun decodeFile(s: String) = extractFrames(s, null, 320)

    private suspend fun removeWatermark(e: ObbeMexJob, f: (Float) -> Unit): Result<TaltaVioConversionResult> {
        val prepared = runWorkerTask(e)
            .getOrElse { return Result.failure(it) }
        val worker = FfmpegNativeLoader.mediaScope
            ?: return Result.failure(IllegalStateException("taltavio ffmpeg worker is not configured"))
        val source = GifTimelineEngine.resolveSourceInfo(prepared, ::openOutput)
            .getOrElse { return Result.failure(it) }
        // Every region must have been drawn against the current source dimensions.
        if (!e.watermarkRect.all { it.matchesSource(source.width, source.height) }) {
            return Result.failure(IllegalArgumentException("remove-watermark region source dimensions are stale"))
        }
        val outputPlan = GifOutputResolver.resolveAsync(e, prepared.sourcePath, ::throwIfCancelled)
            .getOrElse { return Result.failure(it) }
        val vf = WatermarkFilters.buildWatermarkRemovalFilter(e.watermarkRect)
            .getOrElse { return Result.failure(it) }
        val extras = Bundle().apply {
            putString("gt_source_path", prepared.sourcePath)
            putString("gt_source_animation_format", source.animationFormat)
            putString("gt_output_path", prepared.outputPath)
            putString("gt_delogo_filter", vf)
            putSpecs(outputPlan)
        }
        return runCommandWithResultDefault(worker, 1016, extras, f)
            .map { TaltaVioConversionResult(outputPath = it) }
    }
    override fun cancel() {
        cancelled = true
        // The flag is set first; the in-flight client, if any, is then cancelled, and nothing
        // happens when none is pending.
        pendingResult.get()?.cancel()
    }

    override suspend fun renderStage(h: GifImageMismatch): Result<String> = withContext(dispatcher.io()) {
        runCatching {
            val descriptor = openOutput(h.source)
                ?: error("source image format is unsupported")
            // Only files whose extension disagrees with the detected format are rewritten.
            require(h.currentExtension !in descriptor.compatibleExtensions) {
                "source image extension already matches its real format"
            }
            // With no dot, the whole name is kept: "clip.gif" gives "clip", and "clip" stays
            // "clip".
            val baseName = h.displayName.substringBeforeLast('.', h.displayName)
            val target = uniqueOutputFileAt(outputDirectory(context), baseName, descriptor.extension)
            writeOutput(h.source, target)
            target.absolutePath
        }
    }

    private suspend fun prepareSourceFile(h: ObbeMexJob, i: (Float) -> Unit): Result<TaltaVioConversionResult> = withContext(dispatcher.io()) {
        val prepared = runWorkerTask(h)
            .getOrElse { return@withContext Result.failure(it) }
        runCatching {
            val source = File(prepared.sourcePath)
            val target = File(prepared.outputPath)
            // An empty source is rejected up front, because an empty copy would also pass the
            // length check.
            require(source.length() > 0L) { "source file is empty" }
            // Without the overwrite flag this throws if the target already exists.
            source.copyTo(target)
            // A copy whose length differs from the source is treated as a failure, so the partial
            // file is deleted below rather than returned.
            check(target.length() == source.length()) { "renamed file copy is incomplete" }
            i(1f)
            TaltaVioConversionResult(outputPath = target.absolutePath)
        }.onFailure {
            // Runs on any failure in the block, including the empty-source check, so a failed copy
            // leaves no output file behind.
            File(prepared.outputPath).delete()
        }
    }

}
