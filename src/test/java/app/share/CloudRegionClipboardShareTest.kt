/*
 * Checks ClipboardShareProvider on its own. The copy-path and copy-file-name targets put the first
 * item's path or name on the clipboard and report Completed. A temporary source is refused as
 * having no local file.
 */
package app.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CloudRegionClipboardShareTest {
    private val clipboard =
        RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Clipboard writes are wrapped in runCatching, so a failure comes back as a Result.
     * launchOperation blocks until the operation ends, so prepare has finished before the
     * assertions read the clipboard.
     */
    private fun provider(target: ShareTarget) = ClipboardShareProvider(
        target = target,
        writeClipboard = { text -> runCatching { clipboard.setPrimaryClip(ClipData.newPlainText("share", text)) } },
        launchOperation = { operation -> runBlocking { operation() } },
        pathResolver = null,
        onCopied = {},
    )

    private fun item(uri: String, name: String, temporary: Boolean = false) =
        ShareItem(uri, name, "image/gif", 10L, null, null, temporary, true, false, null)

    @Test
    fun copyPathAndFileNamePutTheFirstItemOnTheClipboard() {
        val request = ShareRequest("r1", "test", "", "", listOf(item("file:///sdcard/out/cat.gif", "")), null)
        val outcomes = mutableListOf<ShareOutcome>()

        provider(ShareTarget.CopyPath).prepare(request) { outcomes += it }
        assertEquals("/sdcard/out/cat.gif", clipboard.primaryClip!!.getItemAt(0).text.toString())
        provider(ShareTarget.CopyFileName).prepare(request) { outcomes += it }
        // With the name empty, "cat.gif" is the last segment of the path.
        assertEquals("cat.gif", clipboard.primaryClip!!.getItemAt(0).text.toString())

        assertEquals(listOf(ShareOutcome.Completed, ShareOutcome.Completed), outcomes)
    }

    @Test
    fun aTemporarySourceHasNoPathToCopy() {
        val request = ShareRequest("r2", "test", "", "", listOf(item("/cache/tmp.gif", "tmp.gif", temporary = true)), null)
        val outcomes = mutableListOf<ShareOutcome>()
        provider(ShareTarget.CopyPath).prepare(request) { outcomes += it }
        // The temporary item yields exactly one Unsupported outcome with this reason.
        assertEquals(listOf<ShareOutcome>(ShareOutcome.Unsupported("share.local_file_required")), outcomes)
    }
}
