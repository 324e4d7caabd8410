/*
 * Stores two generated GIFs (160x100 with 12 frames, and 120x90 with 8 frames), opens GIF collage,
 * picks both, and runs the export. It then probes the written file. Consent is loaded inside the
 * test and forgotten after it. Each wait uses the picker's await, which retries its condition
 * against the screen.
 */
package com.drarinex.fire.app.taltavio

import android.os.Environment
import app.gif.InProcessWorker
import com.lansosdk.videoeditor.MediaInfo
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * "GIF collage" with two GIFs picked in the app's picker: each source is read (its cell leaves "Reading source"), the
 * top bar's Export opens the export stage, and the run writes the collage, both GIFs in one 160x200 frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramACollageTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = ProgramAStartTest().forgetConsent()

    @Test
    fun twoGifsRunToOneCollage() {
        ProgramAStartTest().loadConsent()
        InProcessWorker(app)
        val picker = MediaStorePicks(app)
        picker.stored("bars.gif", "image/gif", "-f", "lavfi", "-i", "smptebars=size=160x100:rate=10", "-frames:v", "12")
        picker.stored("ripple.gif", "image/gif", "-f", "lavfi", "-i", "testsrc2=size=120x90:rate=10", "-frames:v", "8")
        val screen = picker.start()
        ProgramAStartTest.agree(screen)
        assertTrue(screen.dump(), screen.findByText("GIF collage")!!.performClick())
        ProgramAStartTest.idle()
        picker.pick(screen, "bars.gif", "ripple.gif")
        // Source 02 proves the second cell exists; the two absent labels show that both sources
        // have finished reading.
        picker.await("both sources read", screen) { screen.findByText("Source 02") != null && screen.findByText("Reading source") == null && screen.findByText("Preparing sources…") == null }
        assertTrue(screen.dump(), screen.findByText("Export")!!.performClick())
        // The click is the condition itself, so it is retried until the run button takes it;
        // last() skips the earlier node with the same title.
        picker.await("the run button", screen) { screen.findAll("GIF collage").last().performClick() }
        ProgramAStartTest.idle()
        // Checked right after one idle so that the later wait for this notice to vanish proves
        // that a run actually started.
        assertNotNull(screen.dump(), screen.findByText("Processing. Please wait."))
        picker.await("the run's end", screen) { screen.findByText("Processing. Please wait.") == null }
        // The output is named after the first picked source, in the external movies folder;
        // prepare must succeed before its fields are read.
        val collage = MediaInfo(File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio/bars.gif").path).also { assertTrue(screen.dump(), it.prepare()) }
        // The expected height of 200 is twice the 100 px height of bars.gif, and the width is its
        // 160 px.
        assertEquals("gif 160x200", "${collage.vCodecName} ${collage.vWidth}x${collage.vHeight}")
    }
}
