package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.FileUriExposedException
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.io.File

/** What the system share sheet ("more") is handed: its title, text, files and web link. */
data class SystemShareRequest(
    val title: String?,
    val message: String?,
    val items: List<SystemShareItem>,
    val webUrl: String?,
)

/** One file of a [SystemShareRequest], by its URI (a content or file URI, or a plain path). */
data class SystemShareItem(
    val sourceUri: String,
    val displayName: String?,
    val mimeType: String,
    val sizeBytes: Long?,
    val previewUri: String?,
)

/** How the system share sheet answered. */
sealed class SystemShareResult {
    /** The chooser was opened. */
    data object Started : SystemShareResult()

    data object Finished : SystemShareResult()

    data object Cancelled : SystemShareResult()

    data class Error(val code: String?, val message: String = "") : SystemShareResult()
}

/** Hands a [SystemShareRequest] to the system and reports how it went. */
fun interface SystemShareLauncher {
    fun launch(request: SystemShareRequest, onResult: (SystemShareResult) -> Unit)
}

/** Opens Android's chooser over an ACTION_SEND (one file or none) or ACTION_SEND_MULTIPLE intent. */
class ChooserShareLauncher(private val context: Context) : SystemShareLauncher {
    override fun launch(request: SystemShareRequest, onResult: (SystemShareResult) -> Unit) {
        val uris = request.items.map { item ->
            Uri.parse(item.sourceUri).takeIf { it.scheme != null } ?: Uri.fromFile(File(item.sourceUri))
        }
        val send = if (uris.size > 1) {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        } else {
            Intent(Intent.ACTION_SEND).also { intent -> uris.firstOrNull()?.let { intent.putExtra(Intent.EXTRA_STREAM, it) } }
        }
        val mimeTypes = request.items.map { it.mimeType }.distinct()
        send.type = when {
            mimeTypes.isEmpty() -> "text/plain"
            mimeTypes.size == 1 -> mimeTypes.single()
            else -> mimeTypes.map { it.substringBefore('/') }.distinct().singleOrNull()?.let { "$it/*" } ?: "*/*"
        }
        val text = listOfNotNull(request.message, request.webUrl).filter { it.isNotBlank() }.joinToString("\n")
        if (text.isNotEmpty()) send.putExtra(Intent.EXTRA_TEXT, text)
        request.title?.let { send.putExtra(Intent.EXTRA_SUBJECT, it) }
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(send, request.title)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
            onResult(SystemShareResult.Started)
        } catch (error: ActivityNotFoundException) {
            onResult(SystemShareResult.Error("share.no_activity", error.message.orEmpty()))
        } catch (error: FileUriExposedException) {
            onResult(SystemShareResult.Error("share.file_uri", error.message.orEmpty()))
        }
    }
}

/** The system share launcher of the current context. */
@Composable
fun rememberSystemShareLauncher(): SystemShareLauncher {
    val context = LocalContext.current
    return remember(context) { ChooserShareLauncher(context) }
}
