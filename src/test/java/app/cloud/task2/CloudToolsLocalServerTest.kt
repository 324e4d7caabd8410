/*
 * Runs each cloud tool end to end under Robolectric against an in-process LocalServer that has the
 * cloud endpoints installed. signIn starts the server, points the key-value store at the app's
 * files directory, installs an auth config and signs in account 42 with 10 credits; stop shuts the
 * server after each test. result writes a 4x4 PNG, resolves the spec's gateway through
 * CloudTaskGatewayProvider, runs TaskController.startTask and expects a Completed state. The other
 * tests change the credits or the session, quote and stop batches with CloudTaskBatchRunner, and
 * cancel a task on the server.
 */
package app.cloud.task2

import Q3.AppInfo
import Q3.AuthConfig
import Q3.CoreBuilder
import Q3.SessionStore
import app.api.AuthenticatedApiClient
import app.cloud.task.CloudTaskBatchRunner
import app.cloud.task.CloudTaskQuote
import app.cloud.task.CloudTaskSpec
import app.cloud.task.CloudTaskSpecs
import app.core.KeyValueStore
import app.core.sha256Hex
import app.gif.editor.GifSourceFile
import app.gif.editor.NamingMode
import app.gif.editor.TaltaVioOutput
import app.media.ImageInfo
import cloudregion.CloudRegionLocalTransport
import com.drarinex.localserver.CloudEndpoints
import com.drarinex.localserver.LocalServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each of the five cloud tools, signed in, runs through TaskController against the local server to a saved output. */
@RunWith(RobolectricTestRunner::class)
class CloudToolsLocalServerTest {
    private lateinit var server: LocalServer
    private lateinit var endpoints: CloudEndpoints
    /**
     * This is read from the Robolectric application on each use, so every file goes into that
     * application's own files directory.
     */
    private val dir: File get() = RuntimeEnvironment.getApplication().filesDir

    @Before
    fun signIn() {
        server = LocalServer.start()
        // The endpoints answer under the host api.local, the same name that the backend config
        // gets below.
        endpoints = CloudEndpoints.install(server, "api.local")
        KeyValueStore.init(dir)
        AuthConfig.install(CoreBuilder().apply { setAppInfo(AppInfo("app1", "GIF", "icp", null)); setBackendConfig("api.local") })
        // Signs in as account 42, the same account that setCredits and the batch runners' account
        // lambda use.
        SessionStore().updateSession("42", "sess", 1L)
        endpoints.setCredits("42", 10)
    }

    @After
    fun stop() = server.stop()

    /** A 4x4 white picture with a red 2x2 middle, run through the spec's tool; the saved output. */
    private fun output(spec: CloudTaskSpec): File = File(result(spec).path)

    private fun result(spec: CloudTaskSpec): TaltaVioOutput = runBlocking {
        val input = input()
        // The run of a confirmed quote (a task that waits for a decision, Remove background's, is confirmed under its own quote).
        val quote = CloudTaskQuote("42", emptyList<Any>(), 0L, 0L, 0L, null)
        // The same gateway fills both of TaskController's constructor slots, and the two trailing
        // callbacks do nothing. Any outcome other than Completed fails the cast, so a run that
        // ends another way throws here.
        val outcome = gateway(spec).let { TaskController(it, it) }.startTask(quote, input, TransparentTaskState.Empty.INSTANCE, { }) { }
        (outcome as TaskState.Completed).output
    }

