/*
 * Wraps the online sticker backend: catalog listings go out as form posts carrying a session
 * token, and a download's authorize, complete and release steps go out as JSON posts to
 * per-download endpoints. Each public method checks its arguments, sends the request through the
 * authenticated client, then parses the response inside withIo. Every call runs through
 * runWithFailureLog, so a thrown error comes back as a failed Result, while cancellation still
 * propagates. The class holds no mutable state, and the token is read again on each catalog call.
 */
package app.sticker

import app.api.AuthenticatedApiClient
import app.api.encodePathSegment
import Q3.AuthConfig
import app.core.Logger
import dispatch.CoroutineDispatchers
import dispatch.withIo
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.CancellationException

/**
 * tkProvider and failureLogger default to the session store snapshot and Logger.debug, and callers
 * can pass other lambdas in their place.
 */
class OnlineStickerService(
    private val backendClient: AuthenticatedApiClient,
    private val dispatchers: CoroutineDispatchers,
    private val tkProvider: () -> String = { AuthConfig.sessionStore.snapshot.appAccountSession },
    private val failureLogger: (String) -> Unit = { message ->
        Logger.debug(TAG, message)
    },
) : StickerRemoteApi {
    override suspend fun completeDownload(downloadId: String): Result<Long?> = runWithFailureLog {
        // A failed require throws inside runWithFailureLog, so a blank id becomes a failed Result
        // and no request is sent.
        require(downloadId.isNotBlank()) { "download id is empty" }
        val endpoint = "/v1/bqb/download-authorizations/${encodePathSegment(downloadId)}/complete"
        // The fields map is empty, so the body carries only what buildJsonBody adds along with the
        // FEATURE refer tag.
        val requestBody = backendClient.buildJsonBody(
            fields = emptyMap(),
            refer = FEATURE,
        )
        val response = backendClient.postJson(endpoint, requestBody)
        withIo(dispatchers) {
            // The parser receives the requested downloadId together with the response.
            StickerResponseKt.parseCompletion(response, downloadId)
        }
    }

    override suspend fun authorizeDownload(
        stickerId: String,
        clientRequestId: String,
        acceptedCredits: Long,
    ): Result<OnlineStickerDownloadAuthorization> {
        return runWithFailureLog {
            require(stickerId.isNotBlank()) { "sticker id is empty" }
            require(clientRequestId.isNotBlank()) { "client request id is empty" }
            // Zero or negative credits fail here, before any request, so a value of 0 never
            // reaches the backend.
            require(acceptedCredits > 0) { "accepted credits must be positive" }

            val endpoint = "/v1/bqb/${encodePathSegment(stickerId)}/download-authorizations"
            val requestBody = backendClient.buildJsonBody(
                fields = mapOf(
                    "client_request_id" to JsonPrimitive(clientRequestId),
                    "accepted_credits" to JsonPrimitive(acceptedCredits),
                ),
                refer = FEATURE,
            )
            val response = backendClient.postJson(endpoint, requestBody)
            withIo(dispatchers) {
                StickerResponseKt.parseAuthorization(response)
            }
        }
    }

    override suspend fun fetchHotStickers(): Result<OnlineStickerCatalog> {
        return runWithFailureLog {
            val params = mapOf(
                "tk" to readToken(),
            )
            val response = backendClient.postForm(
                path = HOT_BQB_PATH,
                params = params,
                refer = FEATURE,
            )
            withIo(dispatchers) {
                val stickers = StickerResponseKt.parseStickerResponseDto(response)
                // mapNotNull drops any sticker or category whose conversion returns null, so one
                // unconvertible entry does not fail the whole catalog.
                OnlineStickerCatalog(
                    stickers.bqbList.mapNotNull { sticker -> sticker.toOnlineSticker() },
                    stickers.categoryList.mapNotNull { category -> category.toCategory() },
                    StickerResponseKt.toDownloadPolicy(stickers.downloadPolicy),
                )
            }
        }
    }

    override suspend fun fetchCategoryStickers(categoryId: String): Result<OnlineStickerCatalog> {
        return runWithFailureLog {
            require(categoryId.isNotBlank()) { "category id is empty" }
            // Same request as the hot list, but with categoryId added to the form parameters.
            val params = mapOf(
                "categoryId" to categoryId,
                "tk" to readToken(),
            )
            val response = backendClient.postForm(
                path = CATEGORY_BQB_PATH,
                params = params,
                refer = FEATURE,
            )
            withIo(dispatchers) {
                val payload = StickerResponseKt.parseStickerResponseDto(response)
                OnlineStickerCatalog(
                    payload.bqbList.mapNotNull { sticker -> sticker.toOnlineSticker() },
                    payload.categoryList.mapNotNull { category -> category.toCategory() },
                    StickerResponseKt.toDownloadPolicy(payload.downloadPolicy),
                )
            }
        }
    }

    override suspend fun releaseDownload(
        downloadId: String,
        chargeNo: String,
    ): Result<Long> {
        return runWithFailureLog {
            require(downloadId.isNotBlank()) { "download id is empty" }
            require(chargeNo.isNotBlank()) { "charge number is empty" }
            val endpoint = "/v1/bqb/download-authorizations/${encodePathSegment(downloadId)}/release"
            val requestBody = backendClient.buildJsonBody(
                fields = mapOf(
                    "charge_no" to JsonPrimitive(chargeNo),
                ),
                refer = FEATURE,
            )
            val response = backendClient.postJson(endpoint, requestBody)
            withIo(dispatchers) {
                val payload = StickerResponseKt.readJsonResponse(response, "online sticker release")
                // If the response echoes a different download_id, check throws
                // IllegalStateException and the caller gets a failed Result.
                check(StickerResponseKt.readStringValue(payload, "download_id") == downloadId) {
                    "online sticker release download id does not match"
                }
                val releaseStatus = StickerResponseKt.readStringValue(payload, "status")
                // Any status outside these four, or a missing one, fails the release.
                check(releaseStatus in listOf("RELEASED", "SAVED", "AUTHORIZED", "RESERVED")) {
                    "online sticker release status is invalid"
                }
                // A balance of 0 is accepted, while a missing value or a value such as -1 throws,
                // so the Long returned is never negative.
                StickerResponseKt.readLongValue(payload, "available_credits")?.takeIf { it >= 0L }
                    ?: throw IllegalArgumentException("online sticker release balance is invalid")
            }
        }
    }

    // Cancellation is rethrown; any other failure is logged and returned as a failed Result.
    private suspend fun <T> runWithFailureLog(block: suspend () -> T): Result<T> {
        return try {
            Result.success(block())
        } catch (cause: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; catching it below would turn a
            // cancelled call into an ordinary failed Result.
            throw cause
        } catch (throwable: Throwable) {
            // A null message is logged as an empty string, giving "request failed: ".
            failureLogger("request failed: ${throwable.message.orEmpty()}")
            Result.failure(throwable)
        }
    }

    private fun readToken(): String {
        // The value is trimmed first, so a whitespace-only token counts as missing.
        val token = tkProvider().trim()
        require(token.isNotEmpty()) { "online sticker token is not ready" }
        return token
    }

    companion object {
        /**
         * Passed as refer on every request this class sends.
         */
        private const val FEATURE = "taltavio.online_sticker"
        const val HOT_BQB_PATH = "/v1/bqb/getHotBqb"
        const val CATEGORY_BQB_PATH = "/v1/bqb/getCategoryBqb"
        private const val TAG = "OnlineStickerService"
    }
}
