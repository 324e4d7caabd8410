/*
 * Moves data to or from presigned HTTPS URLs through the HTTP client and reports progress through
 * the caller's callback. Both transfers run inside runGuarded. It turns anything thrown, including
 * a failed HTTPS check or a non-success status, into Result.failure, but rethrows cancellation.
 */
package cloud.zallario

import api.HttpClient
import java.util.concurrent.CancellationException

internal class SignedUrlTransfer(
    private val httpClient: HttpClient
) {

    suspend fun uploadSigned(
        uploadUrl: String,
        contentType: String,
        contentLength: Long,
        headers: Map<String, String>,
        block: (Long) -> Unit
    ): Result<Unit> = runGuarded {
        requireHttpsUrl(uploadUrl)
        val response = httpClient.upload(uploadUrl, contentType, contentLength, headers, block)
        if (!response.isSuccess) {
            // error() throws IllegalStateException, which runGuarded wraps as a failed Result that
            // carries the status.
            error("signed COS upload failed (${response.status})")
        }
    }

    suspend fun downloadSigned(
        downloadUrl: String,
        targetPath: String,
        block: (Long) -> Unit
    ): Result<Unit> = runGuarded {
        requireHttpsUrl(downloadUrl)
        val response = httpClient.download(downloadUrl, targetPath, block = block)
        if (!response.isSuccess) {
            error("signed COS download failed (${response.status})")
        }
    }

    private suspend fun runGuarded(block: suspend () -> Unit): Result<Unit> =
        try {
            block()
            Result.success(Unit)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            Result.failure(error)
        }

    private fun requireHttpsUrl(url: String) {
        require(url.startsWith("https://", ignoreCase = true)) { "signed COS URL must use HTTPS" }
    }
}
