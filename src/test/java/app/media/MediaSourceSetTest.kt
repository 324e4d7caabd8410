package app.media

import app.core.LivePhotoProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaSourceSetTest {
    @Test
    fun theLocalSourceListsTheVisibleFilesTheFilterAccepts() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val folder = File(context.filesDir, "outputs").apply { mkdirs() }
        File(folder, "a.gif").writeBytes(ByteArray(3))
        File(folder, "notes.txt").writeText("x")
        File(folder, ".hidden.gif").writeBytes(ByteArray(1))
        File(folder, "sub").mkdirs()
        File(folder, "sub/b.png").writeBytes(ByteArray(5))
        val events = mutableListOf<ImportEvent>()

        EditorStrings.createMediaSourceSet(context, listOf(folder.path))
            .loadAll(LivePhotoProvider(mimeTypes = listOf("image/*"))) { synchronized(events) { events += it } }

        val listed = events.filterIsInstance<ImportEvent.Batch>().flatMap { it.entries as List<DocumentEntry> }
        assertEquals(listOf("a.gif" to 3L, "b.png" to 5L), listed.map { it.name to it.size }.sortedBy { it.first })
        assertEquals(setOf("local", "documents"), events.filterIsInstance<ImportEvent.Finished>().map { it.sourceId }.toSet())
        assertEquals(listOf(null, null), events.filterIsInstance<ImportEvent.Finished>().map { it.failure })
    }
}
