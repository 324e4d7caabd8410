/*
 * Shows a dialog where the user types a name, previews where that name would apply, and saves it
 * through SaveLocationState. Each text change is parsed with MediaFileName.parseOrNull, and the
 * result decides whether Save is enabled and what the preview shows. Loading and saving run in
 * coroutines from rememberCoroutineScope. A shared saving flag disables the field, the buttons and
 * outside dismissal while either is running. A failed load turns the secondary button into Retry,
 * and a failed save shows a message until the text is edited.
 */
package app.taltavio.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.core.Logger
import app.taltavio.strings.TaltaVioStrings
import app.media.MediaFileName
import app.media.SaveTarget
import app.ui.MmActionButtonGroup
import app.ui.MmDialog
import app.ui.MmDialogContent
import app.ui.MmStrings
import app.ui.MmText
import app.ui.MmTextField
import app.ui.PermissionResult
import app.ui.TextStyleType
import app.ui.filePathText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * GIF 전용 저장 위치 대화상자. 입력한 이름이 적용될 저장 위치를 함께 보여준다.
 */
@Composable
fun SaveLocationDialog(
    state: SaveLocationState,
    target: SaveTarget?,
    onDismiss: () -> Unit = {},
) {
    var fileName by remember { mutableStateOf(state.initialFile?.name.orEmpty()) }
    val inputName = fileName
    // Keyed on the current text, so parsing reruns only when the name changes and not on every
    // recomposition.
    val fileNameResult = remember(inputName) { MediaFileName.parseOrNull(fileName) }
    // 비어 있거나 해석 가능한 이름일 때만 저장할 수 있다
    val isValid = fileName.isBlank() || fileNameResult != null
    var saving by remember { mutableStateOf(false) }
    var saveFailed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Read from state.loadState on each recomposition. It picks the Retry button, blocks outside
    // dismissal and selects the read-failure message.
    val failed = state.loadState == SaveLocationState.LoadState.Failed

    // saving is set before launch so the buttons disable in the same frame. The finally block
    // clears it even if load throws. The trailing Unit makes the lambda a () -> Unit for the
    // button action.
    val launchLoad = {
        saving = true
        scope.launch {
            try {
                saveFailed = false
                state.load()
            } finally {
                saving = false
            }
        }
        Unit
    }
    // fileNameResult is captured as it is when tapped and may be null for a blank name. onDismiss
    // runs only after save returns normally, and any other exception keeps the dialog open with
    // saveFailed set.
    val launchSave = {
        saving = true
        scope.launch {
            try {
                state.save(fileNameResult)
                onDismiss()
            } catch (cancelled: CancellationException) {
                // 취소는 그대로 전파한다
                throw cancelled
            } catch (error: Exception) {
                // Only the exception's class name is logged, not its message.
                Logger.warn("GifSaveLocation", "location update failed type=${error::class.simpleName}")
                saveFailed = true
            } finally {
                saving = false
            }
        }
        Unit
    }
    // Taps outside and back presses do nothing while saving or after a failed load, so the buttons
    // are the only way out.
    MmDialog(onDismissRequest = { if (!saving && !failed) onDismiss() }) {
        MmDialogContent(
            title = TaltaVioStrings.getSaveLocationTitle(),
            buttons = {
                val dismissAction = if (failed) {
                    // After a failed load, the secondary slot reloads instead of closing. Cancel
                    // and Retry are both disabled while a coroutine runs.
                    PermissionResult(label = MmStrings.getRetry(), action = launchLoad, enabled = !saving)
                } else {
                    PermissionResult(label = MmStrings.getCancel(), action = onDismiss, enabled = !saving)
                }
                MmActionButtonGroup(
                    primaryActionButton = PermissionResult(
                        label = MmStrings.getSave(),
                        action = launchSave,
                        enabled = !saving && isValid,
                        loading = saving
                    ),
                    secondaryActionButton = dismissAction
                )
            },
        ) {
            // Any edit clears saveFailed, which hides the unavailable message from the last
            // attempt.
            MmTextField(
                value = fileName,
                onValueChange = {
                    fileName = it
                    saveFailed = false
                },
                modifier = Modifier.fillMaxWidth(),
                label = TaltaVioStrings.getSaveLocationSubfolderName(),
                enabled = !saving,
            )
            if (isValid) {
                // A Custom target shows the parsed name resolved against its folder, or the bare
                // folder when the name is blank. Default shows the parsed name or the target's
                // label. A null target shows nothing.
                when (target) {
                    null -> Unit

                    is SaveTarget.Custom ->
                        filePathText(
                            path = fileNameResult?.resolve(target.path) ?: target.path,
                        )

                    SaveTarget.Default ->
                        MmText(
                            text = fileNameResult?.name ?: TaltaVioStrings.getSaveTargetLabel(target),
                            style = TextStyleType.Caption,
                        )
                }
                // The photos-access text appears only for a parsed name with the Default target.
                // Every other valid case gets the general hint.
                MmText(
                    text = if (fileNameResult != null && target == SaveTarget.Default) {
                        TaltaVioStrings.getSaveLocationPhotosAccess()
                    } else {
                        TaltaVioStrings.getSaveLocationHint()
                    },
                    style = TextStyleType.Caption,
                )
            } else {
                MmText(
                    text = TaltaVioStrings.getSaveLocationInvalidName(),
                    style = TextStyleType.Caption,
                )
            }
            // If both flags are set, the save failure message wins over the read failure.
            if (saveFailed || failed) {
                MmText(
                    text = if (saveFailed) {
                        TaltaVioStrings.getSaveLocationUnavailable()
                    } else {
                        TaltaVioStrings.getSaveLocationReadFailed()
                    },
                    style = TextStyleType.Caption,
                )
            }
        }
    }
}

/** The Java form of [SaveLocationDialog], given the outputs page's storage target (a resolved one is a custom folder). */
fun SaveLocationDialog(state: SaveLocationState, target: app.media.StorageTarget?, onDismiss: () -> Unit, composer: app.frame.Composer, changed: Int, defaults: Int) {
    // Null stays null, a Resolved target becomes Custom with its path, and any other StorageTarget
    // becomes Default.
    SaveLocationDialog(state, target?.let { if (it is app.media.StorageTarget.Resolved) SaveTarget.Custom(it.path) else SaveTarget.Default }, onDismiss)
}
