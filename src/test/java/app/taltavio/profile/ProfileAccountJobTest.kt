/*
 * Two Robolectric tests on account UI. The first runs signed out, with the key-value store backed
 * by the app's files dir; the account page shows the login prompt, and tapping WeChat login opens
 * the login sheet with its QQ option. The second drives the credit-pack sheet from an outside
 * OverviewState. It shows the no-plans hint only when a load succeeded with no plans, and a failed
 * load keeps the regular hint.
 */
package app.taltavio.profile

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import app.core.AppLocale
import app.core.KeyValueStore
import app.orders.OverviewState
import app.ui.CreditPackSheetContent
import app.ui.MmCreditPackSheet
import app.ui.Strings
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signed out, the account page offers sign-in, which opens the login sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAccountJobTest {
    private val strings = Strings.forLocale(AppLocale.Default)

    @Test
    fun signedOutAccountPageOpensTheLoginSheet() {
        // The store must be initialised before AccountHost is composed.
        KeyValueStore.init(RuntimeEnvironment.getApplication().filesDir)
        val root = CompositionImpl.compose { _: Any?, _: Any? -> AccountHost {} }
        shadowOf(Looper.getMainLooper()).idle()

        // Checking that the sheet title is absent first shows that the click opens the sheet, not
        // the first render.
        assertNull(root.findByText(strings.loginSheetTitle()))
        assertTrue(root.dump(), root.findByText(strings.loginPrompt()) != null)
        assertTrue(root.findByText(strings.payLoginWithWechat())!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(root.dump(), root.findByText(strings.loginSheetTitle()))
        assertNotNull(root.findByText(strings.loginWithQQ()))
    }

    @Test
    fun creditPackSheetHintsNoPlansOnlyWhenALoadFoundNone() {
        // The state lives outside the composition, so assigning state.value later recomposes the
        // same sheet in place.
        val state = androidx.compose.runtime.mutableStateOf<OverviewState>(OverviewState.Loaded(emptyList()))
        // The plan list is empty in both phases, so only the state chooses between "Plans below"
        // and "No plans".
        val root = CompositionImpl.compose { _: Any?, _: Any? ->
            MmCreditPackSheet(
                emptyList(), state.value, 0,
                CreditPackSheetContent("Buy", "", "%s credits", null, "¥{price}", "", "Plans below", "No plans"),
                onSelectPlan = {}, onPay = {}, onDismiss = {},
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(root.dump(), root.findByText("No plans"))

        // A failed load keeps the regular hint.
        state.value = OverviewState.Failed("offline")
        // Idling after the assignment lets the recomposition run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(root.dump(), root.findByText("Plans below"))
        assertNull(root.findByText("No plans"))
    }
}
