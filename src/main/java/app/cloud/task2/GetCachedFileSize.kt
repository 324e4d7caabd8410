/*
 * Returns fileAccess.sizeOf for the named cache file, unchanged.
 */
package app.cloud.task2

internal suspend fun CloudTaskGateway.getCachedFileSize(name: String): Long {
    return fileAccess.sizeOf(name)
}
