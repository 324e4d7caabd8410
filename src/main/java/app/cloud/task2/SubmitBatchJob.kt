/*
 * Stores a batch record under its account's batch key once three checks pass: accountNo is
 * non-blank and equals currentTaskId, serviceCode matches the gateway's, and every item's task
 * shares both. The save and the clearing of the standalone active task record run under the
 * gateway's active task mutex, so other holders of that lock see both changes together.
 */
package app.cloud.task2

import com.drarinex.fire.taltavio.cloud.CloudTaskBatchRecord
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString

internal class SubmitBatchJob(
    private val value: CloudTaskBatchRecord,
    private val repository: CloudTaskGateway,
) {
    suspend fun execute() {
        require(value.accountNo.isNotBlank() && value.accountNo == repository.currentTaskId) { "Failed requirement." }
        require(value.serviceCode == repository.spec.serviceCode) { "Failed requirement." }
        require(value.items.all { it.task.accountNo == value.accountNo && it.task.serviceCode == value.serviceCode }) {
            "Failed requirement."
        }
        repository.activeTaskMutex.withLock {
            repository.settingsWriter(
                repository.batchKeyOf(value.accountNo),
                EntryPoint.json.encodeToString(value),
            )
            // The active task now belongs to this batch, so its standalone record is cleared.
            repository.loadActiveTask(value.accountNo)?.takeIf {
                // Clears only when the batch has a non-blank batchId and one of its items uses the
                // same source as the stored active task.
                value.batchId.isNotBlank() &&
                    value.items.any { item -> item.task.sourceId == it.sourceId }
            }?.let {
                repository.settingsWriter(repository.qualifyKey(value.accountNo), "")
                repository.settingsWriter(repository.activeTaskOwnerKey, "")
            }
        }
    }
}
