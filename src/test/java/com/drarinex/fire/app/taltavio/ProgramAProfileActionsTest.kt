package com.drarinex.fire.app.taltavio

import androidx.compose.runtime.CompositionImpl
import Q3.AuthConfig
import app.core.AppLocale
import app.taltavio.strings.GifStrings
import app.ui.Strings
import app.ui.WidgetsKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From MainActivity: the VIP sheet's privacy link opens its Legal page; signed in (the test's own call), the account
 * page's "Sign out" ends the session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class, shadows = [ProgramAStartTest.LoadedUrls::class])
class ProgramAProfileActionsTest {
    private val strings = Strings.forLocale(AppLocale.Default)
    private lateinit var screen: CompositionImpl

    @After
    fun stop() {
        if (::screen.isInitialized) screen.dispose()
        AuthConfig.sessionStore.updateSession("", "", 0)
        ProgramAStartTest().forgetConsent()
    }

    @Test
    fun theVipSheetsPrivacyLinkAndSigningOut() {
        ProgramAStartTest().loadConsent()
        screen = ProgramAStartTest.startMainActivity()
        ProgramAStartTest.agree(screen)

        // The VIP sheet (a second pinned tool is beyond the free one): its privacy link opens the Legal page.
        screen.tapWhenShown(GifStrings.forLocale(AppLocale.Default).getHomeEditPins())
        screen.tapWhenShown("Video to GIF")
        screen.idleUntil("the first pin") { screen.findByText("Unpin \u201cVideo to GIF\u201d") != null }
        screen.tapWhenShown("Images to GIF")
        screen.idleUntil("the VIP sheet") { screen.findByText("Upgrade now") != null }
        screen.tapWhenShown("Privacy Policy")
        assertEquals(screen.dump(), "https://www.legal-docs.example/gt/and/en/privacy.html", ProgramAStartTest.LoadedUrls.urls.lastOrNull())
        assertNull(screen.findByText("Upgrade now"))
        WidgetsKt.currentBackHandler!!.invoke()

        // Signed in (the test's own call), the account page's "Sign out" ends the session and returns; the page then offers sign-in.
        AuthConfig.sessionStore.updateSession("42", "session-42", 1L)
        screen.tapWhenShown("Me")
        screen.tapWhenShown(strings.loginPrompt())
        screen.tapWhenShown(strings.payLogout())
        assertEquals("", AuthConfig.sessionStore.getSnapshot().appAccountSession)
        screen.tapWhenShown(strings.loginPrompt())
        assertNotNull(screen.dump(), screen.findByText(strings.payLoginWithWechat()))
        assertNull(screen.findByText(strings.payLogout()))
    }
}
