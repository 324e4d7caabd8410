/*
 * Renders one entry of a list of tool groups, chosen by index, by deriving per-item values and
 * passing them all to showOrderDialog. It also builds the select callback that launches a tool.
 * pickerState serves as a one-slot lock: the callback fills it with the tool id before launching
 * LaunchToolCoroutine in scope, and that coroutine empties it when done, so a tool tap while
 * another tool runs does nothing.
 */
package app.taltavio.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.toolbox.job.TaltaVioAnalytics
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.ToolCategory
import app.gif.editor.ToolId
import app.taltavio.header.HeaderState
import app.sticker2.StickerStyleCover
import app.ui.Spacing
import com.drarinex.fire.taltavio.editor.ObbeMexController
import com.drarinex.fire.taltavio.editor.GifToolSpec
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToolListItems(
    private val groups: List<List<GifToolSpec>>,
    private val topGap: Int,
    private val header: HeaderState,
    private val onAction: ((ToolId, StickerStyleCover) -> Unit)?,
    private val editor: ObbeMexController,
    private val isCredits: Boolean,
    private val creditsAction: (ToolId, StickerStyleCover) -> Unit,
    private val dispatchers: CoroutineDispatchers,
    private val group: ToolCategory,
    private val platformActions: TaltaVioPlatformActions,
    private val selected: Set<ToolId>,
    private val selectedAlt: Set<ToolId>,
    private val flag: Boolean,
    private val scope: CoroutineScope,
    private val analytics: TaltaVioAnalytics,
    private val text: String,
    private val flagB: Boolean,
    private val onStart: (Any?) -> Unit,
    private val onFinish: (Any?) -> Unit,
    private val onError: (Any?) -> Unit,
    private val onCancel: (Any?) -> Unit,
    private val onProgress: (Any?) -> Unit,
    private val onToolInfo: (Any?) -> Unit,
    private val onToolMenu: (Any?) -> Unit,
    private val iconState: MutableState<Boolean>,
    private val pickerState: MutableState<ToolId?>,
    private val exampleState: MutableState<CloudExampleKind?>,
) {
    @Composable
    fun item(index: Int) {
        // index must lie within groups, or the lookup throws; isLast is true only for the final
        // group, for example index 2 when there are three groups.
        val list = groups[index]
        val isLast = index == groups.lastIndex
        // Only the first group can get Spacing.zero as top padding, and only when there is a
        // positive top gap or the header is visible; every other case uses 0.dp.
        val topPadding = if (index == 0 && (topGap > 0 || header.isVisible)) {
            Spacing.zero
        } else {
            0.dp
        }
        val modifier = Modifier.padding(top = topPadding)
        // onAction is passed on only for the Credits category; other categories get null.
        val creditsContent = if (group == ToolCategory.Credits) onAction else null
        val currentTool = editor.toolSpec.mediaKind
        val iconEnabled = isIconEnabled(iconState)
        val runningTool = getPickerState(pickerState)
        // In credits mode there is no example callback; otherwise a lambda, remembered once,
        // writes the chosen example into exampleState.
        val onExample: ((CloudExampleKind) -> Unit)? = if (isCredits) {
            null
        } else {
            remember {
                { example: CloudExampleKind -> onExampleSelected(exampleState, example) }
            }
        }
        // Keyed on the values the launch captures, so the lambda is rebuilt when any of them
        // changes; pickerState is read each time the lambda runs, not captured as a value.
        val onSelectTool = remember(
            scope, editor, platformActions, analytics, text, selected, flag, flagB,
            onStart, onFinish, onError, onCancel, onProgress, creditsAction,
        ) {
            { tool: GifToolSpec, style: StickerStyleCover ->
                // Only one tool may run at a time.
                if (getPickerState(pickerState) == null) {
                    // The id is set before launching, not inside the coroutine, so a tap that
                    // arrives before the coroutine starts already finds the slot taken.
                    setPickerState(pickerState, tool.id)
                    scope.launch {
                        // creditsAction becomes the coroutine's onSelect, so a finished tool's
                        // result goes to it along with the tapped style.
                        LaunchToolCoroutine(
                            tool,
                            editor,
                            platformActions,
                            analytics,
                            text,
                            selected,
                            flag,
                            flagB,
                            onStart,
                            onFinish,
                            onError,
                            onCancel,
                            onProgress,
                            creditsAction,
                            style,
                            pickerState,
                        ).invokeScope(this)
                    }
                }
            }
        }
        // In credits mode creditsAction is withheld and the flag after it is false; otherwise both
        // are passed on.
        showOrderDialog(
            dispatchers,
            group,
            list,
            creditsContent,
            platformActions,
            currentTool,
            selected,
            selectedAlt,
            flag,
            iconEnabled,
            runningTool,
            onSelectTool,
            onToolInfo,
            onToolMenu,
            onExample,
            if (!isCredits) creditsAction else null,
            !isCredits,
            index,
            isLast,
            modifier,
        )
    }
}
