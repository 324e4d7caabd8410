/*
 * Plans and runs two-pass GIF conversion with FFmpeg. buildGifCommand assembles a
 * palette-generation argument list and an encode argument list that start with the same input
 * prefix. The encode pass reads the palette file written by the first pass as an extra input.
 * runConversion executes the two passes in that order through FfmpegRunner. It maps their progress
 * onto the two halves of 0..1 without ever moving backwards, checks for cancellation between steps
 * and removes the palette, and on failure also the output, through a callback.
 */
package app.ffmpeg

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

object GifPipeline {

    /** Java callers' default-argument form of buildGifCommand (mask bits 8-12 pick the defaults). */
    @JvmStatic fun `buildGifCommand$default`(
        inputArgs: List<String>, inputCount: Int, frameGraph: String, outputPath: String, transparency: PaletteMode,
        outputArgs: List<String>, paletteStage: String, encodeStage: String, operationState: OperationState?,
        maxColors: Int?, transparentBackground: Boolean, threads: Int, palettePath: String?, mask: Int, marker: Any?,
    ): FfmpegPalettePlan = buildGifCommand(
        inputArgs, inputCount, frameGraph, outputPath, transparency, outputArgs, paletteStage, encodeStage,
        if (mask and 256 != 0) null else operationState,
        if (mask and 512 != 0) null else maxColors,
        if (mask and 1024 != 0) false else transparentBackground,
        if (mask and 2048 != 0) 1 else threads,
        if (mask and 4096 != 0 || palettePath == null) "$outputPath.palette.png" else palettePath,
    )

    /** The name the timed-frame and same-frame planners call buildGifCommand by. */
    @JvmStatic fun `buildPalettePlan$default`(
        inputArgs: List<String>, inputCount: Int, frameGraph: String, outputPath: String, transparency: PaletteMode,
        outputArgs: List<String>, paletteStage: String, encodeStage: String, operationState: OperationState?,
        maxColors: Int?, transparentBackground: Boolean, threads: Int, palettePath: String?, mask: Int, marker: Any?,
    ): FfmpegPalettePlan = `buildGifCommand$default`(
        inputArgs, inputCount, frameGraph, outputPath, transparency, outputArgs, paletteStage, encodeStage,
        operationState, maxColors, transparentBackground, threads, palettePath, mask, marker,
    )

    /**
     * Builds the full 2-pass GIF command: palette generation + palette-based encode.
     * Returns the [FfmpegPalettePlan] holding the arguments of both passes.
     *
     * @param frameGraph Pre-built piped frame graph producing the `[gifFrames]` label.
     * @param inputArgs  Shared top-level input options/files used by the frame graph.
     * @param inputCount Number of `-i` inputs in [inputArgs]; the palette is read as input `inputCount:v`.
     * @param outputPath Target output path.
     */
    fun buildGifCommand(
        inputArgs: List<String>,
        inputCount: Int,
        frameGraph: String,
        outputPath: String,
        transparency: PaletteMode,
        outputArgs: List<String>,
        paletteStage: String,
        encodeStage: String,
        operationState: OperationState? = null,
        maxColors: Int? = null,
        transparentBackground: Boolean = false,
        threads: Int = 1,
        palettePath: String = "$outputPath.palette.png",
    ): FfmpegPalettePlan {
        // Both passes consume the [gifFrames] label, so the frame graph must define it, and an
        // inputCount of zero is rejected.
        require(inputCount > 0 && frameGraph.contains("[gifFrames]"))
        require(threads > 0)
        // Reused before each -i input and again before each output path; threads=2 gives -threads
        // 2.
        val threadArgs = listOf("-threads", threads.toString())
        val base = buildList {
            addAll(
                listOf(
                    "-filter_threads", threads.toString(),
                    "-filter_complex_threads", threads.toString(),
                    "-y",
                ),
            )
            // Copies inputArgs in order, inserts the thread arguments before each -i and counts
            // the -i pairs. With threads 1, [-ss, 1, -i, a.mp4] becomes [-ss, 1, -threads, 1, -i,
            // a.mp4] and seenInputs becomes 1.
            var index = 0
            var seenInputs = 0
            while (index < inputArgs.size) {
                val arg = inputArgs[index]
                if (arg == "-i") {
                    // An -i as the last element has no path after it and fails here.
                    require(index + 1 < inputArgs.size) { "Missing palette input path" }
                    val path = inputArgs[index + 1]
                    // Every input gets its own decoder thread assignment.
                    addAll(threadArgs)
                    add(arg)
                    add(path)
                    seenInputs++
                    index += 2
                } else {
                    add(arg)
                    index++
                }
            }
            // The encode graph addresses the palette as input index inputCount, so the counted
            // inputs must match it exactly.
            require(seenInputs == inputCount) { "Palette input count differs from its frame graph" }
        }

        // Transparent output uses GIF-compatible alpha in the palette and transparent cropping.
        val gifTransparency = transparency == PaletteMode.Transparent
        
        // ── Palette generation pass ───────────────────────────────────────
        val paletteFilter = PaletteFilters.buildPaletteGenChain(
            transparency, SearchHistoryCapsulesState.Full,
            maxColors,
            gifTransparency,
        )
        // The palette pass drops audio and writes a single frame with -update 1, so palettePath
        // receives one image instead of a sequence.
        val paletteArgs = base + listOf(
            "-filter_complex",
            "$frameGraph;" +
                "[gifFrames]$paletteFilter[palette]",
            "-map", "[palette]",
            "-an",
            "-frames:v", "1",
            "-update", "1",
        ) + threadArgs + palettePath

        // ── Encode pass using the palette ────────────────────────────────
        // The palette is added as the input after the shared inputs.
        val encodeGraph = "$frameGraph;" +
            PaletteFilters.buildPaletteGraph(
                "gifFrames",
                "$inputCount:v", "vout",
                transparency,
                operationState,
                transparentBackground,
            )
        // The palette -i comes after base, which gives it index inputCount. The +transparent_crop
        // flag is added only in Transparent mode.
        val encodeArgs = base + threadArgs + listOf("-i", palettePath,
            "-filter_complex", encodeGraph,
            "-map", "[vout]",
            "-an",
        ) + outputArgs + 
            (if (gifTransparency) listOf("-gifflags", "+transparent_crop") else emptyList()) +
            threadArgs + outputPath

        return FfmpegPalettePlan(
            palettePath,
            outputPath,
            paletteArgs,
            encodeArgs,
            paletteStage,
            encodeStage,
        )
    }

