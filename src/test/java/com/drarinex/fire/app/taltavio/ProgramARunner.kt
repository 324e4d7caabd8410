package com.drarinex.fire.app.taltavio

import com.drarinex.localserver.AccountEndpoints
import com.drarinex.localserver.CrashEndpoints
import com.drarinex.localserver.CreditsEndpoints
import com.drarinex.localserver.LocalServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts program A as a user would see it and prints the Compose tree of each screen: the privacy consent, then,
 * after agree, the home (header and toolbox), the Search and profile pages its header opens (and the profile's
 * Appearance, Feedback, colour palette and About pages; the backend has a newer version out), then the editor of the
 * tool "Fix image extensions" tapped there. Run with the command in README.md (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramARunner {
    @Test
    fun run() {
        val screen = ProgramAStartTest.startMainActivity()
        println("== backend https://" + Q3.AuthConfig.serverDomain)
        println("== privacy consent\n" + screen.dump())
        ProgramAStartTest.agree(screen)
        println("== home toolbox\n" + screen.dump())
        screen.findByText("Search")!!.performClick()
        ProgramAStartTest.idle()
        println("== Search (the home header's search button)\n" + screen.dump())
        app.ui.WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        screen.findByText("Me")!!.performClick()
        ProgramAStartTest.idle()
        // The profile's update check answers on the main looper: wait for the update entry it brings.
        val until = System.currentTimeMillis() + 10_000
        while (screen.findByText("Check for updates") == null && System.currentTimeMillis() < until) { ProgramAStartTest.idle(); Thread.sleep(10) }
        println("== Profile (the home header's profile entry)\n" + screen.dump())
        for (entry in listOf("Appearance", "Feedback", app.taltavio.strings.LocalizedTexts.forLocale(app.core.AppLocale.EN).getPersonalizationTitle(), "About")) {
            screen.findByText(entry)!!.performClick()
            ProgramAStartTest.idle()
            println("== $entry (the profile page's entry)\n" + screen.dump())
            app.ui.WidgetsKt.currentBackHandler!!.invoke()
            ProgramAStartTest.idle()
        }
        app.ui.WidgetsKt.currentBackHandler!!.invoke()
        ProgramAStartTest.idle()
        screen.findByText("Fix image extensions")!!.performClick()
        ProgramAStartTest.idle()
        println("== Fix image extensions editor\n" + screen.dump())
    }

    companion object {
        private const val BACKEND = "api.taltavio.local"

        /** Program A's backend for the run: the local server, which the fire.serverDomain setting points the app at. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val server = LocalServer.start()
            server.useAsServerDomain(BACKEND)
            AccountEndpoints.install(server, BACKEND)
            CreditsEndpoints.install(server, BACKEND)
            CrashEndpoints.install(server, BACKEND)
            com.drarinex.localserver.UpdateEndpoints.install(server, BACKEND).release(2500, "")
        }
    }
}
