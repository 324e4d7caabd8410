/*
 * Saves the snapshot's previewSizeBytes and previewContentType as editor state keyed by a plain
 * taskId rather than an active task record.
 */
package app.cloud.task2

internal class UpdateActiveTaskRemoteById(
    private val repository: CloudTaskGateway,
    private val taskId: String,
    private val snapshot: TransparentBackgroundTaskSnapshot,
) {
    suspend fun execute() =
        repository.fileAccess.saveEditorState(
            taskId = taskId,
            previewBytes = snapshot.previewSizeBytes,
            previewContentType = snapshot.previewContentType,
        )
}
