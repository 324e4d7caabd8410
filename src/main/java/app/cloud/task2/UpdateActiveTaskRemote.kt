/*
 * Saves the snapshot's previewSizeBytes and previewContentType as editor state for the active task
 * record's taskId and returns whatever saveEditorState returns.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

internal class UpdateActiveTaskRemote(
    private val repository: CloudTaskGateway,
    private val activeTask: TransparentBackgroundActiveTaskRecord,
    private val snapshot: TransparentBackgroundTaskSnapshot,
) {
    suspend fun execute() =
        repository.fileAccess.saveEditorState(
            taskId = activeTask.taskId,
            previewBytes = snapshot.previewSizeBytes,
            previewContentType = snapshot.previewContentType,
        )
}
