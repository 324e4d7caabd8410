/*
 * Renders two 128x96 frames with an external ffmpeg process and plans a timed GIF with a crop
 * filter from CropFilters.cropFilterFor. It then writes the plan's concat manifest and runs the
 * palette plan through GifPipeline.runConversion with a VideoEditor runner. The manifest has to be
 * on disk before the run, because the encode reads the frames through it.
 */
package app.gif

import app.ffmpeg.FfmpegRunner
import app.ffmpeg.GifPipeline
import app.ffmpeg.PaletteMode
import app.gif.editor.GifCropPixelRect
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** GIF crop (timed frames with a crop filter): a box measured on the preview size is scaled to the decoded frames. */
@RunWith(RobolectricTestRunner::class)
class GifCropJobTest {
    @Test
    fun cropBoxFollowsTheDecodedSize() {
        val dir = Files.createTempDirectory("crop").toFile()
        val frames = (0 until 2).map { index ->
            File(dir, "f$index.png").also {
                val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=128x96",
                    "-frames:v", "1", "-y", it.path).inheritIO().start()
                assertEquals(0, make.waitFor())
            }.path
        }
        // Measured on a 64x48 preview of the 128x96 frames: the centre quarter.
        val rect = GifCropPixelRect(64, 48, 16, 12, 32, 24, 0)
        // A box covering the whole 64x48 preview yields no filter, so an uncropped job adds
        // nothing to the graph.
        assertNull(CropFilters.cropFilterFor(GifCropPixelRect(64, 48, 0, 0, 64, 48, 0)))
        val manifest = File(dir, "frames.ffconcat")
        val output = File(dir, "out.gif")
        val plan = TimedGifPlanner.planTimedGif(frames, listOf(100L, 100L), manifest.path, 0, PaletteMode.Opaque,
            output.path, CropFilters.cropFilterFor(rect))
        manifest.writeText(plan.manifestContent)
        val runner = FfmpegRunner { args, outputPath, stage, _ ->
            if (VideoEditor().executeVideoEditor(args.toTypedArray()) == 0) Result.success(outputPath)
            else Result.failure(IllegalStateException("ffmpeg failed in $stage"))
        }

        runBlocking { GifPipeline.runConversion(plan.palettePlan, runner, { File(it).delete() }, { }) }.getOrThrow()

        val info = MediaInfo(output.path)
        assertTrue(info.prepare())
        // The 32x24 box at (16,12) on the 64x48 preview doubles on the 128x96 frames to a 64x48
        // box at (32,24), and that box sets the GIF's size.
        assertEquals(64, info.vWidth)
        assertEquals(48, info.vHeight)
    }
}
