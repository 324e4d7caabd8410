/*
 * Encodes a real PNG into a GIF with StillGifEncoder, its inspect and execute steps wired here to
 * MediaInfo and VideoEditor, then decodes the output to check it. The PNG comes from the ffmpeg
 * command line, so ffmpeg must be on the PATH. plan has to choose the ffmpeg backend before encode
 * uses it.
 */
package app.media2

import app.image.EncodingBackend
import app.image.StillImageEncodingInfo
import app.image.StillImageEncodingRequest
import app.image.StillImageOutputPlan
import app.image.StillImageOutputRequest
import app.media.ImageFormats
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Still GIF export: a PNG working image becomes a one-frame GIF through ffmpeg's palette passes, then is decoded and checked. */
@RunWith(RobolectricTestRunner::class)
class StillGifEncoderJobTest {
    /**
     * A failed prepare throws inside runCatching and becomes a failed Result. Any codec other than
     * gif is reported as PNG, always with one frame. Alpha is set when the pixel format's name
     * contains 'a', so rgb24 gives false.
     */
    private fun inspect(path: String): Result<StillImageEncodingInfo> = runCatching {
        val info = MediaInfo(path)
        check(info.prepare())
        val format = if (info.vCodecName == "gif") ImageFormats.GIF.contentFormat else ImageFormats.PNG.contentFormat
        StillImageEncodingInfo(format, info.vWidth, info.vHeight, 1, info.vPixelFmt.contains('a'))
    }

    @Test
    fun pngBecomesAValidatedStillGif() = runBlocking {
        val root = startTemporaryStorage()
        val png = File(root, "working.png")
        // Makes a single 64x48 test-pattern frame in rgb24. -y overwrites an earlier file,
        // inheritIO sends ffmpeg's errors to the test output, and exit code 0 is required.
        val make = ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x48", "-frames:v", "1",
            "-pix_fmt", "rgb24", "-y", png.path).inheritIO().start()
        assertEquals(0, make.waitFor())
        val encoder = StillGifEncoder(
            testDispatchers, maxPixels = 1_000_000, maxBytes = 64_000_000, maxFileBytes = 1_000_000,
            inspect = { inspect(it) },
            execute = { args, _, stage, _ ->
                if (VideoEditor().executeVideoEditor(args.toTypedArray()) == 0) Result.success(Unit)
                else Result.failure(IllegalStateException("ffmpeg failed in $stage"))
            },
            deleteFile = { File(it).delete() },
        )
        // 64 x 48 is 3_072 pixels, far under the 1_000_000 pixel limit.
        val plan = encoder.plan(StillImageOutputRequest(ImageFormats.GIF.contentFormat, 64, 48, false, "gif")).getOrThrow()
        assertEquals(EncodingBackend.Ffmpeg, plan.backend)
        val output = File(root, "still.gif")

        val result = encoder.encode(StillImageEncodingRequest(png.path, output.path, plan)) { }

        assertEquals(output.path, result.getOrThrow().outputPath)
        val info = MediaInfo(output.path)
        assertTrue(info.prepare())
        assertEquals("gif", info.vCodecName)
        // The decoded output keeps the PNG's 64-pixel width.
        assertEquals(64, info.vWidth)
        // A second encode to the same path is refused before ffmpeg runs, and the first output stays.
        assertFalse(encoder.encode(StillImageEncodingRequest(png.path, output.path, plan)) { }.isSuccess)
        assertTrue(output.isFile)
    }
}
