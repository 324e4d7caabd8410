package app.media.picker

import androidx.compose.runtime.Composable
import app.media.DocumentEntry
import app.ui.Icons
import app.ui.MmMenuItem
import r.b_2

/**
 * Row for the unfiltered view: it shows the total item count and is selected while no source is chosen
 * (selectedSource is null).
 */
private class FilePickerItem(
    private val query: String?,
    private val viewModel: FilePickerModel,
    private val gridMode: Boolean,
    private val files: List<DocumentEntry>,
    private val hasSelection: Boolean,
    private val multiSelect: Boolean,
    private val onAction: (() -> Unit) -> Unit,
) : @Composable (b_2) -> Unit {
    @Composable
    override fun invoke(scope: b_2) {
        // Divider appears when files exist, hasSelection or multiSelect is set; clicking shows
        // every source again through onAction.
        MmMenuItem(
            text = query.orEmpty(),
            trailingText = viewModel.entries.size.toString(),
            selected = viewModel.selectedSource == null,
            icon = (if (gridMode) Icons.music else Icons.files),
            divider = (files.isNotEmpty() || hasSelection || multiSelect),
            onClick = { onAction { viewModel.selectSource(null) } }
        )
    }
}
