/*
 * Sends a browse files request through LocalPickerProvider to the in-app file list, with no UI
 * involved. The host is registered with setPicker and builds its platform over the test folder.
 * The open list is reached through filePicker.currentRequest. Toggling a row and confirming
 * completes the handle call and clears filePicker.
 */
package app.media.picker

import androidx.activity.ComponentActivity
import app.core.LivePhotoProvider
import app.gif2.LocalPickerProvider
import app.mediapicker.model.FilePickerBrowsing
import app.mediapicker.model.FilesMode
import app.mediapicker.model.ImportResult
import app.mediapicker.model.MediaPickerRequest.FilesRequest
import app.mediapicker.model.PickerBehavior
import app.mediapicker.model.SelectionStyle
import com.drarinex.fire.mediapicker.AndroidFilePickerPlatform
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A browse files request, sent as the tools send it, opens the in-app file list; the file picked there is handed on. */
@RunWith(RobolectricTestRunner::class)
class FilePickerControllerTest {
    /**
     * testFileDispatchers runs main-thread work on the calling thread, so no looper needs running
     * here.
     */
    private val dispatchers = testFileDispatchers
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()

    @Test
    fun theFileListListsTheFilesAndHandsThePickedOneOn() = runBlocking {
        val folder = File(activity.filesDir, "clips").apply { mkdirs() }
        listOf("a.gif", "b.gif", "notes.txt").forEach { File(folder, it).writeBytes(ByteArray(8)) }
        val host = MediaPickerHost(activity, dispatchers) { AndroidFilePickerPlatform(activity, dispatchers, listOf(folder.path)) }
        LocalPickerProvider.setPicker(host)
        val request = FilesRequest(
            LivePhotoProvider(extensions = listOf("gif")), 2, null, emptyList(),
            PickerBehavior(true, SelectionStyle.Select, false, false, false),
            FilePickerBrowsing(false, false, false, false, false), FilesMode.Browse,
        )
        try {
            // UNDISPATCHED runs handle on this thread until it first suspends, so filePicker is
            // set by the next line.
            val pick = async(start = CoroutineStart.UNDISPATCHED) { LocalPickerProvider.handle(request) }
            val list = host.filePicker!!.currentRequest!!
            // Waits for the scan to end; withTimeout fails the test after 5 s instead of letting
            // it hang.
            withTimeout(5_000) { while (list.isScanning) delay(10) }
            // notes.txt is left out by the gif extension filter.
            assertEquals(listOf("a.gif", "b.gif"), list.results.map { it.name }.sorted())

            list.toggle(list.results.first { it.name == "b.gif" })
            list.confirm()
            val picked = (pick.await() as ImportResult.Selected).files.single()
            assertEquals(File(folder, "b.gif").path to "b.gif", picked.uri to picked.displayName)
            assertEquals(null, host.filePicker)
        } finally {
            // Unregistering and closing in finally keeps this host from answering requests in
            // later tests.
            LocalPickerProvider.clearPicker(host)
            host.close()
        }
    }
}
