package invite

import app.api.ApiResponse
import app.api.CmsBackendIdentitySnapshot
import app.api.HttpClientConfig
import app.api.UploadRequest
import app.core.KeyValueStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CloudRegionInviteServiceTest {
    /** Answers form posts by path, as the backend would, and keeps what it was sent. */
    private class Backend(val answers: Map<String, String>) : HttpClientConfig {
        val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
        override suspend fun postForm(url: String, params: Map<String, Any?>, commonParams: Map<String, String>): ApiResponse {
            sent += url to params
            return ApiResponse(true, answers.getValue(url.substringAfter("api.test")), 200)
        }
        override suspend fun get(url: String, commonParams: Map<String, String>) = error("unused")
        override suspend fun post(url: String, params: Map<String, String>) = error("unused")
        override suspend fun postJson(url: String, json: String, commonParams: Map<String, String>) = error("unused")
        override suspend fun putRaw(url: String, body: ByteArray, headers: Map<String, String>) = error("unused")
        override suspend fun uploadSigned(url: String, source: String, headers: Map<String, String>, onProgress: (UploadRequest) -> Unit) = error("unused")
        override suspend fun uploadSignedRange(url: String, source: String, offset: Long, headers: Map<String, String>, onProgress: (UploadRequest) -> Unit) = error("unused")
    }

    private val identity = CmsBackendIdentitySnapshot("api.test", "app1", "42", "sess", "qua", "en", 1L, false, 1L)

    @Test
    fun inviteInfoIsReadAndCachedAndARejectedRebindOfTheSameCodeCountsAsBound() = runBlocking {
        KeyValueStore.init(RuntimeEnvironment.getApplication().filesDir)
        val info = """{"app_id":"app1","account_no":"42","user_code":"MYCODE","invite_code":"ABCDEF",
            "invite_award_desc":"3 credits","invitor_list":[{"account_no":"7","invitor_time":1700000000,"is_expired":0}]}"""
        val backend = Backend(mapOf(
            "/v1/invite/get_invite_info" to info,
            "/v1/invite/set_invite_code" to """{"code":-5,"message":"already set"}""",
        ))
        val service = InviteService(backend)

        val fetched = service.getInviteInfo(identity)!!
        assertEquals("MYCODE", fetched.userCode)
        assertEquals("7", fetched.invitorList.single().accountNo)
        assertEquals(fetched, InviteService(backend).findInviteInfo(identity))

        val bound = service.bindAndResolveInfo("ABCDEF", identity)
        assertTrue(bound.success)
        assertEquals("ABCDEF", backend.sent[1].second["inviteCode"])
        assertEquals("https://api.test/v1/invite/set_invite_code", backend.sent[1].first)
    }
}
