/*
 * Builds a one-second test GIF with the bundled ffmpeg, then runs the platform actions'
 * timeline-frame extraction on it from a background thread while the test thread serves the main
 * looper. The result must list frames that all exist with content, and the progress callback must
 * have reported each frame index once.
 */
package com.drarinex.fire.app.taltavio

import android.os.Looper
import app.gif.InProcessWorker
import app.gif.TaltaVioMediaPlatform
import app.gif.factory
import app.gif.editor.GifSourceFile
import app.taltavio.ui.taltaVioPlatformActions
import com.lansosdk.videoeditor.VideoEditor
import dispatch.AppDispatchers
import java.io.File
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A GIF's timeline frames (the trim's strip) as the root's platform actions extract them (SaveSnapshotTask). */
@RunWith(RobolectricTestRunner::class)
class GifTimelineFramesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = Files.createTempDirectory("timeline").toFile()
    private val worker = InProcessWorker(app)

    @Test
    fun aGifsTimelineFramesAreCutByTheEngine() {
        val gif = File(dir, "in.gif").path
        // The engine returns 0 when it has written the GIF.
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-y", gif)))
        val actions = taltaVioPlatformActions(lazy { TaltaVioMediaPlatform.factory(AppDispatchers.instance, null) }, dir, null)
        @Suppress("UNCHECKED_CAST")
        val extract = actions.extractGifTimelineFrames as suspend (GifSourceFile, Long, Int, suspend (Int, String) -> Unit) -> Result<List<String?>>
        val source = GifSourceFile(gif, "in.gif", "image/gif", File(gif).length(), gif, null, "v1", null, null, null, null, null)
        val sunk = mutableListOf<Int>()
        val result = AtomicReference<Result<List<String?>>?>()
        // Extraction runs on its own thread so the test thread stays free to idle the main looper
        // until the result arrives or 60 seconds pass.
        thread { result.set(runBlocking { extract(source, 1000L, 4) { index, _ -> sunk += index } }) }
        val deadline = System.currentTimeMillis() + 60_000
        while (result.get() == null) {
            check(System.currentTimeMillis() < deadline) { "timeline frames timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val frames = result.get()!!.getOrThrow()
        assertTrue(frames.isNotEmpty())
        // Sorted indices equal to 0 to n-1 mean each frame was reported exactly once, in any
        // order.
        assertEquals(frames.indices.toList(), sunk.sorted())
        assertTrue(frames.all { File(it!!).length() > 0L })
    }
}
