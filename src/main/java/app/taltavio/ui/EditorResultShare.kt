package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dialogs.PathDialog
import app.media.StorageDirectories
import app.share.ShareRequest
import app.share.ShareSheet
import app.share.rememberSaveToLibraryShareProvider
import app.taltavio.components.TaltaVioQuickPanel
import app.taltavio.components.taltaVioQuickPanelCommonActions
import app.taltavio.strings.TaltaVioStrings
import app.ui.SnackbarHost

/**
 * The editor's quick panel (its header's "more", while [open]): the common actions over the editor's result ([result],
 * the last output its run published, none before a run), whose share opens the result's share sheet (shown while
 * [sharing] holds a request) and whose "show path" the result's path dialog (as "my outputs" does); [onFeedback] and
 * [onOpenVipBenefits] leave the panel.
 */
@Composable
internal fun EditorResultQuickPanel(open: Boolean, result: TaltaVioOutputRecord?, sharing: MutableState<ShareRequest?>, onFeedback: () -> Unit, onOpenVipBenefits: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val pathShown = remember { mutableStateOf<String?>(null) }
    if (open) {
        val actions = taltaVioQuickPanelCommonActions(result?.path, result != null, false, { _ ->
            onDismiss()
            sharing.value = result?.let(::shareRequestOf)
        }, result?.let { { pathShown.value = it.path } }, { onDismiss(); onFeedback() }, { onDismiss(); onOpenVipBenefits() })
        TaltaVioQuickPanel(emptyList(), false, actions, {}, onDismiss, {})
    }
    pathShown.value?.let { path ->
        val copied = TaltaVioStrings.INSTANCE.getQuickPanelPathCopied(currentComposer as F.Composer, 0)
        PathDialog(path, onDismiss = { pathShown.value = null }, onConfirm = { pathShown.value = null; SnackbarHost.show(copied) })
    }
    val saver = rememberSaveToLibraryShareProvider(remember { StorageDirectories.createDefaultSource(context) })
    sharing.value?.let { ShareSheet(it, saver) { sharing.value = null } }
}
