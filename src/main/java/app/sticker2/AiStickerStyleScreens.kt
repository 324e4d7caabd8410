/*
 * Supplies the AI sticker style list with composables for the caption and the failed or stale
 * catalog message, plus small action classes that its handlers invoke. The pin action forwards a
 * toggle to PinStore and maps each PinResult to a paywall callback, an analytics event with a
 * scroll to the top, or a failure callback. The select action loads one style, then hands it to
 * the current callback only if the flags, spec and repository still match. A shared MutableState
 * flag stops a second select from starting while one runs.
 */
package app.sticker2

import app.cloud.task.CloudTaskSpec
import app.cloud.task2.TransparentTaskRepository
import app.core.Logger
import app.taltavio.strings.TaltaVioStrings
import app.taltavio.ui.PinResult
import app.obbemex.GifVipPaywallContext
import app.obbemex.VipUsageFactory
import app.toolbox.job.TaltaVioAnalytics
import app.ui.AppTheme
import app.ui.MmStrings
import app.ui.MmText
import app.ui.MmButton
import app.ui.Spacing
import app.ui.TextStyleType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StyleReloadAction(private val pinStore: PinStore, private val spec: CloudTaskSpec) {
    suspend fun runSuspend() {
        pinStore.ensureLoaded(spec.serviceCode)
    }
}

@Composable
fun StyleCaptionContent(spec: CloudTaskSpec) {
    MmText(TaltaVioStrings.INSTANCE.cloudStyleCatalogHint(spec.presentation, ComposerImpl.active(), 0), style = TextStyleType.Caption, color = AppTheme.textSecondary)
}

@Composable
internal fun StyleItemContent(
    state: AiStickerStyleState,
    scope: CoroutineScope,
    spec: CloudTaskSpec,
    repository: TransparentTaskRepository?,
    pinStore: PinStore,
    dispatchers: CoroutineDispatchers,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.s)) {
        // An empty list picks the failure text, and a non-empty list, whose older styles are still
        // shown, picks the stale text.
        val content = if (state.styles.isEmpty()) TaltaVioStrings.getAiStickerStylesFailed() else TaltaVioStrings.getAiStickerStylesStale()
        MmText(content)
        // Retry reloads with forceRefresh = true and is disabled while state.isSelectionMissing is
        // true.
        MmButton(MmStrings.retry, { scope.launch { state.loadStyles(spec, repository, pinStore, dispatchers, forceRefresh = true) } }, enabled = !state.isSelectionMissing)
    }
}

class ExposureLogCoroutine(
    private val logExposure: Boolean,
    private val analytics: TaltaVioAnalytics,
    private val style: AiStickerStyle,
    private val spec: CloudTaskSpec
) {
    fun runSuspend() {
        if (logExposure) {
            analytics.reportStyle(style, "exposure", spec.presentation)
        }
    }
}

internal class PinToggleAction(
    private val showRecommended: Boolean,
    private val pinStore: PinStore,
    private val spec: CloudTaskSpec,
    private val scope: CoroutineScope,
    private val style: AiStickerStyle,
    private val state: AiStickerStyleState,
    private val pinned: Boolean,
    private val onPinCount: ((GifVipPaywallContext) -> Unit)?,
    private val analytics: TaltaVioAnalytics,
    private val onPinFailure: (String) -> Unit,
    private val spaceName: String
) {
    operator fun invoke() {
        // Toggling is ignored in the recommended view and until pins for this service code are
        // cached.
        if (showRecommended || !pinStore.isCached(spec.serviceCode)) return
        scope.launch { runPinToggle() }
    }

    private suspend fun runPinToggle() {
        // The listed style ids go in as a LinkedHashSet, which keeps list order and drops
        // duplicates, so styles A, B, A give A, B.
        when (val result = pinStore.togglePin(spec.serviceCode, style.styleId, state.styles.mapTo(LinkedHashSet(), AiStickerStyle::styleId), pinned)) {
            is PinResult.PinResultCount -> onPinCount?.invoke(VipUsageFactory.INSTANCE.stylePinning(result.count))
            is PinResult.PinResultSuccess -> {
                // The event name comes from result.pinned rather than the pinned argument.
                analytics.reportStyle(style, if (result.pinned) "pin" else "unpin", spec.presentation)
                state.position.scrollToItem(0)
            }
            // A rejected toggle passes spaceName to the failure callback, while a count result
            // builds a stylePinning paywall context only if onPinCount is set.
            PinResult.PinResultRejected -> onPinFailure(spaceName)

            PinResult.PinResultSkipped -> { }
        }
    }
}

/**
 * Each call replaces the preview with a new selection pairing this style with the given flag.
 */
class SelectionCallback(private val style: AiStickerStyle, private val previewState: MutableState<StickerExampleSelection?>) {
    operator fun invoke(value: Boolean) {
        setChoice(value)
    }
    fun setChoice(choice:Boolean) {
        previewState.value = StickerExampleSelection(style, choice)
    }
}

object NullResultFunction : Function1<Any?, Nothing?> {
    override fun invoke(value: Any?): Nothing? = null
}

/**
 * An index outside the list throws from the list access.
 */
class IndexedListMapper<R>(
    private val transform: (Any?) -> R,
    private val list: List<Any?>,
) : Function1<Int, R> {
    override fun invoke(index: Int): R = transform(list[index])
}
/**
 * Gives the same result as IndexedListMapper through delegation to a lambda.
 */
class IndexedListMapperCopy<R>(
    private val transform: (Any?) -> R,
    private val list: List<Any?>,
) : ((Int) -> R) by { index: Int -> transform(list[index]) }

class StyleSelectAction(
    private val repository: TransparentTaskRepository?,
    private val scope: CoroutineScope,
    private val flagA: State<Boolean>,
    private val flagB: State<Boolean>,
    private val toggle: MutableState<Boolean>,
    private val spec: CloudTaskSpec,
    private val dispatchers: CoroutineDispatchers,
    private val style: AiStickerStyle,
    private val analytics: TaltaVioAnalytics,
    private val specState: State<Pair<CloudTaskSpec, TransparentTaskRepository?>>,
    private val callbackState: State<(AiStickerStyle) -> Unit>
) {
    operator fun invoke() {
        // Selection goes on only while flagA is true and flagB is false, and the next check
        // returns whenever flagB is true.
        if (!flagA.value) return
        if (!flagB.value.not()) return
        // a refresh is already running
        if (toggle.value) return
        // Without a repository nothing loads and toggle stays false. Otherwise the finally block
        // resets toggle even on cancellation or failure, so a failed load can't block later
        // selections.
        if (repository != null) {
            toggle.value = true
            scope.launch {
                try {
                    runStyleSelectRetry()
                } finally {
                    toggle.value = false
                }
            }
        }
    }
    suspend fun runStyleSelectRetry() {
        try {
            val currentCycleStyle = AiStickerCatalog.loadStyle(spec, repository ?: return, dispatchers, style.styleId)
            // the selection context may have changed while the style was loading
            if (currentCycleStyle != null && flagA.value && flagB.value.not() && specState.value.first == spec && specState.value.second === repository) {
                analytics.reportStyle(currentCycleStyle, "select", spec.presentation)
                // The spec is compared by equality and the repository by identity, and the
                // callback is read from its State now, so the latest one receives the style.
                callbackState.value(currentCycleStyle)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn(TAG, "style selection refresh failed service=${spec.serviceCode}")
        }
    }
}

private const val TAG = "AiStickerStyles"
