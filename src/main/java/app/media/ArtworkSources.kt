/*
 * Tries the artwork strategies in list order for an audio source and returns the first image
 * found, folding every other outcome into one final result. Strategies whose match predicate
 * rejects the source are skipped. Each outcome is passed to ResultRecorder.record, and every
 * return goes through ResultRecorder.finish.
 */
package app.media

import kotlinx.coroutines.CancellationException

object ArtworkSources {
    val sources = StrategySet(
        listOf(
            NamedStrategy(
                name = "external-audio-artwork",
                matches = { !it.audioUri.isBlank() },
                fetch = { source ->
                    val image = loadDisplay(source.audioUri, source.artworkSizePx)
                    if (image != null) {
                        ArtworkResult.Found(image)
                    } else {
                        ArtworkResult.Failed(IllegalStateException("External artwork unavailable"), true)
                    }
                }
            ),
            NamedStrategy(
                name = "embedded-audio-artwork",
                matches = { !it.artworkUri.isBlank() },
                fetch = { source -> loadValue(source.artworkUri, source.artworkSizePx) }
            )
        )
    )

    suspend fun fetchArtwork(source: AudioArtworkSource): ArtworkResult {
        val errors = ArrayList<Throwable>()
        var sawUnavailable = false

        for (strategy in sources.strategies) {
            if (!strategy.matches(source)) continue
            val result = try {
                strategy.fetch(source)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ArtworkResult.Failed(e)
            }
            ResultRecorder.record(strategy.name, result)
            when (result) {
                is ArtworkResult.Found -> return ResultRecorder.finish(result)
                ArtworkResult.Unavailable -> sawUnavailable = true
                is ArtworkResult.Failed -> {
                    errors.addAll(result.causes)
                    // A failure that does not allow retry ends the search at once and reports
                    // every error gathered so far, including earlier retryable ones.
                    if (!result.retry) return ResultRecorder.finish(ArtworkResult.Failed(errors))
                }
                ArtworkResult.Missing -> Unit
            }
        }

        // Precedence after all strategies have run: collected errors beat Unavailable, which beats
        // Missing. For example, one retryable failure followed by Unavailable yields Failed.
        return when {
            errors.isNotEmpty() -> ResultRecorder.finish(ArtworkResult.Failed(errors))
            sawUnavailable -> ResultRecorder.finish(ArtworkResult.Unavailable)
            else -> ResultRecorder.finish(ArtworkResult.Missing)
        }
    }
}
