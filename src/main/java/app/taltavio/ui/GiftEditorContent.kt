/*
 * Composable body that puts the items in a SelectionLayout and gives that layout a
 * GiftEditorScaffold, wrapped as a composable lambda, as its content. The constructor captures the
 * editor's state holders, controllers, callbacks and text values. invoke reads only items and
 * selectedIds itself and forwards every captured value, items and selectedIds included, to the
 * scaffold. The lambda key -663817235 is the same number GiftEditorScaffold passes to
 * traceEventStart.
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
import home.EditorState
import jobs.JobQueue
import lambdas.ComposableLambdas
import media.FfmpegOperations
import parts.ColorPalette
import parts.ItemRef
import parts.LayerState
import parts.SelectionLayoutKt
import parts.TimelineConfig
import parts.TimelineState
import parts.ValueBinding
import presets.Preset
import purchase.PurchaseState
import screens.PaletteState
import screens.PreviewState
import sharing.ShareTarget
import widgets.AlertState
import widgets.BadgeState
import widgets.EffectState
import widgets.FilterState
import kotlin.reflect.KFunction1

/**
 * Holds its values only to pass them on. All fields are read-only references, and the MutableState
 * holders are handed to the scaffold as the same objects, so writes made further down land in the
 * caller's state.
 */
class GiftEditorContent(
    val items: List<ItemRef>,
    val selectedIds: Set<*>,
    val selectionSource: SelectionSource?,
    val onPresetSelected: KFunction1<Preset, Unit>?,
    val valueBinding: ValueBinding,
    val editorState: EditorState,
    val layoutState: EditorLayoutState,
    val feedbackPanel: FeedbackPanel?,
    val recordKindState: MutableState<RecordKind>,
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

    // Runs once per composition of this slot and either skips or emits exactly one
    // SelectionLayout.
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two change bits equal 2 and the composer is skipping, the earlier output is
        // kept and no new scaffold object is built.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each traceEventStart here is paired with the traceEventEnd at the end of this
            // branch, and both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    2109356350, changed, -1,
                    "com.drarinex.fire.taltavio.TaltaVioApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TaltaVioApp.kt:2648)",
                )
            }
            // The layout gets items, then null, 0.0f and 0.0f for its next three parameters, and
            // then selectedIds. A fresh GiftEditorScaffold is constructed on every non-skipped
            // call and wrapped by composableLambda under key -663817235 with tracking set to true.
            // 196608 and 14 are the flag values passed after the composer.
            SelectionLayoutKt.SelectionLayout(
                items, null, 0.0f, 0.0f, selectedIds,
                ComposableLambdas.composableLambda(
                    composer, -663817235, true,
                    GiftEditorScaffold(
                        items, selectionSource, onPresetSelected, valueBinding, editorState, layoutState,
                        feedbackPanel, recordKindState, selectedIds, capabilityState, enabledFeatures,
                        purchaseState, session, editorController, shareTarget, projectName, renderQueue,
                        displayState, isExpanded, onLayerAction, ffmpegOperations, exportSettings, outputPath,
                        badgeState, onShare, onExport, previewState, appScope, eventDispatcher, jobQueue,
                        paletteState, themeState, backgroundPalette, foregroundPalette, previewHolder,
                        thumbnailHolder, actionHandler, onNavigate, titleText, messageText, confirmText,
                        cancelText, hintText, emptyText, errorText, onResult, accountState, footerText,
                        captionText, alertState, isLoggedIn, dialogState, menuState, progressState, canUndo,
                        canRedo, isSaving, controlsController, statusText, speedState, loopState, qualityState,
                        sizeState, cropState, textState, stickerState, filterChoice, frameState, colorState,
                        isProcessing, hasChanges, effectState, shareText, timelineState, timelineConfig,
                        layerState, filterSettings, watermarkText,
                    ),
                ),
                composer, 196608, 14,
            )
            // Closes the trace event opened above, under the same in-progress check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
