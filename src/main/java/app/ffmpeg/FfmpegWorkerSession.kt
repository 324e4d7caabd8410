/*
 * Runs one request against a separately bound worker service and resolves with the worker's reply
 * or a failure. bindAndAwait posts bindToWorker to the main looper. The connection callback links
 * a death recipient, sends the request with messageHandler as its reply target, and forwards a
 * cancel that arrived meanwhile. messageHandler relays progress, state and diagnostics, and stores
 * the completion reply in pendingResult. That stored reply is delivered only through
 * terminateWorker, which runs on disconnection, binding death or process death. Callbacks and
 * state changes run on the main looper, and the atomic flags and volatile fields let cancel() and
 * collectExitReason be called from other threads.
 */
package app.ffmpeg

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.os.SystemClock
import app.core.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * One worker request/reply exchange over a bound Messenger service.
 *
 * All terminal paths (bind failure, cancellation, disconnection and process death) converge in complete(), which detaches the binding before it resolves the awaiter.
 */
internal class FfmpegWorkerSession(
    private val context: Context,
    private val intent: Intent,
    private val operation: Int,
    private val data: Bundle,
    private val requestMessage: Int,
    private val progressWhat: Int,
    private val completionWhat: Int,
    private val onProgress: (Int, Int) -> Unit,
    private val cancelWhat: Int?,
    private val onState: (Bundle) -> Unit,
    private val onLifecycle: (String, Long) -> Unit,
    private val onDiagnostics: (Map<String, String>) -> Unit,
    private val dispatcher: CoroutineDispatcher?
) : VideoFrameEncoder {
    /**
     * Awaited by bindAndAwait and completed exactly once, in complete().
     */
    private val resultDeferred = CompletableDeferred<Result<Bundle>>()
    /**
     * Completed just before resultDeferred, so awaitCompletion returns once the binding has been
     * released.
     */
    private val completionDeferred = CompletableDeferred<Unit>()

    /**
     * Main-looper handler that serializes binding, cancellation and termination steps with the
     * ServiceConnection callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val bindStarted = AtomicBoolean(false)
    private val cancelled = AtomicBoolean(false)
    private val finished = AtomicBoolean(false)
    /**
     * Monotonic start time; recordEvent reports each lifecycle event as an offset from it.
     */
    private val startRealtimeMillis = SystemClock.elapsedRealtime()
    /**
     * May fire on a binder thread, so it only posts the termination to the main looper.
     */
    private val deathRecipient = IBinder.DeathRecipient { postProcessDied() }

    /**
     * Wall-clock time from System.currentTimeMillis, matching the clock of exit-record timestamps.
     * Zero means the request has not been sent yet, which several callbacks use as the "not
     * connected" test.
     */
    @Volatile
    private var connectedAtMillis: Long = 0L

    /**
     * Wall-clock upper anchor of the exit-record window; it stays zero if the session never
     * reached terminateWorker.
     */
    @Volatile
    private var terminatedAtMillis: Long = 0L

    /**
     * The first positive pid reported by the worker; later reports with a different pid are
     * ignored.
     */
    @Volatile
    private var workerPid: Int = 0

    @Volatile
    private var sampleElapsedMs: Long = 0L

    /**
     * Set before bindService is called, so a refused or throwing bind still reaches unbindService
     * through complete().
     */
    @Volatile
    private var bound: Boolean = false

    private var serviceBinder: IBinder? = null

    private var serviceConnection: ServiceConnection? = null

    @Volatile
    private var messenger: Messenger? = null

    /**
     * First completion reply from the worker, held until terminateWorker hands it to complete().
     */
    private var pendingResult: Result<Bundle>? = null

    /**
     * Limits the rebuild of a binding that died before connecting to a single retry.
     */
    private var bindingRecreated = false

    suspend fun bindAndAwait(): Result<Bundle> {
        // Only the first caller starts the bind; later or concurrent callers just await the same
        // result.
        if (bindStarted.compareAndSet(false, true)) {
            recordEvent("binding")
            handler.post { bindToWorker() }
        }

        return resultDeferred.await()
    }

    private fun bindToWorker() {
        // A cancel that is already resolved, or a completion that raced this posted call, ends the
        // bind attempt here.
        if (finished.get()) return

        if (cancelled.get()) {
            complete(Result.failure(CancellationException("FFmpeg operation cancelled before binding")))
            return
        }

        try {
            val connection = createConnection()
            serviceConnection = connection
            bound = true

            // A false return means the system refused the bind; the session then fails and
            // complete() still unbinds.
            val bindAccepted = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)

            if (!bindAccepted) {
                recordEvent("bind_failed")
                complete(Result.failure(IllegalStateException("Failed to bind FFmpeg worker service")))
            }
        } catch (t: Exception) {
            recordEvent("bind_exception")
            complete(Result.failure(t))
        }
    }

    /**
     * Looks up the system exit record of the worker process and reports it as diagnostics. A record matches by pid, process name and a timestamp between the connection time and five seconds after termination.
     */
    suspend fun collectExitReason() {
        if (cancelled.get()) return
        // Reports how old the worker's last sample is by subtracting its elapsed-realtime value
        // from this process's elapsed realtime; the report is skipped when no sample arrived.
        val sampleMs = sampleElapsedMs
        if (sampleMs > 0L) {
            emitDiagnostics(
                mapOf(
                    "worker_sample_age_ms" to (
                        SystemClock.elapsedRealtime() - sampleMs
                        ).coerceAtLeast(0L).toString()
                )
            )
        }

        // Historical exit records exist only from API level R.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            emitDiagnostics(mapOf("worker_exit_match" to "unsupported"))
            return
        }

        val pid = workerPid
        // Without a reported pid and a connection time there is no window to match against.
        if (pid <= 0 || connectedAtMillis <= 0L) {
            emitDiagnostics(mapOf("worker_exit_match" to "missing_pid"))
            return
        }
        val workerDispatcher = dispatcher
        if (workerDispatcher == null) {
            emitDiagnostics(mapOf("worker_exit_match" to "unavailable"))
            return
        }

        // The exit-record and package lookups run on the injected dispatcher, so they stay off the
        // caller's thread.
        withContext(workerDispatcher) {
            try {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val packageManager = context.packageManager

                val workerServiceInfo = packageManager.getServiceInfo(
                    requireNotNull(intent.component),
                    0
                )
                val workerProcessName = workerServiceInfo.processName

                // Up to three lookups with 100 ms pauses between them, since the exit record may
                // appear only after termination. Example: connected at 1,000,000 and terminated at
                // 1,002,000, a record is accepted only with a timestamp from 1,000,000 to
                // 1,007,000.
                repeat(3) { attempt ->
                    val exitReason = activityManager
                        .getHistoricalProcessExitReasons(null, workerPid, 8)
                        .firstOrNull { candidate ->
                            candidate.pid == workerPid &&
                                candidate.processName == workerProcessName &&
                                candidate.timestamp >= connectedAtMillis &&
                                candidate.timestamp <= terminatedAtMillis + 5_000L
                        }

                    if (exitReason != null) {
                        emitDiagnostics(
                            mapOf(
                                "worker_exit_match" to "matched",
                                "worker_exit_reason" to exitReason.reason.toString(),
                                "worker_exit_status" to exitReason.status.toString(),
                                "worker_exit_rss_kb" to exitReason.rss.toString(),
                                "worker_exit_pss_kb" to exitReason.pss.toString()
                            )
                        )
                        return@withContext
                    }

                    if (attempt < 2) delay(100L)
                }

                emitDiagnostics(mapOf("worker_exit_match" to "not_found"))
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (e: Exception) {
                emitDiagnostics(mapOf("worker_exit_match" to "unavailable"))
            }
        }
    }

    private fun terminateWorker(reason: String) {
        if (finished.get()) return

        // Captured before complete() so collectExitReason can bound its search window.
        terminatedAtMillis = System.currentTimeMillis()

        recordEvent(reason)

        // With no stored reply, an end of the binding counts as an unexpected failure.
        val result = pendingResult
            ?: Result.failure(WorkerException("FFmpeg worker process terminated unexpectedly", null))

        complete(result)
    }

    /**
     * A throwing diagnostics callback is swallowed so it cannot break the session's state
     * transitions.
     */
    private fun emitDiagnostics(values: Map<String, String>) {
        runCatching { onDiagnostics(values) }
    }

    /**
     * Resolves the session once. A successful result is only the reply stored by the message handler.
     *
     * Drops the messenger and the death link and unbinds the service before completing the completion signal and the result.
     */
    private fun complete(result: Result<Bundle>) {
        // The first caller wins; later terminal paths such as a disconnect after a bind failure do
        // nothing.
        if (!finished.compareAndSet(false, true)) return

        messenger = null

        val currentBinder = serviceBinder
        if (currentBinder != null) {
            runCatching { currentBinder.unlinkToDeath(deathRecipient, 0) }
        }
        serviceBinder = null

        unbindWorker()
        Logger.debug(
            "FfmpegServiceExecutor",
            "worker session finished operation=$operation success=${result.isSuccess}"
        )
        completionDeferred.complete(Unit)
        resultDeferred.complete(result)
    }

    private fun recordEvent(event: String) {
        runCatching { onLifecycle(event, SystemClock.elapsedRealtime() - startRealtimeMillis) }
    }

    private fun createConnection() = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // Ignores callbacks after completion, callbacks from a replaced connection, and any
            // reconnection after the request was already sent once.
            if (finished.get() || serviceConnection !== this || connectedAtMillis != 0L) return

            if (cancelled.get()) {
                complete(Result.failure(CancellationException("FFmpeg operation cancelled before connection")))
                return
            }

            recordEvent("connected")

            val workerMessenger = Messenger(binder)
            messenger = workerMessenger
            serviceBinder = binder

            val request = Message.obtain(null, operation)
            request.data = data
            // Replies arrive on messageHandler, which runs on the main looper.
            request.replyTo = Messenger(messageHandler)

            try {
                binder.linkToDeath(deathRecipient, 0)
                // Set only after linkToDeath succeeds, so process death after this point always
                // reaches terminateWorker.
                connectedAtMillis = System.currentTimeMillis()

                workerMessenger.send(request)
                recordEvent("request_sent")

                // A cancel flagged while the request was being sent is forwarded now with a bare
                // message whose what is requestMessage, the same signal sendCancelMessage uses.
                if (cancelled.get()) {
                    workerMessenger.send(Message.obtain(null, requestMessage))
                }
            } catch (e: RemoteException) {
                recordEvent("send_failed")
                complete(Result.failure(e))
            }
        }

        override fun onNullBinding(name: ComponentName) {
            if (finished.get() || serviceConnection !== this) return
            recordEvent("null_binding")
            complete(Result.failure(IllegalStateException("FFmpeg worker returned a null binding")))
        }

        override fun onBindingDied(name: ComponentName) {
            if (finished.get() || serviceConnection !== this) return
            // Only a binding that died before the request was sent is rebuilt; after that, death
            // ends the session.
            if (connectedAtMillis == 0L && !bindingRecreated) {
                recordEvent("binding_died")
                // Rebinding requires a released old binding; if unbinding fails, the session
                // terminates instead.
                if (unbindWorker()) {
                    serviceConnection = null
                    bindingRecreated = true
                    emitDiagnostics(mapOf("worker_binding_recreated" to "true"))
                    Logger.info(
                        "FfmpegServiceExecutor",
                        "recreating dead binding before request operation=$operation"
                    )
                    // Posted rather than called directly so the new bind runs after this callback
                    // returns; callbacks from the old connection are then ignored by the identity
                    // checks.
                    handler.post { bindToWorker() }
                    return
                }
            }
            terminateWorker("binding_died")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // No finished check here because terminateWorker already returns once the session is
            // resolved.
            if (serviceConnection !== this) return
            terminateWorker("disconnected")
        }
    }

    private fun unbindWorker(): Boolean {
        // Returns true when nothing is bound or unbinding succeeded; false leaves bound set so a
        // later call can retry.
        if (!bound) return true

        return try {
            val conn = requireNotNull(serviceConnection)
            context.unbindService(conn)
            bound = false
            true
        } catch (e: IllegalArgumentException) {
            bound = false
            true
        } catch (e: Exception) {
            Logger.warn("FfmpegServiceExecutor", "worker service could not be unbound before retirement")
            false
        }
    }

    private fun sendCancelMessage() {
        if (finished.get()) return

        // Before the request is sent there is nothing to cancel remotely, so the session fails at
        // once; pending bind callbacks then see finished and return.
        if (connectedAtMillis == 0L) {
            complete(Result.failure(CancellationException("FFmpeg operation cancelled before request")))
            return
        }

        val workerMessenger = messenger
        if (workerMessenger != null) {
            try {
                workerMessenger.send(Message.obtain(null, requestMessage))
            } catch (e: RemoteException) {
            }
        }
    }

    /**
     * Created when the session is constructed, so its reply Messenger exists before any
     * connection.
     */
    private val messageHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            when {
                // Worker diagnostics report
                message.what == 4609860 -> {
                    if (finished.get()) return
                    val data = message.data
                    // The pid arrives as a long and is narrowed to Int; non-positive values and a
                    // pid that differs from the first reported one drop the whole report.
                    val reportedPid = data.getLong("worker_pid").toInt()
                    if (reportedPid <= 0 || (workerPid != 0 && workerPid != reportedPid)) return
                    workerPid = reportedPid
                    if (data.containsKey("worker_sample_elapsed_ms")) {
                        sampleElapsedMs = data.getLong("worker_sample_elapsed_ms")
                    }
                    // Only keys listed in WorkerKeys are forwarded, each long value converted to a
                    // string.
                    val diagnostics = WorkerKeys.keys.mapNotNull { key ->
                        if (data.containsKey(key)) key to data.getLong(key).toString() else null
                    }.toMap()
                    emitDiagnostics(diagnostics)
                }

                message.what == progressWhat -> {
                    if (finished.get()) return
                    onProgress(message.arg1, message.arg2)
                }

                cancelWhat != null && message.what == cancelWhat -> {
                    if (finished.get()) return
                    onState(Bundle(message.data))
                }

                message.what == completionWhat -> {
                    // Only the first completion reply is kept; duplicates are dropped.
                    if (finished.get() || pendingResult != null) return
                    // The data is copied because the Message may be recycled after handleMessage
                    // returns.
                    pendingResult = Result.success(Bundle(message.data))
                    recordEvent("result_received")
                    // The reply is acknowledged only once the service has been unbound.
                    if (unbindWorker()) {
                        WorkerReplies.acknowledgeResult(message)
                    }
                }
            }
        }
    }

    private fun postProcessDied() {
        handler.post { terminateWorker("process_died") }
    }

    override suspend fun execute(): Any? = bindAndAwait()

    override suspend fun awaitCompletion() {
        completionDeferred.await()
    }

    override fun cancel() {
        // Only the first cancel is recorded and posted; the actual cancel step runs on the main
        // looper in sendCancelMessage.
        if (!cancelled.compareAndSet(false, true)) return
        recordEvent("cancel_requested")
        handler.post { sendCancelMessage() }
    }
}
