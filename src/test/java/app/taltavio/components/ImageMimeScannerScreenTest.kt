package app.taltavio.components

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.gif.TaltaVioMediaPlatform
import app.gif.factory
import app.gif.editor.GifSourceFile
import app.gif.editor.TaltaVioPlatformActions
import app.taltavio.strings.TaltaVioStrings
import app.taltavio.ui.taltaVioPlatformActions
import app.toolbox.job.TaltaVioAnalytics
import com.drarinex.fire.app.taltavio.findAll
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
 * row action) over the program's platform actions: a local file's fix and its delete (ProgramAImageExtensionTest runs
 * the fix from the home on picked media).
 */
@RunWith(RobolectricTestRunner::class)
class ImageMimeScannerScreenTest {
    /**
     * The program's own platform actions (taltaVioPlatformActions over the media engine): the format repair scan
     * finds the PNG that the run saved as .gif and its fix writes the engine's .png copy; the delete tool's scan
     * finds it again and its delete, confirmed in the page, removes the file.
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
                texts = listOf(TaltaVioStrings.INSTANCE.getFormatRepairAuthorizeScan(currentComposer, 0), button()) +
                    listOfNotNull(TaltaVioStrings.INSTANCE.deleteFormatMismatchConfirmButton(currentComposer, 0).takeIf { repairAction == RepairAction.DeleteOriginal })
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
            assertTrue(text, screen.findAll(text).last().performClick())
            shadowOf(Looper.getMainLooper()).idle()
        }
        idleUntil { toasts.isNotEmpty() }
        assertEquals(1, toasts.size)
        return published
    }
}
