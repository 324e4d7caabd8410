package com.drarinex.fire.app.taltavio

import android.content.ClipboardManager
import app.core.AppLocale
import app.gif.InProcessWorker
import app.share.ShareStrings2
import app.taltavio.strings.GifStrings
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The editor's result shared: after a run on a video picked in the app's own picker, the editor header's "more"
 * opens its quick panel, whose share opens the result's share sheet; copy path puts the output's path on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAEditorShareTest {
    private val app = RuntimeEnvironment.getApplication()
    // The engine's worker service, bound in this process.
    private val worker = InProcessWorker(app)

    @Before
    fun start() = ProgramAStartTest().loadConsent()

    @After
    fun stop() = ProgramAStartTest().forgetConsent()

    @Test
    fun theEditorsResultIsShared() {
        val picks = MediaStorePicks(app)
        picks.stored("clip.mp4", "video/mp4", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-pix_fmt", "yuv420p")
        val screen = picks.start()
        ProgramAStartTest.agree(screen)
        assertTrue(screen.findByText("Video to GIF")!!.performClick())
        picks.pick(screen, "clip.mp4")
        // The page's run button is the last node showing the tool's name.
        picks.await("the run button", screen) { screen.findAll("Video to GIF").last().performClick() }
        picks.await("the run's end", screen) { screen.findByText("Processing. Please wait.") == null && screen.findByText("More") != null }

        assertTrue(screen.dump(), screen.findByText("More")!!.performClick())
        picks.await("the quick panel", screen) { screen.findByText(GifStrings.forLocale(AppLocale.Default).getQuickPanelShare())?.performClick() == true }
        picks.await("the share sheet", screen) { screen.findByText(ShareStrings2.forLocale(AppLocale.Default).getCopyPath())?.performClick() == true }
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        picks.await("the copied path", screen) { clipboard.primaryClip != null }
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.toString().endsWith("clip.v_gif.gif"))
        screen.dispose()
    }
}
