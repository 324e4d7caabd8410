/*
 * Runs CloudAssetUploader against a local server with the account endpoints installed, reached
 * through CloudRegionLocalTransport. A four-byte asset is uploaded and then fetched from its
 * cdnUrl, and a zero-byte one must fail without reaching the server.
 */
package cloud.zallario

import app.api.CmsBackendIdentitySnapshot
import cloudregion.CloudRegionLocalTransport
import com.drarinex.localserver.AccountEndpoints
import com.drarinex.localserver.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudRegionAssetUploadTest {
    private val identity = CmsBackendIdentitySnapshot("api.local", "app1", "42", "sess", "qua", "en", 1L, false, 1L)

    @Test
    fun anAssetGetsAnUploadAddressThenIsPutThereAndAnEmptyOneIsRefused() = runBlocking {
        // The server is stopped in finally, so a failed assertion does not leave it running.
        val server = LocalServer.start()
        try {
            AccountEndpoints.install(server, "api.local")
            val transport = CloudRegionLocalTransport(server.base())
            val uploader = CloudAssetUploader(transport)
            val png = byteArrayOf(-119, 80, 78, 71)

            val uploaded = uploader.uploadAsset(CosUploadAssetRequest("feedback", "Image", "shot.png", "image/png", 4, png), identity).getOrThrow()
            assertEquals("image/png", uploaded.mimeType)
            assertTrue(uploaded.objectKey.endsWith("/shot.png"))
            // The last request the server received carries exactly the asset's bytes.
            assertEquals(png.toList(), server.received().last().body.toList())
            assertEquals(200, transport.get(uploaded.cdnUrl, emptyMap()).statusCode)

            val empty = uploader.uploadAsset(CosUploadAssetRequest("feedback", "image", "none.png", "image/png", 0, ByteArray(0)), identity)
            assertTrue(empty.exceptionOrNull() is IllegalArgumentException)
            // There is still only one PUT, so the empty asset was refused before any upload; the
            // refusal came back inside the Result rather than being thrown.
            assertEquals(1, server.received().count { it.method == "PUT" })
        } finally {
            server.stop()
        }
    }
}
