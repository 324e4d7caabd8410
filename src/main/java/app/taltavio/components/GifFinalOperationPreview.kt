/*
 * Shows the frames produced by a finished extract-frames export as a selectable grid, with a
 * toolbar that saves the chosen frames to the library. Selection, a save generation counter and a
 * map of already-saved paths are remembered per export result, so a new output list or frame lease
 * starts fresh. Saving runs in a coroutine, records each saved path so it is never sent again, and
 * shows a snackbar only if no newer request has replaced it. Tapping a thumbnail builds a pager
 * preview through framesPreview.
 */
package app.taltavio.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.gif.runWithOptionalHandler
import app.media.AnimationRepeatPolicy
import app.media.MediaPreviewRequest
import app.media.MediaPreviewState
import app.media.MediaType
import app.media.MmMediaPreviewInfoConfig
import app.media.MmMediaPreviewItem
import java.io.File
import app.ui.ChoiceChip
import app.ui.ChipSize
import app.ui.mediaImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.taltavio.strings.TaltaVioStrings
import app.taltavio.ui.TaltaVioOutputSaveResult
import app.taltavio.ui.SavedOutput
import app.ui.AppTheme
import app.ui.ContentPosition
import app.ui.MmText
import app.ui.SelectionToolbar
import app.ui.SnackbarHost
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.ToolbarAction
import com.drarinex.fire.taltavio.editor.ExportState
import app.gif.editor.TaltaVioPlatformActions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Composable
internal fun GifExtractFramesCompletedPreview(
    completed: ExportState.ExportCompleted,
    platformActions: TaltaVioPlatformActions,
    onPreviewRequest: (MediaPreviewState) -> Unit,
    canSave: Boolean = true
) {
    // Every index used below is a position in this list of frame file paths.
    @Suppress("UNCHECKED_CAST")
    val outputs = completed.outputPaths as List<String>
    val scope = rememberCoroutineScope()
    // With no frames there is nothing to select, so neither toolbar nor grid is drawn.
    if (outputs.isEmpty()) {
        return
    }

    // Keyed on the output list and the frame lease, so a new export result clears the selection,
    // the save state, the generation and the saved-path map together.
    var selectedIndices by remember(outputs, completed.frameFileLease) {
        mutableStateOf<Set<Int>>(emptySet())
    }
    var selectionState by remember(outputs, completed.frameFileLease) {
        mutableStateOf(SelectionState())
    }
    // Each save request and each selection change increments this; a running save compares it with
    // the value it took at launch to tell whether its result is still wanted.
    var saveRequestGeneration by remember(outputs, completed.frameFileLease) { mutableStateOf(0) }
    // Maps a frame's source path to its save result; a path found here is skipped by later saves
    // and counts as saved for the status text.
    val savedOutputs = remember(outputs, completed.frameFileLease) { mutableStateMapOf<String, SavedOutput>() }
    val allIndices = remember(outputs) { outputs.indices.toSet() }
    val saveEnabled = canSave && selectionState.mode != SelectionMode.Saving
    val saveMessage = TaltaVioStrings.extractFramesSaveResult(true)
    val saveFailedMessage = TaltaVioStrings.extractFramesSaveResult(false)
    // False for an empty selection, so the "saved" status never shows when nothing is selected.
    val allSelectedSaved = selectedIndices.isNotEmpty() &&
        selectedIndices.all { index -> outputs[index] in savedOutputs }

    // Saves only the selected frames not yet saved, in index order: with {3, 0, 1} selected and
    // frame 1 already saved, it sends the paths of frames 0 and 3.
    fun saveSelectedFrames() {
        if (!canSave || selectionState.mode == SelectionMode.Saving) return
        if (platformActions.openLibrarySave == null) return
        val paths = selectedIndices
            .sorted()
            .mapNotNull { index -> outputs.getOrNull(index) }
            .filterNot { path -> savedOutputs.containsKey(path) }
        if (paths.isEmpty()) return

        // Taken before launching so the coroutine can later check whether a newer request or
        // selection change came after it.
        val requestGeneration = ++saveRequestGeneration
        selectionState = selectionState.copy(mode = SelectionMode.Saving)
        // UNDISPATCHED starts the save at once in the calling frame and runs it until its first
        // suspension.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val saved = try {
                // Each returned save result is stored under its source path even if the request
                // later turns out stale, so those frames are not saved twice.
                runWithOptionalHandler(platformActions, paths, completed.frameFileLease) { _, _ -> }
                    .onEach { savedOutput -> savedOutputs[savedOutput.sourcePath] = savedOutput }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                emptyList()
            }
            // Stops here, before touching state or showing a message, if the scope was cancelled
            // while the save ran.
            currentCoroutineContext().ensureActive()
            val stillCurrent = saveRequestGeneration == requestGeneration
            // A stale request only drops the Saving mode and shows no message, since its snackbar
            // would describe a selection that is no longer current.
            if (!stillCurrent) {
                if (selectionState.mode == SelectionMode.Saving) {
                    selectionState = selectionState.copy(mode = SelectionMode.Idle)
                }
                return@launch
            }
            selectionState = selectionState.copy(mode = SelectionMode.Idle)
            // Success needs one result per requested path: if 3 paths were sent and 2 results came
            // back, the failure message shows, and a retry sends only the one that is still
            // unsaved.
            SnackbarHost.show(
                if (saved.size == paths.size) saveMessage
                else saveFailedMessage
            )
        }
    }

    // Changing the selection invalidates the result of any save still running.
    fun updateSelection(indices: Set<Int>) {
        // Selection is frozen while a save runs; intersecting with allIndices drops any index
        // outside the frame list.
        if (!canSave || selectionState.mode == SelectionMode.Saving) return
        selectedIndices = indices intersect allIndices
        saveRequestGeneration++
        selectionState = selectionState.copy(mode = SelectionMode.Idle)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.s),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val selectedCount = selectedIndices.size
        val totalCount = outputs.size
        val summary = TaltaVioStrings.extractFramesSelectedSummary(selectedIndices.size, outputs.size)
        // The labels for selecting none and selecting all frames, built with the same summary
        // format.
        val quickSelectionLabels = listOf(
            TaltaVioStrings.extractFramesSelectedSummary(0, outputs.size),
            TaltaVioStrings.extractFramesSelectedSummary(outputs.size, outputs.size)
        )
        // Without a library save handler the toolbar gets no save action.
        val saveAction = if (platformActions.openLibrarySave != null) {
            val saveLabel = TaltaVioStrings.resultActionSaveSelected()
            // The button is enabled only while some selected frame is still unsaved and no save is
            // running.
            val hasUnsavedSelection =
                selectedIndices.any { index -> outputs[index] !in savedOutputs } && saveEnabled
            // The checks run in order: the disabled hint wins over the saved message, which wins
            // over the empty-selection error; otherwise no status shows.
            val saveStatus = when {
                !saveEnabled -> TaltaVioStrings.extractFramesSaveDisabledHint()
                allSelectedSaved -> saveMessage
                selectedIndices.isEmpty() -> TaltaVioStrings.extractFramesNoSelectionError()
                else -> null
            }
            ToolbarAction(
                label = saveLabel,
                onClick = ::saveSelectedFrames,
                enabled = hasUnsavedSelection,
                statusText = saveStatus,
                loading = selectionState.mode == SelectionMode.Saving
            )
        } else {
            null
        }

        SelectionToolbar(
            selectedCount = selectedCount,
            totalCount = totalCount,
            summary = summary,
            onSelectAll = { updateSelection(allIndices) },
            onInvertSelection = { updateSelection(allIndices - selectedIndices) },
            onClearSelection = { updateSelection(emptySet()) },
            enabled = saveEnabled,
            action = saveAction,
            quickSelectionLabels = quickSelectionLabels,
            contentPosition = ContentPosition.ContentStart
        )

        MmText(
            text = TaltaVioStrings.extractFramesSelectionHint(),
            style = TextStyleType.Caption,
            color = AppTheme.secondaryTextColor
        )

        // The preview pager's titles, as the chips count the frames.
        val titles = outputs.indices.map { TaltaVioStrings.extractFramesFramePreviewTitle(it + 1, outputs.size) }
        // The grid gives 1-based positions to frameLabel, and its toggle adds or removes one index
        // through updateSelection.
        TaltaVioOutputsFrameGridSelectionSection(
            paths = outputs,
            selectedIndices = selectedIndices,
            onSelectionChange = { index: Int, selected: Boolean ->
                updateSelection(if (selected) selectedIndices + index else selectedIndices - index)
            },
            frameLabel = { index: Int, total: Int ->
                TaltaVioStrings.extractFramesFramePreviewTitle(index, total)
            },
            onPreviewRequested = { index -> onPreviewRequest(framesPreview("extracted-frames", outputs, titles, index)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = saveEnabled
        )
    }
}

