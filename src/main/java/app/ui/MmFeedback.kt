package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** The short message shown after an action (copied, saved, failed): a toast through AppToast. */
object SnackbarHost {
    fun show(message: String) = AppToast.INSTANCE.show(message, ToastDuration.Short)

    /** Where the messages show: they go to the toast, so the host places nothing of its own. */
    @Composable
    operator fun invoke() = Unit

    /** The same host as the compiled rows place it (modifier and defaults): it places nothing either. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(modifier: Any?, state: Any?, snackbar: Any?, a: Any?, b: Any?, composer: Any?, changed: Int, defaults: Int) = Unit
}

/** The colour role of the action buttons below; a screen swaps it (VipColors.accent) when a tap opens the paywall. */
val LocalActionColors = compositionLocalOf { ButtonTone.Neutral }

/** A writer that puts a text on the system clipboard; its result fails when the clipboard cannot be written. */
@Composable
fun rememberCopyText(): suspend (String) -> Result<Unit> {
    val context = LocalContext.current
    return remember(context) {
        { text: String ->
            runCatching {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
            }
        }
    }
}
