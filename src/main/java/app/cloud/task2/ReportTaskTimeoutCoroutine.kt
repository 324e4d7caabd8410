/*
 * Registers a task asset with the repository, pairing the record's X() with the snapshot's state
 * version.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord

internal suspend fun TaskController.registerAsset(
    record: TransparentBackgroundActiveTaskRecord,
    snapshot: TransparentBackgroundTaskSnapshot
): Result<TransparentBackgroundTaskSubmitResult> {
    return taskRepository.registerTaskAsset(
        taskId = record.X(),
        taskVersion = snapshot.stateVersion,
        maxPollAttempts = 8000L
    )
}
