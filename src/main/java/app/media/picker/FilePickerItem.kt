package app.media.picker

import androidx.compose.runtime.Composable
import app.media.DocumentEntry
import app.ui.Icons
import r.b_2

/**
 * Row for the unfiltered view: it shows the total item count and is selected while pathText is
 * null.
 */
private class FilePickerItem(
    private val query: String?,
    private val viewModel: FilePickerViewModel,
    private val gridMode: Boolean,
    private val files: List<DocumentEntry>,
    private val hasSelection: Boolean,
    private val multiSelect: Boolean,
    private val onAction: (() -> Unit) -> Unit,
) : @Composable b_2.() -> Unit {
    @Composable
    override fun invoke(scope: b_2) {
        // Divider appears when files exist, hasSelection or multiSelect is set; clicking clears
        // the search through onAction.
        PickerOption(
            title = query,
            count = viewModel.items.size,
            selected = viewModel.pathText == null,
            icon = (if (gridMode) Icons.alternate() else Icons.standard()),
            divider = (files.isNotEmpty() || hasSelection || multiSelect),
            onClick = { onAction { viewModel.onSearch(null) } }
        )
    }
}