/** The frames at [paths] in the preview pager ([key]) under their [titles], opened at [index] (a frame tapped in the grid). */
internal fun framesPreview(key: String, paths: List<String>, titles: List<String>, index: Int): MediaPreviewState {
    // Each path becomes a file URI used for the item's image slots; the title is taken by
    // position, so titles needs an entry for every path.
    val items = paths.mapIndexed { position, path ->
        val uri = File(path).toURI().toString()
        MmMediaPreviewItem(path, uri, MediaType.Image, uri, uri, titles[position], "image/png", 0L, null, false, "", AnimationRepeatPolicy.Default.INSTANCE)
    }
    return MediaPreviewState(MediaPreviewRequest(key, items, index), null, MmMediaPreviewInfoConfig(false, false))
}

/**
 * Holds only the save mode.
 */
private data class SelectionState(val mode: SelectionMode = SelectionMode.Idle)

/**
 * While Saving, selection changes and new saves are refused.
 */
private enum class SelectionMode {
    Idle, Saving
}

/**
 * The extracted frames as a wrapping grid: each frame shows its picture (its preview opens on a
 * tap) under a chip with its title (frameLabel gets the frame's 1-based position and the count, as
 * the frame titles count from 1), selected while its index is in selectedIndices; pressing the
 * chip toggles it while enabled.
 */
@Composable
fun TaltaVioOutputsFrameGridSelectionSection(
    paths: List<String>,
    selectedIndices: Set<Int>,
    onSelectionChange: (Int, Boolean) -> Unit,
    frameLabel: (Int, Int) -> String,
    onPreviewRequested: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The thumbnails wrap onto new rows as width runs out.
    FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap), verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
        paths.forEachIndexed { index, path ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // A 72 dp thumbnail; tapping it asks for the preview opened at this frame.
                mediaImage(path, null, Modifier.size(72.dp).clickable { onPreviewRequested(index) }, 0f, null, null, null, null, null, currentComposer, 0, 0)
                val selected = index in selectedIndices
                // The chip is labelled with the 1-based position and reports the opposite of its
                // current state, so each press toggles the frame.
                ChoiceChip(frameLabel(index + 1, paths.size), selected, enabled, Modifier, ChipSize.Inline) { onSelectionChange(index, !selected) }
            }
        }
    }
}
