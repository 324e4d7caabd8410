/*
 * Runs CreditsService and AuthenticatedApiClient over the real AsyncHttpTransport against an
 * in-process LocalServer with credits endpoints. SignedIn supplies a fixed identity for account 42
 * on the server's domain. await runs each suspend call on Dispatchers.IO and pumps the Robolectric
 * main looper until the call finishes. One test follows a pack from listing, to a pending and then
 * paid order, into history and detail; the other shows that a form body with an Int value is
 * accepted.
 */
package app.credits

import android.os.Looper
import app.api.AsyncHttpTransport
import app.api.AuthenticatedApiClient
import app.api.CmsBackendIdentitySnapshot
import app.api.IdentityStore
import com.drarinex.fire.pay.model.PurchaseStatus
import com.drarinex.localserver.CreditsEndpoints
import com.drarinex.localserver.LocalServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The credits calls go over the app's HTTPS transport (AsyncHttpTransport) to the local backend that the
 * fire.serverDomain setting names: the packs on sale, an order that stays unpaid until paid, and the history
 * that the paid order adds to.
 */
@RunWith(RobolectricTestRunner::class)
class CreditsBackendJobTest {
    /**
     * Fixed identity for account 42 with session sess on the given domain. saveIdentity drops
     * every write, so the identity never changes.
     */
    private class SignedIn(private val domain: String) : IdentityStore {
        override fun loadIdentity() = CmsBackendIdentitySnapshot(domain, "app1", "42", "sess", "qua", "zh", 1L, false, 1L)
        override fun saveIdentity(identity: CmsBackendIdentitySnapshot) {}
    }

    /** Runs [block] off the main thread and idles the main looper, where the transport answers, until it ends. */
    private fun <T> await(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        // Waits at most 20 seconds. If the job has not finished by then, getCompleted throws
        // IllegalStateException and the test fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs whatever the transport posted there, and the 10 ms sleep
            // keeps the loop from spinning.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return job.getCompleted()
    }

    @Test
    fun packsOrderStatusAndHistoryComeFromTheLocalBackend() {
        val server = LocalServer.start()
        try {
            // useAsServerDomain sets the fire.serverDomain system property and returns the domain,
            // as the next line checks.
            val domain = server.useAsServerDomain("api.local")
            assertEquals(domain, System.getProperty("fire.serverDomain"))
            val backend = CreditsEndpoints.install(server, "api.local")
            // Adds one pack, sku c100, granting 100 credits for a total of 600.
            backend.addPack(JSONObject().put("sku", "c100").put("grant_credits", 100).put("total", "600").put("name", "100 积分"))
            val transport = AsyncHttpTransport()
            val service = CreditsService(transport, AuthenticatedApiClient(transport, SignedIn(domain)))

            // The listing yields that pack with grantCredits 100 as a Long.
            assertEquals(listOf("c100" to 100L), await { service.fetchCreditPacks() }.getOrThrow().map { it.sku to it.grantCredits })

            // The order is placed as the pay gateway does (a form POST); without payment it stays pending.
            await { transport.postForm("https://$domain/v1/wechat-order/pay", mapOf("appId" to "app1", "userId" to "42", "sku" to "c100", "orderTotal" to "600"), emptyMap<String, String>()) }
            // single() requires the form post to have created exactly one order, and its reference
            // drives the later lookups.
            val ref = backend.orders().single()
            assertEquals(PurchaseStatus.PENDING, await { service.fetchPurchase(ref) }.getOrThrow().status)
            // Before payment the history has no entries.
            assertEquals(0, await { service.fetchHistory(0, 20) }.getOrThrow().items.size)

            backend.markPaid(ref)
            val paid = await { service.fetchPurchase(ref) }.getOrThrow()
            // After markPaid the order is GRANTED with a balance of the pack's 100. The history
            // then shows one entry of +100, and that entry's detail describes it by the order
            // reference.
            assertEquals(PurchaseStatus.GRANTED to 100L, paid.status to paid.availableCredits)
            val history = await { service.fetchHistory(0, 20) }.getOrThrow()
            assertEquals(100L to 100L, history.availableCredits to history.items.single().creditsDelta)
            assertEquals(ref, await { service.fetchDetail(history.items.single().eventId) }.getOrThrow().event.description)
        } finally {
            // Stopping the server in finally means a failed assertion does not leave it running.
            server.stop()
        }
    }

    @Test
    fun aFormPostCarriesANumericField() {
        val server = LocalServer.start()
        try {
            val domain = server.useAsServerDomain("api.local")
            val backend = CreditsEndpoints.install(server, "api.local")
            backend.addPack(JSONObject().put("sku", "c100").put("grant_credits", 100).put("total", "600").put("name", "100 积分"))
            val client = AuthenticatedApiClient(AsyncHttpTransport(), SignedIn(domain))

            // orderTotal is the Int 600, not a string, yet the post succeeds and creates one
            // order, so a non-string value goes through.
            assertTrue(await { client.postForm("/v1/wechat-order/pay", mapOf("sku" to "c100", "orderTotal" to 600), "pay.order") }.isSuccessful)
            assertEquals(1, backend.orders().size)
        } finally {
            server.stop()
        }
    }
}
