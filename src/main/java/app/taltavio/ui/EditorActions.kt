/*
 * Shows a dialog about the outcome of saving a style comparison and turns the user's choice into a
 * save run. The two buttons and the status line all branch on the saved flag. When saved is true,
 * each button first writes a saved or not-saved state for the output record through the exporter
 * and then starts the save; when it is false, the primary button starts the save at once and the
 * secondary one dismisses the dialog. The status text is picked from saved and from the comparison
 * record's result, failure and saved count, while every other argument is passed through unchanged
 * to TaltaVioApp.performSave.
 */
package app.taltavio.ui

import F.m0_2
import F.r1_2
import P.w_2
import app.toolbox.job.TaltaVioAnalytics
import androidx.compose.runtime.Composable
import com.drarinex.fire.taltavio.editor.ObbeMexController
import com.drarinex.fire.taltavio.style.StyleComparisonExportRecord
import com.drarinex.fire.taltavio.style.StyleSaveState
import app.comparison.StyleExporter
import control.EditorController
import events.EventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.gif.editor.ExitGuardRegistry
import app.gif.editor.TaltaVioPlatformActions
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppTheme
import app.ui.MmActionButtonGroup
import ui.MmButtonAction
import ui.MmDialogContent
import app.ui.MmStrings
import app.ui.TextStyleType
import ui.mmText

/**
 * Most parameters are only forwarded, in the same order, to TaltaVioApp.performSave, so a change
 * to that call's arguments has to be made here and at all three call sites below. The disabled
 * flag turns off both buttons together.
 */
