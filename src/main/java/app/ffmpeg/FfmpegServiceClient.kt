package app.ffmpeg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import g5.O_2
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class FfmpegServiceClient(
    context: Context,
    private val serviceIntentFactory: (Context) -> Intent,
    private val flags: Int,
    private val callback: O_2? = null
) {
    /**
     * Only the application context is kept, so no caller component is held past its life.
     */
    private val context = context.applicationContext
    private val activeExecutor = AtomicReference<FfmpegWorkerSession?>(null)
    private val cancelRequested = AtomicBoolean(false)

    fun cancel() {
        // With no active session, the cancel is remembered and applied when the next runService
        // call starts.
        activeExecutor.get()?.cancel() ?: cancelRequested.set(true)
    }

    suspend fun runService(
        operation: Int,
        requestData: Bundle?,
        progressWhat: Int,
        completionWhat: Int,
        onState: (FfmpegWorkerSession, Any?) -> Unit,
        cancelWhat: Int? = null,
        onLifecycle: (Bundle) -> Unit = {},
        onProgress: (String, Long) -> Unit = { _, _ -> },
        onDiagnostics: (Map<*, *>) -> Unit = {},
    ): Result<Any?> {
        val intent = serviceIntentFactory(context)
        // The explicit component keys the shared per-component state used below.
        val target = intent.component
            ?: return Result.failure(IllegalArgumentException("FFmpeg worker intent must use an explicit component"))
        val executor = FfmpegWorkerSession(
            context = context,
            serviceIntent = intent,
            operation = operation,
            requestData = requestData,
            flags = flags,
            progressWhat = progressWhat,
            completionWhat = completionWhat,
            onState = onState,
            cancelWhat = cancelWhat,
            onLifecycle = onLifecycle,
            onProgress = onProgress,
            onDiagnostics = onDiagnostics,
            callback = callback
        )
        // One session per client at a time; a concurrent call fails without starting.
        if (!activeExecutor.compareAndSet(null, executor)) {
            return Result.failure(IllegalStateException("FFmpeg service executor is already active"))
        }
        // getAndSet consumes a pending cancel exactly once.
        if (cancelRequested.getAndSet(false)) executor.cancel()
        try {
            val result = ComponentStateCache.instance.stateFor(target).runLocked(executor)
            if (result.exceptionOrNull() is WorkerException) executor.collectExitReason()
            return result
        } finally {
            // The slot is cleared only if it still holds this session.
            activeExecutor.compareAndSet(executor, null)
        }
    }
}
