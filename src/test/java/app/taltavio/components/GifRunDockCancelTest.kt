/*
 * Checks cancelling a video-to-GIF run from the run dock. The test writes an eight-second test
 * clip with VideoEditor and builds a job from the default VideoToGif session. It runs that job
 * through the platform actions' runJob on a background thread while the main thread idles the
 * looper, and clicks the dock's Cancel once progress is reported. The cancelled run must end as
 * Cancelled with no .gif in the output directory, and a second run of the same job must produce a
 * GIF.
 */
package app.taltavio.components

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import app.gif.InProcessWorker
import app.gif.TaltaVioMediaPlatform
import app.gif.factory
import app.gif.editor.FailureReason
import app.gif.editor.GifRunOverlayPresentation
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.gif.outputDirectory
import app.taltavio.ui.taltaVioPlatformActions
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.ProjectDefaults
import com.drarinex.fire.taltavio.editor.copy
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import dispatch.AppDispatchers
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The run dock's cancel (GifRunDockBar while a run shows its progress) over the program's platform actions: the
 * platform's cancelRun is the engine's cancel, which stops the running job; it ends as cancelled and leaves no
 * output, and the next run makes its GIF.
 */
@RunWith(RobolectricTestRunner::class)
class GifRunDockCancelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val worker = InProcessWorker(app)
    private val actions = taltaVioPlatformActions(lazy { TaltaVioMediaPlatform.factory(AppDispatchers.instance, null) }, File(app.filesDir, "cloud-tasks"), null)

    /** Runs [job] through the platform's runJob on its own thread, pressing the dock's [cancel] once it reports progress. */
    private fun run(job: ObbeMexJob, cancel: (() -> Unit)?): ObbeMexRunResult {
        // runJob is cast to the suspend shape (job, progress callback, result callback) so that it
        // can be called directly.
        @Suppress("UNCHECKED_CAST")
        val runJob = actions.runJob as suspend (ObbeMexJob, (Float) -> Unit, (ObbeMexRunResult) -> Unit) -> Unit
        val started = AtomicReference(false)
        val result = AtomicReference<ObbeMexRunResult?>()
        // The run goes on its own thread so that the main thread stays free to idle the looper; an
        // exception is swallowed, which leaves result empty until the deadline check fails.
        thread { runCatching { runBlocking { runJob(job, { started.set(true) }) { result.set(it) } } } }
        val deadline = System.currentTimeMillis() + 60_000
        while (result.get() == null) {
            check(System.currentTimeMillis() < deadline) { "run timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // started is reset after each press, so a later progress report would press Cancel
            // again.
            if (started.get() && cancel != null) cancel().also { started.set(false) }
            Thread.sleep(5)
        }
        return result.get()!!
    }

    @Test
    fun aRunCancelledThroughTheDockEndsAsCancelledAndTheNextRunWorks() {
        val video = File(app.cacheDir, "clip.mp4").path
        // An exit code of 0 means the clip was written: 8 seconds of a 320x240 test pattern at 25
        // fps.
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf("-f", "lavfi", "-i", "testsrc=size=320x240:rate=25", "-t", "8", "-pix_fmt", "yuv420p", "-y", video)))
        val job = ProjectDefaults.defaultSession(ToolId.VideoToGif).buildRunPlan(ToolRegistry.INSTANCE.findTool(ToolId.VideoToGif))
            .copy(sourcePaths = listOf(video), outputName = "clip.gif")
        val dock = CompositionImpl.composeKotlin {
            GifRunDockBar(ProjectDefaults.defaultSession(ToolId.VideoToGif), actions, false, {}, label = "Video to GIF",
                progress = GifRunOverlayPresentation("Processing", ""))
        }

        // Cancel is found by its text, and the dock's dump becomes the failure message if it is
        // missing.
        val cancelled = run(job) { assertTrue(dock.dump(), dock.findByText("Cancel")!!.performClick()) }
        assertEquals(FailureReason.Cancelled, cancelled.failureReason)
        assertTrue(outputDirectory(app).list().orEmpty().none { it.endsWith(".gif") })

        val done = run(job, null)
        assertNull(done.failureReason)
        // The output is confirmed as a GIF by probing its video codec with MediaInfo, not only by
        // its file name.
        assertEquals("gif", MediaInfo(done.outputPath!!).also { assertTrue(it.prepare()) }.vCodecName)
    }
}
