package com.drarinex.fire.app.taltavio

import android.os.Environment
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.node.LayoutNode
import app.gif.InProcessWorker
import app.ui.WidgetsKt
import java.io.File
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The editor page's hand-ons, from MainActivity with media picked in the app's picker: a part's VIP notice opens the
 * VIP pay sheet, the header's "more" shows the output's path, "Naming rules" opens the naming rules page whose saved
 * format names the next outputs and moves its counter on, and a picked image opens in the preview overlay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAEditorCallbacksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val worker = InProcessWorker(app)
    private val picks = MediaStorePicks(app)
    private val outputs = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio")

    @Before
    fun start() = ProgramAStartTest().loadConsent()

    @After
    fun stop() = ProgramAStartTest().forgetConsent()

    /** Presses the page's run button (the last node showing [label]) once it is enabled, and serves the run. */
    private fun run(screen: CompositionImpl, label: String, done: () -> Boolean) {
        picks.await("the run button", screen) { screen.findAll(label).last().performClick() }
        picks.await("the run's output", screen, done)
    }

    /** The nodes under this one described by a text starting with [prefix] (the picked sources' images: their uris), depth first. */
    private fun LayoutNode.described(prefix: String): List<LayoutNode> =
        (if (getContentDescription().orEmpty().startsWith(prefix)) listOf(this) else emptyList()) + getChildren().flatMap { it.described(prefix) }

    @Test
    fun theEditorPagesNoticesPreviewsNamingRulesAndMore() {
        picks.stored("long.mp4", "video/mp4", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=5", "-t", "16", "-pix_fmt", "yuv420p")
        for (colour in listOf("red", "blue")) picks.stored("$colour.png", "image/png", "-f", "lavfi", "-i", "color=c=$colour:size=160x120", "-frames:v", "1")
        val screen = picks.start()
        ProgramAStartTest.agree(screen)
        screen.findByText("Video to GIF")!!.performClick()
        picks.pick(screen, "long.mp4")
        // 16 s is over the free 15 s: the trim's header notice opens the VIP pay sheet.
        picks.await("the trim's VIP notice", screen) { screen.findByText("Over 15s requires VIP") != null }
        assertTrue(screen.findByText("Over 15s requires VIP")!!.performClick())
        picks.await("the VIP pay sheet", screen) { screen.findByText("Use “Video to GIF” with 16-second clips") != null }
        assertTrue(screen.findByText("Close")!!.performClick())
        ProgramAStartTest.idle()
        // The locked run, in its VIP form, opens the same sheet.
        assertTrue(screen.dump(), screen.findAll("Upgrade to VIP to continue.").last().performClick())
        picks.await("the VIP pay sheet", screen) { screen.findByText("Use “Video to GIF” with 16-second clips") != null }
        assertTrue(screen.findByText("Close")!!.performClick())
        ProgramAStartTest.idle()

        // Trimmed to 15 s, the clip runs; the header's "more" shows the output's path.
        assertTrue(screen.findAll("Decrease end time by 1,000ms").last().performClick())
        picks.await("a 15 s clip", screen) { screen.findByText("Over 15s requires VIP") == null }
        run(screen, "Video to GIF") { File(outputs, "long.v_gif.gif").isFile && screen.findByText("Processing. Please wait.") == null }
        assertTrue(screen.findByText("More")!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.findByText("Show path")!!.performClick())
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText(File(outputs, "long.v_gif.gif").path))

        // The dialog and the quick panel closed, back leaves the editor for the home.
        assertTrue(screen.findByText("Cancel")!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.findByText("Exit selection")!!.performClick())
        ProgramAStartTest.idle()
        WidgetsKt.currentBackHandler!!.invoke()
        picks.await("the home", screen) { screen.findByText("Images to GIF") != null }
        screen.findByText("Images to GIF")!!.performClick()
        ProgramAStartTest.idle()
        // The output name's "Naming rules" opens the naming rules page; "-" as the separator is saved.
        assertTrue(screen.findByText("Naming rules")!!.performClick())
        picks.await("the naming rules page", screen) { screen.findByText("Filename Format") != null }
        assertTrue(screen.findByText("-")!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.findByText("Save")!!.performClick())
        picks.await("the editor page", screen) { screen.findByText("Select image files") != null }
        assertTrue(screen.findByText("Select image files")!!.performClick())
        picks.pick(screen, "red.png", "blue.png")
        picks.await("the picked images", screen) { screen.findByText("2 / 10 selected") != null }

        // A picked image tapped on the page opens in the preview overlay, on its page of the two.
        assertTrue(screen.root.described("content://")[1].performClick())
        picks.await("the preview overlay", screen) { screen.findByText("2 / 2") != null }
        assertTrue(screen.findAll("Close").last().performClick())
        ProgramAStartTest.idle()

        // The run's output takes the saved format's name with its counter at 1; the page's name moves on to 2.
        val named = Regex("GIF-\\d{8}-\\d+-1\\.gif")
        run(screen, "Images to GIF") { outputs.list().orEmpty().any(named::matches) }
        val next = Regex("GIF-\\d{8}-\\d+-2")
        picks.await("the next name", screen) { screen.root.texts().any(next::matches) }
        // The saved format names another tool's output too, from its counter.
        WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        screen.findByText("Video to GIF")!!.performClick()
        picks.pick(screen, "long.mp4")
        picks.await("the video's name by the format", screen) { screen.root.texts().any(next::matches) }
    }
}
