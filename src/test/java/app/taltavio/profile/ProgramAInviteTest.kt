package app.taltavio.profile

import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import Q3.AuthConfig
import app.core.AppLocale
import app.ui.Strings
import com.drarinex.fire.app.taltavio.TaltaVioApplication
import com.drarinex.fire.app.taltavio.typeInto
import com.drarinex.localserver.AccountEndpoints
import com.drarinex.localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The invite page of the app as it starts against the local backend: signed in (the test's own call), it shows the
 * account's code from the backend, which its Copy puts on the clipboard, and a friend's code typed into the bind card is
 * bound there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAInviteTest {
    private val strings = Strings.forLocale(AppLocale.Default)

    @Test
    fun anInviteCodeIsBoundOnTheBackend() {
        AuthConfig.sessionStore.updateSession("42", "session-42", 1L)
        val root = CompositionImpl.compose { _: Any?, _: Any? ->
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) { InviteHost {} }
        }
        root.idleUntilShown("U42")
        // The code card's Copy (shown once) puts the code, in its share message, on the clipboard.
        assertEquals(root.dump(), 1, root.root.texts().count { it == strings.inviteCopyAction() })
        assertTrue(root.dump(), root.findByText(strings.inviteCopyAction())!!.performClick())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertTrue(clipboard.primaryClip.toString(), clipboard.primaryClip!!.getItemAt(0).text.contains("U42"))

        assertTrue(root.dump(), root.root.typeInto("ABCDEF"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(root.dump(), root.findByText(strings.inviteAcceptButton())!!.performClick())
        root.idleUntilShown(strings.inviteAcceptedTitle())
        assertNotNull(root.findByText("ABCDEF"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val server = LocalServer.start()
            server.useAsServerDomain("api.local")
            AccountEndpoints.install(server, "api.local")
        }
    }
}
