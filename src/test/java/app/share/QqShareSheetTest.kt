/*
 * Runs the QQ friend share end to end under a signed-in session. A controller whose registry holds
 * only the QQ provider opens a sheet for a small PNG, first while the Tencent class reports QQ not
 * installed and then while it reports QQ installed. Picking the target starts
 * AndroidQQShareActivity, and creating that activity hands the share to Tencent and closes the
 * sheet. The local settle helper idles the main looper in 10 ms steps for up to 10 seconds, so
 * work posted there can run between checks.
 */
package app.share

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import app.core.KeyValueStore
import app.gif.outputDirectory
import app.media2.startTemporaryStorage
import com.drarinex.fire.qq.AndroidQQShareActivity
import com.drarinex.fire.qq.QqShareHandler
import com.tencent.tauth.Tencent
import dispatch.AppDispatchers
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * An output's QQ friend target (ShareController2 over the QQ SDK bridge, QqShareHandler, and its share activity):
 * for a signed-in account it reports QQ unavailable while QQ is not installed; once QQ is installed, picking the
 * target stages the image, hands QQ the share from AndroidQQShareActivity and ends when QQ accepts it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QqShareSheetTest {
    /**
     * Undoes the test's global changes, so later tests see QQ as not installed, no recorded
     * shares, and the test's session overwritten.
     */
    @After
    fun noQq() {
        Tencent.installed = false
        Tencent.taken.clear()
        Q3.AuthConfig.sessionStore.updateSession("", "", 0)
    }

    @Test
    fun qqIsReportedNotInstalledAndAnInstalledQqAcceptsTheImage() {
        // Temporary storage is started first; the file QQ finally receives is a staged image.png,
        // not the original still.png.
        startTemporaryStorage()
        KeyValueStore.init(Files.createTempDirectory("kv").toFile())
        // A real activity is needed because the share activity is started from it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The test's own sign-in: QQ sharing is offered to a signed-in account only.
        Q3.AuthConfig.sessionStore.updateSession("u1", "session-1", 1)
        val file = File(outputDirectory(activity), "still.png")
        // An 8x8 ARGB bitmap written as PNG gives the share a real image file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val item = ShareItem(file.path, file.name, "image/png", file.length(), null, null, false, false, false, null)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val handler = QqShareHandler(activity, "1100", AppDispatchers.instance)
        // The registry holds only the QQ friend provider.
        val controller = ShareController(ShareProviderRegistry(listOf(ShareController2(ShareScene.Friend, handler, null, null))), scope = scope)
        var state: ShareStatus = ShareStatus.Closed.INSTANCE
        controller.addStateObserver { state = it }
        fun settle(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        fun open(id: String): ShareTargetCapability {
            // The request is launched on the Unconfined scope, and then the helper waits for the
            // sheet to reach Ready.
            scope.launch { controller.handleRequest(ShareRequest(id, "taltavio.output", file.name, "", listOf(item), null)) }
            settle { state is ShareStatus.Ready }
            return (state as ShareStatus.Ready).capabilities.getValue(ShareTarget.QQFriend) as ShareTargetCapability
        }

        // Signed in but not installed: the QQ target is listed with the reason "qq.unavailable".
        assertEquals("qq.unavailable", open("r1").unavailableReason)

        Tencent.installed = true
        assertTrue(open("r2").isAvailable)
        controller.selectTarget(ShareTarget.QQFriend)
        var started: android.content.Intent? = null
        // Keeps the intent of the first started activity once one appears.
        settle { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(AndroidQQShareActivity::class.java.name, started!!.component!!.className)
        // Creating the share activity with that intent hands the share over, and the sheet then
        // closes.
        Robolectric.buildActivity(AndroidQQShareActivity::class.java, started).create()
        settle { state == ShareStatus.Closed.INSTANCE }

        // single() also asserts that exactly one share was taken.
        val shared = Tencent.taken.single()
        assertEquals(5, shared.getInt("req_type"))
        assertEquals("image.png", File(shared.getString("imageLocalUrl")!!).name)
        assertEquals(ShareStatus.Closed.INSTANCE, state)
        // Releases the handler and stops the scope.
        handler.close()
        scope.cancel()
    }
}
