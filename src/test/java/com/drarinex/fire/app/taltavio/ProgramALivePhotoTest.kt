package com.drarinex.fire.app.taltavio

import android.content.ClipboardManager
import android.content.Context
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
 * "Video to Live Photo" from the home, its video picked in the app's own picker: the page checks that this device
 * saves Live Photos (the album saver's provider), the run writes the motion photo (a JPEG cover with the H.264 clip
 * behind it), and the run dock's result action opens the output's share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramALivePhotoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val worker = InProcessWorker(app)

    @After
    fun stop() {
        ProgramAStartTest().forgetConsent()
    }

    @Test
    fun aPickedVideoBecomesALivePhotoWhoseResultIsShared() {
        ProgramAStartTest().loadConsent()
        val picks = MediaStorePicks(app)
        picks.stored("clip.mp4", "video/mp4", "-f", "lavfi", "-i", "testsrc=size=200x150:rate=10", "-t", "2", "-pix_fmt", "yuv420p")
        picks.addAvcEncoder()
        val screen = picks.start()
        ProgramAStartTest.agree(screen)

        assertTrue(screen.findByText("Video to Live Photo")!!.performClick())
        picks.pick(screen, "clip.mp4")
        picks.await("the picked video", screen) { screen.findByText("clip.mp4") != null && screen.findByText("200 × 150 px") != null }
        assertNotNull(screen.dump(), screen.findByText("The Live Photo will be saved to the system photo library."))
        picks.await("the run button", screen) { screen.findAll("Video to Live Photo").last().performClick() }
        picks.await("the run's end", screen) { screen.findByText("Completed · view result") != null }

        // The motion photo: a 200x150 JPEG cover, the H.264 clip of the length its metadata gives at its end.
        val output = File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taltavio/clip.v_live")
        val cover = MediaInfo(output.path).also { assertTrue(it.prepare()) }
        assertEquals(listOf("mjpeg", 200, 150), listOf(cover.vCodecName, cover.vWidth, cover.vHeight))
        val bytes = output.readBytes()
        val length = Regex("Item:Mime=\"video/mp4\" Item:Length=\"(\\d+)\"").find(String(bytes, Charsets.ISO_8859_1))!!.groupValues[1].toInt()
        val clip = File(output.parentFile, "motion.mp4").apply { writeBytes(bytes.copyOfRange(bytes.size - length, bytes.size)) }
        assertEquals("h264", MediaInfo(clip.path).also { assertTrue(it.prepare()) }.vCodecName)

        // The result action opens the output's share sheet, whose copy path copies the output's path.
        assertTrue(screen.findByText("Completed · view result")!!.performClick())
        ProgramAStartTest.idle()
        assertTrue(screen.dump(), screen.findByText("Copy Path")!!.performClick())
        picks.await("the copied path", screen) {
            (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text == output.path
        }
    }
}
