package app.taltavio.profile

import android.os.Looper
import Q3.AuthConfig
import app.api.AsyncHttpTransport
import app.core.AppLocale
import app.gif.editor.ToolId
import app.taltavio.strings.TaltaVioStrings
import app.ui.Strings
import app.ui.WidgetsKt
import com.drarinex.fire.app.taltavio.MediaStorePicks
import com.drarinex.fire.app.taltavio.ProgramAStartTest
import com.drarinex.fire.app.taltavio.TaltaVioApplication
import com.drarinex.fire.app.taltavio.findAll
import com.drarinex.fire.app.taltavio.idleUntil
import com.drarinex.fire.app.taltavio.tapWhenShown
import com.drarinex.localserver.CloudEndpoints
import com.drarinex.localserver.CreditsEndpoints
import com.drarinex.localserver.LocalServer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The credits page of the app as it starts against the local backend, signed in (the test's own call), after a paid
 * pack (paid by the test's own call) and a Remove background run: Me's "View credits" opens it with the balance and
 * the run's charge in its history; the pack's event opens its detail, which the backend's history/detail answers (the
 * change, the balance after it, and, under more, the record and charge numbers); back returns to Me.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramACreditsDetailTest {
    private val strings = Strings.forLocale(AppLocale.Default)
    private val picks = MediaStorePicks(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        AuthConfig.sessionStore.updateSession("", "", 0)
        ProgramAStartTest().forgetConsent()
    }

    @Test
    fun meViewCreditsOpensTheRunsChargeAndAPacksDetail() {
        AuthConfig.sessionStore.updateSession("42", "session-42", 1L)
        backend.addPack(JSONObject().put("sku", "c100").put("grant_credits", 100).put("total", "600").put("name", "100 credits"))
        // The order as the pay gateway places it; the test's own call pays it.
        @Suppress("OPT_IN_USAGE")
        val order = GlobalScope.async(Dispatchers.IO) {
            AsyncHttpTransport().postForm("https://$domain/v1/wechat-order/pay", mapOf("appId" to "app1", "userId" to "42", "sku" to "c100", "orderTotal" to "600"), emptyMap<String, String>())
        }
        while (!order.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val ref = backend.orders().single()
        backend.markPaid(ref)

        // From MainActivity, a Remove background run on a picked photo charges 2 credits.
        ProgramAStartTest().loadConsent()
        picks.stored("photo.png", "image/png", "-f", "lavfi", "-i", "color=c=white:size=100x80", "-frames:v", "1")
        val screen = picks.start()
        ProgramAStartTest.agree(screen)
        screen.tapWhenShown(TaltaVioStrings.INSTANCE.localizedToolTitle(ToolId.TransparentBackground, AppLocale.Default))
        picks.pick(screen, "photo.png")
        screen.idleUntilShown("Remove background · 2 Credits")
        assertTrue(screen.findAll("Remove background · 2 Credits").last().performClick())
        screen.idleUntil("the run's output") { File(RuntimeEnvironment.getApplication().filesDir, "outputs/records.json").isFile }
        repeat(3) { if (screen.findByText("Cloud processing") != null) WidgetsKt.currentBackHandler!!.invoke().also { ProgramAStartTest.idle() } }

        // Me → "View credits": the balance and the run's charge beside the pack.
        screen.tapWhenShown("Me")
        screen.tapWhenShown(strings.creditsView())
        screen.idleUntilShown("-2")
        assertNotNull(screen.dump(), screen.findByText("98"))
        screen.tapWhenShown("100 credits")
        screen.idleUntilShown(strings.creditsDetailChange())
        assertNotNull(screen.dump(), screen.findByText("+100"))
        assertNotNull(screen.dump(), screen.findByText(strings.creditsHistoryBalanceAfter()))
        screen.tapWhenShown(strings.creditsDetailMore())
        screen.idleUntilShown("ev$ref")
        assertNotNull(screen.dump(), screen.findByText(strings.creditsDetailChargeNo()))
        // Back: the credits page, then Me.
        WidgetsKt.currentBackHandler!!.invoke()
        screen.idleUntilShown("-2")
        WidgetsKt.currentBackHandler!!.invoke()
        screen.idleUntilShown(strings.payMembershipNotActivated())
        assertNull(screen.dump(), screen.findByText("-2"))
    }

    companion object {
        private lateinit var backend: CreditsEndpoints
        private lateinit var domain: String

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val server = LocalServer.start()
            domain = server.useAsServerDomain("api.local")
            backend = CreditsEndpoints.install(server, "api.local")
            CloudEndpoints.install(server, "api.local")
        }
    }
}
