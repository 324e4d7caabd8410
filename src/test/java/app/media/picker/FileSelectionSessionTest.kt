package app.media.picker

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import androidx.activity.ComponentActivity
import app.core.LivePhotoProvider
import app.media.ErrorCode
import app.mediapicker.model.FilePickerBrowsing
import app.mediapicker.model.FilePickerException
import app.mediapicker.model.FilesMode
import app.mediapicker.model.ImportResult
import app.mediapicker.model.MediaPickerRequest.FilesRequest
import app.mediapicker.model.PickerBehavior
import app.mediapicker.model.SelectionStyle
import com.drarinex.fire.mediapicker.AndroidFilePickerPlatform
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The file pickers' main-thread work runs on the test's own thread. */
internal val testFileDispatchers = object : CoroutineDispatchers {
    // Unconfined runs main-thread work on whichever thread resumes it, here the test's;
    // singleThreaded shares the Default pool.
    override fun main() = Dispatchers.Unconfined
    override fun io() = Dispatchers.IO
    override fun defaultDispatcher() = Dispatchers.Default
    override fun singleThreaded() = Dispatchers.Default
}

@RunWith(RobolectricTestRunner::class)
class FileSelectionSessionTest {
    private val dispatchers = testFileDispatchers
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()

    private fun document(name: String, mimeType: String, bytes: ByteArray): Uri {
        val resolver = activity.contentResolver
        val values = ContentValues().apply {
            put(MediaColumns.DISPLAY_NAME, name)
            put(MediaColumns.MIME_TYPE, mimeType)
        }
        // Each insert creates a new row, so one call per document gives distinct uris; the bytes
        // are then written through the returned uri.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
        resolver.openOutputStream(uri)!!.use { it.write(bytes) }
        return uri
    }

    private fun request(continueOnFailure: Boolean) = FilesRequest(
        LivePhotoProvider(mimeTypes = listOf("image/*")), 2, null, emptyList(),
        PickerBehavior(true, SelectionStyle.Select, continueOnFailure, false, false),
        FilePickerBrowsing(false, false, false, false, false, 31, null), FilesMode.SystemImport,
    )

    /** Runs the selection while the system picker answers with [picked]. */
    private fun select(session: FileSelectionSession, vararg picked: Uri): ImportResult = runBlocking {
        // UNDISPATCHED makes collectSelection start the picker activity before
        // nextStartedActivityForResult is read.
        val selection = async(start = CoroutineStart.UNDISPATCHED) { session.collectSelection() }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        val data = Intent().apply {
            // The first uri seeds the ClipData and the rest are added as items, so several picks
            // come back in one result.
            clipData = android.content.ClipData.newRawUri("", picked.first())
            picked.drop(1).forEach { clipData!!.addItem(android.content.ClipData.Item(it)) }
        }
        // Delivering RESULT_OK resumes the waiting selection, whose result await then returns.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        selection.await()
    }

    @Test
    fun aPickedDocumentIsListedAndImportedIntoTheAppsFolder() = runBlocking {
        // 6 signature bytes plus 100 counting bytes, 106 in all, the count importFile must report.
        val bytes = "GIF89a".toByteArray() + ByteArray(100) { it.toByte() }
        val gif = document("cat.gif", "image/gif", bytes)
        val session = FileSelectionSession(request(false), AndroidFilePickerPlatform(activity, dispatchers), dispatchers) {}

        val selected = select(session, gif) as ImportResult.Selected
        val asset = selected.files.single()
        // sourceUri is the document's content uri as text.
        assertEquals(listOf("cat.gif", "image/gif", gif.toString()), listOf(asset.displayName, asset.mimeType, asset.sourceUri))

        val target = File(activity.filesDir, "imports/cat.gif").apply { parentFile!!.mkdirs() }
        // The copy lands at the given path; its imports folder is created first.
        assertEquals(bytes.size.toLong(), session.importFile(asset, target.path, 1_000_000))
        assertArrayEquals(bytes, target.readBytes())
    }

    @Test
    fun aFileTheFilterRefusesIsDroppedOnlyWhenTheRequestGoesOnPastFailures() {
        val gif = document("cat.gif", "image/gif", ByteArray(10))
        val text = document("notes.txt", "text/plain", ByteArray(10))

        val lenient = select(FileSelectionSession(request(true), AndroidFilePickerPlatform(activity, dispatchers), dispatchers) {}, gif, text)
        // With continueOnFailure true, the text file is dropped and counted: one file kept,
        // failedCount 1.
        assertEquals(listOf("cat.gif") to 1, (lenient as ImportResult.Selected).files.map { it.displayName } to lenient.failedCount)

        // The strict run throws from select; runCatching keeps the exception so its code can be
        // checked.
        val strict = runCatching { select(FileSelectionSession(request(false), AndroidFilePickerPlatform(activity, dispatchers), dispatchers) {}, gif, text) }
        assertEquals(ErrorCode.UnsupportedType, (strict.exceptionOrNull() as FilePickerException).code)
    }
}
