package app.media.picker

import androidx.compose.runtime.Composable
import app.media.DocumentEntry

private class FileListItem(
    private val files: List<DocumentEntry>,
    private val viewModel: FilePickerViewModel,
    private val multiSelect: Boolean,
    private val allFiles: List<DocumentEntry>,
    private val isLocked: Boolean,
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        // index must lie within files; allFiles is only read for its size.
        val f = files[index]
        // 1-based position in the current selection, 0 when not selected
        val selectedIndex = viewModel.selectedEntries.indexOfFirst { it.id() == f.id() } + 1
        // Already-selected entries and single-selection mode never block; otherwise room must
        // remain, e.g. max 3 with 3 selected gives false.
        val canSelectMore = selectedIndex > 0 || viewModel.request.maxSelection() == 1 || viewModel.selectedEntries.size < viewModel.request.maxSelection()
        FilePickerRowInner(
            file = f,
            selectedIndex = selectedIndex,
            marked = viewModel.markedIds.contains(f.id()),
            flagged = viewModel.isFlagged(f),
            checkboxEnabled = !multiSelect && canSelectMore,
            showKind = (viewModel.pathText == null && allFiles.size > 1),
            showIndex = viewModel.request.maxSelection() == 1,
            canUpdate = !isLocked,
            onToggle = { viewModel.onEntrySelected(f) }
        )
    }
}
