/*
 * Checks that preparing a one-item share request through a ShareCoordinator, whose launcher is
 * ChooserShareLauncher's launch, starts a system chooser that wraps an ACTION_SEND intent carrying
 * the file's type, file URI and the request's text, and that the outcome is Launched.
 */
package app.share

import android.content.Intent
import android.net.Uri
import app.ui.ChooserShareLauncher
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The share sheet's "more" target hands the output file to the system chooser as an intent. */
@RunWith(RobolectricTestRunner::class)
class SystemMoreShareTest {
    @Test
    fun theFileGoesToTheSystemChooserAsASendIntent() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "out.gif").apply { writeBytes(byteArrayOf(71, 73, 70)) }
        val item = ShareItem(file.path, file.name, "image/gif", 3L, null, null, false, true, false, null)
        var outcome: ShareOutcome? = null

        ShareCoordinator(null, null, ChooserShareLauncher(app)::launch)
            .prepare(ShareRequest("r1", "output", "GIF", "made with the toolbox", listOf(item), null)) { outcome = it }

        // Reads the intent Robolectric recorded as started, so the chooser must already have been
        // started when prepare returns.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/gif", send.type)
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertEquals("made with the toolbox", send.getStringExtra(Intent.EXTRA_TEXT))
        // The outcome callback must also have run before prepare returned.
        assertEquals(ShareOutcome.Launched, outcome)
    }
}
