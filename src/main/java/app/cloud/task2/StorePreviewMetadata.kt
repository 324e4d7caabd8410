/*
 * Passes state, author and the snapshot's output size and content type to fileAccess.createTask,
 * returning its result cast to Result<Any?>.
 */
package app.cloud.task2

internal suspend fun CloudTaskGateway.storePreviewMetadata(
    state: String,
    author: String,
    number: app.cloud.task2.TransparentBackgroundTaskSnapshot,
): Result<Any?> {
    var task = fileAccess.createTask(state, author, number.outputSizeBytes, number.outputContentType)
    @Suppress("UNCHECKED_CAST")
    return task as Result<Any?>
}
