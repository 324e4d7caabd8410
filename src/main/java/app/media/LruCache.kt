/*
 * Memoizes suspending loads by string key in a bounded least-recently-used map, so concurrent
 * callers for one key share a single load. One mutex guards the map, the size total and the
 * in-flight table. The first caller for a missing key runs the loader outside the lock and
 * completes a deferred that later callers await.
 */
package app.media

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LruCache<V : Any>(
    private val maxEntries: Int = Int.MAX_VALUE,
    private val maxSize: Long = Long.MAX_VALUE,
    private val allowNullValues: Boolean = false,
    private val sizeOf: (V) -> Long,
) {
    /**
     * Sum of sizeOf over cached non-null values; cached nulls add nothing.
     */
    private var currentSize = 0L
    private val lock = Mutex()
    /**
     * Insertion order serves as recency order, so the first key is the least recently used.
     */
    private val cache = LinkedHashMap<String, V?>()
    private val inFlight = LinkedHashMap<String, CompletableDeferred<V?>>()

    suspend fun getOrPut(key: String, load: suspend () -> V?): V? {
        while (true) {
            // Stops the retry loop once this caller itself is cancelled.
            currentCoroutineContext().ensureActive()
            val deferred: CompletableDeferred<V?>
            val isOwner: Boolean

            lock.withLock {
                // Uses containsKey rather than get, since a cached null is a valid hit.
                if (cache.containsKey(key)) {
                    // Re-insert to mark the entry as most recently used.
                    val value = cache.remove(key)
                    cache[key] = value
                    return value
                }
                val existing = inFlight[key]
                if (existing != null) {
                    deferred = existing
                    isOwner = false
                } else {
                    val newDeferred = CompletableDeferred<V?>()
                    inFlight[key] = newDeferred
                    deferred = newDeferred
                    isOwner = true
                }
            }

            if (!isOwner) {
                // Another caller is loading this key; if its load fails with cancellation, try again.
                return try {
                    deferred.await()
                } catch (e: CancellationException) {
                    currentCoroutineContext().ensureActive()
                    continue
                }
            }

            return try {
                val value = load()
                // A cancelled owner stores nothing; the catch below fails the deferred, so waiters
                // retry.
                currentCoroutineContext().ensureActive()
                lock.withLock {
                    val weight = value?.let(sizeOf) ?: 0L
                    // A null without allowNullValues, or a value heavier than maxSize on its own,
                    // is returned but not cached, so the next call loads it again.
                    if ((value != null || allowNullValues) && weight <= maxSize) {
                        cache[key] = value
                        currentSize += weight
                        // With maxSize 100 holding 40 and 40, adding 30 gives 110, so the eldest
                        // 40 is evicted, leaving 70.
                        while (cache.size > maxEntries || currentSize > maxSize) {
                            val eldestKey = cache.keys.first()
                            val removed = cache.remove(eldestKey)
                            if (removed != null) {
                                currentSize -= sizeOf(removed)
                            }
                        }
                    }
                    inFlight.remove(key)
                    deferred.complete(value)
                }
                value
            } catch (error: Throwable) {
                // Cleanup runs even when cancelled; without it the in-flight entry would stay and
                // later callers would await it forever.
                withContext(NonCancellable) {
                    lock.withLock {
                        inFlight.remove(key)
                        deferred.completeExceptionally(error)
                    }
                }
                throw error
            }
        }
    }
}
