/*
 * Shows the AI sticker panel for an AiSticker editor sheet and turns each style pick into one job.
 * renderContent builds the panel from the sheet, and its callback sets the sheet's isGenerating
 * flag and launches AiStickerGenerateJob in a composition-scoped coroutine. The job does one of
 * two things. When the sheet has no edit item, it starts a new generation through
 * generateAiSticker; otherwise it applies the style to the selected editor item and opens the
 * quick output panel. The shared isGenerating flag keeps jobs from overlapping, and the job clears
 * it when it ends.
 */
package app.taltavio.ui

import C3.OutputTarget
import C3.StickerCatalog
import C3.StickerPlatform
import C3.StickerStore
import F.m0_2
import F.r1_2
import J3.AiStickerPanel
import J3.PinStore
import R3.StickerResult
import Y3.SheetController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import c4.PayController
import com.drarinex.fire.taltavio.editor.EditorEvent
import com.drarinex.fire.taltavio.editor.EditorState
import com.drarinex.fire.taltavio.editor.StickerEntry
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import kotlin.reflect.KFunction1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dispatch.AppDispatchers
import app.ui.LocalActionHandler
import app.toolbox.job.AnalyticsTracker
import app.toolbox.job.EntrySource

/**
 * The code casts settings to EditorSheet.AiSticker throughout, so any other sheet type fails with
 * a ClassCastException.
 */
