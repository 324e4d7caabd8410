package app.gif

import android.net.Uri
import android.os.Looper
import app.gif.editor.OutputImageFormat
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import com.drarinex.fire.taltavio.editor.FrameCadence
import com.drarinex.fire.taltavio.editor.GifOutputResolver
import com.drarinex.fire.taltavio.editor.ObbeMexExecutionPlan
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.copy
import com.drarinex.fire.taltavio.editor.GifLoopSettings
import com.drarinex.fire.taltavio.editor.GifSameFrameInstance
import com.drarinex.fire.taltavio.editor.GifSameFrameMedia
import com.drarinex.fire.taltavio.editor.GifSameFrameProject
import com.drarinex.fire.taltavio.editor.GifSameFrameSourceStatus
import app.gif.editor.GifExtractedFrame
import app.media.ImageInfo
import app.media.LoopMode
import app.media.MediaDataSource
import app.media.StorageDirectories
import app.media.picker.TestMediaStore
import app.media2.startTemporaryStorage
import app.gif.editor.ObbeMexRunResult
import com.drarinex.fire.taltavio.editor.ProjectDefaults
import com.lansosdk.videoeditor.MediaInfo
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * One job of each kind, run as RunActionPart runs a tool (platformActions.runJob = runEditorOperation on the
 * platform's engine), through the ffmpeg worker service bound in-process.
 */
@RunWith(RobolectricTestRunner::class)
class EditorToolRunTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir = Files.createTempDirectory("tools").toFile()
    private val worker = InProcessWorker(app)

    private fun ffmpeg(vararg args: String): String {
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf(*args)))
        return args.last()
    }

    private fun video() = ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-pix_fmt", "yuv420p", "-y", File(dir, "in.mp4").path)

    private fun gif() = ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", "1", "-y", File(dir, "in.gif").path)

    private fun png(name: String) = ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120", "-frames:v", "1", "-y", File(dir, name).path)

    /** The tool's job as the editor session builds it, for [sources], written to an [extension] file. */
    private fun job(tool: ToolId, extension: String, vararg sources: String, edit: (ObbeMexSession) -> ObbeMexSession = { it }): ObbeMexJob =
        edit(ProjectDefaults.defaultSession(tool)).buildRunPlan(ToolRegistry.INSTANCE.findTool(tool))
            .copy(sourcePaths = sources.toList(), outputName = "out_${tool.name}.$extension")

    /** Runs [job] as RunActionPart does, while the main looper serves the worker (its clock stays, see the worker test). */
    private fun run(job: ObbeMexJob, fails: Boolean = false, album: MediaDataSource? = null): ObbeMexRunResult {
        val engine = TaltaVioMediaPlatform.factory(AppDispatchers.instance, album)
        val runJob: suspend (ObbeMexJob, (Float) -> Unit, (ObbeMexRunResult) -> Unit) -> Unit =
            { j, progress, finish -> runEditorOperation(engine, j, progress, finish) }
        val result = AtomicReference<Result<ObbeMexRunResult>?>()
        thread {
            result.set(runCatching {
                var finished: ObbeMexRunResult? = null
                runBlocking { runJob(job, {}) { finished = it } }
                requireNotNull(finished)
            })
        }
        val deadline = System.currentTimeMillis() + 60_000
        while (result.get() == null) {
            check(System.currentTimeMillis() < deadline) { "tool run timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.get()!!.getOrThrow().also { assertEquals("${it.failureReason}", fails, it.failureReason != null) }
    }

    private fun probe(path: String?): MediaInfo = MediaInfo(requireNotNull(path)).also { assertTrue(it.prepare()) }

    @Test
    fun videoToGif() {
        val info = probe(run(job(ToolId.VideoToGif, "gif", video())).outputPath)
        assertEquals("gif", info.vCodecName)
    }

    @Test
    fun gifToGif() {
        val info = probe(run(job(ToolId.ColorShift, "gif", gif())).outputPath)
        assertEquals("gif", info.vCodecName)
    }

    @Test
    fun joinGifs() {
        // Two GIFs joined, their frame durations handed to the worker in the protocol's manifest.
        val info = probe(run(job(ToolId.StitchSequence, "gif", gif(), gif())).outputPath)
        assertEquals("gif", info.vCodecName)
        assertTrue(info.vDuration > 1.5)
    }

    @Test
    fun imagesToGif() {
        // Two images shown 100 ms each, as the images-to-GIF session sets them.
        val job = job(ToolId.ImageToGif, "gif", png("a.png"), png("b.png"))
        val info = probe(run(job.copy(outputIntent = job.outputIntent.copy(cadence = FrameCadence.Explicit(listOf(100L, 100L))))).outputPath)
        assertEquals("gif", info.vCodecName)
    }

    @Test
    fun resolveProbesAnotherInputPath() {
        // The plan stored for the job's own 4:3 source does not stand for another, square input.
        val job = job(ToolId.VideoToGif, "gif", "a.mp4")
        fun info(width: Int, height: Int) = ImageInfo(width = width, height = height, format = "mp4", totalFrames = 10,
            totalDuration = 1000L, averageFps = 10.0, fileSize = 1L)
        val stored = GifOutputResolver.resolveFromSource(job, info(160, 120)).getOrThrow()
        val planned = job.copy(executionPlan = ObbeMexExecutionPlan(job.id, job.sourcePaths, stored))
        val plan = runBlocking { GifOutputResolver.resolve(planned, "b.mp4") { Result.success(info(160, 160)) } }.getOrThrow()
        assertEquals(plan.widthPx, plan.heightPx)
    }

    @Test
    fun gifToVideo() {
        val info = probe(run(job(ToolId.GifToVideo, "mp4", gif())).outputPath)
        // The worker's software encoder here (the device's AVC encoder is absent).
        assertEquals("mpeg4", info.vCodecName)
    }

    @Test
    fun imageFormat() {
        val output = run(job(ToolId.ChangeImageFormat, "gif", png("c.png")).copy(outputImageFormat = OutputImageFormat.Gif)).outputPath
        // Only the extension changes: the copy is still a PNG.
        assertEquals("png", probe(output).vCodecName)
    }

    @Test
    fun livePhotoToVideo() {
        val info = probe(run(job(ToolId.LivePhotoToVideo, "mp4", video())).outputPath)
        assertEquals("h264", info.vCodecName)
    }

    @Test
    fun gifToLivePhoto() {
        // Saved to the album (the media store) through its saver, the pair kept in the temporary store until then: a
        // motion photo, the JPEG cover, then the H.264 video appended after it.
        Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        startTemporaryStorage()
        val saved = run(job(ToolId.GifToLivePhoto, "jpg", gif()), album = StorageDirectories.createDefaultSource(app)).outputPath
        val bytes = app.contentResolver.openInputStream(Uri.parse(saved))!!.use { it.readBytes() }
        assertEquals(0xFFD8, (bytes[0].toInt() and 0xFF shl 8) or (bytes[1].toInt() and 0xFF))
        val video = String(bytes, Charsets.ISO_8859_1).indexOf("ftyp") - 4
        assertTrue(video > 0)
        val mp4 = File(dir, "motion.mp4").apply { writeBytes(bytes.copyOfRange(video, bytes.size)) }
        assertEquals("h264", probe(mp4.path).vCodecName)
    }

    @Test
    fun corruptGifFails() {
        // A GIF cut off after its header: the run ends as a failure result, with what the probe found.
        val bad = File(dir, "bad.gif").apply { writeBytes("GIF89a".toByteArray() + ByteArray(64) { 7 }) }
        val result = run(job(ToolId.ColorShift, "gif", bad.path), fails = true)
        assertEquals("InvalidStructure", result.failureDiagnostics["failure_detail"])
    }

    @Test
    fun gifLoop() {
        // Played twice in all: the NETSCAPE extension repeats it once.
        val output = run(job(ToolId.GifLoop, "gif", gif()) { it.copy(gifLoop = GifLoopSettings(LoopMode.Finite, "2", true)) }).outputPath
        val bytes = File(requireNotNull(output)).readBytes()
        val ext = String(bytes, Charsets.ISO_8859_1).indexOf("NETSCAPE2.0")
        assertEquals(listOf<Byte>(1, 0), bytes.copyOfRange(ext + 13, ext + 15).toList())
    }

    @Test
    fun deleteFrames() {
        // Two of the ten frames remain, 100 ms each, as the delete-frames part leaves them.
        val frames = listOf(GifExtractedFrame(png("f0.png"), 0, 100L), GifExtractedFrame(png("f2.png"), 2, 100L))
        val info = probe(run(job(ToolId.DeleteFrames, "gif", gif()) { it.copy(deleteFrameSourceCount = 10, remainingFrames = frames) }).outputPath)
        assertEquals(0.2f, info.vDuration, 0.01f)
    }

    @Test
    fun sameFramePlayback() {
        // Two cells of one GIF side by side (the project's default layout).
        val media = GifSameFrameMedia(160, 120, List(10) { 100L }, "gif", 0L)
        val cells = listOf(1L, 2L).map { GifSameFrameInstance(it, media = media, status = GifSameFrameSourceStatus.Ready) }
        val source = gif()
        val info = probe(run(job(ToolId.SameFramePlayback, "gif", source, source) {
            it.copy(sameFrameProject = (it.sameFrameProject ?: GifSameFrameProject()).copy(instances = cells, nextInstanceId = 3L))
        }).outputPath)
        assertEquals(320, info.vWidth)
    }
}
