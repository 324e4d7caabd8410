package com.drarinex.fire.app.taltavio

import android.graphics.Bitmap
import android.os.Environment
import app.gif.InProcessWorker
import java.io.File
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "Add text" on a picked GIF, run as the page opens with its default text ("GIF", white with a red stroke): every
 * frame of the output carries the text's white pixels where the source has none. The text layer is drawn with
 * android.graphics, so the device's real drawing (Robolectric's native graphics) plays the host's part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramAAddTextTest {
    private val app = RuntimeEnvironment.getApplication()
    private val picker = MediaStorePicks(app)

    @After
    fun stop() = ProgramAStartTest().forgetConsent()

    /** Per frame of the 160x100 GIF [gif], its white pixels (the text's fill) in the rows the centred text takes. */
    private fun whiteInTheMiddle(gif: File): List<Int> {
        val raw = picker.ffmpeg("-i", gif.path, "-f", "rawvideo", "-pix_fmt", "rgb24", "-y", gif.name + ".rgb").readBytes()
        return (0 until raw.size / (160 * 100 * 3)).map { frame ->
            (160 * 25 until 160 * 75).count { pixel -> (0..2).all { raw[(frame * 160 * 100 + pixel) * 3 + it].toInt() and 255 > 235 } }
        }
    }

    @Test
    fun theDefaultTextIsDrawnOnEachFrame() {
        ProgramAStartTest().loadConsent()
        InProcessWorker(app)
        // The native graphics look their java.nio classes up on the first pixel copy: made here, on the main thread,
        // before the picker's and the worker's threads draw (see ProgramBScreens.fillNativeGraphicsConstants).
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        val bars = picker.stored("bars.gif", "image/gif", "-f", "lavfi", "-i", "smptebars=size=160x100:rate=10", "-frames:v", "12")
        val screen = picker.start()
        ProgramAStartTest.agree(screen)
        assertTrue(screen.dump(), screen.findByText("Add text")!!.performClick())
        ProgramAStartTest.idle()
        picker.pick(screen, "bars.gif")
        // The run button reads "Add text" once it may run (until then its reason follows its label).
        picker.await("the run button", screen) { screen.root.texts().none { it.startsWith("Add text (") } && screen.findAll("Add text").last().performClick() }
        ProgramAStartTest.idle()
        assertNotNull(screen.dump(), screen.findByText("Processing. Please wait."))
        picker.await("the run's end", screen) { screen.findByText("Processing. Please wait.") == null }
        val output = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio/bars.g_text.gif")
        assertTrue(screen.dump(), output.isFile)
        assertEquals(List(12) { 0 }, whiteInTheMiddle(bars))
        val white = whiteInTheMiddle(output)
        assertTrue(white.toString(), white.size == 12 && white.all { it > 100 })
    }
}
