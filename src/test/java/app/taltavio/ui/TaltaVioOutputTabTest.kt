package app.taltavio.ui

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.core.AppLocale
import app.gif.outputDirectory
import app.navigation.FireRouteStack
import app.taltavio.strings.GifStrings
import app.ui.AppToast
import app.ui.MmStrings
import app.ui.MmText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * "My outputs": the GIF tab of the home lists a file that a run left in the output folder, previews it, saves it to
 * the album (its record then keeps the album's uri) and removes it (the app's file goes with it).
 */
@RunWith(RobolectricTestRunner::class)
class TaltaVioOutputTabTest {
    private lateinit var screen: CompositionImpl

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun tap(text: String) {
        await { screen.findByText(text) != null }
        assertNotNull(text + ":\n" + screen.dump(), screen.findByText(text))
        assertTrue(text, screen.findByText(text)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRunsOutputIsListedPreviewedSavedToTheAlbumAndRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val output = File(outputDirectory(app), "run.gif").apply { writeBytes("GIF89a".toByteArray() + ByteArray(32) { it.toByte() } + byteArrayOf(59)) }
        val strings = GifStrings.forLocale(AppLocale.Default)
        AppToast.INSTANCE.init(app)
        val routes = FireRouteStack(SettingsScreen.Home.INSTANCE)
        var confirm = ""
        screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) {
                confirm = MmStrings.confirm
                TaltaVioHomeTabs(routes) { MmText("home") }
            }
        }

        tap(strings.outputTabTitleGif())
        tap("run.gif")
        tap(strings.saveToAlbum())
        await { ShadowToast.getTextOfLatestToast() == strings.savedToAlbum() }
        assertEquals(strings.savedToAlbum(), ShadowToast.getTextOfLatestToast())
        val records = File(app.filesDir, "outputs/records.json")
        await { records.isFile && "content://" in records.readText() }
        assertTrue(records.readText(), "content://" in records.readText())
        tap(strings.getQuickPanelClose())

        tap(strings.getOutputDeleteRecords())
        tap("run.gif")
        tap(strings.getOutputDeleteRecords())
        tap(confirm)
        await { screen.findByText("run.gif") == null }
        assertNull(screen.dump(), screen.findByText("run.gif"))
        // The file goes after the record, once the store's write lets go of its lock.
        await { !output.exists() }
        assertFalse(output.exists())
    }
}
