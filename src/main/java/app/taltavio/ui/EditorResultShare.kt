package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.media.StorageDirectories
import app.share.ShareRequest
import app.share.ShareSheet
import app.share.rememberSaveToLibraryShareProvider
import app.taltavio.components.TaltaVioQuickPanel
import app.taltavio.components.taltaVioQuickPanelCommonActions

/**
 * The editor's quick panel (its header's "more", while [open]): the common actions over the editor's result ([result],
 * the last output its run published, none before a run), whose share opens the result's share sheet; the sheet shows
 * while [sharing] holds a request.
 */
@Composable
internal fun EditorResultQuickPanel(open: Boolean, result: TaltaVioOutputRecord?, sharing: MutableState<ShareRequest?>, onDismiss: () -> Unit) {
    val context = LocalContext.current
    if (open) {
        val actions = taltaVioQuickPanelCommonActions(result?.path, result != null, false, { _ ->
            onDismiss()
            sharing.value = result?.let(::shareRequestOf)
        }, null, null, null)
        TaltaVioQuickPanel(emptyList(), false, actions, {}, onDismiss, {})
    }
    val saver = rememberSaveToLibraryShareProvider(remember { StorageDirectories.createDefaultSource(context) })
    sharing.value?.let { ShareSheet(it, saver) { sharing.value = null } }
}
