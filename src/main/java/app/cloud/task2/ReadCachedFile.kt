package app.cloud.task2

/**
 * Returns the cache's observeTask pair unchanged; callers use first as source path and second as working
 * name.
 */
internal suspend fun CloudTaskGateway.readCachedFile(name: String): Pair<String, String> = fileAccess.observeTask(name)
