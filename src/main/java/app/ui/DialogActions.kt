package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A dialog button: its label and action, enabled or not, loading or not. */
fun PermissionResult(label: String, action: () -> Unit, enabled: Boolean = true, loading: Boolean = false): ActionButtonItem =
    ActionButtonItem(label, action, enabled, null, loading, null, null, ButtonTone.Neutral, emptyList())

/** A dialog's button row: the primary button, and the secondary one before it. */
@Composable
fun MmActionButtonGroup(primaryActionButton: ActionButtonItem, secondaryActionButton: ActionButtonItem? = null) {
    MmActionButtonGroup.ActionButtonGroup(primaryActionButton, Modifier, secondaryActionButton, currentComposer as app.frame.Composer, 0, 0)
}

/** A file path, as a caption that keeps its whole text. */
@Composable
fun filePathText(path: String) {
    MmText(path, style = TextStyleType.Caption)
}
