/*
 * Deletes the cache file for the token via fileAccess.delete.
 */
package app.cloud.task2

internal suspend fun CloudTaskGateway.removeCachedFile(token: String) {
    fileAccess.delete(token)
}
