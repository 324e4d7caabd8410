package app.taltavio.ui

import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.core.AppLocale
import app.core.KeyValueStore
import app.gif.outputDirectory
import app.navigation.FireRouteStack
import app.share.ShareStrings2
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import android.media.MediaMetadataRetriever
import android.net.Uri
import Q3.AuthConfig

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

    /** Composes Home's tabs (the route stack made outside the composition) and answers the confirm button's text. */
    private fun showHomeTabs(app: android.app.Application): String {
        AppToast.INSTANCE.init(app)
        KeyValueStore.init(app.filesDir)
        val routes = FireRouteStack(SettingsScreen.Home.INSTANCE)
        var confirm = ""
        screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) {
                confirm = MmStrings.confirm
                TaltaVioHomeTabs(routes) { MmText("home") }
            }
        }
        return confirm
    }

    @Test
    fun aVideoOutputPlaysInThePreviewAndGoesFullscreen() {
        val app = RuntimeEnvironment.getApplication()
        val video = File(outputDirectory(app), "run.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val source = DataSource.toDataSource(app, Uri.parse(video.toURI().toString()))
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        // Previews play only while the app is in the foreground.
        AuthConfig.foregroundTracker.onForeground()
        try {
            showHomeTabs(app)
            tap(GifStrings.forLocale(AppLocale.Default).outputTabTitleVideo())
            tap("run.mp4")
            // The player's controls: the video plays once ready, a press pauses it and the next plays it again.
            tap("\u23f8")
            tap("\u25b6")
            await { screen.findByText("\u23f8") != null }
            assertNotNull(screen.dump(), screen.findByText("\u23f8"))
            assertTrue(screen.dump(), screen.dump().contains(" / 0:02"))
            // Fullscreen shows the video and its controls only; its exit brings the pager back.
            tap("Fullscreen")
            assertNull(screen.dump(), screen.findByText("1 / 1"))
            assertNotNull(screen.dump(), screen.findByText("\u23f8"))
            tap("Exit fullscreen")
            assertNotNull(screen.dump(), screen.findByText("1 / 1"))
        } finally {
            AuthConfig.foregroundTracker.onBackground()
        }
    }

    @Test
    fun aRunsOutputIsListedPreviewedSavedToTheAlbumAndRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val output = File(outputDirectory(app), "run.gif").apply { writeBytes("GIF89a".toByteArray() + ByteArray(32) { it.toByte() } + byteArrayOf(59)) }
        val strings = GifStrings.forLocale(AppLocale.Default)
        val confirm = showHomeTabs(app)

        tap(strings.outputTabTitleGif())
        // The record opens in the preview pager; its "more" opens the record's quick panel.
        tap("run.gif")
        await { screen.findByText("1 / 1") != null }
        tap("More")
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

    @Test
    fun anOutputsShareSheetListsItsTargetsAndCopiesThePath() {
        val app = RuntimeEnvironment.getApplication()
        val output = File(outputDirectory(app), "shared.gif").apply { writeBytes("GIF89a".toByteArray() + ByteArray(32) + byteArrayOf(59)) }
        val strings = GifStrings.forLocale(AppLocale.Default)
        val share = ShareStrings2.forLocale(AppLocale.Default)
        showHomeTabs(app)

        tap(strings.outputTabTitleGif())
        tap("shared.gif")
        await { screen.findByText("1 / 1") != null }
        tap("More")
        // The quick panel's share opens the record's sheet: its targets, WeChat's marked unavailable (not installed).
        tap(strings.getQuickPanelShare())
        await { screen.findByText(share.getCopyPath()) != null }
        for (target in listOf(share.getMoreOptions(), share.getCopyPath(), share.getCopyFileName(), share.getSaveToPhotos())) {
            assertNotNull(target + ":\n" + screen.dump(), screen.findByText(target))
        }
        for (wechat in listOf(share.getWechat(), share.getWechatFile(), share.getMoments())) {
            assertFalse(wechat, screen.findByText(wechat)!!.performClick())
        }
        assertNotNull(screen.findByText(share.getUnavailable()))

        tap(share.getCopyPath())
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        await { clipboard.primaryClip != null }
        assertEquals(output.path, clipboard.primaryClip!!.getItemAt(0).text.toString())
        await { screen.findByText(share.getCopyPath()) == null }
        assertNull(screen.dump(), screen.findByText(share.getCopyPath()))
        screen.dispose()
    }
}
