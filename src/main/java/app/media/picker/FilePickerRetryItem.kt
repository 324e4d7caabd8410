package app.media.picker

import androidx.compose.runtime.Composable
import app.ui.MmMenuItem
import r.b_2

private class FilePickerRetryItem(
    private val onAction: (() -> Unit) -> Unit,
    private val viewModel: FilePickerModel,
) : @Composable (b_2) -> Unit {
    @Composable
    override fun invoke(scope: b_2) {
        // No icon or divider here; clicking runs addLocation through onAction.
        MmMenuItem(
            text = FilePickerStrings.addLocation(),
            onClick = { onAction { viewModel.addLocation() } }
        )
    }
}
