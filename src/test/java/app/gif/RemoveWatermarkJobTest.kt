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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Remove-watermark (worker op 1016): each region becomes a delogo box kept inside the frame, then a GIF is encoded. */
@RunWith(RobolectricTestRunner::class)
class RemoveWatermarkJobTest {
    @Test
    fun regionsReachingTheEdgeAreClampedAndTheGifIsWritten() {
        val dir = Files.createTempDirectory("delogo").toFile()
        val input = File(dir, "in.gif")
        val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=120x80:rate=5",
            "-t", "1", "-y", input.path).inheritIO().start()
        assertEquals(0, make.waitFor())
        // The second region runs past the right and bottom edges, which delogo itself refuses.
        val regions = listOf(GifCropPixelRect(120, 80, 10, 10, 30, 20, 0), GifCropPixelRect(120, 80, 100, 60, 20, 20, 0))

        // The Java side hands back Result's raw form, which on success is the value itself.
        val graph = WatermarkFilters.buildWatermarkRemovalFilter(regions) as String

        assertEquals("[0:v]delogo=x=10:y=10:w=30:h=20:show=0,delogo=x=99:y=59:w=20:h=20:show=0[gifFrames]", graph)
        val output = File(dir, "out.gif")
        val plan = GifPipeline.buildGifCommand(listOf("-i", input.path), 1, graph, output.path, PaletteMode.Opaque,
            listOf("-loop", "0"), "delogo.palette", "delogo.encode")
        val runner = FfmpegRunner { args, outputPath, stage, _ ->
            if (VideoEditor().executeVideoEditor(args.toTypedArray()) == 0) Result.success(outputPath)
            else Result.failure(IllegalStateException("ffmpeg failed in $stage"))
        }
        runBlocking { GifPipeline.runConversion(plan, runner, { File(it).delete() }, { }) }.getOrThrow()
        val info = MediaInfo(output.path)
        assertTrue(info.prepare())
        assertEquals(120, info.vWidth)
        assertEquals(80, info.vHeight)
    }
}
