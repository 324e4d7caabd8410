/*
 * Renders one file row by index. It looks up the entry in files, works out its selection number
 * and state from the view-model, and passes them to FilePickerRow, whose click toggles the entry.
 */
package app.media.picker

import androidx.compose.runtime.Composable
import app.media.DocumentEntry
import app.mediapicker.model.SelectionStyle

private class FileListItem(
    private val files: List<DocumentEntry>,
    private val viewModel: FilePickerModel,
    private val multiSelect: Boolean,
    private val allFiles: List<DocumentEntry>,
    private val isLocked: Boolean,
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        val f = files[index]
        // 1-based position in the current selection, 0 when not selected
        val selectedIndex = viewModel.selected.indexOfFirst { it.stableKey == f.stableKey } + 1
        // A row stays enabled if it is already selected, if only one item may be chosen, or while
        // the selection is under the limit; with a limit of 3 and 3 selected, unselected rows are
        // disabled.
        val canSelectMore = selectedIndex > 0 || viewModel.request.maxSelectionCount == 1 || viewModel.selected.size < viewModel.request.maxSelectionCount
        FilePickerRow(
            item = f,
            selectionNumber = selectedIndex,
            added = viewModel.request.behavior.selectionStyle == SelectionStyle.CompleteSelection && selectedIndex > 0,
            accessible = viewModel.canSelect(f),
            enabled = canSelectMore,
            showSource = (viewModel.selectedSource == null && allFiles.size > 1),
            singleChoice = viewModel.request.maxSelectionCount == 1,
            showBadge = !isLocked,
            onClick = { viewModel.toggle(f) }
        )
    }
}
