/*
 * Each test builds a real 2-second GIF with the ffmpeg command line, hands its facts to
 * FfmpegOperations.compressGifEntry in a Bundle, and runs the entry on a background thread while
 * the main looper is pumped. A reachable target must yield a smaller, downscaled GIF at the output
 * path with no probe or best file left over; a 100-byte target must throw GifCompressionException
 * with TargetUnreachable and leave neither the output nor the best file.
 */
package app.gif2

import android.os.Bundle
import android.os.Looper
import app.image.FailureCode
import app.image.GifCompressionException
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Compress a GIF to a byte target (worker op 1025): the size and frame-rate search publishes its best attempt. */
@RunWith(RobolectricTestRunner::class)
class GifCompressJobTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own temp directory and
     * files.
     */
    private val dir = Files.createTempDirectory("compress").toFile()
    private val source = File(dir, "in.gif")
    private val output = File(dir, "out.gif")

    private fun options(targetBytes: Long): Bundle {
        // testsrc at 10 fps for 2 s gives 20 frames of 240x160, the size, fps and frame count put
        // below; a non-zero exit fails the test before any compression.
        val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=240x160:rate=10",
            "-t", "2", "-y", source.path).inheritIO().start()
        assertEquals(0, make.waitFor())
        return Bundle().apply {
            putString("gt_source_path", source.path)
            putString("gt_output_path", output.path)
            putLong("gt_compress_target_bytes", targetBytes)
            putInt("gt_width", 240)
            putInt("gt_height", 160)
            putDouble("gt_source_fps", 10.0)
            putInt("gt_source_frame_count", 20)
            putString("gt_source_animation_format", "gif")
            putString("gt_gif_palette_transparency", "Opaque")
            putInt("gt_gif_loop", 0)
        }
    }

    /** Runs on a worker thread, as in the worker service, while the main looper serves what the run posts to it. */
    private fun compress(options: Bundle): String? {
        // Kept as a Result, a thrown error reaches the test thread through getOrThrow, where the
        // second test catches it.
        val result = AtomicReference<Result<String?>?>()
        thread {
            result.set(runCatching {
                FfmpegOperations.compressGifEntry(VideoEditor(), options, ProgressController({ it: Int -> }), { false })
            })
        }
        // Polls until the worker thread sets the result, idling the main looper 20 ms at a time so
        // what the run posts there is served.
        while (result.get() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        return result.get()!!.getOrThrow()
    }

    @Test
    fun theBestGifUnderTheTargetIsPublished() {
        val target = 20_000L
        val options = options(target)

        assertEquals(output.path, compress(options))

        assertTrue(output.length() in 1..target)
        val info = MediaInfo(output.path)
        assertTrue(info.prepare())
        assertTrue(info.vWidth < 240)
        // The run writes its quality notes back into the options bundle it was given.
        assertTrue(options.getStringArrayList("output_quality_issues")!!.contains("compression_downscaled"))
        assertFalse(File("${output.path}.compress_probe.gif").exists())
        assertFalse(File("${output.path}.compress_best.gif").exists())
    }

    @Test
    fun anUnreachableTargetFailsAndLeavesNoOutput() {
        val options = options(100L)
        try {
            compress(options)
            fail("a 100-byte target cannot be met")
        } catch (error: GifCompressionException) {
            assertEquals(FailureCode.TargetUnreachable, error.code)
        }
        assertFalse(output.exists())
        assertFalse(File("${output.path}.compress_best.gif").exists())
    }
}
