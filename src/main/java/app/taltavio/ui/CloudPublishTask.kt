/*
 * Waits until the repository confirms the given account's task, passing the record store's flush
 * as the flush step. On success it raises the shared publish counter by reading it through
 * EditorActions and writing the value plus one, so 4 becomes 5.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import app.cloud.task2.awaitConfirmedTask
import app.cloud.task2.TransparentTaskRepository
import app.core.Logger
import kotlinx.coroutines.CancellationException

private class CloudPublishTask(
    private val repository: TransparentTaskRepository,
    private val accountId: String,
    private val taskId: String,
    private val recordStore: TaltaVioOutputRecordState,
    private val publishCount: MutableState<Long>,
) {
    suspend fun runPublish() {
        try {
            // 发布成功后发布计数加一；失败只记录异常类型。
            val success =
                awaitConfirmedTask(
                    repository = repository,
                    accountId = accountId,
                    taskId = taskId,
                    flushRecords = recordStore::flush,
                )
            if (success) {
                EditorActions.writePublishCount(publishCount, EditorActions.readPublishCount(publishCount) + 1L)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn("TaltaVioApp", "cloud output publication failed type=${e::class.simpleName}")
        }
    }
}
