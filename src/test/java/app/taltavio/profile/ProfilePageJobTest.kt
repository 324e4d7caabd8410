/*
 * Three tests on the profile pages. ProfileHost runs over a FireRouteStack rooted at Profile, and
 * each listed entry must push its own route. The About page passes a legal document's title and
 * file name to its callback, which pushes a Legal route. The function settings page records the
 * continue-picking switch in the key-value store and hands the palette entry to its callback.
 */
package app.taltavio.profile

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import app.core.AppLocale
import app.core.KeyValueStore
import app.navigation.FireRouteStack
import app.taltavio.strings.LocalizedTexts
import app.taltavio.ui.FunctionSettingsState
import app.taltavio.ui.SettingsScreen
import app.ui.FeedbackStrings2
import app.ui.Strings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile page lists its entries, signed out, and each opens its page on the route stack; the debug entry
 * stays out of a build that is not a debug build.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePageJobTest {
    @Test
    fun profilePageListsItsEntriesAndEachOpensItsPage() {
        KeyValueStore.init(RuntimeEnvironment.getApplication().filesDir)
        // The stack starts at Profile, so after each pop the next entry is found in the same
        // profile tree.
        val routes = FireRouteStack(SettingsScreen.Profile.INSTANCE)
        val root = CompositionImpl.compose { _: Any?, _: Any? -> ProfileHost(routes) }
        shadowOf(Looper.getMainLooper()).idle()
        val locale = AppLocale.Default
        val texts = LocalizedTexts.forLocale(locale)
        // Each pair is a visible label and the route class its tap should push. Signed out, the
        // account entry shows the login prompt. "About" is matched as a literal under the default
        // locale.
        val entries = listOf(
            Strings.forLocale(locale).loginPrompt() to SettingsScreen.Account::class,
            texts.getSectionAppearance() to SettingsScreen.Appearance::class,
            texts.getSectionFunction() to SettingsScreen.Function::class,
            texts.getPersonalizationTitle() to SettingsScreen.ColorSettings::class,
            Strings.forLocale(locale).inviteTitle() to SettingsScreen.Invite::class,
            FeedbackStrings2.forLocale(locale).getTitle() to SettingsScreen.Feedback::class,
            "About" to SettingsScreen.About::class,
        )
        for ((text, route) in entries) {
            val entry = root.findByText(text)
            assertNotNull("$text not on the profile page:\n" + root.dump(), entry)
            assertTrue(entry!!.performClick())
            // Only the class of the top route is compared, and the label is the failure message,
            // so a failure names the entry.
            assertEquals(text, route, routes.current::class)
            // Popping leaves Profile alone on the stack before the next entry is tapped.
            routes.pop()
        }
        // No entry labelled "Debug" may appear in this run.
        assertNull(root.findByText("Debug"))
    }

    @Test
    fun aboutListsTheLegalDocumentsAndOpensOne() {
        // Back pops the stack, and the legal callback pushes Legal with the title and file name it
        // is given. The assertion reads that pair back from the top of the stack.
        val routes = FireRouteStack(SettingsScreen.About.INSTANCE)
        val root = CompositionImpl.compose { _: Any?, _: Any? ->
            ProfilePagesHost({ routes.pop() }) { title, fileName -> routes.push(SettingsScreen.Legal(title, fileName)) }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(root.dump(), root.findByText("Privacy Policy")!!.performClick())
        val legal = routes.current as SettingsScreen.Legal
        assertEquals("Privacy Policy" to "privacy.html", legal.title to legal.fileName)
    }

    @Test
    fun functionPageKeepsContinuePickingAndOpensThePalette() {
        KeyValueStore.init(RuntimeEnvironment.getApplication().filesDir)
        // The palette callback sets this flag, so the last assertion shows that the entry reached
        // the callback.
        var paletteOpened = false
        val root = CompositionImpl.compose { _: Any?, _: Any? ->
            TaltaVioFunctionSettingsPage(FunctionSettingsState(), {}) { paletteOpened = true }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = LocalizedTexts.forLocale(AppLocale.Default)

        assertNotNull(root.dump(), root.findByText(texts.getFunctionHomeOnlineSticker()))
        assertTrue(root.dump(), root.findByText(texts.getFunctionContinuePickingAfterEditor())!!.performClick())
        // A newly made FunctionSettingsState reads continuePicking as true after the tap, so the
        // value is stored outside the page's own instance.
        assertTrue(FunctionSettingsState().continuePicking)
        assertTrue(root.findByText("Colour picker settings")!!.performClick())
        assertTrue(paletteOpened)
    }
}
