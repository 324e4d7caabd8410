/*
 * Deletes the task that the given active task record points to, using only its taskId.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

internal class RemoveActiveTask(
    private val repository: CloudTaskGateway,
    private val activeTask: TransparentBackgroundActiveTaskRecord,
) {
    suspend fun execute() {
        repository.fileAccess.deleteTask(activeTask.taskId)
    }
}
