/*
 * Runs FFmpeg batch tasks one at a time through a shared worker and returns a Result for each
 * task. runAll holds a mutex so batches never interleave. execute checks which attachment source
 * the worker reports and wraps progress so it only rises within 0..1, then enqueue runs the worker
 * call in a child coroutine watched by a cancellation token. A token cancellation becomes a failed
 * Result, while cancellation of the caller itself is rethrown.
 */
package app.ffmpeg

import app.image.UnsupportedStillImageOperationException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CommandExecutor(
    private val worker: FfmpegTaskRunner2
) {

    /**
     * Held for a whole runAll call, so concurrent batches queue behind each other instead of
     * sharing the worker.
     */
    private val mutex = Mutex()

    suspend fun runSingle(
        task: FfmpegBatchTask,
        onProgress: (Float) -> Unit
    ): Result<FfmpegBatchResult> {
        // Reuses the batch path with a one-element list, so first() gets the single result.
        return runAll(
            listOf(task)
        ) { _, progress ->
            onProgress(progress)
        }.first()
    }

    suspend fun runAll(
        tasks: List<FfmpegBatchTask>,
        progress: (FfmpegBatchTask, Float) -> Unit
    ): List<Result<FfmpegBatchResult>> {
        return mutex.withLock {
            // Tasks run sequentially in list order, and a failure Result from one task does not
            // stop the ones after it.
            tasks.map {
                execute(it) { p ->
                    progress(it, p)
                }
            }
        }
    }

    private suspend fun enqueue(
        task: FfmpegBatchTask,
        onProgress: (Float) -> Unit
    ): Result<FfmpegBatchResult> {

        // The token comes from the task, then from the coroutine context, and otherwise is a fresh
        // token that no other code holds.
        val token = task.cancellation
            ?: currentCoroutineContext()[CancellationToken.Companion]
            ?: CancellationToken()

        if (token.cancelledFlow.value) {
            return Result.failure(
                CancellationException("Command cancelled while queued")
            )
        }

        return coroutineScope {

            val deferred = async {
                // Checked again inside async because the token can be cancelled between the
                // earlier check and the start of the child.
                if (token.cancelledFlow.value) {
                    Result.failure<FfmpegBatchResult>(
                        CancellationException("Command cancelled before start")
                    )
                } else {
                    worker.execute(task, onProgress)
                }
            }

            // Once the token is cancelled, keeps closing the worker until the command has finished.
            val cancelJob = launch {
                token.cancelledFlow.first { it }
                deferred.cancel()
                while (!deferred.isCompleted) {
                    worker.close()
                    delay(50)
                }
            }

            try {
                val result = deferred.await()
                // Even a successful result is reported as cancelled if the token fired while the
                // worker was finishing.
                if (token.cancelledFlow.value) {
                    Result.failure(
                        CancellationException("Command cancelled")
                    )
                } else {
                    result
                }
            } catch (e: CancellationException) {
                deferred.cancel()
                worker.close()
                // Only a token cancellation while the caller is still active becomes a failed
                // Result; if the caller's own scope was cancelled, the exception propagates.
                if (token.cancelledFlow.value && currentCoroutineContext().isActive) {
                    Result.failure(e)
                } else {
                    throw e
                }
            } finally {
                // NonCancellable lets cleanup wait for the worker call and stop the watcher even
                // after this coroutine is cancelled; if cancelJob stayed alive, coroutineScope
                // would keep waiting on first { it }.
                withContext(NonCancellable) { deferred.join(); cancelJob.cancelAndJoin() }
            }
        }
    }

    private suspend fun execute(
        task: FfmpegBatchTask,
        onProgress: (Float) -> Unit
    ): Result<FfmpegBatchResult> {

        val attachmentSource = worker.start(task)
        if (attachmentSource == AttachmentSource.Unsupported) {
            return Result.failure(
                UnsupportedStillImageOperationException("FFmpeg ${task.operation} is unsupported on this platform")
            )
        }
        // A null requireBatchSafeCommand counts as required; only an explicit false skips this
        // runner check.
        if (task.operation == FfmpegOperation.RunCommand &&
            task.requireBatchSafeCommand != false &&
            attachmentSource != AttachmentSource.FreshProcess &&
            attachmentSource != AttachmentSource.BatchSafeSession
        ) {
            return Result.failure(
                UnsupportedStillImageOperationException(
                    "FFmpeg command batch requires a fresh-process or batch-safe session runner; actual=$attachmentSource"
                )
            )
        }
        // Starts below 0 so the first report, even 0, is forwarded; reports 0.3, 0.2, 1.4 forward
        // 0.3 and then 1.0.
        var lastProgress = -1f

        fun updateProgress(value: Float) {
            val clamped = value.coerceIn(0f, 1f)
            if (clamped > lastProgress) {
                lastProgress = clamped
                onProgress(clamped)
            }
        }

        return try {
            enqueue(task, ::updateProgress)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
