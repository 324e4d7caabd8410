/*
 * Checks that LibrarySaver, the save-to-album target, publishes a local output file to the media
 * library. prepare reports Completed, and the receipt's media URI reads back the same bytes
 * through the content resolver.
 */
package app.share

import android.net.Uri
import app.media.StorageDirectories
import app.media.SystemMediaSaveResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The share sheet's "save to album" target publishes the output file to the media library. */
@RunWith(RobolectricTestRunner::class)
class SaveToLibraryShareTest {
    @Test
    fun theOutputIsSavedToTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        // A GIF header followed by the 32 bytes 0 to 31.
        val bytes = "GIF89a".toByteArray() + ByteArray(32) { it.toByte() }
        val file = File(app.cacheDir, "out.gif").apply { writeBytes(bytes) }
        val item = ShareItem(file.path, file.name, "image/gif", bytes.size.toLong(), null, null, false, true, false, null)
        val outcomes = mutableListOf<ShareOutcome>()
        var receipt: SystemMediaSaveResult? = null
        // The launcher runs each operation blocking, so prepare has finished by the time it
        // returns.
        val saver = LibrarySaver(StorageDirectories.createDefaultSource(app), { runBlocking { it() } })
        saver.receiptCallback = { _, result -> receipt = result }

        saver.prepare(ShareRequest("r1", "output", "GIF", "", listOf(item), null)) { outcomes += it }

        assertEquals(listOf<ShareOutcome>(ShareOutcome.Completed), outcomes)
        val row = Uri.parse(receipt!!.mediaUri)
        // The saved row's content matches the source byte for byte.
        assertArrayEquals(bytes, app.contentResolver.openInputStream(row)!!.use { it.readBytes() })
    }
}
