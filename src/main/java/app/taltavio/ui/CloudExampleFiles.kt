package app.taltavio.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.core.DownloadTask
import app.core.TemporaryStorage
import java.io.File

/** Copies a bundled example file (an app asset) to a local path; the copy can be cancelled. */
class CloudExampleFetcher(private val context: Context) {
    /** Starts copying [assetPath] to [target]; onStarted gets the task before the copy runs. */
    fun fetch(assetPath: String, target: File, onStarted: (DownloadTask) -> Unit) {
        val task = DownloadTask()
        onStarted(task)
        context.assets.open(assetPath).use { input ->
            target.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    task.checkNotCancelled()
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                }
            }
        }
    }
}

/** The example fetcher of this composition's context. */
@Composable
fun rememberCloudExampleFetcher(): CloudExampleFetcher {
    val context = LocalContext.current
    return remember(context) { CloudExampleFetcher(context.applicationContext) }
}

/** Loads both sides of an example into a temporary workspace. */
object CloudExampleFiles {
    /**
     * Copies the example's before and after files into a new temporary workspace and returns
     * their paths as Ready; a missing or unreadable file throws (the screen then offers a retry).
     */
    suspend fun loadExample(kind: CloudExampleKind, fetcher: CloudExampleFetcher, onStarted: (DownloadTask) -> Unit): LoadState {
        val workspace = TemporaryStorage.createWorkspace("taltavio-cloud-example")
        val before = File(workspace.path(kind.before.assetPath.substringAfterLast('/')))
        val after = File(workspace.path(kind.after.assetPath.substringAfterLast('/')))
        fetcher.fetch(kind.before.assetPath, before, onStarted)
        fetcher.fetch(kind.after.assetPath, after, onStarted)
        return LoadState.Ready(before.absolutePath, after.absolutePath)
    }
}
