/*
 * Reacts only to Completed watcher events and passes the watcher, batchRepository and shared
 * subscription reference to CloudTaskGateway.completeCancellation; it ignores every other event.
 */
package app.cloud.task2

import app.task.events.TaskWatcher
import kotlin.jvm.internal.Ref

internal class TaskEventListener(
    private val watcher: TaskWatcher,
    private val batchRepository: g5.q_2<*>,
    private val subscription: Ref.ObjectRef<TaskWatcher.Subscription?>,
) : (TaskWatcher.Event) -> Unit {
    override fun invoke(value: TaskWatcher.Event) {
        if (value is TaskWatcher.Event.Completed) {
            CloudTaskGateway.completeCancellation(watcher, batchRepository, subscription)
        }
    }
}
