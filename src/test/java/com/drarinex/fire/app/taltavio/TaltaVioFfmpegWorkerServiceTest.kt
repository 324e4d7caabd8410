package com.drarinex.fire.app.taltavio

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.ffmpeg.FfmpegServiceClient
import app.ffmpeg.FfmpegTaskRunner
import app.image.StaticPreviewRequest
import com.lansosdk.videoeditor.MediaInfo
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ffmpeg worker service, bound in-process the way the app binds its :ffmpeg process. */
@RunWith(RobolectricTestRunner::class)
class TaltaVioFfmpegWorkerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = Files.createTempDirectory("worker").toFile()
    private val intent = Intent(app, TaltaVioFfmpegWorkerService::class.java)

    /**
     * Held here as Android's ActivityThread holds a created service: the service's handler keeps only a weak
     * reference to it, so a service held by nothing is collected and the request is dropped unanswered.
     */
    private val service = Robolectric.buildService(TaltaVioFfmpegWorkerService::class.java, intent).create().get()

    @Before
    fun bindWorker() {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TaltaVioFfmpegWorkerService::class.java), service.onBind(intent))
    }

    @After
    fun detach() {
        FfmpegTaskRunner.appContext = null
    }

    /**
     * Runs [block] off the main thread while the main looper serves the worker and its client. The clock stays:
     * the worker's exit, 500 ms after its result, would end this process as it ends the worker's own.
     */
    private fun <T> onWorker(block: suspend () -> T): T {
        val result = AtomicReference<Result<T>?>()
        thread { result.set(runCatching { runBlocking { block() } }) }
        val deadline = System.currentTimeMillis() + 60_000
        while (result.get() == null) {
            check(System.currentTimeMillis() < deadline) { "worker timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.get()!!.getOrThrow()
    }

    private fun gif(): String {
        val path = File(dir, "in.gif").path
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf("-f", "lavfi", "-i", "testsrc=size=120x80:rate=10", "-t", "0.5", "-y", path)))
        return path
    }

    @Test
    fun rotateOperationTurnsTheGif() {
        System.gc() // as a full run may, before the request reaches the service
        val output = File(dir, "rotated.gif").path
        val args = Bundle().apply {
            putString("gt_source_path", gif())
            putString("gt_output_path", output)
            putString("gt_source_animation_format", "gif")
            putString("gt_transform_mode", "Rotate90")
            putString("gt_gif_palette_transparency", "Opaque")
            putInt("gt_gif_loop", 0)
        }
        val client = FfmpegServiceClient(app, { Intent(it, TaltaVioFfmpegWorkerService::class.java) }, 99)
        val reply = onWorker { client.runService(1007, args, 100, 200, { _, _ -> }) }.getOrThrow()
        assertEquals(output, reply.getString("res"))
        val info = MediaInfo(output)
        assertTrue(info.prepare())
        assertEquals(80, info.vWidth)
        assertEquals(120, info.vHeight)
    }

    @Test
    fun taskRunnerRendersAPreviewThroughTheWorker() {
        FfmpegTaskRunner.appContext = app
        val output = File(dir, "preview.png").path
        val path = onWorker { FfmpegTaskRunner().renderStaticPreview(StaticPreviewRequest(gif(), output, 60)) }.getOrThrow()
        assertEquals(output, path)
        assertTrue(File(output).length() > 0)
    }
}
