/*
 * Deletes the token's cache file via fileAccess.delete, the same call removeCachedFile makes.
 */
package app.cloud.task2

internal suspend fun CloudTaskGateway.removeCachedFileRetry(token: String) {
    fileAccess.delete(token)
}
