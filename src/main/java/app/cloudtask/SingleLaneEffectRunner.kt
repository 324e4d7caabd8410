/*
 * Runs every effect, whatever its kind, as one call to the controller's runTransparentTask with
 * the given context, keeping the latest job in a single slot. The result goes to that effect's
 * onComplete and then to every registered callback, and the callbacks stay registered after being
 * called.
 */
package app.cloudtask

import app.cloud.task2.TaskController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/** The single-lane form of CloudTaskEffectRunner (CloudTaskEffectRunner.kt holds the one TaskSession runs); nothing calls it. */
internal class SingleLaneEffectRunner(
    private val taskController: TaskController?,
    private val coroutineScope: CoroutineScope
) {
    private val completionCallbacks = mutableMapOf<Long, (ShareSupport) -> Unit>()
    private var lastCallbackId = 0L
    private var runningJob: Job? = null

    // Stops the running task and waits for it before the session state is reset.
    suspend fun startCollector() {
        runningJob?.cancelAndJoin()
        runningJob = null
    }

    /**
     * When no controller was given, requireNotNull throws IllegalArgumentException inside the
     * launched coroutine, so no result is delivered.
     */
    private suspend fun runTransparentTaskSuspend(
        config: TransparentBackgroundPartEffectContext
    ): ShareSupport = requireNotNull(taskController).runTransparentTask(config)

    /**
     * Ids start at 1 because the counter is incremented before use.
     */
    fun registerCallback(callback: (ShareSupport) -> Unit): Long {
        val id = ++lastCallbackId
        completionCallbacks[id] = callback
        return id
    }

    fun unregisterCallback(id: Long) {
        completionCallbacks.remove(id)
    }

    /**
     * Cancels without waiting and drops all callbacks without calling them.
     */
    fun cancelAll() {
        runningJob?.cancel()
        runningJob = null
        completionCallbacks.clear()
    }

    fun executeEffect(
        effect: TransparentBackgroundPartIntent.ResultIntent,
        config: TransparentBackgroundPartEffectContext,
        onComplete: (ShareSupport) -> Unit
    ) {
        var stage: TransparentBackgroundStage? = null
        launchTask(onComplete) {
            stage = TransparentBackgroundStage.PreparingTask
            runTransparentTaskSuspend(config)
        }
    }

    fun handleEffect(
        effect: TransparentBackgroundPartIntent.ExecuteIntent,
        config: TransparentBackgroundPartEffectContext,
        onComplete: (ShareSupport) -> Unit
    ): Boolean {
        launchTask(onComplete) {
            runTransparentTaskSuspend(config)
        }
        return true
    }

    private fun launchTask(onComplete: (ShareSupport) -> Unit, block: suspend () -> ShareSupport) {
        runningJob = coroutineScope.launch {
            val result = block()
            onComplete(result)
            // Copying the callbacks first lets a callback unregister itself while results are
            // delivered.
            completionCallbacks.values.toList().forEach { it(result) }
        }
    }
}
