/*
 * Turns an optional importer into a request callback that runs at most one import at a time, and
 * draws the dialogs that go with it. A request whose action builds exactly one source starts at
 * once. One with more sets selection, which shows the choice sheet, and the user's pick calls
 * startImport. The running coroutine writes progress into state shown by a cancellable overlay.
 * Its summary lands in importResult, which an effect turns into a toast before clearing it, while
 * importJob blocks overlapping starts until the finally block resets it.
 */
package app.media.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import app.mediapicker.model.MediaImportCallback
import app.mediapicker.model.MediaImportRequest
import app.mediapicker.model.MediaImportSource
import app.mediapicker.model.MediaImportSummary
import app.mediapicker.model.MediaImporter
import app.ui.ButtonEmphasis
import app.ui.LocalAppLocale
import app.ui.MmButton
import app.ui.MmDialog
import app.ui.MmDialogContent
import app.ui.MmStrings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Returns the import callback, or null without an importer, and shows the source choice sheet,
 * the progress overlay and the result toast of a running import.
 */
@Composable
fun rememberMediaImportAction(
    importer: MediaImporter?,
    onShowToast: (String) -> Unit,
): ((MediaImportRequest, MediaImportCallback) -> Unit)? {
    val scope = rememberCoroutineScope()
    // A non-null value keeps the source choice sheet on screen; picking a source or dismissing the
    // sheet sets it back to null.
    var selection by remember { mutableStateOf<MediaImportAction?>(null) }
    var importJob by remember { mutableStateOf<Job?>(null) }
    var progress by remember { mutableStateOf<Pair<Int, Int>?>(null) }
    var importResult by remember { mutableStateOf<MediaImportSummary?>(null) }
    val showToast by rememberUpdatedState(onShowToast)
    val strings = MediaPickerStrings2.forLocale(LocalAppLocale.current)

    /** Starts importing from the chosen source and closes the source choice sheet. */
    fun startImport(action: MediaImportAction, origin: MediaImportSource) {
        selection = null
        // A non-null importJob means an import is still running, so a second start is dropped.
        if (importer != null && importJob == null) {
            importJob = scope.launch {
                try {
                    // Wait for the next frame before the import starts.
                    withFrameNanos { }
                    importResult = importer(action.request, origin, action.destination) { done, total ->
                        progress = done to total
                    }
                } catch (e: CancellationException) {
                    // Rethrowing lets a cancel from the overlay end the coroutine without setting
                    // a summary, so no toast follows a cancelled import.
                    throw e
                } catch (_: Exception) {
                    // Any other exception becomes a summary flagged importFailed, which later
                    // shows the error toast.
                    importResult = MediaImportSummary(importFailed = true)
                } finally {
                    // This runs on success, failure and cancel alike, closing the overlay and
                    // freeing the callback for the next request.
                    progress = null
                    importJob = null
                }
            }
        }
    }

    selection?.let { action ->
        MediaSourceChoiceSheet(
            origins = action.buildTargets(),
            onSelect = { startImport(action, it) },
            onDismiss = { selection = null },
        )
    }
    progress?.let { (done, total) ->
        val message = strings.progressMessage.replace("{completed}", done.toString()).replace("{total}", total.toString())
        // The empty dismiss handler means the overlay closes only through Cancel or when the
        // import ends.
        MmDialog({}) {
            MmDialogContent(message, buttons = {
                MmButton(
                    MmStrings.cancel,
                    onClick = { importJob?.cancel() },
                    emphasis = ButtonEmphasis.Tertiary,
                )
            }) {}
        }
    }
    importResult?.let { summary ->
        val result = strings.importSummaryMessage.replace("{added}", summary.added.toString())
            .replace("{skipped}", summary.skipped.toString()).replace("{failed}", summary.failed.toString())
        val error = strings.failed()
        // Keyed on the summary, this effect runs once per result and then clears it. With added 2,
        // skipped 1 and failed 0 the sum is 3, so the result toast shows; if all counts are zero,
        // no toast appears.
        LaunchedEffect(summary) {
            if (summary.importFailed) showToast(error)
            else if (summary.added + summary.skipped + summary.failed > 0) showToast(result)
            importResult = null
        }
    }
    return if (importer == null) {
        null
    } else {
        { request: MediaImportRequest, destination: MediaImportCallback ->
            if (importJob == null && selection == null) {
                val action = MediaImportAction(request, destination)
                // With a single source there is nothing to choose, so the sheet is skipped.
                if (action.buildTargets().size == 1) startImport(action, action.buildTargets().single())
                else selection = action
            }
        }
    }
}

/** Lets the user choose the source to import media from. */
@Composable
fun MediaSourceChoiceSheet(
    origins: List<MediaImportSource>,
    onSelect: (MediaImportSource) -> Unit,
    onDismiss: () -> Unit,
) {
    val strings = MediaPickerStrings2.forLocale(LocalAppLocale.current)
    MmDialog(onDismiss) {
        MmDialogContent(strings.addLocal()) {
            // Adds one button per source, in list order.
            origins.forEach { origin ->
                when (origin) {
                    MediaImportSource.Gallery -> MmButton(strings.fromGallery(), { onSelect(origin) })
                    MediaImportSource.Files -> MmButton(strings.fromFiles(), { onSelect(origin) })
                }
            }
        }
    }
}
