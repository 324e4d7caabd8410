/*
 * Drives the sheet's real providers through ShareController. A composition exists only to create
 * the remembered providers with the app as LocalContext. Each request then opens a Ready sheet, a
 * target is picked, and the sheet must close. The test checks the capabilities for every
 * ShareTarget, the path on the clipboard, the album copy's bytes and the chooser intent's stream
 * URI.
 */
package app.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.gif.outputDirectory
import app.media.StorageDirectories
import app.media.SystemMediaSaveResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An output's share sheet (ShareController over the sheet's providers, in the registry's order): it lists each
 * target with whether it can take the output, copies the path to the clipboard, saves the file to the album and
 * hands it to the system chooser; the WeChat targets, which this registry does not hold (see WechatShareSheetTest),
 * are listed unavailable.
 */
@RunWith(RobolectricTestRunner::class)
class ShareSheetTest {
    @Test
    fun anOutputsSheetListsItsTargetsCopiesSavesAndHandsTheFileToTheChooser() {
        val app = RuntimeEnvironment.getApplication()
        val bytes = "GIF89a".toByteArray() + ByteArray(32) { it.toByte() }
        val file = File(outputDirectory(app), "holiday.gif").apply { writeBytes(bytes) }
        val item = ShareItem(file.path, file.name, "image/gif", bytes.size.toLong(), null, null, false, true, false, null)
        // Assigned inside the composition; it must be set before the controller is built from it.
        lateinit var registry: ShareProviderRegistry
        var receipt: SystemMediaSaveResult? = null
        val screen = CompositionImpl.composeKotlin {
            CompositionLocalProvider(LocalContext provides app) {
                // Five providers are registered, and every other target has none in this registry.
                registry = ShareProviderRegistry(listOf(
                    rememberSystemMoreShareProvider(), rememberCopyTextShareProvider(), rememberCopyPathShareProvider(),
                    rememberCopyFileNameShareProvider(), rememberSaveToLibraryShareProvider(StorageDirectories.createDefaultSource(app), null, { _, saved -> receipt = saved }),
                ))
            }
        }
        // The Unconfined scope lets requests and picks start running inside the calls themselves.
        val controller = ShareController(registry, scope = CoroutineScope(Dispatchers.Unconfined))
        var state: ShareStatus = ShareStatus.Closed.INSTANCE
        controller.addStateObserver { state = it }
        // Each request gets a new id, because a completed pick closes the sheet and it has to be
        // reopened.
        fun open(id: String): ShareStatus.Ready {
            runBlocking { controller.handleRequest(ShareRequest(id, "taltavio.output", file.name, "", listOf(item), null)) }
            return state as ShareStatus.Ready
        }
        fun pick(target: ShareTarget) {
            controller.selectTarget(target)
            val deadline = System.currentTimeMillis() + 10_000
            // Polls the main looper in 10 ms steps for up to 10 seconds while the target is
            // dispatching, then requires a closed sheet.
            while (state is ShareStatus.Dispatching && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(ShareStatus.Closed.INSTANCE, state)
        }

        val sheet = open("r1")
        // Every ShareTarget entry has a capability, even when it has no provider.
        assertEquals(ShareTarget.entries.toSet(), sheet.capabilities.keys)
        // CopyText is listed but is not available for this request.
        assertEquals(sheet.capabilities.toString(), setOf(ShareTarget.SystemMore, ShareTarget.CopyPath, ShareTarget.CopyFileName, ShareTarget.SaveToLibrary),
            sheet.capabilities.filterValues { it.isAvailable }.keys)
        // A target with no provider reports share.provider_missing.
        assertEquals("share.provider_missing", sheet.capabilities.getValue(ShareTarget.WechatSession).unavailableReason)

        pick(ShareTarget.CopyPath)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the output file's path.
        assertEquals(file.path, clipboard.primaryClip!!.getItemAt(0).text.toString())

        open("r2")
        pick(ShareTarget.SaveToLibrary)
        // The album copy, read through its media URI, matches the written bytes.
        assertArrayEquals(bytes, app.contentResolver.openInputStream(Uri.parse(receipt!!.mediaUri))!!.use { it.readBytes() })

        open("r3")
        pick(ShareTarget.SystemMore)
        // The system target starts a chooser that wraps a send intent.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        screen.dispose()
    }
}
