/*
 * Sets the credit pending flag from the AI image style transfer cloud repository: true only when
 * that repository returns at least one completed task, false otherwise.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import app.cloud.task.CloudTaskSpecs
import app.gif.editor.TaltaVioPlatformActions

/**
 * 用 AI 图片风格转换的规格探测云任务能力，结果写入 [pendingState]。
 */
internal class CreditsAvailabilityCheck(
    private val actions: TaltaVioPlatformActions,
    private val pendingState: MutableState<Boolean>,
) {
    suspend fun runCheck() {
        val provider = actions.cloudTaskGatewayProvider
        // A missing provider and an unresolved repository both write false explicitly, so an
        // earlier true does not linger.
        if (provider == null) {
            EditorActions.setCreditPending(pendingState, false)
            return
        }
        val repository = provider.resolve(CloudTaskSpecs.instance.aiImageStyleTransferSpec)
        if (repository == null) {
            EditorActions.setCreditPending(pendingState, false)
            return
        }
        EditorActions.setCreditPending(pendingState, (repository.loadCompletedTasks() as List<*>).isNotEmpty())
    }
}