    /**
     * Executes a planned palette conversion. The palette file is always cleaned up,
     * the output file only when the conversion does not succeed.
     */
    suspend fun runConversion(
        job: FfmpegPalettePlan,
        engine: FfmpegRunner,
        cleanupCallback: (String) -> Unit,
        progressCallback: (Float) -> Unit,
        isCanceled: () -> Boolean = { false },
    ): Result<String> {
        // Captured once so the local checkCanceled calls can test the caller's job without
        // suspending.
        val context = currentCoroutineContext()
        // Starts below zero so that the first reportProgress(0f) is delivered.
        var lastProgress = -1f
        // Becomes true only after every step has passed, and the finally block reads it to decide
        // whether to delete the output.
        var succeeded = false

        // Reports only values above the last reported progress.
        fun reportProgress(progress: Float) {
            if (progress > lastProgress) {
                lastProgress = progress
                progressCallback(progress)
            }
        }

        return try {
            context.checkCanceled(isCanceled)
            reportProgress(0f)

            // Palette progress is clamped to 0..0.999 and halved, so it stays below 0.5. For
            // example, 0.6 reports 0.3 and 1.0 reports 0.4995, which leaves 0.5 to be reported
            // only after success.
            val paletteResult = engine.execute(
                args = job.paletteArgs,
                outputPath = job.palettePath,
                stage = job.paletteStage,
            ) { progress -> reportProgress(progress.coerceIn(0f, 0.999f) * 0.5f) }
            context.checkCanceled(isCanceled)
            if (paletteResult.isFailure) {
                val failure = paletteResult.exceptionOrNull()!!
                // Cancellation is rethrown instead of being wrapped in a Result. Any other failure
                // is returned, and the finally block still removes both files.
                if (failure is CancellationException) throw failure
                return Result.failure(failure)
            }
            reportProgress(0.5f)
            context.checkCanceled(isCanceled)

            // Encode progress maps onto 0.5..0.9995; for example, 0.2 reports 0.6.
            val encodeResult = engine.execute(
                args = job.encodeArgs,
                outputPath = job.outputPath,
                stage = job.encodeStage,
            ) { progress -> reportProgress(progress.coerceIn(0f, 0.999f) * 0.5f + 0.5f) }
            context.checkCanceled(isCanceled)
            if (encodeResult.isFailure) {
                val failure = encodeResult.exceptionOrNull()!!
                if (failure is CancellationException) throw failure
                return Result.failure(failure)
            }
            // Full progress is reported only after the encode pass has succeeded.
            reportProgress(1f)
            context.checkCanceled(isCanceled)
            succeeded = true
            encodeResult
        } finally {
            // The nested try still removes the output when deleting the palette throws.
            try {
                cleanupCallback(job.palettePath)
            } finally {
                if (!succeeded) cleanupCallback(job.outputPath)
            }
        }
    }

    private fun CoroutineContext.checkCanceled(isCanceled: () -> Boolean) {
        ensureActive()
        // Either a cancelled coroutine or a true isCanceled aborts the conversion with
        // CancellationException, which leads to cleanup in runConversion's finally block.
        if (isCanceled()) throw CancellationException("Palette conversion cancelled")
    }

}