class AiStickerGenerateLauncher(
    val settings: EditorSheet,
    val platform: StickerPlatform,
    val analytics: AnalyticsTracker,
    val pinStore: PinStore,
    val dispatchers: AppDispatchers,
    val isBatch: Boolean,
    val messageSink: KFunction1<Any?, Unit>,
    val onResult: (Any?) -> Unit,
    val eventDispatcher: SheetController,
    val editor: EditorState,
    val busyState: r1_2,
    val doneState: r1_2,
    val editorController: PayController,
    val scope: CoroutineScope,
    val pinnedRepo: PinnedRepository,
    val functionSettings: FunctionSettings,
    val sourceId: String,
    val resultText1: String,
    val resultText2: String,
    val resultText3: String,
    val resultText4: String,
    val resultText5: String,
    val resultText6: String,
    val resultText7: String,
    val resultMapper: (StickerResult) -> Any?,
    val stickerStore: StickerStore,
    val creditsState: m0_2,
    val quotaState: m0_2,
    val historyState: m0_2,
    val progressState: m0_2,
    val lastUpdateState: m0_2
) {
    @Composable
    fun renderContent() {
        // Jobs launched here are cancelled when the panel leaves composition, and a job cancelled
        // while running still resets isGenerating in its finally block.
        val coroutineScope = rememberCoroutineScope()
        // Rendering fails with IllegalArgumentException when the catalog entry for stickerKey has
        // no template.
        val identifier = StickerCatalog.find((this.settings as EditorSheet.AiSticker).stickerKey).template
            ?: throw IllegalArgumentException("Required value was null.")
        val names = (this.settings as EditorSheet.AiSticker).panelContent
        val previewFactory = this.platform.previewFactory
        // The panel gets a null preview when the platform offers no preview factory.
        val preview = if (previewFactory == null) null else previewFactory.create(identifier)
        val onAction = LocalActionHandler.current
        val envelope = (this.settings as EditorSheet.AiSticker).isGenerating
        // A non-null editItemId means an existing editor item is restyled instead of a new sticker
        // being generated.
        val isEditing = (this.settings as EditorSheet.AiSticker).editItemId != null


        AiStickerPanel(
            names,
            identifier,
            preview,
            this.analytics,
            this.pinStore,
            this.dispatchers,
            this.isBatch,
            this.messageSink,
            this.onResult,
            onAction,
            { style: AiStickerStyle ->
                val launcher = this
                // The flag is read from the sheet object, not from envelope, because the value
                // captured during composition can be out of date when the pick arrives.
                val settings = this.settings as EditorSheet.AiSticker
                // Ignore new requests while a generation is still running
                if (!settings.isGenerating) {
                    // Set before launching, so a second pick arriving before the job runs is
                    // already rejected.
                    settings.isGenerating = true
                    coroutineScope.launch(block = AiStickerGenerateJob(launcher, style))
                }
            },
            envelope,
            isEditing
        )
    }



    /**
     * Runs one style pick, reading the sheet and dependencies from the launcher when it runs, not
     * when it was launched.
     */
    class AiStickerGenerateJob(val launcher: AiStickerGenerateLauncher, val style: AiStickerStyle) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(coroutineScope: CoroutineScope) {
            runSuspend(coroutineScope)
        }

        /**
         * Example: with editItemId 7 and editor selection 7, the style is applied and
         * OutputQuickPanel opens; with selection 5, the job only clears the flag; with editItemId
         * null, a new generation starts.
         */
        suspend fun runSuspend(coroutineScope: CoroutineScope) {
            try {
                val launcher = this.launcher
                // The sheet was replaced in the meantime
                if (launcher.eventDispatcher.currentSheet !== launcher.settings) {
                    // Returning here still runs the finally block, so the flag is cleared although
                    // nothing was generated.
                    return
                }
                val settings = launcher.settings as EditorSheet.AiSticker
                if (settings.editItemId == null) {
                    val entry = StickerCatalog.find(settings.stickerKey)
                    val sub = launcher.pinnedRepo.pinnedKeys.contains(settings.stickerKey)
                    val d2v = launcher.functionSettings.isAvailable
                    // The entry source is Search whenever the sheet carries a search keyword, and
                    // Home otherwise.
                    val type = if (settings.searchKeyword != null) EntrySource.Search else EntrySource.Home
                    this.startGeneration(entry, sub, d2v, type)
                    return
                }
                val u = launcher.editor.selectedItemId
                val taskId = settings.editItemId
                // A restyle happens only while the editor still selects the item the sheet was
                // opened for.
                if (taskId != null && u == taskId) {
                    // The style event is dispatched to the editor before the quick output panel is
                    // opened.
                    launcher.editor.dispatch(EditorEvent.ApplyAiStickerStyle(style))
                    TaltaVioAppContent.openOutput(
                        launcher.eventDispatcher,
                        launcher.editor,
                        launcher.editorController,
                        launcher.busyState,
                        launcher.doneState,
                        launcher.creditsState,
                        launcher.quotaState,
                        launcher.scope,
                        launcher.platform,
                        OutputTarget.OutputQuickPanel,
                        sheet = launcher.settings
                    )
                }
            } finally {
                // Always release the generating flag, also on failure or cancellation
                (this.launcher.settings as EditorSheet.AiSticker).isGenerating = false
            }
        }




        private suspend fun startGeneration(entry: StickerEntry, sub: Boolean, d2v: Boolean, type: EntrySource) {
            val launcher = this.launcher
            // The trailing lambda reports, by identity at each call, whether this launcher's sheet
            // is still the controller's current sheet, the same test the job makes before
            // starting.
            generateAiSticker(
                entry,
                launcher.editor,
                launcher.platform,
                launcher.analytics,
                launcher.sourceId,
                sub,
                launcher.isBatch,
                d2v,
                type,
                { target: OutputTarget ->
                    TaltaVioAppContent.openOutput(
                        launcher.eventDispatcher,
                        launcher.editor,
                        launcher.editorController,
                        launcher.busyState,
                        launcher.doneState,
                        launcher.creditsState,
                        launcher.quotaState,
                        launcher.scope,
                        launcher.platform,
                        target,
                        sheet = launcher.settings,
                        searchKeyword = (launcher.settings as EditorSheet.AiSticker).searchKeyword
                    )
                },
                { credits: Long -> TaltaVioAppContent.onCreditsChanged(launcher.creditsState, credits) },
                AiStickerResultHandler(
                    launcher.onResult,
                    launcher.resultText1,
                    launcher.resultText2,
                    launcher.resultText3,
                    launcher.resultText4,
                    launcher.resultText5,
                    launcher.resultText6,
                    launcher.resultText7
                ),
                { result: StickerResult -> launcher.onResult(launcher.resultMapper(result)) },
                AiStickerRefreshHandler(
                    launcher.eventDispatcher,
                    launcher.editor,
                    launcher.creditsState,
                    launcher.quotaState,
                    launcher.stickerStore,
                    launcher.historyState,
                    launcher.progressState,
                    launcher.lastUpdateState
                ),
                style = style
            ) { launcher.eventDispatcher.currentSheet === launcher.settings }
        }


    }
}
