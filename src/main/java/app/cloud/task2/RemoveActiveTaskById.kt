/*
 * Deletes the task with the given id through the gateway's file access.
 */
package app.cloud.task2

internal class RemoveActiveTaskById(
    private val repository: CloudTaskGateway,
    private val taskId: String,
) {
    suspend fun execute() {
        repository.fileAccess.deleteTask(taskId)
    }
}
