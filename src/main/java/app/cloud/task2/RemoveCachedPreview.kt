/*
 * Deletes the preview cache file named by state via fileAccess.delete.
 */
package app.cloud.task2

internal suspend fun CloudTaskGateway.removeCachedPreview(state: String) {
    fileAccess.delete(state)
}
