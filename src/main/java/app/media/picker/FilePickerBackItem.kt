package app.media.picker

import androidx.compose.runtime.Composable
import app.ui.Icons
import r.b_2

private class FilePickerBackItem(
    private val showBack: Boolean,
    private val onAction: (() -> Unit) -> Unit,
    private val viewModel: FilePickerViewModel,
) : @Composable b_2.() -> Unit {
    @Composable
    override fun invoke(scope: b_2) {
        // Divider follows showBack; clicking runs loadEntries through onAction, not directly.
        PickerOption(
            title = FilePickerStrings.addFiles(),
            icon = Icons.standard(),
            divider = showBack,
            onClick = { onAction { viewModel.loadEntries() } }
        )
    }
}
