package com.drarinex.fire.app.taltavio

import androidx.compose.ui.node.LayoutNode
import app.gif.InProcessWorker
import app.ui.WidgetsKt
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * "Extract frames" from the home: a frame the run extracted from a GIF picked in the app's picker opens in the preview
 * overlay; so does a frame of the same GIF on "Delete frames".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAExtractFramePreviewTest {
    private val app = RuntimeEnvironment.getApplication()
    private val worker = InProcessWorker(app)
    private val picks = MediaStorePicks(app)

    @Before
    fun start() = ProgramAStartTest().loadConsent()

    @After
    fun stop() = ProgramAStartTest().forgetConsent()

    @Test
    fun anExtractedFrameOpensInThePreview() {
        picks.stored("anim.gif", "image/gif", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=5", "-t", "1")
        val screen = picks.start()
        ProgramAStartTest.agree(screen)
        screen.findByText("Extract frames")!!.performClick()
        picks.pick(screen, "anim.gif")
        picks.await("the run button", screen) { screen.findAll("Extract frames").last().performClick() }
        // The run's five frames are listed; a tap on the second opens it in the preview overlay.
        val second = File(app.cacheDir, "taltavio_extracted_frames/anim/frame_0000000001.png").path
        picks.await("the extracted frames", screen) { screen.findByText(second) != null }
        // Each frame's chip names it by its place among the five.
        assertEquals(screen.dump(), (1..5).map { "Frame preview $it/5" }, screen.root.texts().filter { "preview " in it })
        // The page tells one selection count, which follows Select all and Clear.
        for ((press, selected) in listOf(null to 0, "Select all" to 5, "Clear" to 0)) {
            press?.let { assertTrue(screen.findByText(it)!!.performClick()) }
            ProgramAStartTest.idle()
            assertEquals(screen.dump(), listOf("Total: 5 · Selected: $selected"), screen.root.texts().filter { it.startsWith("Total: ") })
        }
        assertTrue(screen.findByText(second)!!.performClick())
        picks.await("the preview overlay", screen) { screen.findByText("2 / 5") != null }

        // Back closes the overlay, then the editor; "Delete frames" lists the GIF's frames (their files), and a tap on
        // the second opens the frames in the preview overlay.
        while (screen.findByText("Delete frames") == null) {
            WidgetsKt.currentBackHandler!!.invoke()
            ProgramAStartTest.idle()
        }
        screen.findByText("Delete frames")!!.performClick()
        picks.pick(screen, "anim.gif")
        picks.await("the GIF's frames", screen) { framesOf(screen.root).size == 5 }
        assertEquals(screen.dump(), (1..5).map { "Delete-frame preview $it/5" }, screen.root.texts().filter { "preview " in it })
        assertTrue(framesOf(screen.root)[1].performClick())
        picks.await("the frames' preview overlay", screen) { screen.findByText("2 / 5") != null }

        // The extracted frames stayed on their page: my outputs lists none of them.
        while (screen.findByText("animation editing") == null) {
            WidgetsKt.currentBackHandler!!.invoke()
            ProgramAStartTest.idle()
        }
        assertTrue(screen.findByText("GIF / image")!!.performClick())
        picks.await("my outputs", screen) { screen.findByText("Generated files save to:") != null }
        assertEquals(screen.dump(), emptyList<String>(), screen.root.texts().filter { it.startsWith("frame_") })
    }

    /** The nodes showing a frame's file (a PNG). */
    private fun framesOf(node: LayoutNode): List<LayoutNode> =
        (if (node.getContentDescription().orEmpty().endsWith(".png")) listOf(node) else emptyList()) + node.getChildren().flatMap { framesOf(it) }
}
