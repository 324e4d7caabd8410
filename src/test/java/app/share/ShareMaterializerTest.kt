package app.share

import android.net.Uri
import androidx.core.content.FileProvider
import app.media.StorageDirectories
import app.media.SystemMediaSaveResult
import app.media2.startTemporaryStorage
import dispatch.AppDispatchers
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A content:// source (here the app's FileProvider) is copied to a local file by ShareMaterializer before the share
 * sheet's "save to album" takes it; without a materializer the target refuses it.
 */
@RunWith(RobolectricTestRunner::class)
class ShareMaterializerTest {
    @Test
    fun aContentSourceIsCopiedBeforeItIsSavedToTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        startTemporaryStorage()
        Robolectric.setupContentProvider(FileProvider::class.java, "${app.packageName}.fileprovider")
        val bytes = "GIF89a".toByteArray() + ByteArray(32) { it.toByte() }
        val file = File(app.filesDir, "picked.gif").apply { writeBytes(bytes) }
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file).toString()
        val item = ShareItem(uri, file.name, "image/gif", bytes.size.toLong(), null, null, false, true, false, null)
        val request = ShareRequest("r1", "output", "GIF", "", listOf(item), null)
        val album = StorageDirectories.createDefaultSource(app)

        // Without a materializer, the content source is refused with share.local_file_required.
        assertEquals("share.local_file_required", LibrarySaver(album, { runBlocking { it() } }).capability(request).unavailableReason)

        val outcomes = mutableListOf<ShareOutcome>()
        var receipt: SystemMediaSaveResult? = null
        // Same album and launcher, plus the materializer; the trailing lambda records the save
        // receipt.
        val saver = LibrarySaver(album, { runBlocking { it() } }, ShareMaterializer(AppDispatchers.instance, app)) { _, saved -> receipt = saved }
        assertTrue(saver.capability(request).isAvailable)
        saver.prepare(request) { outcomes += it }

        assertEquals(listOf<ShareOutcome>(ShareOutcome.Completed), outcomes)
        // The album copy holds the original bytes, so the local copy kept them intact.
        assertArrayEquals(bytes, app.contentResolver.openInputStream(Uri.parse(receipt!!.mediaUri))!!.use { it.readBytes() })
    }
}
