package app.taltavio.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.gif.editor.EditorController
import app.gif.editor.GifRunOverlayPresentation
import app.gif.editor.ObbeMexChromeAction
import app.gif.editor.TaltaVioPlatformActions
import app.media.LivePhotoSaveCapability
import app.media.ProbeReason
import app.media.SupportLevel
import app.ui.AppColors
import app.ui.ButtonEmphasis
import app.ui.MmButton
import app.ui.MmStrings
import app.ui.MmText
import app.ui.Spacing
import app.ui.TextStyleType
import app.pay.ui.ActionState
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The editor's bottom run dock: the shared dock surface ([GifPartComponents.gifRunDock]) holding [content]. */
@Composable
fun GifRunDock(content: @Composable () -> Unit) {
    GifPartComponents.gifRunDock(
        null,
        { _: Any?, _: Any?, _: Any? -> content() },
        currentComposer,
        0,
        1,
    )
}

/** The run dock's row of chrome actions (what the tool's providers put in ChromeRegion.RunDock). */
@Composable
fun DockSlotItems(items: List<Any?>) {
    val actions = items.filterIsInstance<ObbeMexChromeAction>()
    if (actions.isEmpty()) return
    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
        actions.forEach { action ->
            ObbeMexChromeButtons.renderAction(action, action.selection == true, currentComposer, 0)
        }
    }
}

/**
 * The run line of the dock. While a run shows [progress], its message and a cancel button
 * ([onCancel], else the platform's cancelRun) stand in its place. Otherwise the run controls
 * ([GifPartComponents.gifOperationRunControls]) draw it: the credits action of [statusBadge] when
 * there is one and the run is not [locked], else the run button carrying [label] (its VIP form when
 * [locked]) that presses [onRun] while [enabled], with [supportingText] as its disabled reason or
 * [detailText] as its hint, which opens [onUpgrade]; then the result action and the failed-export card. The run
 * controls draw the reason in the hint's colour, so [supportingIsError] marks nothing.
 */
@Composable
fun GifRunDockBar(
    session: ObbeMexSession,
    platformActions: TaltaVioPlatformActions,
    enabled: Boolean,
    onRun: () -> Unit,
    supportingText: String? = null,
    @Suppress("UNUSED_PARAMETER") supportingIsError: Boolean = false,
    detailText: String? = null,
    onUpgrade: (() -> Unit)? = null,
    statusBadge: ActionState? = null,
    compact: Boolean = false,
    label: String,
    locked: Boolean = false,
    progress: GifRunOverlayPresentation? = null,
    onCancel: Function0<*>? = null,
) {
    if (progress != null) {
        Column(verticalArrangement = Arrangement.spacedBy(if (compact) Spacing.xs else Spacing.s)) {
            MmText(progress.message, style = TextStyleType.Body)
            progress.supportingMessage?.let { MmText(it, style = TextStyleType.Caption, color = AppColors.textSecondary) }
            val cancel = onCancel ?: platformActions.cancelRun
            if (cancel != null) {
                MmButton(MmStrings.cancel, { cancel.invoke() }, emphasis = ButtonEmphasis.Tertiary)
            }
        }
    } else {
        // defaults 0x10: the modifier takes its default.
        GifPartComponents.gifOperationRunControls(
            session, platformActions, enabled, { onRun() }, null, supportingText, false, detailText,
            onUpgrade?.let { upgrade -> { upgrade() } }, null, true, label, locked, statusBadge, null,
            currentComposer, 0, 0, 0x10,
        )
    }
}

/**
 * Whether this device can save Live Photos, as the platform's probe answers. Until the first
 * answer [result] is null and the save counts as not supported; a failed or missing probe gives
 * an Unknown result with reason ProbeFailed, which [refresh] asks again.
 */
class SaveReadiness internal constructor(
    private val probe: (suspend () -> LivePhotoSaveCapability)?,
    private val coroutineScope: CoroutineScope,
) {
    var result: LivePhotoSaveCapability? by mutableStateOf(null)
        private set

    val isSupported: Boolean
        get() = result?.support == SupportLevel.Supported

    fun refresh() {
        coroutineScope.launch {
            result = try {
                probe?.invoke() ?: probeFailed()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Exception) {
                probeFailed()
            }
        }
    }

    private fun probeFailed() = LivePhotoSaveCapability(SupportLevel.Unknown, "", ProbeReason.ProbeFailed, emptyMap<Any?, Any?>())
}

/** The Live Photo save readiness of [scope]'s platform, probed once when it enters composition. */
@Composable
fun rememberSaveReadiness(scope: EditorController): SaveReadiness {
    val coroutineScope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val probe = scope.platformActions.livePhotoSaveCapability as (suspend () -> LivePhotoSaveCapability)?
    val readiness = remember(probe, coroutineScope) { SaveReadiness(probe, coroutineScope) }
    LaunchedEffect(readiness) { readiness.refresh() }
    return readiness
}
