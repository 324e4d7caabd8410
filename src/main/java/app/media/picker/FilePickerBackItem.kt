/*
 * Builds the add-files menu item for a b_2 scope. On click it gives onAction a lambda that calls
 * addFiles, so onAction decides when, or whether, that call runs.
 */
package app.media.picker

import androidx.compose.runtime.Composable
import app.ui.Icons
import app.ui.MmMenuItem
import r.b_2

private class FilePickerBackItem(
    private val showBack: Boolean,
    private val onAction: (() -> Unit) -> Unit,
    private val viewModel: FilePickerModel,
) : @Composable (b_2) -> Unit {
    @Composable
    override fun invoke(scope: b_2) {
        // Divider follows showBack; clicking runs addFiles through onAction, not directly.
        MmMenuItem(
            text = FilePickerStrings.addFiles(),
            icon = Icons.files,
            divider = showBack,
            onClick = { onAction { viewModel.addFiles() } }
        )
    }
}
