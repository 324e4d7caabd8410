/*
 * Turns a loop-edit job into a play count, resolves the output plan for its first source, and then
 * runs the loop engine. The plan is resolved before the engine runs, so a resolution failure stops
 * the edit early. On success the plan is returned keyed by sourcePath, and that same path is
 * reported as the output.
 */
package app.gif

import app.core.Logger
import app.gif.editor.ResolvedOutputMediaPlan
import app.media.LoopEditEngine
import com.drarinex.fire.taltavio.editor.RepeatPolicy
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import com.drarinex.fire.media.MediaAnalyzer
import dispatch.CoroutineDispatchers

/** Loop mutation with analysis, output planning, encoder execution, and typed errors. */
internal object GifLoopEditor {
    suspend fun editLoop(
        job: ObbeMexJob,
        sourcePath: String,
        dispatchers: CoroutineDispatchers,
        resolvedOutputCallback: ((ResolvedOutputMediaPlan) -> Unit)?,
    ): Result<TaltaVioConversionResult> {
        // Only the first source is used; an empty source list fails immediately.
        val source = job.sourcePaths.firstOrNull() ?: return Result.failure(
            IllegalArgumentException("GIF loop edit requires one source")
        )
        val request = job.outputIntent
        // Maps the repeat policy to a play count: Configured gives 1, Infinite gives 0, and Count
        // n gives n + 1, so Count 2 yields 3; any other policy fails.
        val totalPlays = when (val loopSetting = request.repeat) {
            RepeatPolicy.Configured -> 1
            RepeatPolicy.Infinite -> 0
            is RepeatPolicy.Count -> loopSetting.count + 1
            else -> return Result.failure(IllegalArgumentException("GIF loop setting is missing"))
        }
        val outputPlan = GifOutputResolver.resolve(
            job = job,
            sourcePath = source,
            readImageInfo = MediaAnalyzer::read,
        ).getOrElse {
            // The non-local return passes the resolver's failure through unchanged.
            return Result.failure(it)
        }
        Logger.info("GifLoopConversion", "Loop edit started totalPlays=$totalPlays")
        // Engine failures are logged by exception class name only and then returned unchanged.
        return LoopEditEngine.execute(source, sourcePath, totalPlays, dispatchers, resolvedOutputCallback)
            .fold(
                onSuccess = {
                    Logger.info("GifLoopConversion", "Loop edit completed totalPlays=$totalPlays")
                    Result.success(
                        TaltaVioConversionResult(
                            outputPath = sourcePath,
                            resolvedOutputPlans = mapOf(sourcePath to outputPlan),
                        ),
                    )
                },
                onFailure = {
                    Logger.warn("GifLoopConversion", "Loop edit failed type=${it::class.simpleName}")
                    Result.failure(it)
                },
            )
    }
}
