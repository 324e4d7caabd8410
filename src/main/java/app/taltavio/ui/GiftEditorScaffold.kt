/*
 * Builds the editor screen by deriving display values and remembered callbacks from the captured
 * state, then passing them to EditorScaffold together with an EditorToolbarContent slot and an
 * EditorBodyContent slot. It computes the title, one label per RecordKind, the selected kind's
 * ordinal and whether a selection is pending. It then creates callbacks for item actions, preset
 * reset, slider changes, kind selection and closing the feedback panel. Each callback is stored
 * through rememberedValue and updateRememberedValue inside its own replaceable group, so it
 * survives recompositions and, except for the kind setter, is rebuilt when the value it captures
 * changes.
 */
package app.taltavio.ui

import account.AccountState
import account.CapabilityState
import com.drarinex.fire.taltavio.editor.ObbeMexController
import controls.ActionHandler
import controls.EditorController
import coroutines.AppScope
import events.EventDispatcher
import export.ExportSettings
import feedback.FeedbackPanel
import app.frame.Composer
import app.frame.ComposerKt
import app.frame.LazyHolder
import app.frame.MutableState
import gallery.SelectionSource
import home.EditorLayoutState
import home.EditorScaffoldKt
import home.EditorState
import jobs.JobQueue
import lambdas.ComposableLambdas
import media.FfmpegOperations
import parts.ColorPalette
import app.taltavio.ui.EditorActions
import parts.ItemRef
import parts.LayerState
import parts.TabStyle
import parts.TimelineConfig
import parts.TimelineState
import parts.ValueBinding
import presets.Preset
import purchase.PurchaseState
import screens.PaletteState
import screens.PreviewState
import sharing.ShareTarget
import app.taltavio.strings.TaltaVioStrings
import widgets.AlertState
import widgets.BadgeState
import widgets.EffectState
import widgets.FilterState
import kotlin.reflect.KFunction1

/**
 * Captures every value once at construction. Most are forwarded unchanged to the toolbar or body
 * slot; items, selectedIds, selectionSource, valueBinding, onPresetSelected, recordKindState and
 * feedbackPanel also feed the values computed in invoke.
 */
