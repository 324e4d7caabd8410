/*
 * Renders one source row by index. The name from fileNames is the key into titles and counts for
 * the label and the trailing count, and clicking selects that source through onAction.
 */
package app.media.picker

import androidx.compose.runtime.Composable
import app.ui.MmMenuItem
import r.b_2

private class FilePickerItems(
    private val fileNames: List<String>,
    private val titles: Map<String, String>,
    private val counts: Map<String, Int>,
    private val viewModel: FilePickerModel,
    private val hasSelection: Boolean,
    private val multiSelect: Boolean,
    private val onAction: (() -> Unit) -> Unit,
) : @Composable (b_2, Int) -> Unit {
    @Composable
    override fun invoke(scope: b_2, index: Int) {
        val name = fileNames[index]
        // getValue throws if titles or counts lacks the name, so both maps must hold every entry
        // of fileNames; the last row gets a divider only when hasSelection or multiSelect is set.
        MmMenuItem(
            text = titles.getValue(name),
            trailingText = counts.getValue(name).toString(),
            selected = viewModel.selectedSource == name,
            divider = (index < fileNames.lastIndex || hasSelection || multiSelect),
            onClick = { onAction { viewModel.selectSource(name) } }
        )
    }
}
