/*
 * Runs deleteCachedFile for one name inside dispatchers.execute, as the wrapped entry point.
 */
package app.cloud.task2

import dispatch.execute

internal suspend fun CloudTaskGateway.deleteCachedFilePublic(name: String) {
    dispatchers.execute(deleteOutputQuietly@ {
        deleteCachedFile(name)
    })
}
