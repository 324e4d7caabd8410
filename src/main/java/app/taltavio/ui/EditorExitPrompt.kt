/*
 * Restores the editor state for an AI sticker result that is still processing while the list is
 * non-empty, passing false as the last argument.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import com.drarinex.fire.taltavio.editor.ObbeMexStore
import com.drarinex.fire.navigation.FireRouteStack

private class EditorExitPrompt(
    private val result: SettingsScreen.AiStickerResult?,
    private val list: List<*>,
    private val routeStack: FireRouteStack,
    private val controller: ObbeMexStore,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>
) {
    suspend operator fun invoke() {
        val activeResult = result ?: return
        // A result that is not processing, or an empty list, skips the restore entirely.
        if (!activeResult.isProcessing || list.isEmpty()) return
        EditorActions.restoreEditorState(
            routeStack,
            controller,
            stateA,
            stateB,
            activeResult,
            false
        )
    }
}
