/*
 * Renders the feedback contact section twice, each time in its own composition over the
 * Robolectric application. The first pass runs with no feedback config set. Its copy action must
 * put the default support address on the clipboard and show the email-copied toast. The second
 * pass sets the global AuthConfig.feedbackConfig to one QQ group contact, and its join action must
 * start a view intent for that group. The config is put back to null at the end.
 */
package app.taltavio.profile

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.config.AuthConfig
import app.config.FeedbackConfig
import app.core.AppLocale
import app.ui.AppToast
import app.ui.FeedbackStrings2
import app.ui.MmFeedbackContactSection
import app.ui.TransitionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The feedback page's contacts: the default support address is copied to the clipboard with a "copied" note, and a QQ
 * group the host configures (the test's own setting) opens in QQ.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackContactJobTest {
    /**
     * The application is provided as LocalContext, so the section's clipboard, toast and activity
     * start all go to the object that the shadow checks read.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val strings = FeedbackStrings2.forLocale(AppLocale.Default)

    /**
     * Each call builds a new composition, which the caller disposes before the next one is made.
     */
    private fun section() = CompositionImpl.compose { _: Any?, _: Any? ->
        CompositionLocalProvider(LocalContext provides app) { MmFeedbackContactSection() }
    }

    /**
     * Twenty rounds of idling the main looper, with a 5 ms sleep between them, also run tasks that
     * were posted during an earlier round.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    @Test
    fun contactsAreCopiedOrOpened() {
        // AppToast has to be set up with the application before the click, or no toast reaches
        // ShadowToast.
        AppToast.INSTANCE.init(app)
        val email = section()
        assertNotNull(email.dump(), email.findByText(TransitionEvent.customerSupportEmail(AppLocale.Default, "feedback@support.example")))
        assertTrue(email.findByText(strings.getCopyEmail())!!.performClick())
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("feedback@support.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(strings.getEmailCopied(), ShadowToast.getTextOfLatestToast())
        email.dispose()

        // The group number is padded with spaces, yet the link must end with uin=123456, so the
        // section trims the value before it builds the link.
        AuthConfig.feedbackConfig = FeedbackConfig(listOf(FeedbackConfig.Contact(FeedbackConfig.Kind.QqGroup, " 123456 ")))
        val qq = section()
        assertTrue(qq.dump(), qq.findByText(strings.getJoinQqGroup())!!.performClick())
        idle()
        // Only the end of the data string is checked, so the scheme and host of the QQ link are
        // not pinned down here.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.endsWith("uin=123456&card_type=group&source=qrcode"))
        qq.dispose()
        AuthConfig.feedbackConfig = null
    }
}
