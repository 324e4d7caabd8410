/*
 * Runs a timeline frame request through a MediaInputMaterializer on the IO dispatcher while
 * holding the shared VideoTimelineSupport.gate mutex, so extractions using that gate run one at a
 * time. Each frame the backend reports is checked against the request's index order and paths
 * before it reaches onFrame. The finished list must equal request.outputPaths. Outcomes are logged
 * with elapsed time and delivered count, failures return as Result.failure, and cancellation is
 * rethrown.
 */
package app.media2

import app.core.Logger
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlin.time.TimeSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

class TimelineFrameSource(
    private val dispatchers: CoroutineDispatchers,
    private val backend: MediaInputMaterializer,
) {
    suspend fun extractFrames(
        request: VideoTimelineFrameRequest,
        onFrame: suspend (index: Int, path: String) -> Unit,
    ): Result<List<String>> {
        // Invalid requests fail fast, without taking the lock or touching IO.
        VideoTimelineSupport.validationError(request)?.let { message ->
            return Result.failure(IllegalArgumentException(message))
        }
        return VideoTimelineSupport.gate.withLock {
            withIo(dispatchers) {
                // A monotonic mark keeps the logged timings independent of wall-clock changes.
                val started = TimeSource.Monotonic.markNow()
                // Counts frames passed on so far and doubles as the next expected index, so frames
                // must arrive as 0, 1, 2 with no repeat or skip. For example, index 2 arriving
                // after only index 0 fails.
                var delivered = 0
                try {
                    // A backend reporting success must also return exactly the request's paths in
                    // order, or the Result becomes a failure.
                    val result = backend.materialize(request) { index, path ->
                        require(index == delivered) {
                            "timeline frames must be delivered once in request order"
                        }
                        // Each frame must land on the exact output path the request assigned to
                        // its index.
                        require(path == request.outputPaths[index]) {
                            "timeline frame path does not match the request"
                        }
                        delivered += 1
                        // Time to first frame is logged once, on the first accepted frame.
                        if (delivered == 1) {
                            Logger.debug(
                                "VideoTimelineFrames",
                                "backend=${backend.name} firstFrameMs=${started.elapsedNow().inWholeMilliseconds}",
                            )
                        }
                        onFrame(index, path)
                    }.mapCatching { frames ->
                        require(frames == request.outputPaths) { "timeline frame outputs do not match the request" }
                        frames
                    }
                    result.fold(
                        onSuccess = {
                            Logger.debug(
                                "VideoTimelineFrames",
                                "backend=${backend.name} completed count=${it.size} elapsedMs=${started.elapsedNow().inWholeMilliseconds}",
                            )
                        },
                        onFailure = {
                            Logger.debug(
                                "VideoTimelineFrames",
                                "backend=${backend.name} failed delivered=$delivered elapsedMs=${started.elapsedNow().inWholeMilliseconds} error=${it.message.orEmpty().take(160)}",
                            )
                        },
                    )
                    result
                } catch (error: CancellationException) {
                    // Cancellation is logged and then rethrown rather than wrapped, so the
                    // coroutine's cancellation still propagates.
                    Logger.debug(
                        "VideoTimelineFrames",
                        "backend=${backend.name} cancelled delivered=$delivered elapsedMs=${started.elapsedNow().inWholeMilliseconds}",
                    )
                    throw error
                } catch (error: Throwable) {
                    // Any other exception that escapes the backend, including a failed ordering
                    // check, becomes a failed Result, and its logged message is cut to 160
                    // characters.
                    Logger.debug(
                        "VideoTimelineFrames",
                        "backend=${backend.name} failed delivered=$delivered elapsedMs=${started.elapsedNow().inWholeMilliseconds} error=${error.message.orEmpty().take(160)}",
                    )
                    Result.failure(error)
                }
            }
        }
    }
}