@Composable
internal fun StyleComparisonPanel(
    saved: Boolean,
    disabled: Boolean,
    scope: CoroutineScope,
    exporter: StyleExporter,
    outputRecord: TaltaVioOutputRecord,
    editor: ObbeMexController,
    onDone: (String) -> Unit,
    outputPath: String,
    ffmpeg: w_2,
    dispatcher: EventDispatcher,
    settings: TaltaVioSettings,
    anim: TaltaVioPlatformActions,
    selectedFunctionState: r1_2,
    colorSettings: TaltaVioAnalytics,
    activeOverlayState: r1_2,
    contentSize: r1_2,
    imageFilterState: EditorController,
    showSaga: String,
    sagaTitle: String,
    appTitle: String,
    sagaCancel: String,
    sagaHint: String,
    framePlaybackRunningText: String,
    sagaInProgress: String,
    sagaConfirmTitle: ExitGuardRegistry,
    previewImage: m0_2,
    outputRoot: m0_2,
    diskSpace: m0_2,
    statusText: m0_2,
    progress: m0_2,
    originalPath: m0_2,
    exportState: m0_2,
    resultState: m0_2,
    comparisonRecord: StyleComparisonExportRecord?
) {
    // The dialog title is the same whatever saved is; only the button labels and the status text
    // below change with it.
    MmDialogContent(
        title = TaltaVioStrings.getStyleSaveIncomplete(),
        content = {
            val title = if (saved) {
                // When the result was saved, the primary button confirms it.
                TaltaVioStrings.getStyleSaveConfirmed()
            } else {
                // When the result was not saved, the primary button offers another attempt.
                TaltaVioStrings.getStyleSaveRetry()
            }
            val onClick: () -> Unit = {
                if (saved) {
                    // Both steps run in one coroutine on the given scope, so the click handler
                    // returns at once and the state write always finishes before performSave is
                    // called.
                    scope.launch {
                        // Marks the output record, looked up by its recordId, as saved before the
                        // save run starts.
                        exporter.applySaveState(outputRecord.recordId, saved = true)
                        // Called only after applySaveState has returned, so the save runs with the
                        // record already marked as saved.
                        TaltaVioApp.performSave(
                            scope,
                            previewImage,
                            editor,
                            exporter,
                            onDone,
                            outputPath,
                            ffmpeg,
                            dispatcher,
                            outputRoot,
                            diskSpace,
                            settings,
                            anim,
                            colorSettings,
                            statusText,
                            progress,
                            selectedFunctionState,
                            imageFilterState,
                            activeOverlayState,
                            contentSize,
                            showSaga,
                            sagaTitle,
                            appTitle,
                            sagaCancel,
                            sagaHint,
                            framePlaybackRunningText,
                            sagaInProgress,
                            sagaConfirmTitle,
                            originalPath,
                            exportState,
                            resultState,
                            outputRecord
                        )
                    }
                } else {
                    // On the retry path no save state is written: performSave is called straight
                    // from the click handler, outside any coroutine, with the record as it stands.
                    TaltaVioApp.performSave(
                        scope,
                        previewImage,
                        editor,
                        exporter,
                        onDone,
                        outputPath,
                        ffmpeg,
                        dispatcher,
                        outputRoot,
                        diskSpace,
                        settings,
                        anim,
                        colorSettings,
                        statusText,
                        progress,
                        selectedFunctionState,
                        imageFilterState,
                        activeOverlayState,
                        contentSize,
                        showSaga,
                        sagaTitle,
                        appTitle,
                        sagaCancel,
                        sagaHint,
                        framePlaybackRunningText,
                        sagaInProgress,
                        sagaConfirmTitle,
                        originalPath,
                        exportState,
                        resultState,
                        outputRecord
                    )
                }
            }
            val primaryAction = MmButtonAction(title, onClick, !disabled)
            val secondaryTitle = if (saved) {
                // When the result was saved, the second button means keeping it as not saved
                // rather than cancelling.
                TaltaVioStrings.getStyleSaveNotSaved()
            } else {
                // When nothing was saved, the second button is a plain cancel.
                MmStrings.cancel
            }
            val onSecondaryClick: () -> Unit = {
                if (saved) {
                    // Mirrors the primary button's saved path. Only the flag passed to
                    // applySaveState differs, so either button of a saved dialog ends in
                    // performSave.
                    scope.launch {
                        // Writes saved = false for the same recordId, again before the save run
                        // starts.
                        exporter.applySaveState(outputRecord.recordId, saved = false)
                        TaltaVioApp.performSave(
                            scope,
                            previewImage,
                            editor,
                            exporter,
                            onDone,
                            outputPath,
                            ffmpeg,
                            dispatcher,
                            outputRoot,
                            diskSpace,
                            settings,
                            anim,
                            colorSettings,
                            statusText,
                            progress,
                            selectedFunctionState,
                            imageFilterState,
                            activeOverlayState,
                            contentSize,
                            showSaga,
                            sagaTitle,
                            appTitle,
                            sagaCancel,
                            sagaHint,
                            framePlaybackRunningText,
                            sagaInProgress,
                            sagaConfirmTitle,
                            originalPath,
                            exportState,
                            resultState,
                            outputRecord
                        )
                    }
                } else {
                    // Closes the dialog by clearing its state
                    TaltaVioApp.dismissDialog(previewImage, null)
                }
            }
            val secondaryAction = MmButtonAction(secondaryTitle, onSecondaryClick, !disabled)
            MmActionButtonGroup(
                primary = primaryAction,
                secondary = secondaryAction
            )
        },
        statusContent = {
            val text = if (saved) {
                // The safe call makes a null comparisonRecord fall to the else branch. For
                // example, saved true with result Saved gives the partial text plus the review
                // line, and any other result, null included, gives the incomplete text plus the
                // review line.
                if (comparisonRecord?.result == StyleSaveState.Saved) {
                    "${TaltaVioStrings.getStyleSavePartial()}\n${TaltaVioStrings.getStyleSaveReview()}"
                } else {
                    "${TaltaVioStrings.getStyleSaveIncomplete()}\n${TaltaVioStrings.getStyleSaveReview()}"
                }
            } else if (comparisonRecord?.failure == "source_missing") {
                // This is checked only when saved is false, and it matches the exact failure code
                // string. A null record compares unequal, so it moves on to the next test.
                TaltaVioStrings.getStyleSourceMissing()
            } else if (comparisonRecord?.countSaved() == 1) {
                // Only a saved count of exactly 1 selects the partial text. Counts such as 0 or 2,
                // or a null record, fall through to the incomplete text.
                TaltaVioStrings.getStyleSavePartial()
            } else {
                // This is the fallback when nothing above matched, and it is the same string as
                // the dialog title.
                TaltaVioStrings.getStyleSaveIncomplete()
            }
            mmText(
                text = text,
                style = TextStyleType.Body,
                color = AppTheme.mutedTextColor
            )
        }
    )
}
