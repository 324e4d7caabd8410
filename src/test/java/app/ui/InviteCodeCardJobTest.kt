package app.ui

import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.core.AppLocale
import com.drarinex.fire.app.taltavio.typeInto
import com.drarinex.fire.user.invite.InviteInfo
import core.BindResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bind card takes only the letters a code may hold, upper-cased and cut to its length, and binds only a whole code. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeCardJobTest {
    @Test
    fun onlyACompleteCodeIsBound() {
        val bound = mutableListOf<String>()
        val info = InviteInfo("app1", "42", "42", userCode = "U42", codeLength = 6)
        val root = CompositionImpl.compose { _: Any?, _: Any? ->
            InviteCodeCardKt.inviteSetCodeCard(info, BindResult.Idle, { code: Any? -> bound += code as String }, Modifier, null, currentComposer, 0, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val strings = Strings.forLocale(AppLocale.Default)

        // A partial code (the digit dropped) leaves the card asking for the whole code.
        assertTrue(root.dump(), root.root.typeInto("ab1c"))
        shadowOf(Looper.getMainLooper()).idle()
        val partial = strings.inviteAcceptButton() + " (" + strings.inviteCodeIncomplete() + ")"
        assertNotNull(root.dump(), root.findByText(partial))
        root.findByText(partial)!!.performClick()
        assertEquals(emptyList<String>(), bound)

        assertTrue(root.root.typeInto("abc1defgh"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(root.findByText(partial))
        assertTrue(root.dump(), root.findByText(strings.inviteAcceptButton())!!.performClick())
        assertEquals(listOf("ABCDEF"), bound)
    }

    /** An account the backend reports with an inviter but no code is bound: the card shows the invite accepted. */
    @Test
    fun anInviterAloneMarksTheCardBound() {
        val info = InviteInfo("app1", "42", "42", userCode = "U42", inviteId = "7")
        val root = CompositionImpl.compose { _: Any?, _: Any? ->
            InviteCodeCardKt.inviteSetCodeCard(info, BindResult.Idle, { _: Any? -> }, Modifier, null, currentComposer, 0, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(root.dump(), root.findByText(Strings.forLocale(AppLocale.Default).inviteAcceptedTitle()))
    }
}
