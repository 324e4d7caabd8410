package com.drarinex.fire.app.taltavio

import app.api.ConsentSource
import app.core.AppServices
import app.crash.deliverCrash
import app.crash.pendingCrashes
import com.drarinex.localserver.CrashEndpoints
import com.drarinex.localserver.LocalServer
import dispatch.AppDispatchers
import dispatch.CoroutineScopes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Program A's crash reports: an uncaught exception is kept by the crash handler the app installs, and the crash
 * delivery that each start runs sends it to the backend's crash endpoint once, then clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramACrashDeliveryTest {
    @Test
    fun crashFromTheHandlerIsDeliveredOnTheNextStartOnce() {
        AppServices.consentManager.agree(ConsentSource.UserAction)
        val crashing = Thread { throw IllegalStateException("crash for delivery") }
        crashing.start()
        crashing.join()
        assertEquals(1, pendingCrashes.listEvents().size)
        val eventId = pendingCrashes.listEvents()[0].eventId

        // The next start runs the same call as MmLogApplication's startup.
        deliverCrash("app", CoroutineScopes.instance.ioScope(AppDispatchers.instance), "CrashDelivery", null)
        waitUntil { crash.crashEvents().isNotEmpty() && pendingCrashes.listTimestamps().isEmpty() }
        assertEquals(eventId, crash.crashEvents()[0].getString("event_id"))
        assertEquals("crash for delivery", crash.crashEvents()[0].getString("message"))

        // A later pass finds nothing left to send.
        deliverCrash("app", CoroutineScopes.instance.ioScope(AppDispatchers.instance), "CrashDelivery", null)
        repeat(20) {
            ProgramAStartTest.idle()
            Thread.sleep(100)
        }
        assertEquals(1, crash.crashEvents().size)
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // The transport's answers come back on the main looper.
        while (!condition() && System.currentTimeMillis() < end) {
            ProgramAStartTest.idle()
            Thread.sleep(100)
        }
        assertTrue(condition())
    }

    companion object {
        private const val BACKEND = "api.taltavio.local"
        private lateinit var crash: CrashEndpoints

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val server = LocalServer.start()
            server.useAsServerDomain(BACKEND)
            crash = CrashEndpoints.install(server, BACKEND)
        }
    }
}
