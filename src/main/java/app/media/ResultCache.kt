/*
 * Shares one computation among concurrent callers with the same key, and counts how many callers
 * are waiting on each entry. The first caller creates a lazily started Deferred under a fresh
 * SupervisorJob, and the first await starts it. Entries are kept only while callers wait on them,
 * so a later call with the same key computes again.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ResultCache {
    private val mutex = Mutex()
    private val entries = mutableMapOf<Any, Entry>()

    suspend fun getOrCompute(key: Any, compute: suspend () -> Any?): Any? {
        val callerContext = coroutineContext
        val entry = mutex.withLock {
            entries.getOrPut(key) {
                val job = SupervisorJob()
                Entry(
                    job = job,
                    result = CoroutineScope(callerContext + job).async(start = CoroutineStart.LAZY) {
                        compute()
                    },
                )
            }.also { it.count++ }
        }

        // The last caller waiting on an entry drops it and cancels its job.
        suspend fun release() = withContext(NonCancellable) {
            mutex.withLock {
                if (--entry.count == 0) {
                    // The identity check keeps an entry stored later under the same key.
                    if (entries[key] === entry) entries.remove(key)
                    entry.job.cancel()
                }
            }
        }

        try {
            return entry.result.await()
        } finally {
            release()
        }
    }

    private class Entry(
        val job: Job,
        val result: Deferred<Any?>,
        var count: Int = 0,
    )
}
