package com.drarinex.fire.app.taltavio

import android.os.Environment
import androidx.compose.runtime.CompositionImpl
import app.core.AppLocale
import app.taltavio.strings.GifStrings
import app.ui.WidgetsKt
import Q3.SessionStore
import com.drarinex.localserver.CloudEndpoints
import com.drarinex.localserver.LocalServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Program A's online stickers, opened from the home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAOnlineStickerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val strings = GifStrings.stringsFor(AppLocale.Default)

    @Before
    fun loadConsent() = ProgramAStartTest().loadConsent()

    @After
    fun stop() = ProgramAStartTest().forgetConsent()

    private fun await(screen: CompositionImpl, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) { ProgramAStartTest.idle(); Thread.sleep(10) }
        assertTrue(screen.dump(), done())
    }

    private fun tap(screen: CompositionImpl, text: String) {
        await(screen) { screen.findByText(text) != null }
        assertTrue(text, screen.findByText(text)!!.performClick())
    }

    /**
     * The home's online stickers open the catalog, which lists the sticker the local backend was given; signed in by
     * the test's own call, its page's download keeps the sticker, lowers the credits and lists it in the GIF outputs.
     */
    @Test
    fun theHomeOpensTheCatalogAndAPaidDownloadKeepsTheSticker() {
        endpoints.addSticker(File.createTempFile("cat", ".gif").apply { writeBytes(GIF) }, "cat", "c1", "animals")
        SessionStore().updateSession("42", "sess", 1L)
        endpoints.setCredits("42", 3)
        val screen = ProgramAStartTest.startMainActivity()
        ProgramAStartTest.agree(screen)
        tap(screen, strings.getOnlineStickerHot())
        tap(screen, "cat")
        tap(screen, strings.onlineStickerDownloadAction())
        await(screen) { endpoints.credits("42") == 2L && screen.findByText(strings.onlineStickerDownloadAction()) == null }
        val kept = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio").listFiles().orEmpty()
        assertEquals(1, kept.count { it.readBytes().contentEquals(GIF) })

        // The kept sticker is published to "my outputs" under its name (its file alone would be listed as cat.gif),
        // whose GIF tab the home shows on return.
        WidgetsKt.currentBackHandler!!.invoke()
        await(screen) { screen.findByText("cat") != null }
    }

    companion object {
        private const val BACKEND = "stickers.taltavio.local"
        private val GIF = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, 0, 0, 0, 59)
        private lateinit var endpoints: CloudEndpoints

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            endpoints = LocalServer.start().run { useAsServerDomain(BACKEND); CloudEndpoints.install(this, BACKEND) }
        }
    }
}
