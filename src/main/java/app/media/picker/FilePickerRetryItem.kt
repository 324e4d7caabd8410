package app.media.picker

import androidx.compose.runtime.Composable
import r.b_2

private class FilePickerRetryItem(
    private val onAction: (() -> Unit) -> Unit,
    private val viewModel: FilePickerViewModel,
) : @Composable b_2.() -> Unit {
    @Composable
    override fun invoke(scope: b_2) {
        // No icon or divider here; clicking runs clearCache through onAction.
        PickerOption(
            title = FilePickerStrings.addLocation(),
            onClick = { onAction { viewModel.clearCache() } }
        )
    }
}
