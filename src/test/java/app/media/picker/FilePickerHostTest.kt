package app.media.picker

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.core.LivePhotoProvider
import app.gif2.LocalPickerProvider
import app.mediapicker.model.FilePickerBrowsing
import app.mediapicker.model.FilesMode
import app.mediapicker.model.ImportResult
import app.mediapicker.model.MediaPickerRequest.FilesRequest
import app.mediapicker.model.PickerBehavior
import app.mediapicker.model.SelectionStyle
import app.ui.WidgetsKt
import com.drarinex.fire.mediapicker.AndroidFilePickerPlatform
import dispatch.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A browse files request, sent as the tools send it, opens the in-app file list's screen over the app's picker:
 * a folder that can't be listed offers a retry, which lists the accepted files of the run's folder and its subfolder
 * once it can; a pressed row and the confirm button hand the file on, and a back press leaves a list opened again.
 */
@RunWith(RobolectricTestRunner::class)
class FilePickerHostTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()

    @Test
    fun theScreenListsTheRunsFilesAndHandsThePickedOneOn() {
        val folder = File(activity.filesDir, "clips").apply { mkdirs() }
        listOf("a.gif", "b.gif", "notes.txt").forEach { File(folder, it).writeBytes(ByteArray(8)) }
        File(folder, "more").mkdirs()
        File(folder, "more/c.gif").writeBytes(ByteArray(8))
        // A file where an app folder should be: the local source's walk fails until it is gone.
        val unlisted = File(activity.filesDir, "unlisted").apply { writeBytes(ByteArray(1)) }
        val dispatchers = AppDispatchers.instance
        val host = MediaPickerHost(activity, dispatchers) { AndroidFilePickerPlatform(activity, dispatchers, listOf(unlisted.path, folder.path)) }
        LocalPickerProvider.setPicker(host)
        val screen = CompositionImpl.compose { _: Any?, _: Any? ->
            CompositionLocalProvider(LocalContext provides activity) { host.Content() }
        }
        // Runs the main looper (the sources are read on other threads) for up to 10 s until done holds.
        fun waitFor(what: String, done: () -> Boolean) {
            repeat(1000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(10)
            }
            throw AssertionError("$what\n${screen.dump()}")
        }
        val request = FilesRequest(
            LivePhotoProvider(extensions = listOf("gif")), 2, null, emptyList(),
            PickerBehavior(true, SelectionStyle.Select, false, false, false),
            FilePickerBrowsing(false, false, false, false, false), FilesMode.Browse,
        )
        try {
            val pick = CoroutineScope(Dispatchers.Main).async { LocalPickerProvider.handle(request) }
            waitFor("the retry") { screen.findByText("Retry") != null }
            assertTrue(screen.findByText("a.gif") == null)
            unlisted.delete()
            assertTrue(screen.findByText("Retry")!!.performClick())
            waitFor("the folder's GIFs and its subfolder's") { screen.findByText("c.gif") != null && screen.findByText("b.gif") != null }
            assertTrue(screen.findByText("a.gif") != null && screen.findByText("notes.txt") == null)

            assertTrue(screen.findByText("b.gif")!!.performClick())
            waitFor("b.gif picked") { screen.findByText("OK (1/2)") != null }
            assertTrue(screen.findByText("OK (1/2)")!!.performClick())
            waitFor("the result") { pick.isCompleted }
            val picked = (pick.getCompleted() as ImportResult.Selected).files.single()
            assertEquals(File(folder, "b.gif").path to "b.gif", picked.uri to picked.displayName)
            waitFor("the list closed") { screen.findByText("a.gif") == null }

            // Opened again, a back press leaves the list: the request is answered Cancelled.
            val again = CoroutineScope(Dispatchers.Main).async { LocalPickerProvider.handle(request) }
            waitFor("the list again") { screen.findByText("a.gif") != null }
            WidgetsKt.currentBackHandler!!.invoke()
            waitFor("the answer") { again.isCompleted }
            assertEquals(ImportResult.Cancelled, again.getCompleted())
        } finally {
            LocalPickerProvider.clearPicker(host)
            host.close()
            screen.dispose()
        }
    }
}
