package app.share

import kotlinx.coroutines.flow.Flow

/**
 * A messenger's share session as its providers drive it (the QQ bridge, app.qqshare.QqShareBridge): [state] emits on
 * any change, [awaitAvailability] asks the messenger once, [preflight] says what it can take, [prepare] readies a
 * request that [launch] then hands over; [release] drops a prepared request, [recycle] returns it without a callback.
 */
interface ShareSessionHost<T> {
    val state: Flow<Unit>

    suspend fun awaitAvailability()

    fun preflight(request: T): ShareTargetCapability

    fun launch(request: T, onOutcome: (ShareOutcome) -> Unit)

    suspend fun prepare(request: T): ShareTargetCapability

    fun release(request: T)

    fun recycle(request: T)
}
