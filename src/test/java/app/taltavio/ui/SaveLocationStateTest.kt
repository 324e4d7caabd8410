package app.taltavio.ui

import app.core.KeyValueStore
import app.media.MediaFileName
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The GIF outputs' save location is kept in the settings (ensureSubfolder) and read back by the next page (readSubfolder). */
@RunWith(RobolectricTestRunner::class)
class SaveLocationStateTest {
    @Test
    fun aChosenAlbumIsReadBackAndNoneClearsIt() = runBlocking {
        KeyValueStore.init(RuntimeEnvironment.getApplication().filesDir)
        SaveLocationState().save(MediaFileName.parseOrNull("Memes"))
        val next = SaveLocationState().apply { load() }
        assertEquals("Memes", next.saveLocation?.label)
        assertEquals(SaveLocationState.LoadState.Loaded, next.loadState)

        next.save(null)
        assertNull(SaveLocationState().apply { load() }.saveLocation)
    }
}
