package app.taltavio.profile

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import app.core.AppLocale
import app.ui.Strings
import com.drarinex.fire.app.taltavio.TaltaVioApplication
import com.drarinex.localserver.CreditsEndpoints
import com.drarinex.localserver.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The credit-pack sheet, opened from the credits page of the app as it starts against the local backend, lists the
 * backend's packs; paying there asks a signed-out buyer to sign in first, so no order is placed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramAPaySheetTest {
    private val strings = Strings.forLocale(AppLocale.Default)

    @Test
    fun creditPackSheetAsksASignedOutBuyerToSignIn() {
        backend.addPack(JSONObject().put("sku", "c100").put("grant_credits", 100).put("total", "600").put("price", "6.00").put("name", "100"))
        val root = CompositionImpl.compose { _: Any?, _: Any? -> CreditsHost {} }
        root.idleUntilShown(strings.creditsDetailMore())
        assertTrue(root.findByText(strings.creditsDetailMore())!!.performClick())
        val pay = strings.payActionPriceFmt().replace("{price}", "6.00")
        root.idleUntilShown(pay)

        assertTrue(root.findByText(pay)!!.performClick())
        root.idleUntilShown(strings.loginSheetTitle())
        assertEquals(emptyList<String>(), backend.orders())
    }

    companion object {
        private lateinit var backend: CreditsEndpoints

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val server = LocalServer.start()
            server.useAsServerDomain("api.local")
            backend = CreditsEndpoints.install(server, "api.local")
        }
    }
}

/** Idles the main looper, where the transport answers, until [text] shows (20 s at most). */
internal fun CompositionImpl.idleUntilShown(text: String) {
    val deadline = System.currentTimeMillis() + 20_000
    while (findByText(text) == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertNotNull("$text not shown:\n" + dump(), findByText(text))
}
