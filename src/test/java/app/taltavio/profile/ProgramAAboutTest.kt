package app.taltavio.profile

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import app.core.AppUpdateManager
import app.navigation.FireRouteStack
import app.taltavio.ui.SettingsScreen
import com.drarinex.fire.app.taltavio.TaltaVioApplication
import com.drarinex.localserver.LocalServer
import com.drarinex.localserver.UpdateEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The About job of the app as it starts against the local backend: the update check finds no update while the
 * backend's latest version is this build's (2499), and, once the backend has 2500, the profile offers the update
 * entry, marked new, which opens About with this build's version label and the new version, then seen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAAboutTest {
    @Test
    fun aboutShowsTheVersionLabelAndANewerVersionFromTheBackend() {
        val routes = FireRouteStack(SettingsScreen.Profile.INSTANCE)
        backend.release(2499, "")
        val sameVersion = CompositionImpl.compose { _: Any?, _: Any? -> ProfileHost(routes) }
        val deadline = System.currentTimeMillis() + 20_000
        while (AppUpdateManager.INSTANCE.latestVersion != 2499 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(2499, AppUpdateManager.INSTANCE.latestVersion)
        assertNull(sameVersion.dump(), sameVersion.findByText("Check for updates"))
        sameVersion.dispose()

        backend.release(2500, "")
        val profile = CompositionImpl.compose { _: Any?, _: Any? -> ProfileHost(routes) }
        profile.idleUntilShown("Check for updates")
        assertNotNull(profile.dump(), profile.findByText("New version available"))
        profile.findByText("Check for updates")!!.performClick()
        assertEquals(SettingsScreen.About.INSTANCE, routes.current)

        val about = CompositionImpl.compose { _: Any?, _: Any? -> ProfilePagesHost({ routes.pop() }) { _, _ -> } }
        about.idleUntilShown("New version available")
        assertNotNull(about.dump(), about.findByText("V3.4.5OWR"))
        assertFalse(AppUpdateManager.INSTANCE.isUnseen)
        about.dispose()
        profile.dispose()
    }

    companion object {
        private lateinit var backend: UpdateEndpoints

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val server = LocalServer.start()
            server.useAsServerDomain("api.local")
            backend = UpdateEndpoints.install(server, "api.local")
        }
    }
}
