/*
 * Sends Opened feedback to the search runtime for an unfinished AI sticker result whose id equals
 * the controller's current revision.
 */
package app.taltavio.ui

import app.search.SearchRuntime
import app.search2.OpenState
import com.drarinex.fire.taltavio.editor.ObbeMexStore

private class EditorStateRestorer(
    private val result: SettingsScreen.AiStickerResult?,
    private val controller: ObbeMexStore,
    private val runtime: SearchRuntime
) {
    suspend operator fun invoke() {
        val activeResult = result ?: return
        if (activeResult.isFinished) return
        // A mismatched id means the result belongs to another revision, so nothing is sent.
        if (activeResult.id != controller.revision) return
        runtime.onFeedback(
            EditorActions.buildFeedbackPayload(
                controller,
                activeResult,
                controller.toolSpec.toolKey(),
                OpenState.Opened
            )
        )
    }
}
