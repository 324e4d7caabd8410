package com.drarinex.fire.media

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs saves to the system library one at a time, so that two saves never interleave. */
object MediaSaveRunner {
    private val mutex = Mutex()

    suspend fun <T> execute(block: suspend () -> T): T = mutex.withLock { block() }
}
