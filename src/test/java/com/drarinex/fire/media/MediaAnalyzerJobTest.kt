/*
 * Checks the media probe on two files that the host's ffmpeg command writes into a temporary
 * folder: a five-frame 64x48 GIF and a one-second 64x48 MP4. For the GIF, the test checks its
 * size, its frame count and its GIF mime type. For the video, it checks the media kind, the width
 * and the duration. A path to no file must come back as a failed result, not as a thrown error.
 */
package com.drarinex.fire.media

import app.media.MediaType
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Media info (the GIF info tool's probe): a GIF is read by its container, a video through ffprobe. */
@RunWith(RobolectricTestRunner::class)
class MediaAnalyzerJobTest {
    /**
     * Runs the host's ffmpeg with errors-only logging and overwrite, its output shown in the
     * test's console; a non-zero exit fails the test at once.
     */
    private fun ffmpeg(vararg args: String) =
        assertEquals(0, ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args).inheritIO().start().waitFor())

    @Test
    fun gifAndVideoAreProbed() {
        val dir = Files.createTempDirectory("probe").toFile()
        val gif = File(dir, "clip.gif")
        val video = File(dir, "clip.mp4")
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-frames:v", "5", gif.path)
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-t", "1", "-pix_fmt", "yuv420p", video.path)

        val gifInfo = runBlocking { MediaAnalyzer.analyze(gif.path) }.getOrThrow()
        assertEquals(64, gifInfo.width)
        assertEquals(48, gifInfo.height)
        assertEquals(5, gifInfo.frameCount)
        assertEquals("image/gif", runBlocking { MediaAnalyzer.inspect(gif.path) }.getOrThrow().format.mimeType)

        val videoInfo = runBlocking { MediaAnalyzer.analyze(video.path) }.getOrThrow()
        assertEquals(MediaType.Video, videoInfo.mediaType)
        assertEquals(64, videoInfo.width)
        // One second at 10 fps should read as about 1000 ms; the 100 ms slack each way allows one
        // frame's rounding.
        assertTrue(videoInfo.durationMs in 900L..1100L)
        // Nothing ever writes missing.gif into the folder, so analyze must answer a failed Result.
        assertTrue(runBlocking { MediaAnalyzer.analyze(File(dir, "missing.gif").path) }.isFailure)
    }
}
