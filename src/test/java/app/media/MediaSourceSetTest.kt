/*
 * Runs the source set's loadAll over real files and a Robolectric MediaStore and checks the events
 * it streams. Each event is appended to a list while holding the list's lock. Batch events carry
 * the listed entries. Each of the three sources, local, documents and audio, ends with one
 * Finished event whose failure must be null.
 */
package app.media

import android.Manifest
import android.content.ContentValues
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import app.core.LivePhotoProvider
import com.drarinex.fire.media.AndroidFireInjectMediaLibraryAccess
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        // Sorting by name keeps the check independent of the order the walk finds files; 3 and 5
        // are the byte counts written above.
        assertEquals(listOf("a.gif" to 3L, "b.png" to 5L), listed.map { it.name to it.size }.sortedBy { it.first })
        assertEquals(setOf("local", "documents", "audio"), events.filterIsInstance<ImportEvent.Finished>().map { it.sourceId }.toSet())
        assertEquals(listOf(null, null, null), events.filterIsInstance<ImportEvent.Finished>().map { it.failure })
    }

    @Test
    fun theAudioSourceListsTheMediaStoresAudioOnceAccessIsGranted() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The granted permission and the attached access let the audio source query MediaStore;
        // detachProvider in finally keeps the access from staying attached after this test, even
        // if loading fails.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        val access = AndroidFireInjectMediaLibraryAccess(activity)
        ArtworkSourceDelegate.attachProvider(access)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "song.mp3")
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/Album/")
        }
        val row = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)!!
        val events = mutableListOf<ImportEvent>()

        try {
            EditorStrings.sourceSet(context).loadAll(LivePhotoProvider(mimeTypes = listOf("audio/*"))) { synchronized(events) { events += it } }
        } finally {
            ArtworkSourceDelegate.detachProvider(access)
        }

        val listed = events.filterIsInstance<ImportEvent.Batch>().flatMap { it.entries as List<DocumentEntry> }
        // The entry's uri is the inserted row's content uri, and its path is RELATIVE_PATH without
        // the trailing slash.
        assertEquals(listOf(Triple("song.mp3", row.toString(), "Music/Album")), listed.map { Triple(it.name, it.uri, it.path) })
        assertEquals(listOf(null, null, null), events.filterIsInstance<ImportEvent.Finished>().map { it.failure })
    }
}
