package app.cloud.task2

import dispatch.CoroutineDispatchers
import dispatch.withContext
import kotlinx.coroutines.CoroutineScope as U_2

internal class CloudTaskGateway(
    private val fileAccess: CloudTaskFileAccess,
    private val dispatchers: CoroutineDispatchers,
) {
    fun getReleaseTaskScopeForTest(path: String): ReleaseTaskScope {
        return ReleaseTaskScope(gateway = this, path = path)
    }

    internal class ReleaseTaskScope(
        private val gateway: CloudTaskGateway,
        private val path: String,
    ) {
        suspend fun runWithScope(scope: U_2) {
            // The deletion runs on the gateway's dispatchers, whatever context the caller suspends
            // from.
            withContext(gateway.dispatchers) {
                gateway.fileAccess.deleteFile(path)
            }
        }
    }
}
