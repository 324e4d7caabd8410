/*
 * Sets the shared pending flag from the AI image-to-stickers cloud repository: true only when that
 * repository returns at least one completed task, false otherwise.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import app.cloud.task.CloudTaskSpecs
import app.gif.editor.TaltaVioPlatformActions

/**
 * 用 AI 图文成贴的规格探测云任务能力，结果写入 [pendingState]。
 */
internal class CloudCreditCheck(
    private val actions: TaltaVioPlatformActions,
    private val pendingState: MutableState<Boolean>,
) {
    suspend fun runCheck() {
        val provider = actions.cloudTaskGatewayProvider
        // A missing gateway provider and an unresolved repository both end the check by writing
        // false, so an earlier true does not linger.
        if (provider == null) {
            EditorActions.setCloudPending(pendingState, false)
            return
        }
        val repository = provider.resolve(CloudTaskSpecs.instance.aiImageToStickersSpec)
        if (repository == null) {
            EditorActions.setCloudPending(pendingState, false)
            return
        }
        EditorActions.setCloudPending(pendingState, (repository.loadCompletedTasks() as List<*>).isNotEmpty())
    }
}
