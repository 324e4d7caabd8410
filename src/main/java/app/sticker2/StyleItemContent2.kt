/*
 * Builds one entry of a lazy list of AI sticker styles. It picks the style at the given index and
 * logs its exposure in a keyed effect. It then derives the label, enabled, selected and pin flags
 * from the constructor inputs. These flags and three remembered callback objects go to
 * AiStickerStyleScreens.drawStyleItem. The MutableState values passed in are handed on to those
 * callback objects rather than read here, except loading.
 */
package app.sticker2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.cloud.task.CloudTaskSpec
import app.cloud.task2.TransparentTaskRepository
import dispatch.CoroutineDispatchers
import app.taltavio.ui.pinAction
import app.taltavio.ui.PinAccess
import app.taltavio.strings.TaltaVioStrings
import app.toolbox.job.TaltaVioAnalytics
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import kotlinx.coroutines.CoroutineScope

class StyleItemContent2(
    private val styles: List<AiStickerStyle>,
    private val spec: CloudTaskSpec,
    private val acceptsAnimatedSource: Boolean,
    private val analytics: TaltaVioAnalytics,
    private val highlighted: Boolean,
    private val useAlternateLabel: Boolean,
    private val readOnly: Boolean,
    private val state: AiStickerStyleState,
    private val selectedIds: Set<String>,
    private val pinStore: PinStore,
    private val onSelect: ((Boolean) -> Unit)?,
    private val pinEnabled: Boolean,
    private val pinCount: Int,
    private val scope: CoroutineScope,
    private val onClick: (() -> Unit)?,
    private val pinKey: String,
    private val openState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val repository: TransparentTaskRepository,
    private val dispatchers: CoroutineDispatchers,
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>,
    private val thirdFlag: MutableState<Boolean>
) {
    @Composable
    fun drawItem(itemScope: LazyItemScope, index: Int) {
        // The list is indexed directly, so the index must lie within styles.
        val style = styles[index]
        // Exposure logging runs once per distinct presentation, style id, style version and
        // animated-source flag; a change in any key cancels the running effect and starts it
        // again.
        LaunchedEffect(
            spec.getPresentation(),
            style.getStyleId(),
            style.getStyleVersion(),
            acceptsAnimatedSource
        ) {
            ExposureLogCoroutine(acceptsAnimatedSource, analytics, style, spec).invoke(this)
        }
        val buttonLabel = if (useAlternateLabel) {
            TaltaVioStrings.getAiStickerStyleUse()
        } else {
            TaltaVioStrings.getAiStickerStyleMakeSame()
        }
        // The action button is disabled while read-only, while the loading state is set, or when
        // the state reports a missing selection.
        val buttonEnabled = !readOnly && !AiStickerStyleScreens.readToggleState(loading) && !state.isSelectionMissing()
        val selected = selectedIds.contains(style.getStyleId())
        // The pin control is shown only for cached services, and without a selection callback only when toggling is allowed
        val pinned = !(readOnly || !pinStore.isCached(spec.getServiceCode()) || (onSelect == null && pinAction(selected, pinEnabled, pinCount) != PinAccess.Toggle))
        // Remembered so that the same callback object is reused across recompositions until one of
        // the listed inputs changes.
        val onToggleFavorite = remember(readOnly, pinStore, spec, scope, style, state, pinEnabled, onSelect, analytics, onClick, pinKey) {
            PinToggleAction(readOnly, pinStore, spec, scope, style, state, pinEnabled, onSelect, analytics, onClick, pinKey)
        }
        // Rebuilt only when the style changes; thirdFlag is captured from the build made for that
        // style.
        val onToggleSelection = remember(style) {
            SelectionCallback(style, thirdFlag)
        }
        // The select action gets the shared open, selection and loading states and both flags,
        // together with the repository and dispatchers.
        val onAction = remember(openState, selectionState, loading, repository, scope, spec, dispatchers, style, firstFlag, analytics, secondFlag) {
            StyleSelectAction(repository, scope, openState, selectionState, loading, spec, dispatchers, style, analytics, firstFlag, secondFlag)
        }
        AiStickerStyleScreens.drawStyleItem(
            style,
            highlighted,
            buttonLabel,
            buttonEnabled,
            selected,
            pinned,
            onToggleFavorite,
            onToggleSelection,
            onAction
        )
    }
}
