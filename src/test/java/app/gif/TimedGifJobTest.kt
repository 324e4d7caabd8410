/*
 * Writes three solid 32x32 colour frames with an external ffmpeg process and plans a timed GIF
 * with delays of 100, 200 and 300 ms. It then writes the plan's concat manifest and runs the
 * palette plan through GifPipeline.runConversion. Afterwards ffprobe reads each packet's duration
 * from the GIF to confirm the delays survived encoding.
 */
package app.gif

import app.ffmpeg.FfmpegRunner
import app.ffmpeg.GifPipeline
import app.ffmpeg.PaletteMode
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Timed-frame GIF (worker op 1018, used by speed, reverse, delete-frames and trim): frames keep their own delays. */
@RunWith(RobolectricTestRunner::class)
class TimedGifJobTest {
    @Test
    fun framesAreEncodedWithTheirOwnDelays() {
        val dir = Files.createTempDirectory("timed").toFile()
        val frames = listOf("red", "green", "blue").map { color ->
            File(dir, "$color.png").also {
                val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=$color:size=32x32",
                    "-frames:v", "1", "-y", it.path).inheritIO().start()
                assertEquals(0, make.waitFor())
            }.path
        }
        val manifest = File(dir, "frames.ffconcat")
        val output = File(dir, "out.gif")
        val plan = TimedGifPlanner.planTimedGif(frames, listOf(100L, 200L, 300L), manifest.path, 0,
            PaletteMode.Opaque, output.path, null)
        manifest.writeText(plan.manifestContent)
        val runner = FfmpegRunner { args, outputPath, stage, _ ->
            if (VideoEditor().executeVideoEditor(args.toTypedArray()) == 0) Result.success(outputPath)
            else Result.failure(IllegalStateException("ffmpeg failed in $stage"))
        }

        val result = runBlocking { GifPipeline.runConversion(plan.palettePlan, runner, { File(it).delete() }, { }) }

        assertEquals(output.path, result.getOrThrow())
        // The last frame's 300 ms becomes 30 centiseconds, the unit that GIF stores delays in.
        assertEquals(30, plan.finalDelayCentiseconds)
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries",
            "packet=duration_time", "-of", "csv=p=0", output.path).start()
        // Reading ffprobe's output before waitFor stops the child from blocking on a full pipe.
        // Blank lines are dropped before each line is parsed as seconds.
        val delays = probe.inputStream.bufferedReader().readLines().filter { it.isNotBlank() }.map { it.trim().toDouble() }
        assertEquals(0, probe.waitFor())
        assertEquals(listOf(0.1, 0.2, 0.3), delays)
    }
}