    private fun input(): TransparentBackgroundNewTaskInput {
        val picture = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB)
        // Index i walks the 16 pixels row by row, with x = i % 4 and y = i / 4. A pixel is red
        // when both lie in 1..2: i = 5 is (1,1) and red, while i = 4 is (0,1) and white.
        for (i in 0 until 16) picture.setRGB(i % 4, i / 4, if (i % 4 in 1..2 && i / 4 in 1..2) 0xff0000 else 0xffffff)
        val source = File(dir, "a.png").also { ImageIO.write(picture, "png", it) }
        return TransparentBackgroundNewTaskInput(
            GifSourceFile(source.toURI().toString(), "a.png", "image/png", source.length(), source.path, null, "v1", null, null, null, null, null),
            "a_out", ImageInfo(width = 4, height = 4, format = "png", totalFrames = 1, totalDuration = 0, averageFps = null, fileSize = source.length()),
            TransparentBackgroundEditorSnapshot("a", NamingMode.SourceFile, "_", true, null),
        )
    }

    /**
     * Each call builds a new provider over the same server base, with one local transport for the
     * API client and one passed on its own.
     */
    private fun gateway(spec: CloudTaskSpec) =
        CloudTaskGatewayProvider(AuthenticatedApiClient(CloudRegionLocalTransport(server.base())), CloudRegionLocalTransport(server.base()), dir)
            .resolve(spec)

    private fun run(spec: CloudTaskSpec): BufferedImage = ImageIO.read(output(spec))

    @Test
    fun transparentBackgroundClearsTheBackground() {
        val out = run(CloudTaskSpecs.imageBackgroundRemoveSpec)
        // The corner (0,0) reads 0, so its alpha is zero, while the centre pixel (1,1) stays
        // opaque red.
        assertEquals(listOf(0, 0xffff0000.toInt()), listOf(out.getRGB(0, 0), out.getRGB(1, 1)))
    }

    @Test
    fun clarityDoublesTheSize() = assertEquals(8, run(CloudTaskSpecs.imageClarityRestoreSpec).width)

    @Test
    fun photoStyleTurnsTheColours() = assertEquals(0xff00ffff.toInt(), run(CloudTaskSpecs.aiImageStyleTransferSpec).getRGB(1, 1))

    @Test
    fun nineStickersMakeAThreeByThreeSheet() {
        val output = result(CloudTaskSpecs.aiImageToStickersSpec)
        val sheet = ImageIO.read(File(output.path))
        // Three rows and columns of 4x4 cells give a 12x12 sheet. (9,9) sits at offset (1,1) of
        // the bottom-right cell starting at (8,8), which is that cell's red middle.
        assertEquals(listOf(12, 12, 0xffff0000.toInt()), listOf(sheet.width, sheet.height, sheet.getRGB(9, 9)))
        // The output carries its sheet's source, by the kept file's digest: the whole sheet and its nine cells to export.
        val source = output.stickerSheet!!
        assertEquals(listOf(-1..8, sha256Hex(File(output.path).readBytes()), "42"), listOf(source.spanRange, source.sha256, source.accountNo))
    }

    @Test
    fun animatePhotoMakesAGif() {
        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        // getNumImages(true) reads the whole stream to count frames, and two frames mean the
        // output is animated.
        ImageIO.createImageInputStream(output(CloudTaskSpecs.aiImageToGifSpec)).use { reader.input = it; assertEquals(2, reader.getNumImages(true)) }
    }

    @Test
    fun signedOutOrWithoutCreditsNoTaskRuns() {
        // Credits are checked while the session is still valid. Clearing the session afterwards
        // changes the next failure's recovery to LoginRequired.
        endpoints.setCredits("42", 0)
        assertEquals("INSUFFICIENT_CREDITS", failureOf(CloudTaskSpecs.imageBackgroundRemoveSpec).code)
        SessionStore().updateSession("", "", 2L)
        assertEquals(FailureKind.LoginRequired, failureOf(CloudTaskSpecs.imageBackgroundRemoveSpec).recovery)
    }

    /**
     * A failed run makes output throw, and that exception is cast. A run that succeeds leaves
     * null, and that cast also throws, so it fails the test too.
     */
    private fun failureOf(spec: CloudTaskSpec) = runCatching { output(spec) }.exceptionOrNull() as TransparentBackgroundFailure

    @Test
    fun aBatchIsQuotedAgainstTheBalance() = runBlocking {
        val source = File(dir, "b.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val file = GifSourceFile(source.toURI().toString(), "b.png", "image/png", 3L, source.path, null, "v1", null, null, null, null, null)
        // The trailing lambda supplies 42, the account whose credits the test sets.
        val runner = CloudTaskBatchRunner(gateway(CloudTaskSpecs.imageBackgroundRemoveSpec), null) { "42" }
        endpoints.setCredits("42", 3)
        // A new quote is requested after each balance change, so selectionQuote follows the
        // balance just set. Two sources need more than 3 credits and no more than 4.
        runner.requestQuote(listOf(file, file), null)
        assertEquals(false, runner.canRun(runner.state.selectionQuote!!))
        endpoints.setCredits("42", 4)
        runner.requestQuote(listOf(file, file), null)
        assertEquals(true, runner.canRun(runner.state.selectionQuote!!))
    }

    @Test
    fun aStopDuringABatchSkipsTheSourcesLeft() = runBlocking {
        val runner = CloudTaskBatchRunner(gateway(CloudTaskSpecs.imageBackgroundRemoveSpec), null) { "42" }
        val input = input()
        runner.createBatch(input.source, listOf(input.source, input.source), emptyList(), input.editorSnapshot) { }
        // The third callback given to runTask calls cancelTask. The record then shows an output
        // for the first source and none for the second.
        runner.runTask({ true }, { }, { runner.cancelTask("") }, { }, false)
        assertEquals(listOf(true, false), runner.state.record!!.items.map { it.output != null })
    }

    @Test
    fun aCancelledTaskIsCancelledOnTheServerAndItsRecordCleared() = runBlocking {
        val gateway = gateway(CloudTaskSpecs.imageBackgroundRemoveSpec)
        val input = input()
        // The task is created and submitted step by step, and applyTaskUpdate folds the submitted
        // snapshot into a record that carries its task id.
        val created = gateway.createTaskWithAsset(input.source, input.outputFileName, input.mediaInfo, input.editorSnapshot)
        val record = gateway.applyTaskUpdate(created, gateway.submitTaskRecord(created))
        // Cancelling through TaskController returns Cancelled. After that, the server's snapshot
        // of the task reads Cancelled and the gateway reports no active task.
        assertEquals(TaskState.Cancelled.INSTANCE, TaskController(gateway, gateway).cancelTask(TransparentTaskState.RemoteTask(record), false))
        assertEquals(TaskStatus.Cancelled, gateway.fetchTaskSnapshot(record.taskId).status)
        assertEquals(false, gateway.hasActiveTask())
    }
}
