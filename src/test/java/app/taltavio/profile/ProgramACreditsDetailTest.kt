package app.taltavio.profile

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import Q3.AuthConfig
import app.api.AsyncHttpTransport
import app.core.AppLocale
import app.ui.Strings
import com.drarinex.fire.app.taltavio.TaltaVioApplication
import com.drarinex.localserver.CreditsEndpoints
import com.drarinex.localserver.LocalServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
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
 * The credits page of the app as it starts against the local backend, signed in (the test's own call): a paid pack's
 * event in the history opens its detail, which the backend's history/detail answers (the change, the balance after it,
 * and, under more, the record and charge numbers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramACreditsDetailTest {
    private val strings = Strings.forLocale(AppLocale.Default)

    @Test
    fun aPaidPacksEventOpensItsDetail() {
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

        val opened = mutableListOf<String>()
        val history = CompositionImpl.compose { _: Any?, _: Any? -> CreditsHost({ opened += it }) {} }
        history.idleUntilShown("100 credits")
        assertTrue(history.findByText("100 credits")!!.performClick())
        assertEquals(listOf("ev$ref"), opened)

        val detail = CompositionImpl.compose { _: Any?, _: Any? ->
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) { CreditsDetailHost(opened.single()) {} }
        }
        detail.idleUntilShown(strings.creditsDetailChange())
        assertNotNull(detail.dump(), detail.findByText("+100"))
        assertNotNull(detail.dump(), detail.findByText(strings.creditsHistoryBalanceAfter()))
        assertTrue(detail.findByText(strings.creditsDetailMore())!!.performClick())
        detail.idleUntilShown("ev$ref")
        assertNotNull(detail.dump(), detail.findByText(strings.creditsDetailChargeNo()))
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
        }
    }
}
