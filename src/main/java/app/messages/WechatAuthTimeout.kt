/*
 * Runs one auth request under a 120 s cap and races it against a fallback signal. The fallback
 * fires when a Cancel event is followed by a Response event and the sender is still awaiting a
 * response 1.5 s later. Whichever finishes first decides the result, and every listener, timer and
 * job is cancelled afterwards.
 */
package app.messages

import Q3.AuthConfig
import Q3.ReplySender
import c4.AuthRequest
import c4.SessionKey
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

/**
 * When the limit expires, withTimeoutOrNull cancels the race and yields null, which is mapped to
 * Timeout.
 */
internal suspend fun requestAuthWithTimeout(
    session: SessionKey,
    reply: ReplySender = AuthConfig.replySender(),
): AuthRaceResult = withTimeoutOrNull(120_000L) { // overall limit for the auth round trip
    authRace(session, reply)
} ?: AuthRaceResult.Timeout

private suspend fun authRace(
    session: SessionKey,
    reply: ReplySender,
): AuthRaceResult = coroutineScope {
    val cancelFallback = CompletableDeferred<Unit>()
    // Only a Response that follows a Cancel arms the fallback. For example, Cancel then Response
    // at t=0 yields NoResponse at t=1.5 s if the sender is still awaiting.
    var cancelPending = false
    var cancelFallbackJob: Job? = null
    val listener = reply.observe { event ->
        when (event) {
            ReplySender.AuthEvent.Response -> {
                if (cancelPending) {
                    cancelPending = false
                    cancelFallbackJob = launch {
                        // give a late reply a short grace period before giving up
                        delay(1500L)
                        if (reply.isAwaitingResponse()) {
                            cancelFallback.complete(Unit)
                        }
                    }
                }
            }
            ReplySender.AuthEvent.Cancel -> {
                cancelPending = true
                // A new Cancel stops any running timer, so only the latest Cancel-then-Response
                // pair can complete the fallback.
                cancelFallbackJob?.cancel()
                cancelFallbackJob = null
            }
        }
    }
    // The job is started inside try so that the finally block also covers it.
    val job = async(start = CoroutineStart.LAZY) { session.sendAuthRequest(AuthRequest("snsapi_userinfo")) }
    try {
        job.start()
        select {
            job.onAwait { AuthRaceResult.Completed(it) }
            cancelFallback.onAwait { AuthRaceResult.NoResponse }
        }
    } finally {
        listener.cancel()
        cancelFallbackJob?.cancel()
        job.cancel()
        cancelFallback.cancel()
    }
}
