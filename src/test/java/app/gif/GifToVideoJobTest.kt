/*
 * Makes a 100x80 GIF with an external ffmpeg process and asks GifVideoPlanner for a plan at that
 * size. It then encodes MPEG-4 through VideoEditor using the plan's video filter and checks the
 * padded size and the frame rate.
 */
package app.gif

import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** GIF to video (worker op 1004, software path): a GIF smaller than 176x144 is centred on a padded canvas. */
@RunWith(RobolectricTestRunner::class)
class GifToVideoJobTest {
    @Test
    fun smallGifIsPaddedToTheEncoderMinimum() {
        val dir = Files.createTempDirectory("gifvideo").toFile()
        val input = File(dir, "in.gif")
        val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=100x80:rate=10",
            "-t", "1", "-y", input.path).inheritIO().start()
        assertEquals(0, make.waitFor())

        val plan = GifVideoPlanner.INSTANCE.createPlan(100, 80)

        assertTrue(plan.isPadded)
        val output = File(dir, "out.mp4")
        // The filter takes a pixel format and a frame rate, 10 here, and the probe reads that rate
        // back from the output.
        val code = VideoEditor().executeVideoEditor(arrayOf("-i", input.path, "-vf", plan.buildVideoFilter("yuv420p", 10),
            "-an", "-c:v", "mpeg4", "-q:v", "3", "-tag:v", "mp4v", "-movflags", "+faststart", "-y", output.path))
        assertEquals(0, code)
        val info = MediaInfo(output.path)
        assertTrue(info.prepare())
        assertEquals(176, info.vWidth)
        assertEquals(144, info.vHeight)
        assertEquals(10f, info.vFrameRate, 0.01f)
    }
}
