/*
 * Runs an encoder command and, on success, wraps the output path in a conversion result that maps
 * it to the given image options.
 */
package app.gif

import android.os.Bundle
import app.gif.ImageOptions

internal class ProbeTimelineLambda(
    private val encoder: AvcEncoder,
    private val first: suspend () -> Any,
    private val bundle: Bundle,
    private val second: suspend () -> Any?,
    private val options: ImageOptions
) {
    suspend operator fun invoke(): Result<TaltaVioConversionResult> {
        val result = encoder.runCommandWithResult(first, 1019, bundle, second)
        // Failures pass through unchanged, and only a success is converted.
        return result.map { outputPath ->
            TaltaVioConversionResult(
                outputPath = outputPath,
                resolvedOutputPlans = mapOf(outputPath to options)
            )
        }
    }
}
