/*
 * Tells whether fileAccess.findTask for the name equals the snapshot's outputSha256, ignoring
 * case.
 */
package app.cloud.task2

internal suspend fun CloudTaskGateway.matchesTaskName(
    name: String,
    state: app.cloud.task2.TransparentBackgroundTaskSnapshot,
): Boolean {
    val task = fileAccess.findTask(name)
    return task.equals(state.outputSha256, true)
}
