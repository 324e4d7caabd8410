/*
 * Wraps a deferred so callers can await its result untyped.
 */
package app.taltavio.ui

import kotlinx.coroutines.Deferred

internal class AwaitReference(
    private val deferred: Deferred<*>,
) {
    suspend fun get(): Any? = deferred.await()
}
