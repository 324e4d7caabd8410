/*
 * Checks InviteService against the local server's account endpoints. It binds a code, binds the
 * same code again, then tries a different code. It reads the invite info back from the same
 * service and from a fresh one, and finally checks InviteCodeRules against that info.
 * KeyValueStore is set up on the app's files directory before anything else, and a second
 * InviteService is expected to find the same info the first one read.
 */
package invite

import app.api.CmsBackendIdentitySnapshot
import app.core.KeyValueStore
import cloudregion.CloudRegionLocalTransport
import com.drarinex.localserver.AccountEndpoints
import com.drarinex.localserver.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CloudRegionInviteServiceTest {
    /**
     * Fixed account on api.local, the host AccountEndpoints is installed under. It is used for
     * every call.
     */
    private val identity = CmsBackendIdentitySnapshot("api.local", "app1", "42", "sess", "qua", "en", 1L, false, 1L)

    @Test
    fun aCodeBindsOnceAndTheInviteInfoIsCachedPerAccount() = runBlocking {
        KeyValueStore.init(RuntimeEnvironment.getApplication().filesDir)
        val server = LocalServer.start()
        try {
            AccountEndpoints.install(server, "api.local")
            val service = InviteService(CloudRegionLocalTransport(server.base()))

            assertTrue(service.bindAndResolveInfo("ABCDEF", identity).success)
            // A second bind is refused by the backend; the fresh invite info shows the code already held, so it counts as bound.
            assertTrue(service.bindAndResolveInfo("ABCDEF", identity).success)
            // After one code is bound, a different code fails with the already-has-inviter
            // message.
            val other = service.bindAndResolveInfo("QWERTY", identity)
            assertFalse(other.success)
            assertEquals(ErrorKind.alreadyHasInviterMessage(), other.message)

            val info = service.getInviteInfo(identity)!!
            assertEquals("ABCDEF", info.inviteCode)
            // A new service over a new transport still finds equal info, so the info does not live
            // only in the first service's memory.
            assertEquals(info, InviteService(CloudRegionLocalTransport(server.base())).findInviteInfo(identity))
            // The code the card accepts: six letters, as this account's info says.
            assertTrue(InviteCodeRules.isComplete(info, "QWERTY"))
            // The same six characters with a digit in place of a letter are not accepted as
            // complete.
            assertFalse(InviteCodeRules.isComplete(info, "QWE4TY"))
        } finally {
            server.stop()
        }
    }
}
