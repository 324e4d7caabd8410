/*
 * Checks StyleCatalogStore persistence over KeyValueStore. An unsaved store loads null, and a
 * saved list loads back equal in a new store with the same service key. Another service key sees
 * nothing, and a saved list with two styles sharing one id makes loading throw
 * IllegalStateException.
 */
package app.sticker2

import app.core.KeyValueStore
import com.drarinex.fire.taltavio.stickers.AiStickerStyle
import dispatch.AppDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CloudRegionStyleCatalogStoreTest {
    @Test
    fun savedStylesLoadBackPerServiceAndBadStylesAreRefused() = runBlocking {
        KeyValueStore.init(RuntimeEnvironment.getApplication().filesDir)
        val stickers = StyleCatalogStore("ai_image_to_stickers", AppDispatchers.instance)
        assertNull(stickers.loadCatalog())

        val styles = listOf(
            AiStickerStyle("chibi", "3", mapOf("zh" to "Q版", "en" to "Chibi")),
            AiStickerStyle("ink", "1", mapOf("en" to "Ink")),
        )
        stickers.saveCatalog(styles)
        assertEquals(styles, StyleCatalogStore("ai_image_to_stickers", AppDispatchers.instance).loadCatalog())
        assertNull(StyleCatalogStore("ai_image_style_transfer", AppDispatchers.instance).loadCatalog())

        stickers.saveCatalog(listOf(AiStickerStyle("ink", "1", mapOf()), AiStickerStyle("ink", "2", mapOf())))
        // A nested runBlocking is needed because assertThrows takes a plain lambda and loadCatalog
        // suspends.
        assertThrows(IllegalStateException::class.java) { runBlocking { stickers.loadCatalog() } }
        // Makes the runBlocking body, and so the test, return Unit rather than the assertThrows
        // result.
        Unit
    }
}
