/*
 * Exports a same-frame GIF by building a plan from the job's snapshot and checking that each
 * cell's source still has its recorded size and timing. It then gets the frames each cell needs,
 * writes one concat script per cell and passes the plan with all script paths to outputWriter.
 * Extracted frames are cached by source path and frame range, so cells that need the same frames
 * extract them once. The cell loop reports progress up to 0.25, and ordinary failures come back as
 * a failed Result.
 */
package app.gif

import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifSameFramePlan
import com.drarinex.fire.taltavio.editor.GifSameFrameSupportKt
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun exportSameFrames(
    engine: ObbeMexEngine,
    job: ObbeMexJob,
    outputBase: String,
    segmentWriter: suspend (String, String) -> Unit,
    onSourceFrame: suspend (String) -> Unit,
    onProgress: (Float) -> Unit,
    outputWriter: suspend (GifSameFramePlan, List<String>) -> Result<Any?>
): Result<Any?> {
    // These fill as work proceeds, so the finally block handles only what was actually created,
    // even after a failure partway through the loop.
    val sourceFrameFiles = mutableListOf<List<String>>()
    val segmentFiles = mutableListOf<String>()
    return try {
        val sameFrameProject = requireNotNull(job.sameFrameProject) {
            "Same-frame project snapshot is unavailable"
        }
        // Cells index sourcePaths through sourceIndex, so the snapshot's instance count must match
        // the path count.
        require(sameFrameProject.instances.size == job.sourcePaths.size)
        // The Java form returns the Result's raw value: the plan, or a failure holding the exception.
        val plan = GifSameFrameSupportKt.createPlan(sameFrameProject, true, null)
            .let { raw -> F4.n_2.e(raw)?.let { throw it } ?: raw as GifSameFramePlan }
        // The key pairs a path with an inclusive frame range, so the same file with a different
        // range is extracted separately.
        val frameSourceCache = mutableMapOf<Pair<String, IntRange>, Map<Int, String>>()

        plan.cells.forEachIndexed { cellIndex, cell ->
            coroutineContext.ensureActive()
            val sourcePath = job.sourcePaths[cell.sourceIndex]
            val sourceInfo = engine.probeSource(sourcePath).getOrThrow()
            require(sourceInfo.width == cell.media.width && sourceInfo.height == cell.media.height) {
                "Same-frame source dimensions changed"
            }
            if (cell.media.hasMultipleFrames()) {
                require(sourceInfo.animationTiming?.frameDurationsMs == cell.media.frameDurationsMs) {
                    "Same-frame source timing changed"
                }
            }
            val sourceFrames = when {
                // Only a still, non-GIF source with at most one frame is used directly as frame 0,
                // and every other case goes through extraction.
                !cell.media.hasMultipleFrames() &&
                    sourceInfo.format.equals("gif", true).not() &&
                    sourceInfo.frameCount <= 1 ->
                    mapOf(0 to sourcePath)
                else -> {
                    val firstFrame = cell.frameIndexAt(0L)
                    val lastFrame = if (cell.media.hasMultipleFrames()) {
                        cell.frameIndexAt(cell.durationMs - 1L)
                    } else {
                        firstFrame
                    }
                    // For example, a first frame of 3 and a last frame of 7 give 3..7, which must
                    // yield exactly five outputs.
                    val requiredFrames = firstFrame..lastFrame
                    frameSourceCache.getOrPut(
                        sourcePath to requiredFrames
                    ) {
                        val outputs = engine.applyFilter(sourcePath, requiredFrames).getOrThrow()
                        // This is recorded before the size check, so a short batch still reaches
                        // processBatch in the finally block.
                        sourceFrameFiles += outputs
                        require(outputs.size == requiredFrames.count()) {
                            "Same-frame extraction is incomplete"
                        }
                        // Outputs are keyed by absolute frame number, so outputs a, b, c with a
                        // first frame of 4 become 4 to a, 5 to b, 6 to c.
                        outputs
                            .mapIndexed { offset, path ->
                                (offset + firstFrame) to path
                            }
                            .toMap()
                    }
                }
            }
            // The cell index keeps each script name unique under the same output base.
            val segmentFile = "$outputBase.same-frame-$cellIndex.ffconcat"
            segmentFiles += segmentFile
            segmentWriter(
                segmentFile,
                SameFrameGifBuilder.buildConcatScript(
                    SameFrameGifBuilder.buildConcatInput(
                        cell,
                        sourceFrames,
                        plan.durationMs
                    )
                )
            )
            // With 4 cells, finishing index 1 reports 2 × 0.25 / 4 = 0.125.
            onProgress((cellIndex + 1) * 0.25f / plan.cells.size)
        }
        coroutineContext.ensureActive()
        outputWriter(plan, segmentFiles)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Ordinary failures are reported as a failed result; cancellation propagates.
        Result.failure(e)
    } finally {
        // Temporary files are released even when the caller was cancelled.
        withContext(NonCancellable) {
            // Each call is wrapped on its own, so one failure does not skip the remaining files.
            segmentFiles.forEach { runCatching { onSourceFrame(it) } }
            sourceFrameFiles.forEach { runCatching { engine.processBatch(it) } }
        }
    }
}
