/*
 * Runs one tool job as a suspending call and makes sure the picker state is cleared afterwards,
 * whether the job returns, throws or is cancelled. It forwards its stored parameters to runTool,
 * turning the selected-kinds set into a per-tool boolean and binding the stored style into the
 * view-result callback. ToolListItems sets pickerState to the tool's id before launching this, so
 * the two together act as a lock that lets one tool run at a time.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import app.toolbox.job.TaltaVioAnalytics
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.ToolId
import app.sticker2.StickerStyleCover
import com.drarinex.fire.taltavio.editor.ObbeMexController
import com.drarinex.fire.taltavio.editor.GifToolSpec
import kotlinx.coroutines.CoroutineScope

internal class LaunchToolCoroutine(
    private val tool: GifToolSpec,
    private val editor: ObbeMexController,
    private val platformActions: TaltaVioPlatformActions,
    private val analytics: TaltaVioAnalytics,
    private val text: String,
    private val selectedKinds: Set<ToolId>,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val onStart: (Any?) -> Unit,
    private val onFinish: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
    private val onCancel: (Any?) -> Unit,
    private val onProgress: (Any?) -> Unit,
    private val onSelect: (ToolId, StickerStyleCover) -> Unit,
    private val style: StickerStyleCover,
    private val pickerState: MutableState<ToolId?>,
) {
    suspend fun invokeScope(scope: CoroutineScope) {
        // finally runs on normal return, on exception and on coroutine cancellation alike, so a
        // failed or cancelled tool cannot leave pickerState holding its id, which would block
        // every later tool.
        try {
            // isSelected is true only when this tool's id is in selectedKinds; onViewResult pairs
            // the tool id that runTool reports with the style captured at construction.
            runTool(
                tool = tool,
                editor = editor,
                platformActions = platformActions,
                analytics = analytics,
                text = text,
                isSelected = selectedKinds.contains(tool.id),
                flagA = flagA,
                flagB = flagB,
                onStart = onStart,
                onFinish = onFinish,
                onError = onError,
                onCancel = onCancel,
                onProgress = onProgress,
                onViewResult = { selectedTool -> onSelect(selectedTool, style) },
            )
        } finally {
            // Clears the running tool so another one can be started.
            setPickerState(pickerState, null)
        }
    }
}
