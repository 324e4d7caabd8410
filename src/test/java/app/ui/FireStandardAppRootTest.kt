package app.ui

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.core.AppServices
import app.core.KeyValueStore
import app.core.Settings2
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Program A's root shell: the consent gate stands before the app's content, and both are shown in the
 * language stored under the root's locale key.
 */
@RunWith(RobolectricTestRunner::class)
class FireStandardAppRootTest {
    @Test
    fun consentThenContentInTheStoredLanguage() {
        KeyValueStore.init(RuntimeEnvironment.getApplication().filesDir)
        val consent = AppServices.consentManager
        consent.stateFlow.value = consent.loadState()
        Settings2.putString("locale", "JA")

        val root = CompositionImpl.compose { _: Any?, _: Any? ->
            // An activity's setContent provides the context; here the application stands in.
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                FireStandardAppRoot(FireStandardAppRootSpec()) {
                    WidgetsKt.AppText("content " + LocalAppLocale.current.name, null, TextStyleType.Body, 0, 0, 0, currentComposer as F.l_2, 0, 0)
                }
            }
        }
        idle()
        // The consent screen comes first, already in the stored language.
        assertNotNull(root.dump(), root.findByText("同意しない"))
        assertNull(root.findByText("content JA"))

        assertTrue(root.findByText("[ ]")!!.performClick())
        idle()
        assertTrue(root.findByText("同意する")!!.performClick())
        idle()

        assertNotNull(root.dump(), root.findByText("content JA"))
    }

    /** The consent manager is process-wide: leave it unanswered, as the next test expects. */
    @After
    fun forgetConsent() {
        KeyValueStore.init(Files.createTempDirectory("kv").toFile())
        AppServices.consentManager.stateFlow.value = AppServices.consentManager.loadState()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
