/*
 * Runs FFmpeg operations on a worker service named by an explicit component, with at most one
 * active session per client. activeExecutor holds the running session. cancel forwards to that
 * session, or, when none is active, records a pending request that the next runService applies as
 * soon as its session is registered. Each run goes through a per-component state cache, and
 * WorkerException failures trigger exit-reason collection.
 */
package app.ffmpeg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class FfmpegServiceClient(
    context: Context,
    private val serviceIntentFactory: (Context) -> Intent,
    private val timeoutSeconds: Int,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * Only the application context is kept, so the client never retains the caller's context.
     */
    private val context = context.applicationContext
    private val activeExecutor = AtomicReference<FfmpegWorkerSession?>(null)
    private val cancelRequested = AtomicBoolean(false)

    fun cancel() {
        activeExecutor.get()?.cancel() ?: cancelRequested.set(true)
    }

    suspend fun runService(
        operation: Int,
        attributes: Bundle,
        workerTimeoutSeconds: Int,
        retries: Int,
        onProgress: (Int, Int) -> Unit,
        diagnosticsRequestCode: Int? = null,
        onDiagnostics: (Bundle) -> Unit = {},
        onDiagnosticsProgress: (String, Long) -> Unit = { _, _ -> },
        onDiagnosticsSnapshot: (Map<String, String>) -> Unit = {},
    ): Result<Bundle> {
        val intent = serviceIntentFactory(context)
        // The component is required because it keys the state cache used below.
        val target = intent.component
            ?: return Result.failure(IllegalArgumentException("FFmpeg worker intent must use an explicit component"))
        val executor = FfmpegWorkerSession(
            context = context,
            intent = intent,
            operation = operation,
            data = attributes,
            requestMessage = timeoutSeconds,
            progressWhat = workerTimeoutSeconds,
            completionWhat = retries,
            onProgress = onProgress,
            cancelWhat = diagnosticsRequestCode,
            onState = onDiagnostics,
            onLifecycle = onDiagnosticsProgress,
            onDiagnostics = onDiagnosticsSnapshot,
            dispatcher = dispatcher
        )
        // compareAndSet makes a concurrent second call fail instead of replacing the running
        // session.
        if (!activeExecutor.compareAndSet(null, executor)) {
            return Result.failure(IllegalStateException("FFmpeg service executor is already active"))
        }
        // A cancel that arrived while no session was active is consumed here and applied before
        // the session runs.
        if (cancelRequested.getAndSet(false)) executor.cancel()
        try {
            @Suppress("UNCHECKED_CAST")
            val result = ComponentStateCache.INSTANCE.stateFor(target).runLocked(executor) as Result<Bundle>
            if (result.exceptionOrNull() is WorkerException) executor.collectExitReason()
            return result
        } finally {
            // The slot is cleared only if it still holds this session.
            activeExecutor.compareAndSet(executor, null)
        }
    }
}
