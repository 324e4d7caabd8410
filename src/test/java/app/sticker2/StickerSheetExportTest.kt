package app.sticker2

import Q3.AppInfo
import Q3.AuthConfig
import Q3.CoreBuilder
import Q3.SessionStore
import android.os.Looper
import app.api.AuthenticatedApiClient
import app.cloud.task.CloudTaskSpecs
import app.cloud.task2.CloudTaskGatewayProvider
import app.cloud.task2.TaskController
import app.cloud.task2.TaskState
import app.cloud.task2.TransparentBackgroundEditorSnapshot
import app.cloud.task2.TransparentBackgroundNewTaskInput
import app.cloud.task2.TransparentTaskState
import app.core.KeyValueStore
import app.gif.InProcessWorker
import app.gif.TaltaVioMediaPlatform
import app.gif.factory
import app.gif.editor.GifSourceFile
import app.gif.editor.NamingMode
import app.media.ImageInfo
import app.media2.startTemporaryStorage
import app.taltavio.ui.GifOutputRecordStore
import app.taltavio.ui.taltaVioPlatformActions
import cloudregion.CloudRegionLocalTransport
import com.drarinex.fire.app.taltavio.MainActivity
import com.drarinex.fire.media.MediaAnalyzer
import com.drarinex.fire.taltavio.stickers.StickerSheetSaveState
import com.drarinex.localserver.CloudEndpoints
import com.drarinex.localserver.LocalServer
import dispatch.AppDispatchers
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The AI stickers tool's sheet, run signed in against the local server, exported by the sheet export to saved stickers. */
@RunWith(RobolectricTestRunner::class)
class StickerSheetExportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dir: File get() = app.filesDir
    private val server = LocalServer.start()

    @After
    fun stop() = server.stop()

    /** [block] on a thread of its own while the main looper serves the ffmpeg worker. */
    private fun <T> whileLooping(block: suspend () -> T): T {
        val result = AtomicReference<Result<T>?>()
        thread { result.set(runCatching { runBlocking { block() } }) }
        val deadline = System.currentTimeMillis() + 120_000
        while (result.get() == null) {
            check(System.currentTimeMillis() < deadline) { "sticker export timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.get()!!.getOrThrow()
    }

    @Test
    fun anAiStickerRunsSheetIsCutIntoSavedStickers() {
        val endpoints = CloudEndpoints.install(server, "api.local")
        KeyValueStore.init(dir)
        AuthConfig.install(CoreBuilder().apply { setAppInfo(AppInfo("app1", "GIF", "icp", null)); setBackendConfig("api.local") })
        SessionStore().updateSession("42", "sess", 1L)
        endpoints.setCredits("42", 10)
        startTemporaryStorage()
        InProcessWorker(app)
        // A 100x80 white picture with a red 50x40 middle: the service's sheet is 300x300, nine 100x100 cells.
        val picture = BufferedImage(100, 80, BufferedImage.TYPE_INT_RGB)
        for (i in 0 until 8000) picture.setRGB(i % 100, i / 100, if (i % 100 in 25..74 && i / 100 in 20..59) 0xff0000 else 0xffffff)
        val source = File(dir, "a.png").also { ImageIO.write(picture, "png", it) }
        val input = TransparentBackgroundNewTaskInput(
            GifSourceFile(source.toURI().toString(), "a.png", "image/png", source.length(), source.path, null, "v1", null, null, null, null, null),
            "a_out", ImageInfo(width = 100, height = 80, format = "png", totalFrames = 1, totalDuration = 0, averageFps = null, fileSize = source.length()),
            TransparentBackgroundEditorSnapshot("a", NamingMode.SourceFile, "_", true, null),
        )
        val gateway = CloudTaskGatewayProvider(AuthenticatedApiClient(CloudRegionLocalTransport(server.base())), CloudRegionLocalTransport(server.base()), dir)
            .resolve(CloudTaskSpecs.aiImageToStickersSpec)
        val output = runBlocking {
            (TaskController(gateway, gateway).resumeOrStartTask(TransparentTaskState.Empty.INSTANCE, { input }, input.source, { _, _ -> }) { } as TaskState.Completed).output
        }
        // The run's output in my outputs, as the workspace publishes it; the root's platform actions.
        val store = GifOutputRecordStore(File(dir, "outputs/records.json"), File(dir, "outputs"), CoroutineScope(Dispatchers.IO))
        val sheet = store.register(GifOutputRecordStore.recordOf(output))
        runBlocking { store.flush() }
        val actions = taltaVioPlatformActions(
            lazy { TaltaVioMediaPlatform.factory(AppDispatchers.instance, null) }, File(dir, "cloud-tasks"),
            Robolectric.buildActivity(MainActivity::class.java).get(),
        )
        val exporter = StickerSheetExporter(AppDispatchers.instance, store, { actions })

        val export = whileLooping { exporter.runSave(sheet.recordId) { } }.getOrThrow()

        // The whole 300x300 sheet and its nine cells are saved as GIFs to the album, the 100x100 cells listed in
        // my outputs as stickers of their own; the export's receipt keeps its ten published files.
        assertEquals(List(10) { StickerSheetSaveState.Saved }, export.items.map { it.state })
        val cells = store.getRecords().filter { it.recordId.startsWith(sheet.recordId + "-sticker-") }
        assertEquals(9, cells.size)
        val saved = export.items.sortedBy { it.index }.map { runBlocking { MediaAnalyzer.inspect(it.localPath).getOrThrow().imageInfo } }
        assertEquals(listOf(listOf(300, 300, "image/gif")) + List(9) { listOf(100, 100, "image/gif") }, saved.map { listOf(it.width, it.height, it.mimeType) })
        assertEquals(10, StickerReceiptStore.INSTANCE.load(sheet.recordId)!!.items.count { it.retainedLocally && it.sha256 != null })
        assertEquals(export, store.getRecords().first { it.recordId == sheet.recordId }.stickerExport)
        // Saved again at once (nothing left to save), the export takes the store's lock while the first one's record
        // writes are still pending, and awaits them: they are written without that lock, so it does not hang.
        assertEquals(export.items, whileLooping { exporter.runSave(sheet.recordId) { } }.getOrThrow().items)
    }
}
