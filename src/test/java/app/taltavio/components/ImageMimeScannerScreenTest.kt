package app.taltavio.components

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.gif.editor.GifImageMimeMismatch
import app.gif.editor.GifImageMimeScanResult
import app.gif.editor.GifSourceFile
import app.gif.editor.MismatchCoverage
import app.gif.editor.OutputFile
import app.gif.editor.TaltaVioPlatformActions
import app.taltavio.strings.TaltaVioStrings
import app.toolbox.job.TaltaVioAnalytics
import com.drarinex.fire.taltavio.editor.ObbeMexController
import dispatch.AppDispatchers
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
}
