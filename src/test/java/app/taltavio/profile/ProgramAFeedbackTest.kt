package app.taltavio.profile

import androidx.compose.runtime.CompositionImpl
import Q3.AuthConfig
import app.core.AppLocale
import app.taltavio.strings.GifStrings
import app.ui.FeedbackStrings2
import app.ui.MmStrings
import com.drarinex.fire.app.taltavio.MediaStorePicks
import com.drarinex.fire.app.taltavio.ProgramAStartTest
import com.drarinex.fire.app.taltavio.TaltaVioApplication
import com.drarinex.fire.app.taltavio.tapWhenShown
import com.drarinex.fire.app.taltavio.typeInto
import com.drarinex.localserver.AccountEndpoints
import com.drarinex.localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From MainActivity, signed in (the test's own call) against the local backend: the profile's Feedback page asks for
 * media access with its attachment permission scene; once the user allows it, a picture picked in the app's own
 * picker is uploaded as the entry's attachment, the entry is sent, and the page's history lists it with its attachment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAFeedbackTest {
    @After
    fun stop() {
        AuthConfig.sessionStore.updateSession("", "", 0)
        ProgramAStartTest().forgetConsent()
    }

    @Test
    fun feedbackWithAnAttachmentIsSentAndListedInTheHistory() {
        ProgramAStartTest().loadConsent()
        // The upload address is handed to a signed-in account only.
        AuthConfig.sessionStore.updateSession("42", "session-42", 1L)
        val app = RuntimeEnvironment.getApplication()
        val picks = MediaStorePicks(app)
        val shot = picks.stored("shot.png", "image/png", "-f", "lavfi", "-i", "color=c=red:size=8x6", "-frames:v", "1")
        val screen = picks.start()
        ProgramAStartTest.agree(screen)
        screen.tapWhenShown("Me")
        screen.tapWhenShown("Feedback")

        val strings = FeedbackStrings2.forLocale(AppLocale.Default)
        assertTrue(screen.dump(), screen.root.typeInto("The exported GIF is silent"))
        screen.tapWhenShown(strings.getAddAttachment())
        val issue = GifStrings.forLocale(AppLocale.Default).feedbackAttachmentPermissionIssue
        screen.idleUntilShown(strings.getAttachmentPermissionDescriptionFmt().replace("{issue}", issue))
        assertNull(server.received().firstOrNull { it.method == "PUT" })
        var grant = ""
        CompositionImpl.compose { _: Any?, _: Any? -> grant = MmStrings.getPermissionGuideGrantAction() }
        screen.tapWhenShown(grant)
        // The system prompt the scene's grant raised, allowed as a user allows it.
        picks.allow(screen)
        picks.pick(screen, "shot.png")
        screen.idleUntilShown("shot.png")
        screen.tapWhenShown(GifStrings.forLocale(AppLocale.Default).feedbackSubmit())
        assertArrayEquals(shot.readBytes(), server.received().first { it.method == "PUT" }.body)
        // A sent entry clears the page.
        picks.await("the page cleared", screen) { screen.findByText("shot.png") == null }

        screen.tapWhenShown(strings.getMyHistory())
        screen.idleUntilShown("The exported GIF is silent")
        screen.idleUntilShown("shot.png")
    }

    companion object {
        private lateinit var server: LocalServer

        /** The backend starts before the app, which reads the serverDomain setting as it starts. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = LocalServer.start()
            server.useAsServerDomain("api.local")
            AccountEndpoints.install(server, "api.local")
        }
    }
}
