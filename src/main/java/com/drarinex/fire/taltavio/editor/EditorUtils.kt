/*
 * Runs an editor job's action for each primary key and then for each secondary key, each key in
 * its own failure boundary; only cancellation escapes.
 */
package com.drarinex.fire.taltavio.editor

import app.toolbox.job.runForKey
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * The result is a failure only if something outside the per-key boundaries throws, and
 * cancellation is rethrown instead of being wrapped.
 */
internal suspend fun runEditorJob(
    job: ObbeMexJob,
    primaryKeys: Set<String>,
    secondaryKeys: Set<String>,
    primaryAction: suspend (String) -> Unit,
    secondaryAction: suspend (String) -> Unit,
): Result<Unit> = runCatching {
    forEachKeyIgnoringFailures(primaryKeys) { key -> runForKey(job, key, primaryAction) }
    forEachKeyIgnoringFailures(secondaryKeys) { key -> runForKey(job, key, secondaryAction) }
}.onFailure { if (it is CancellationException) throw it }

// Each key runs in its own failure boundary, so one failing key does not stop the others.
internal suspend fun forEachKeyIgnoringFailures(keys: Set<String>, action: suspend (String) -> Any?) {
    coroutineScope {
        // Keys run one after another in the set's iteration order, and an empty set does nothing.
        keys.forEach { key ->
            runCatching { action(key) }.onFailure { if (it is CancellationException) throw it }
        }
    }
}
