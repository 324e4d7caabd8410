package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppButton
import app.ui.ButtonEmphasis
import app.ui.MmDialog
import app.ui.MmDialogContent
import app.ui.MmStrings
import app.ui.Spacing
import app.ui.filePathText
import app.ui.rememberCopyText
import kotlinx.coroutines.launch

/**
 * The "show path" dialog of a folder or file: its path, close, and copy, which puts the path on the clipboard and
 * then confirms (the caller closes the dialog and says it was copied).
 */
@Composable
fun PathDialog(path: String, modifier: Modifier = Modifier, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val copyText = rememberCopyText()
    val scope = rememberCoroutineScope()
    MmDialog(onDismiss) {
        MmDialogContent(TaltaVioStrings.getQuickPanelShowPath(), modifier, buttons = {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.m)) {
                AppButton(MmStrings.cancel, onDismiss, emphasis = ButtonEmphasis.Secondary)
                AppButton(TaltaVioStrings.getQuickPanelCopyPath(), { scope.launch { copyText(path).onSuccess { onConfirm() } } })
            }
        }) {
            filePathText(path)
        }
    }
}

/** The Java form of [PathDialog]. */
fun PathDialog(path: String, modifier: Modifier?, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: app.frame.Composer, changed: Int, defaults: Int) {
    PathDialog(path, modifier ?: Modifier, onDismiss, onConfirm)
}
