/*
 * Deletes the named cache file by passing it to fileAccess.delete.
 */
package app.cloud.task2

internal suspend fun CloudTaskGateway.deleteCachedFile(name: String) {
    fileAccess.delete(name)
}
