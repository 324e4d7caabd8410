package app.crash

import config.AppLifecycle
import config.AuthConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger

private const val FORCE_CONSUMED_CRASH_LOOP_DELAY_MS = 250L
private const val CRASH_DELIVERY_ACTIVE_POLL_MS = 15_000L
private const val CRASH_DELIVERY_IDLE_POLL_MS = 60_000L

private val lock = Any()

private val deliveryMutex = Mutex()

private var crashHandler: (suspend () -> CrashReportResult) = {
    deliverPendingCrashes()
}

private var deliveryJob: Job? = null

// Wakes the delivery loop before its poll timeout runs out.
private val signals = Channel<Unit>(Channel.CONFLATED)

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
        // At most one loop runs; the key and scope are taken only when it starts.
        if (currentJob == null || !currentJob.isActive) {
            deliveryJob = scope.launch {
                val stageObserver = AuthConfig.lifecycle().addListener { stage ->
                    if (stage == AppLifecycle.Stage.Ready) {
                        signals.trySend(Unit)
                    }
                }

                val privacyObserver = AuthConfig.privacyState().observe {
                    signals.trySend(Unit)
                }
                val activationSubscription = AuthConfig.activation().subscribe("crashDelivery.$key") {
                    signals.trySend(Unit)
                }

                try {
                    while (isActive) {
                        // Read under the lock because deliverCrash may swap the handler from
                        // another thread; each pass runs the latest one.
                        val handlerToRun = synchronized(lock) { crashHandler }

                        val result = deliveryMutex.withLock {
                            try {
                                // The handler never runs before privacy is agreed; the privacy
                                // observer wakes the loop on change.
                                if (!AuthConfig.isPrivacyAgreed()) {
                                    CrashReportResult(
                                        status = "skipped",
                                        reason = "privacy_not_agreed"
                                    )
                                } else {
                                    handlerToRun()
                                }
                            } catch (error: CancellationException) {
                                // Rethrown so cancelling the job ends the loop instead of being
                                // logged as a delivery failure.
                                throw error
                            } catch (error: Throwable) {
                                AppLogger.w(
                                    tag,
                                    "crash delivery failed error=${error::class.simpleName}"
                                )
                                CrashReportResult(
                                    status = "failed",
                                    reason = "delivery_exception"
                                )
                            }
                        }

                        // "remaining" means more crashes are pending, so the next pass follows
                        // after 250 ms. Otherwise it waits 15 s in the foreground or 60 s in the
                        // background.
                        val nextDelayMillis = if (result.status == "remaining") {
                            FORCE_CONSUMED_CRASH_LOOP_DELAY_MS
                        } else if (AuthConfig.lifecycle().isForeground()) {
                            CRASH_DELIVERY_ACTIVE_POLL_MS
                        } else {
                            CRASH_DELIVERY_IDLE_POLL_MS
                        }

                        // A timeout or a signal both end the wait. The channel is conflated, so
                        // many signals collapse into one extra pass.
                        withTimeoutOrNull(nextDelayMillis) {
                            signals.receive()
                        }
                    }
                } finally {
                    stageObserver.cancel()
                    privacyObserver.cancel()
                    activationSubscription.dispose()
                }
            }
        }

        // Sent even when the loop is already running, so each call triggers an immediate pass.
        signals.trySend(Unit)
    }
}
