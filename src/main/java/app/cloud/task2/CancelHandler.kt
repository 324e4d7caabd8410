/*
 * Cancels the subscription held in the shared reference, if one is set, and ignores the throwable
 * it receives.
 */
package app.cloud.task2

import app.task.events.TaskWatcher
import kotlin.jvm.internal.Ref

internal class CancelHandler(
    private val subscription: Ref.ObjectRef<TaskWatcher.Subscription?>,
) : (Throwable?) -> Unit {
    override fun invoke(value: Throwable?) {
        subscription.element?.cancel()
    }
}
