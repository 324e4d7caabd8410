package feedback

import app.api.AuthenticatedApiClient
import app.api.CmsBackendIdentitySnapshot
import app.api.IdentityStore
import app.core.AppLocale
import cloudregion.CloudRegionLocalTransport
import com.drarinex.fire.feedback.Attachment
import com.drarinex.localserver.AccountEndpoints
import com.drarinex.localserver.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudRegionFeedbackSubmitTest {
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
            val shot = Attachment(mediaType = "image", url = "https://cdn.local/shot.png", size = 1024)

            var reply: Pair<Boolean, String>? = null
            repository.submitFeedback("导出的 GIF 没有声音", listOf(shot), "qq:123", 2, null) { ok, message -> reply = ok to message }
            assertEquals(true to BatchRepository.forLocale(AppLocale.Default).defaultReply(), reply)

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
}
