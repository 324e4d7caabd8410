package app.taltavio.components

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.gif.TaltaVioMediaPlatform
import app.gif.factory
import app.gif.editor.GifImageMimeMismatch
import app.gif.editor.GifImageMimeScanResult
import app.gif.editor.GifSourceFile
import app.gif.editor.MismatchCoverage
import app.gif.editor.OutputFile
import app.gif.editor.TaltaVioPlatformActions
import app.taltavio.strings.TaltaVioStrings
import app.taltavio.ui.taltaVioPlatformActions
import app.toolbox.job.TaltaVioAnalytics
import com.drarinex.fire.taltavio.editor.ObbeMexController
import dispatch.AppDispatchers
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The format repair screen (ScannerScreens over the first commit's lambdas: ObbeMexScreen's list, ObbeMexSupplier's
 * row action): a scan through the platform lists the PNG saved as .gif, and its fix writes the .png copy, which the
 * screen publishes and reports.
 */
@RunWith(RobolectricTestRunner::class)
class ImageMimeScannerScreenTest {
    @Test
    fun aScannedMismatchIsListedAndItsFixPublishesTheCorrectedCopy() {
        val app = RuntimeEnvironment.getApplication()
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 1, 2, 3)
        val wrong = File(app.filesDir, "photo.gif").apply { writeBytes(png) }
        val source = GifSourceFile(wrong.path, wrong.name, "image/gif", wrong.length(), wrong.path, null, "v1", null, null, null, null, null)
        // The platform's scan: a file whose bytes start with the PNG signature but whose name does not end in .png.
        val scan: suspend (List<*>, (Any?) -> Unit) -> Any? = { files, _ ->
            val found = files.map { it as GifSourceFile }
                .filter { File(it.localPath!!).readBytes().take(4) == png.take(4) && !it.displayName!!.endsWith(".png") }
                .map { GifImageMimeMismatch(OutputFile.LocalPath(it.localPath!!), it.displayName!!, "files", "gif", "png", setOf("png"), "image/png", 11L) }
            GifImageMimeScanResult(found, files.size, files.size, 0, MismatchCoverage.Full)
        }
        val repair: suspend (Any?) -> Any? = { mismatch ->
            val from = File(((mismatch as GifImageMimeMismatch).source as OutputFile.LocalPath).path)
            Result.success(from.copyTo(File(from.parentFile, from.nameWithoutExtension + ".png")).path)
        }
        @Suppress("UNCHECKED_CAST")
        val actions = TaltaVioPlatformActions(
            null, null, null, null, emptySet<Any>(), null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            (scan as Function3<Any?, Any?, Any?, Any?>).let { f -> U4.q_2<Any?, Any?, Any?, Any?> { a, b, c -> f(a, b, c) } },
            (repair as Function2<Any?, Any?, Any?>).let { f -> U4.p_2<Any?, Any?, Any?> { a, c -> f(a, c) } },
            null, null, null, null, null, null, null, null, null, null,
        )
        val published = mutableListOf<String>()
        val toasts = mutableListOf<String>()
        lateinit var texts: List<String>
        val screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) {
                val strings = TaltaVioStrings.INSTANCE
                texts = listOf(strings.getFormatRepairAuthorizeScan(currentComposer, 0), strings.getFormatRepairFixButton(currentComposer, 0),
                    strings.getFormatRepairRepairSuccess(currentComposer, 0))
                ScannerScreens.GifImageMimeScannerScreen(
                    ObbeMexController(null).toolSpec, TaltaVioAnalytics(AppDispatchers.instance), listOf(source), actions,
                    RepairAction.CreateCorrectExtensionCopy, null, { path: Any? -> published += path as String }, null, null,
                    { text: Any? -> toasts += text as String }, currentComposer as app.frame.Composer, 0, 0x120,
                )
            }
        }
        fun tap(text: String) {
            val deadline = System.currentTimeMillis() + 10_000
            while (screen.findByText(text) == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertNotNull(text + ":\n" + screen.dump(), screen.findByText(text))
            assertTrue(text, screen.findByText(text)!!.performClick())
            shadowOf(Looper.getMainLooper()).idle()
        }

        tap(texts[0])
        tap(texts[1])
        val deadline = System.currentTimeMillis() + 10_000
        while (toasts.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val copy = File(app.filesDir, "photo.png")
        assertEquals(listOf(copy.path), published)
        assertEquals(listOf(texts[2]), toasts)
        assertArrayEquals(png, copy.readBytes())
    }

    /**
     * The program's own platform actions (taltaVioPlatformActions over the media engine): the format repair scan
     * finds the PNG that the run saved as .gif and its fix writes the engine's .png copy; the delete tool's scan
     * finds it again and its delete removes the file.
     */
    @Test
    fun theProgramsPlatformActionsScanRepairAndDeleteAMismatchedFile() {
        val app = RuntimeEnvironment.getApplication()
        TaltaVioMediaPlatform.attachContext(app)
        val actions = taltaVioPlatformActions(lazy { TaltaVioMediaPlatform.factory(AppDispatchers.instance, null) }, File(app.filesDir, "cloud-tasks"), null)
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10, 0, 0, 0, 13)
        val wrong = File(app.filesDir, "saved.gif").apply { writeBytes(png) }
        val source = GifSourceFile(wrong.path, wrong.name, "image/gif", wrong.length(), wrong.path, null, "v1", null, null, null, null, null)
        val strings = TaltaVioStrings.INSTANCE

        val repaired = runScreen(actions, source, RepairAction.CreateCorrectExtensionCopy) { strings.getFormatRepairFixButton(currentComposer, 0) }
        assertEquals(1, repaired.size)
        assertTrue(repaired[0], repaired[0].endsWith("saved.png"))
        assertArrayEquals(png, File(repaired[0]).readBytes())
        assertTrue(wrong.exists())

        runScreen(actions, source, RepairAction.DeleteOriginal) { strings.getDeleteFormatMismatchDeleteButton(currentComposer, 0) }
        assertFalse(wrong.exists())
    }

    /** Composes the scanner screen over [actions], taps its scan and then the listed row's [button]; answers what it published. */
    private fun runScreen(actions: TaltaVioPlatformActions, source: GifSourceFile, repairAction: RepairAction, button: @Composable () -> String): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val published = mutableListOf<String>()
        val toasts = mutableListOf<String>()
        lateinit var texts: List<String>
        val screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) {
                texts = listOf(TaltaVioStrings.INSTANCE.getFormatRepairAuthorizeScan(currentComposer, 0), button())
                ScannerScreens.GifImageMimeScannerScreen(
                    ObbeMexController(null).toolSpec, TaltaVioAnalytics(AppDispatchers.instance), listOf(source), actions,
                    repairAction, null, { path: Any? -> published += path as String }, null, null,
                    { text: Any? -> toasts += text as String }, currentComposer as app.frame.Composer, 0, 0x120,
                )
            }
        }
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        for (text in texts) {
            idleUntil { screen.findByText(text) != null }
            assertNotNull(text + ":\n" + screen.dump(), screen.findByText(text))
            assertTrue(text, screen.findByText(text)!!.performClick())
            shadowOf(Looper.getMainLooper()).idle()
        }
        idleUntil { toasts.isNotEmpty() }
        assertEquals(1, toasts.size)
        return published
    }
}
