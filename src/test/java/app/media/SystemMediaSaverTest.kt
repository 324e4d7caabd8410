/*
 * Checks SystemMediaSaver against an in-memory repository and evidence source. Each
 * findByPathAndType call reaches upsertItem, which records the MIME type and picks its answer by
 * path. In these calls only the result with a content uri is passed to indexPublishedAssets. A
 * result that stayed a local file fails for an image but is accepted for audio.
 */
package app.media

import com.drarinex.fire.common.LivePhotoResources
import com.drarinex.fire.media.MediaEvidenceSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemMediaSaverTest {
    /** Answers each upsert with [answer] and keeps the MIME types it was asked to save. */
    private class Repository(val answer: (String) -> SystemMediaSaveResult?) : MediaRepository {
        val savedTypes = mutableListOf<String>()
        override val sourceName = "test"
        /**
         * Members the saver should not reach throw through error("unused"), so any call to them
         * fails the test.
         */
        override suspend fun loadAll() = error("unused")
        override suspend fun findItem(session: MediaId) = Unit
        override suspend fun loadItem(relativePath: String) = error("unused")
        override suspend fun loadThumbnail(assetUrl: String): String? = null
        override suspend fun deleteItem(assetUrl: String): String? = null
        override suspend fun updateItems(items: List<LivePhotoResources>, session: MediaId) = error("unused")
        override suspend fun saveItem(relativePath: String, publicationUnitKey: String?) = SaveStatus.Unknown
        override suspend fun upsertItem(relativePath: String, contentType: String, session: MediaId): SystemMediaSaveResult? {
            savedTypes += contentType
            return answer(relativePath)
        }
    }

    private class Library : MediaEvidenceSource {
        val indexed = mutableListOf<String>()
        override suspend fun indexPublishedAssets(mediaUris: List<String>) { indexed += mediaUris }
        override fun requestSync() = Unit
    }

    @Test
    fun imagesMustReachTheLibraryWhileAudioMayStayALocalFile() = runBlocking {
        // published has a content uri and true; local has neither. The repository answers by file
        // name, so each call's path picks one of them.
        val published = SystemMediaSaveResult("/pics/a.gif", "content://media/external/images/media/7", true, emptySet<Any>(), null, null, "a.gif")
        val local = SystemMediaSaveResult("/files/b", null, false, emptySet<Any>(), null, null, null)
        val repository = Repository { path -> if (path.endsWith("a.gif")) published else local }
        val library = Library()
        val saver = SystemMediaSaver(repository, library)

        // getOrThrow unwraps the Result; the published uri reaches the library as a one-item list.
        assertEquals(published, saver.findByPathAndType("/work/a.gif", "image/gif").getOrThrow())
        assertEquals(listOf("content://media/external/images/media/7"), library.indexed)

        // An image that only became a local file is a failed save: the library is missing it.
        val failure = saver.findByPathAndType("/work/b.png", "image/png").exceptionOrNull()
        assertTrue(failure is SystemMediaSaveException)
        // Audio may stay local; its MIME type is normalised before the repository sees it.
        assertEquals(local, saver.findByPathAndType("/work/b.mp3", " Audio/MP3 ").getOrThrow())
        // The failed PNG still appears here: the repository is called before the saver judges the
        // result.
        assertEquals(listOf("image/gif", "image/png", "audio/mpeg"), repository.savedTypes)
        // Only the GIF's uri was indexed; neither local result adds anything.
        assertEquals(1, library.indexed.size)
    }
}
