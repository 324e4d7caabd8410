/*
 * Builds a one-second 160x120 clip with an external ffmpeg process and plans a palette GIF with
 * GifPipeline.buildGifCommand. It then runs the plan through runConversion with three callbacks: a
 * runner that executes each stage's arguments on VideoEditor and records the stage name, a deleter
 * for the palette file, and a progress sink. The assertions pin the order of the stages, the
 * progress points, the palette's removal, and the output's width and codec.
 */
package app.ffmpeg

import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The two-pass palette GIF encode that the GIF operations share: palette pass, encode pass, palette cleanup. */
@RunWith(RobolectricTestRunner::class)
class GifPalettePipelineTest {
    @Test
    fun videoBecomesAGifAndThePaletteIsRemoved() {
        val dir = Files.createTempDirectory("gifpipe").toFile()
        val input = File(dir, "in.mp4")
        val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
            "-t", "1", "-pix_fmt", "yuv420p", "-y", input.path).inheritIO().start()
        assertEquals(0, make.waitFor())
        val output = File(dir, "out.gif")
        // The frame graph scales 160x120 to width 80 with an even height, so the GIF is expected
        // to come out 80 pixels wide.
        val plan = GifPipeline.buildGifCommand(
            inputArgs = listOf("-i", input.path),
            inputCount = 1,
            frameGraph = "[0:v]fps=10,scale=80:-2[gifFrames]",
            outputPath = output.path,
            transparency = PaletteMode.Opaque,
            outputArgs = listOf("-loop", "0"),
            paletteStage = "test.palette",
            encodeStage = "test.encode",
        )
        val progress = mutableListOf<Float>()
        val stages = mutableListOf<String>()
        val result = runBlocking {
            GifPipeline.runConversion(
                plan,
                { args, outputPath, stage, _ ->
                    stages += stage
                    // A nonzero exit code becomes a failure Result that names the stage, and
                    // runConversion hands that back instead of an output path.
                    if (VideoEditor().executeVideoEditor(args.toTypedArray()) == 0) Result.success(outputPath)
                    else Result.failure(IllegalStateException("ffmpeg failed in $stage"))
                },
                { path -> File(path).delete() },
                { progress += it },
            )
        }
        assertEquals(output.path, result.getOrThrow())
        assertEquals(listOf("test.palette", "test.encode"), stages)
        // Progress is reported once before the palette pass, once between the two passes and once
        // after the encode.
        assertEquals(listOf(0f, 0.5f, 1f), progress)
        assertFalse(File(plan.palettePath).exists())
        val info = MediaInfo(output.path)
        assertTrue(info.prepare())
        assertEquals(80, info.vWidth)
        assertEquals("gif", info.vCodecName)
    }
}