class GiftEditorScaffold(
    val items: List<ItemRef>,
    val selectionSource: SelectionSource?,
    val onPresetSelected: KFunction1<Preset, Unit>?,
    val valueBinding: ValueBinding,
    val editorState: EditorState,
    val layoutState: EditorLayoutState,
    val feedbackPanel: FeedbackPanel?,
    val recordKindState: MutableState<RecordKind>,
    val selectedIds: Set<*>,
    val capabilityState: CapabilityState,
    val enabledFeatures: Set<*>,
    val purchaseState: PurchaseState,
    val session: ToolboxSession,
    val editorController: ObbeMexController,
    val shareTarget: ShareTarget,
    val projectName: String,
    val renderQueue: RenderQueue,
    val displayState: DisplayState,
    val isExpanded: Boolean,
    val onLayerAction: Function3<*, *, *, *>,
    val ffmpegOperations: FfmpegOperations,
    val exportSettings: ExportSettings,
    val outputPath: String,
    val badgeState: BadgeState,
    val onShare: Function1<*, *>,
    val onExport: Function1<*, *>,
    val previewState: PreviewState,
    val appScope: AppScope,
    val eventDispatcher: EventDispatcher,
    val jobQueue: JobQueue,
    val paletteState: PaletteState,
    val themeState: ThemeState,
    val backgroundPalette: ColorPalette,
    val foregroundPalette: ColorPalette,
    val previewHolder: LazyHolder,
    val thumbnailHolder: LazyHolder,
    val actionHandler: ActionHandler,
    val onNavigate: Function1<*, *>,
    val titleText: String,
    val messageText: String,
    val confirmText: String,
    val cancelText: String,
    val hintText: String,
    val emptyText: String,
    val errorText: String,
    val onResult: Function1<*, *>,
    val accountState: AccountState,
    val footerText: String,
    val captionText: String,
    val alertState: AlertState,
    val isLoggedIn: Boolean,
    val dialogState: MutableState<*>,
    val menuState: MutableState<*>,
    val progressState: MutableState<*>,
    val canUndo: Boolean,
    val canRedo: Boolean,
    val isSaving: Boolean,
    val controlsController: EditorController,
    val statusText: String,
    val speedState: MutableState<*>,
    val loopState: MutableState<*>,
    val qualityState: MutableState<*>,
    val sizeState: MutableState<*>,
    val cropState: MutableState<*>,
    val textState: MutableState<*>,
    val stickerState: MutableState<*>,
    val filterChoice: MutableState<*>,
    val frameState: MutableState<*>,
    val colorState: MutableState<*>,
    val isProcessing: Boolean,
    val hasChanges: Boolean,
    val effectState: EffectState,
    val shareText: String,
    val timelineState: TimelineState,
    val timelineConfig: TimelineConfig,
    val layerState: LayerState,
    val filterSettings: FilterState,
    val watermarkText: String,
) : (Composer, Int) -> Unit {

    // rememberedValue comes back untyped, so each stored callback is cast back to the function
    // type it was stored as in the same group.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as GiftEditorContent: low two bits equal to 2 with a skipping composer
        // leave the previous screen in place.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -663817235, changed, -1,
                    "com.drarinex.fire.taltavio.TaltaVioApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioApp.kt:2652)",
                )
            }
            val title = TaltaVioStrings.editorTitle(composer, 6)
            composer.startReplaceableGroup(1399664198)
            // One label per RecordKind entry in declaration order, so label i belongs to
            // entries[i]. selectedKind and onKindSelected depend on this; for example, if the
            // state holds the third entry, selectedKind is 2, and tapping tab 2 writes that same
            // entry back.
            val kindLabels = RecordKind.entries.map { TaltaVioStrings.recordKindLabel(it, composer, 48) }
            composer.endReplaceableGroup()
            // The ordinal of the kind in recordKindState serves as the selected tab index.
            val selectedKind = TaltaVioAppContent.readRecordKind(recordKindState).ordinal
            // Pending when any item is not selected yet, or the source still holds a selection.
            val hasPendingSelection = items.any { it.id !in selectedIds } ||
                selectionSource?.hasSelection() == true

            // EditorActions is wrapped in an EditorActionRef that is recreated only when
            // composer.changed reports a different value or nothing is stored yet, so onItemAction
            // keeps its identity between recompositions.
            val actions = EditorActions
            composer.startReplaceableGroup(1399684540)
            val actionsChanged = composer.changed(actions)
            var actionRef = composer.rememberedValue()
            if (actionsChanged || actionRef === Composer.Empty) {
                actionRef = EditorActionRef(actions)
                composer.updateRememberedValue(actionRef)
            }
            val onItemAction = actionRef as KFunction1<Any?, Unit>
            composer.endReplaceableGroup()

            // A local copy lets the null check and the lambda capture use one value.
            val presetSelection = onPresetSelected
            composer.startReplaceableGroup(1399688046)
            // The outer group is always opened and closed, with or without a preset callback, so
            // the groups around it line up in both cases. Only the non-null branch adds the inner
            // group.
            val onResetPreset: (() -> Boolean)?
            if (presetSelection == null) {
                // Without a preset callback, EditorScaffold gets no reset handler.
                onResetPreset = null
            } else {
                composer.startReplaceableGroup(-1974040111)
                val selectionChanged = composer.changedInstance(presetSelection)
                var resetAction = composer.rememberedValue()
                // Rebuilt only when presetSelection is another instance. Calling it applies
                // Preset.defaultPreset() through that callback and returns true.
                if (selectionChanged || resetAction === Composer.Empty) {
                    resetAction = {
                        presetSelection(Preset.defaultPreset())
                        true
                    }
                    composer.updateRememberedValue(resetAction)
                }
                onResetPreset = resetAction as () -> Boolean
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()

            // The slider value is read from valueBinding once per composition, and user changes go
            // out through sink.
            val sliderValue = valueBinding.value
            val sink = valueBinding.sink
            composer.startReplaceableGroup(1399700641)
            // ValueSinkRef wraps sink and is recreated only when composer.changed reports a new
            // sink; it is then used as the Float callback.
            val sinkChanged = composer.changed(sink)
            var sinkRef = composer.rememberedValue()
            if (sinkChanged || sinkRef === Composer.Empty) {
                sinkRef = ValueSinkRef(sink)
                composer.updateRememberedValue(sinkRef)
            }
            val onValueChange = sinkRef as KFunction1<Float, Unit>
            composer.endReplaceableGroup()

            // Tabs use the Ordinary style; state and layout are passed through unchanged.
            val tabStyle = TabStyle.Ordinary
            val state = editorState
            val layout = layoutState

            composer.startReplaceableGroup(1399669959)
            val kindState = recordKindState
            var kindSetter = composer.rememberedValue()
            // This setter is remembered with no change check, so it is built on first composition
            // and keeps writing to the recordKindState captured then.
            if (kindSetter === Composer.Empty) {
                // The index is a tab position; a value outside RecordKind.entries throws
                // IndexOutOfBoundsException.
                kindSetter = { index: Int ->
                    TaltaVioAppContent.writeRecordKind(kindState, RecordKind.entries[index])
                }
                composer.updateRememberedValue(kindSetter)
            }
            val onKindSelected = kindSetter as (Int) -> Unit
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1399681476)
            val panelChanged = composer.changed(feedbackPanel)
            val panel = feedbackPanel
            var closeAction = composer.rememberedValue()
            if (panelChanged || closeAction === Composer.Empty) {
                // The panel may be null, in which case closing does nothing. The lambda is rebuilt
                // when composer.changed reports a different feedbackPanel.
                val close: () -> Unit = { panel?.close() }
                closeAction = close
                composer.updateRememberedValue(closeAction)
            }
            val onClose = closeAction as () -> Unit
            composer.endReplaceableGroup()

            // The toolbar slot, keyed -233020970, receives capability, feature and purchase state.
            // The body slot, keyed -1782314473, receives nearly all the other captured values.
            // Both slot objects are constructed anew on each non-skipped call, while the callbacks
            // above are reused from remembered values. The trailing ints are flag values, the
            // first combining EditorState.STABLE with 0x30030.
            EditorScaffoldKt.EditorScaffold(
                state, layout, title, kindLabels, selectedKind, onKindSelected, hasPendingSelection,
                onResetPreset, onClose, sliderValue, onValueChange,
                ComposableLambdas.composableLambda(
                    composer, -233020970, true,
                    EditorToolbarContent(capabilityState, enabledFeatures, purchaseState),
                ),
                tabStyle, onItemAction,
                ComposableLambdas.composableLambda(
                    composer, -1782314473, true,
                    EditorBodyContent(
                        session, purchaseState, editorController, capabilityState, shareTarget, projectName,
                        renderQueue, displayState, enabledFeatures, isExpanded, onLayerAction, ffmpegOperations,
                        exportSettings, outputPath, badgeState, onShare, onExport, previewState, appScope,
                        eventDispatcher, jobQueue, paletteState, themeState, backgroundPalette, foregroundPalette,
                        previewHolder, thumbnailHolder, actionHandler, onNavigate, titleText, messageText,
                        confirmText, cancelText, hintText, emptyText, errorText, onResult, accountState,
                        footerText, onPresetSelected, captionText, alertState, isLoggedIn, dialogState, menuState,
                        recordKindState, progressState, canUndo, canRedo, isSaving, controlsController,
                        feedbackPanel, statusText, selectionSource, speedState, loopState, qualityState,
                        sizeState, cropState, textState, stickerState, filterChoice, frameState, colorState,
                        editorState, isProcessing, hasChanges, effectState, shareText, timelineState,
                        timelineConfig, layerState, filterSettings, watermarkText, layoutState,
                    ),
                ),
                composer, EditorState.STABLE or 0x30030, 25008, 0,
            )
            // Ends the trace event begun at the top of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
