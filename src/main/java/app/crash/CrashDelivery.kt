package app.crash

import Q3.AuthConfig
import app.api.AsyncHttpTransport
import app.core.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Used after a pass reports "remaining", so a backlog drains in quick passes instead of waiting a
 * full poll interval.
 */
private const val FORCE_CONSUMED_CRASH_LOOP_DELAY_MS = 250L
/**
 * Poll interval while the app is in the foreground. The next constant is the interval when it is
 * not.
 */
private const val CRASH_DELIVERY_ACTIVE_POLL_MS = 15_000L
private const val CRASH_DELIVERY_IDLE_POLL_MS = 60_000L

/**
 * Guards crashHandler and deliveryJob, which deliverCrash callers and the delivery loop read from
 * different threads.
 */
private val lock = Any()

/**
 * Lets only one delivery pass run at a time.
 */
private val deliveryMutex = Mutex()

/**
 * Default handler. Any non-null handler passed to deliverCrash replaces it, and the latest one
 * wins.
 */
private var crashHandler: (suspend () -> CrashReportResult) = {
    deliverPendingCrashes()
}

/** The crash records the crash handler writes and the delivery loop sends (CrashStore's default key and caps). */
val pendingCrashes: CrashStore by lazy { CrashStore("FIRE_CRASH_PENDING_EVENTS_V1", Int.MAX_VALUE, 33_554_432L) }

/** One delivery pass: up to five pending crashes go to the backend's crash endpoint. */
suspend fun deliverPendingCrashes(): CrashReportResult = CrashReporter(AsyncHttpTransport()).uploadPendingRecords(pendingCrashes)

/**
 * The running delivery loop. It is relaunched only when it is null or no longer active.
 */
private var deliveryJob: Job? = null

// Wakes the delivery loop before its poll timeout runs out.
private val signals = Channel<Unit>(Channel.CONFLATED)

/**
 * Registers the handler, starts the delivery loop if none is running, and always signals it so a
 * pass runs soon. Key only names the consent request, and tag only labels logged warnings.
 */
fun deliverCrash(
    key: String,
    scope: CoroutineScope,
    tag: String,
    handler: (suspend () -> CrashReportResult)?
) {
    synchronized(lock) {
        if (handler != null) {
            crashHandler = handler
        }

        val currentJob = deliveryJob
        // A loop that finished or was cancelled is replaced by a new one in the caller's scope.
        if (currentJob == null || !currentJob.isActive) {
            deliveryJob = scope.launch {
                // Coming to the foreground wakes the loop early.
                val stageObserver = AuthConfig.foregroundTracker.subscribe { foreground ->
                    if (foreground) {
                        signals.trySend(Unit)
                    }
                }

                // Runs once privacy is agreed (at once when it already is).
                val activationSubscription = AuthConfig.consentState().requestConsent("crashDelivery.$key") {
                    signals.trySend(Unit)
                }

                try {
                    while (isActive) {
                        // Read under the lock on each pass, so a handler swapped in by a later
                        // deliverCrash call takes effect on the next pass.
                        val handlerToRun = synchronized(lock) { crashHandler }

                        val result = deliveryMutex.withLock {
                            try {
                                // Consent is checked on every pass because the loop can start
                                // before consent is given.
                                if (!AuthConfig.consentState().isAgreed()) {
                                    CrashReportResult(
                                        "skipped",
                                        "privacy_not_agreed"
                                    )
                                } else {
                                    handlerToRun()
                                }
                            } catch (error: CancellationException) {
                                // Rethrown so that cancelling the scope stops the loop instead of
                                // being logged as a failed delivery.
                                throw error
                            } catch (error: Throwable) {
                                Logger.warn(
                                    tag,
                                    "crash delivery failed error=${error::class.simpleName}"
                                )
                                // Any other error becomes a failed result, and the loop keeps
                                // polling.
                                CrashReportResult(
                                    "failed",
                                    "delivery_exception"
                                )
                            }
                        }

                        // For example, "remaining" waits 250 ms, and any other status waits 15,000
                        // ms in the foreground or 60,000 ms in the background.
                        val nextDelayMillis = if (result.status == "remaining") {
                            FORCE_CONSUMED_CRASH_LOOP_DELAY_MS
                        } else if (AuthConfig.foregroundTracker.isForeground()) {
                            CRASH_DELIVERY_ACTIVE_POLL_MS
                        } else {
                            CRASH_DELIVERY_IDLE_POLL_MS
                        }

                        // A signal ends the wait early. Either way the loop runs another pass, and
                        // signals sent during a pass collapse into one.
                        withTimeoutOrNull(nextDelayMillis) {
                            signals.receive()
                        }
                    }
                } finally {
                    // Unsubscribes both listeners when the loop ends, normally or by cancellation.
                    stageObserver.cancel()
                    activationSubscription.dispose()
                }
            }
        }

        // Sent even when the loop is already running, to trigger a prompt pass. The conflated
        // channel holds at most one pending signal.
        signals.trySend(Unit)
    }
}
