/*
 * Builds a split plan for a three-frame 64x48 GIF through MediaAnalyzer and
 * MediaSplitPreviewFactory. The plan goes to the split function with one output path per tile, and
 * split runs its ffmpeg stages through a runner that counts its calls. One test checks for four
 * 32x24 tile GIFs. The other enlarges the plan past the frame budget and checks that split fails
 * with a ResourceLimit error before any ffmpeg run and writes no tile.
 */
package app.gif

import app.ffmpeg.FfmpegRunner
import app.media.split.AspectRatio
import app.media.split.FitMode
import app.media.split.ImageFormat
import app.media.split.MediaSplitPlan
import app.media.split.MediaSplitPreviewFactory
import app.media.split.MediaSplitSettings
import app.media.split.MediaSplitTile
import com.drarinex.fire.media.MediaAnalyzer
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import dispatch.AppDispatchers
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

/** Media split (the split part's runner): a GIF is cut into a grid of GIF tiles, within a work budget. */
@RunWith(RobolectricTestRunner::class)
class MediaSplitJobTest {
    private val dir = Files.createTempDirectory("split").toFile()
    /**
     * Counts the runner's calls, so the budget test can show that no ffmpeg stage started.
     */
    private var ffmpegRuns = 0
    private val runner = FfmpegRunner { args, outputPath, stage, _ ->
        ffmpegRuns++
        if (VideoEditor().executeVideoEditor(args.toTypedArray()) == 0) Result.success(outputPath)
        else Result.failure(IllegalStateException("ffmpeg failed in $stage"))
    }

    private fun plan(): MediaSplitPlan {
        // Free space is read through StatFs, which reports nothing here unless a volume is registered.
        ShadowStatFs.registerStats(dir, 100_000, 100_000, 100_000)
        val source = File(dir, "in.gif")
        val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x48:rate=10",
            "-frames:v", "3", "-y", source.path).inheritIO().start()
        assertEquals(0, make.waitFor())
        val info = runBlocking { MediaAnalyzer.analyze(source.path) }.getOrThrow()
        val settings = MediaSplitSettings("custom", 2, 2, FitMode.Complete, AspectRatio.Original, 50, 50,
            ImageFormat.Gif, false, false, false, null)
        // A 2 by 2 grid over the 64x48 source, so each tile is expected to be 32x24.
        return MediaSplitPreviewFactory.createPreview(source.path, info, settings, null)
    }

    private fun split(plan: MediaSplitPlan, outputs: List<String>) = runBlocking {
        // Apart from the runner and MediaAnalyzer.analyze, every callback passed here either does
        // nothing or succeeds with an empty list.
        split(MediaSplitRequest(plan, outputs), AppDispatchers.instance, { _, _ -> Result.success(emptyList()) },
            MediaAnalyzer::analyze, runner, { }, { }, { })
    }

    @Test
    fun aGifIsSplitIntoFourTiles() {
        val plan = plan()
        // Tile file names come from the plan itself, in tile order, and split is expected to
        // return exactly these paths.
        val outputs = plan.tiles.map { File(dir, plan.tileFileName("in", it, false)).path }
        assertEquals(4, outputs.size)

        assertEquals(outputs, split(plan, outputs).getOrThrow())

        outputs.forEach { path ->
            val info = MediaInfo(path)
            assertTrue(info.prepare())
            assertEquals(32, info.vWidth)
            assertEquals(24, info.vHeight)
        }
    }

    @Test
    fun aSplitOverTheFrameBudgetIsRefusedBeforeFfmpeg() {
        val small = plan()
        // 2000 frames of four 4000x4000 tiles: over the 1562 frames that 1e11 tile-pixel-frames allow.
        val big = small.copy(small.sourcePath, small.sourceWidth, small.sourceHeight, small.sourceKind,
            small.sourceCrop, small.canvasWidth, small.canvasHeight, small.sourceX, small.sourceY,
            small.tiles.map { MediaSplitTile(it.position, it.order, it.cover, it.rect, 4000, 4000) }, small.startMs, small.durationMs, small.extension,
            small.backgroundRgb, small.mute, small.coverTimeMs, List(2000) { 10L }, small.firstFrame, small.totalPlays)
        val outputs = big.tiles.map { File(dir, big.tileFileName("in", it, false)).path }

        val error = split(big, outputs).exceptionOrNull() as GifProcessingException

        assertEquals(ErrorCode.ResourceLimit, error.code)
        assertEquals("FrameCount", error.diagnostics["resource_limit_kind"])
        assertEquals(0, ffmpegRuns)
        // No tile file exists afterwards, so the refusal leaves nothing partial on disk.
        outputs.forEach { assertFalse(File(it).exists()) }
    }
}
