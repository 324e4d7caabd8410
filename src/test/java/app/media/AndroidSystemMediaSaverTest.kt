/*
 * A small file starting with a GIF89a header is written to the cache directory and published
 * through the saver from StorageDirectories.createDefaultSource. The test reads the new media
 * store row back for its bytes, name, relative path and pending flag, then checks that
 * findByNameAndType reports the file Present before the row is deleted and Absent after.
 */
package app.media

import android.net.Uri
import android.provider.MediaStore.MediaColumns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AndroidSystemMediaSaverTest {
    @Test
    fun aGifIsPublishedToPicturesAndFoundAgainByItsPathUntilItIsDeleted() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val resolver = context.contentResolver
        val bytes = "GIF89a".toByteArray() + ByteArray(64) { it.toByte() }
        val gif = File(context.cacheDir, "run.gif").apply { writeBytes(bytes) }
        val saver = StorageDirectories.createDefaultSource(context)

        // The result carries the row's URI as a string, parsed below to open and query that row.
        val saved = saver.findByPathAndType(gif.absolutePath, "image/gif").getOrThrow()

        val row = Uri.parse(saved.mediaUri)
        assertArrayEquals(bytes, resolver.openInputStream(row)!!.use { it.readBytes() })
        resolver.query(row, arrayOf(MediaColumns.DISPLAY_NAME, MediaColumns.RELATIVE_PATH, MediaColumns.IS_PENDING), null, null, null)!!.use {
            it.moveToFirst()
            // A pending flag of 0 means the row is finished and visible; the file lands under
            // Pictures with its own name.
            assertEquals(listOf("run.gif", "Pictures", "0"), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
        // The row is looked up again under the URI recorded for the file's path: present while
        // the media store holds it, absent once it is gone.
        assertEquals(SaveStatus.Present, saver.findByNameAndType(gif.absolutePath, ""))
        resolver.delete(row, null, null)
        assertEquals(SaveStatus.Absent, saver.findByNameAndType(gif.absolutePath, ""))
    }
}
