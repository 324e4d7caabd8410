/*
 * Runs the feedback code against the local server in two ways. The first test goes through
 * FeedbackRepository over an AuthenticatedApiClient with a fixed signed-in identity, after
 * AccountEndpoints installs the backend routes under api.local. It then checks that a submitted
 * item comes back from the list, detail and total queries. The second test routes the feedback
 * list path to a handler that answers 401, and checks that FeedbackManager passes the server's
 * code and message to onError. Each test stops the server in finally, so a failed assertion still
 * shuts it down.
 */
package feedback

import app.api.AuthenticatedApiClient
import app.api.CmsBackendIdentitySnapshot
import app.api.IdentityStore
import app.core.AppLocale
import app.media.awaitOnMainLooper
import cloudregion.CloudRegionLocalTransport
import com.drarinex.fire.feedback.Attachment
import com.drarinex.localserver.AccountEndpoints
import com.drarinex.localserver.LocalServer
import com.drarinex.taltavio.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.PrefsManager

@RunWith(RobolectricTestRunner::class)
class CloudRegionFeedbackSubmitTest {
    /**
     * Identity store that always loads the same snapshot and drops saves, so every request is made
     * as one account on api.local.
     */
    private class SignedIn : IdentityStore {
        override fun loadIdentity() = CmsBackendIdentitySnapshot("api.local", "app1", "42", "sess", "qua", "zh", 1L, false, 1L)
        override fun saveIdentity(identity: CmsBackendIdentitySnapshot) {}
    }

    @Test
    fun submittedFeedbackIsStoredByTheBackendAndListedBack() = runBlocking {
        val server = LocalServer.start()
        try {
            AccountEndpoints.install(server, "api.local")
            val client = AuthenticatedApiClient(CloudRegionLocalTransport(server.base()), SignedIn())
            val repository = FeedbackRepository(FeedbackService(client))
            // The list must return this attachment equal to what was sent, so its type, URL and
            // size must survive the round trip.
            val shot = Attachment(mediaType = "image", url = "https://cdn.local/shot.png", size = 1024)

            var reply: Pair<Boolean, String>? = null
            // The callback only records the reply. The assertion right after expects it to have
            // been called by the time submitFeedback returns inside runBlocking.
            repository.submitFeedback("导出的 GIF 没有声音", listOf(shot), "qq:123", 2, null) { ok, message -> reply = ok to message }
            assertEquals(true to BatchRepository.forLocale(AppLocale.Default).defaultReply(), reply)

            // The 2 matches the value given to submitFeedback and used again for detail and total.
            // Value 1 lists nothing, so listings are kept apart by it. single() fails unless
            // exactly one item is listed.
            val listed = repository.fetchFeedbackPage(2).getOrThrow().single()
            assertEquals("导出的 GIF 没有声音", listed.content)
            assertEquals(listOf(shot), listed.attachments)
            assertEquals(emptyList<Any>(), repository.fetchFeedbackPage(1).getOrThrow())
            assertEquals(listed.id, repository.fetchFeedbackDetail(listed.id, "2").getOrThrow().id)
            assertEquals(1, repository.fetchFeedbackTotal(2).getOrThrow())
        } finally {
            server.stop()
        }
    }

    @Test
    @Config(application = MainApplication::class)
    fun aListRequestAnsweredWithAnExpiredTokenReportsTheServersError() {
        val server = LocalServer.start()
        try {
            // Points the app at api.local, the host the route below is registered under.
            PrefsManager.getInstance().putString("SERVER_DOMAIN", "api.local")
            server.route("api.local/feedback/list") { exchange ->
                val body = """{"code":401,"message":"token expired"}""".toByteArray()
                // The length is the byte count of the encoded body, which sendResponseHeaders
                // needs before the body is written.
                exchange.sendResponseHeaders(401, body.size.toLong())
                exchange.responseBody.write(body)
            }
            var answer: String? = null
            FeedbackManager.getInstance().queryFeedbacks(0, 50, 0, object : FeedbackManager.FeedbackCallback {
                override fun onSuccess(currentCount: Int, feedbackList: MutableList<model.FeedbackInfo>) { answer = "success $currentCount" }
                override fun onError(errorCode: Int, message: String) { answer = "error $errorCode $message" }
            })
            // Runs until the callback has set answer, since queryFeedbacks reports back after it
            // returns.
            awaitOnMainLooper { answer != null }
            assertEquals("error 401 token expired", answer)
        } finally {
            server.stop()
        }
    }
}
