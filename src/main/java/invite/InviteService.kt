/*
 * Fetches and binds invite information for a backend identity, and keeps the latest parsed result
 * both in memory and in persisted settings under a per-identity key. getInviteInfo posts to the
 * info endpoint and parses the JSON body, which may use snake_case or camelCase keys. On success
 * it stores the raw body and the parsed object, and on failure it can fall back to the stored
 * copy. bindAndResolveInfo calls the private bind; a successful bind rewrites the stored info with
 * the new code, and a failed bind triggers a fresh info fetch to pick a clearer message.
 * getInviteInfo failures leave a message key in a field that takeLastError reads once and clears.
 */
package invite

import app.api.AuthenticatedApiClient
import app.api.CmsBackendIdentitySnapshot
import app.api.HttpClientConfig
import app.api.toBackendError
import app.core.Logger
import app.core.Settings2
import com.drarinex.fire.user.invite.BindInviteCodeResult
import com.drarinex.fire.user.invite.InviteInfo
import com.drarinex.fire.user.invite.Invitor
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The authenticated client defaults to one built from httpClient, so a caller may pass its own
 * client instead.
 */
class InviteService(
    httpClient: HttpClientConfig,
    private val backendClient: AuthenticatedApiClient = AuthenticatedApiClient(httpClient)
) {
    /**
     * ignoreUnknownKeys lets response bodies carry extra fields. encodeDefaults makes the
     * InviteInfo that bind re-encodes keep its default-valued fields in the stored JSON.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    /**
     * Holds one identity's info at a time. A lookup whose key differs falls through to Settings2
     * and does not replace this entry.
     */
    private var cache: CachedInviteInfo? = null
    /**
     * Set only by getInviteInfo: a message key after a failure and "" after a success.
     * takeLastError resets it.
     */
    private var lastError: String = ""

    /**
     * With forceRefresh true, every failure after the identity checks returns the stored copy from
     * findInviteInfo. With false, failures return null and a blank inviteAwardDesc also counts as
     * a failure. The identity default is evaluated on each call.
     */
    suspend fun getInviteInfo(
        identity: CmsBackendIdentitySnapshot = backendClient.currentIdentity(),
        forceRefresh: Boolean = true
    ): InviteInfo? {
        // A missing appId or accountNo returns before any request and never consults the stored
        // copy.
        if (identity.appId.isEmpty()) {
            Logger.debug("User-InviteService", "getInviteInfo ABORT appId empty")
            lastError = "common.missing_identity"
            return null
        }
        if (identity.accountNo.isEmpty()) {
            Logger.debug("User-InviteService", "getInviteInfo ABORT accountNo empty")
            lastError = "common.missing_identity"
            return null
        }

        Logger.debug("User-InviteService", "getInviteInfo START")

        return try {
            val response = backendClient.postForm(
                path = "/v1/invite/get_invite_info",
                refer = "invite.get_info",
                identity = identity
            )
            // Stops here if the coroutine was cancelled during the request, so a cancelled call
            // neither caches nor reports an error.
            coroutineContext.ensureActive()

            Logger.debug("User-InviteService", "getInviteInfo HTTP done isSuccess=${response.isSuccessful} statusCode=${response.statusCode} bodyLen=${response.body.length}")

            if (!response.isSuccessful) {
                lastError = "network.http_error"
                return if (forceRefresh) findInviteInfo(identity) else null
            }

            val parsed = parseInviteInfo(response.body)
            // parsed is null when the body is not a JSON object. Otherwise it is rejected when
            // isValid is false or, for non-forced calls, when the award text is blank.
            if (parsed == null || !parsed.isValid || (!forceRefresh && parsed.inviteAwardDesc.isBlank())) {
                // A blank body, or one that parsed but was rejected, gives "common.empty". Only a
                // non-blank body that failed to parse gives "network.parse_error".
                lastError = if (response.body.isBlank() || parsed != null) "common.empty" else "network.parse_error"
                return if (forceRefresh) findInviteInfo(identity) else null
            }

            lastError = ""
            // The raw body is stored, not a re-encoding, so findInviteInfo later parses exactly
            // what the server sent.
            cacheInviteInfo(identity, response.body, parsed)
            Logger.debug("User-InviteService", "getInviteInfo OK")
            parsed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.debug("User-InviteService", "getInviteInfo EXCEPTION type=${e::class.simpleName}")
            lastError = "network.http_error"
            if (forceRefresh) findInviteInfo(identity) else null
        } finally {
            Logger.debug("User-InviteService", "getInviteInfo END")
        }
    }

    private suspend fun bindInviteCode(
        inviteCode: String,
        identity: CmsBackendIdentitySnapshot
    ): BindInviteCodeResult {
        // Read before the identity checks. An empty value means no deviceId parameter is sent.
        val deviceId = Settings2.getString("invite_device_id", "")

        if (identity.appId.isEmpty()) {
            Logger.debug("User-InviteService", "bindInviteCode ABORT appId empty")
            return BindInviteCodeResult(-1, ErrorKind.missingAppIdMessage(), "common.missing_identity")
        }
        if (identity.accountNo.isEmpty()) {
            Logger.debug("User-InviteService", "bindInviteCode ABORT accountNo empty")
            return BindInviteCodeResult(-1, ErrorKind.missingAccountNoMessage(), "common.missing_identity")
        }
        if (inviteCode.isEmpty()) {
            Logger.debug("User-InviteService", "bindInviteCode ABORT inviteCode empty")
            return BindInviteCodeResult(-1, ErrorKind.emptyInviteCodeMessage(), "invite.empty_code")
        }

        val params = buildMap {
            put("inviteCode", inviteCode)
            if (deviceId.isNotEmpty()) {
                put("deviceId", deviceId)
            }
        }

        Logger.info("User-InviteService", "bindInviteCode start")

        return try {
            val response = backendClient.postForm(
                path = "/v1/invite/set_invite_code",
                params = params,
                refer = "invite.set_code",
                identity = identity
            )
            coroutineContext.ensureActive()

            Logger.debug("User-InviteService", "bindInviteCode HTTP done isSuccess=${response.isSuccessful} statusCode=${response.statusCode}")

            // Only a failed response with a blank body becomes an HTTP error here. A failed
            // response with a body still goes to parseBindResult, so the backend's own code and
            // message reach the caller.
            if (!response.isSuccessful && response.body.isBlank()) {
                val error = response.toBackendError("network.http_error", ErrorKind.networkErrorMessage())
                return BindInviteCodeResult(-1, error.message, error.code, error.remoteCode)
            }

            val result = parseBindResult(response.body)
            if (result.success) {
                // A failure reading the stored copy is logged and treated as absent, so a
                // successful bind is still reported as success.
                val cached = try {
                    findInviteInfo(identity)
                } catch (_: Exception) {
                    Logger.warn("User-InviteService", "bindInviteCode cache_read=unavailable")
                    null
                }
                // Without a stored copy, a minimal InviteInfo is built from the identity. Either
                // way only inviteCode changes, and the result is re-encoded so findInviteInfo sees
                // the new code without a refetch.
                val updatedInfo = (cached ?: InviteInfo(
                    appId = identity.appId,
                    accountNo = identity.accountNo,
                    userId = identity.accountNo
                )).copy(inviteCode = inviteCode)
                cacheInviteInfo(identity, json.encodeToString(updatedInfo), updatedInfo)
            }

            Logger.info("User-InviteService", "bindInviteCode result success=${result.success} code=${result.code}")
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.warn("User-InviteService", "bindInviteCode result=exception type=${e::class.simpleName}")
            // The exception's own message is preferred over the generic network message.
            BindInviteCodeResult(-1, e.message ?: ErrorKind.networkErrorMessage(), "network.http_error")
        }
    }

    /**
     * Returns the bind result unchanged unless its code is -1 or -5 and the identity and code are
     * all non-blank. In that case it fetches info again to explain the failure.
     */
    suspend fun bindAndResolveInfo(
        inviteCode: String,
        identity: CmsBackendIdentitySnapshot
    ): BindInviteCodeResult {
        val bindResult = bindInviteCode(inviteCode, identity)
        if ((bindResult.code != -1 && bindResult.code != -5) || identity.appId.isBlank() || identity.accountNo.isBlank() || inviteCode.isBlank()) {
            return bindResult
        }

        // The bind failed; look at the current invite info to explain why.
        val fetched = getInviteInfo(identity, forceRefresh = false)
        if (fetched == null) {
            return bindResult.copy(message = ErrorKind.inviteInfoUnavailableMessage(), cached = true)
        }

        // For example, a request for "ABC123" with a fetched inviteCode of "ABC123" becomes code 0
        // with the already-bound message. A different stored code or any inviteId keeps the
        // failing code but swaps in the already-has-inviter message.
        return when {
            fetched.inviteCode == inviteCode ->
                BindInviteCodeResult(0, ErrorKind.alreadyBoundMessage())
            fetched.inviteCode.isNotBlank() || fetched.inviteId.isNotBlank() ->
                bindResult.copy(message = ErrorKind.alreadyHasInviterMessage())
            else -> bindResult
        }
    }

    /**
     * Read-once: a second call without a new failure returns "".
     */
    fun takeLastError(): String {
        val value = lastError
        lastError = ""
        return value
    }

    /**
     * Checks memory first, then the persisted JSON. It returns null when the identity is
     * incomplete, nothing is stored, or the stored JSON does not parse to a valid InviteInfo.
     */
    fun findInviteInfo(identity: CmsBackendIdentitySnapshot): InviteInfo? {
        val scopeKey = buildCacheKey(identity)
        if (scopeKey.isEmpty()) return null

        cache?.takeIf { it.key == scopeKey }?.let { return it.info }

        val raw = Settings2.getString(scopeKey, "")
        if (raw.isEmpty()) return null

        return parseInviteInfo(raw)?.takeIf { it.isValid }
    }

    private fun cacheInviteInfo(identity: CmsBackendIdentitySnapshot, json: String, info: InviteInfo) {
        val key = buildCacheKey(identity)
        if (key.isEmpty()) return

        cache = CachedInviteInfo(key, info)
        try {
            Settings2.putString(key, json)
        } catch (_: Exception) {
            Logger.warn("User-InviteService", "cacheInviteInfo result=persistence_failed")
        }
    }

    private fun buildCacheKey(identity: CmsBackendIdentitySnapshot): String {
        if (identity.appId.isEmpty() || identity.accountNo.isEmpty()) return ""
        // The language tag is part of the key, so the same account in another language gets its
        // own entry. For example, appId "a1", accountNo "42" and tag "en" give
        // "INVITE_INFO_RESPONSE_a1_42_en".
        return listOf("INVITE_INFO_RESPONSE", identity.appId, identity.accountNo, identity.appLanguageTag).joinToString("_")
    }

    /**
     * Any exception, such as a body that is not a JSON object, yields null. accountNo is also used
     * as userId. codeLength falls back to 6 when missing or not positive, and codeCharset falls
     * back to "LETTERS" when empty. inviteeRewardEligible stays null unless the text is exactly
     * "true" or "false".
     */
    private fun parseInviteInfo(body: String): InviteInfo? {
        return try {
            val obj = json.parseToJsonElement(body).jsonObject
            val accountNo = obj.readString("account_no", "accountNo", "user_id", "userId")
            InviteInfo(
                appId = obj.readString("app_id", "appId"),
                accountNo = accountNo,
                userId = accountNo,
                userCode = obj.readString("user_code", "userCode"),
                inviteShareUrl = obj.readString("invite_share_url"),
                inviteeRewardEligible = obj["invitee_reward_eligible"]?.jsonPrimitive?.contentOrNull?.toBooleanStrictOrNull(),
                inviteeRewardUnavailableReason = obj.readString("invitee_reward_unavailable_reason"),
                userInviteTime = obj.readInt("user_invite_time", "userInviteTime"),
                codeLength = obj.readInt("code_length", "codeLength").takeIf { it > 0 } ?: 6,
                codeCharset = obj.readString("code_charset", "codeCharset").ifEmpty { "LETTERS" },
                inviteId = obj.readString("invite_id", "inviteId"),
                inviteCode = obj.readString("invite_code", "inviteCode"),
                inviteCodeCreateTime = obj.readLong("invite_code_create_time", "inviteCodeCreateTime"),
                inviteRewardIsRedeem = obj.readBoolean("invite_reward_is_redeem", "inviteRewardIsRedeem"),
                setCodeRewardIsRedeem = obj.readBoolean("set_code_reward_is_redeem", "setCodeRewardIsRedeem"),
                inviteAwardDesc = obj.readString("invite_award_desc", "inviteAwardDesc"),
                invitorList = parseInvitorList(obj)
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The snake_case key wins when both keys are present. A list value that is not an array gives
     * an empty list, and each element that is not an object is dropped on its own without losing
     * the others.
     */
    private fun parseInvitorList(obj: kotlinx.serialization.json.JsonObject): List<Invitor> {
        return try {
            val arr = (obj["invitor_list"] ?: obj["invitorList"])?.jsonArray ?: return emptyList()
            arr.mapNotNull { element ->
                try {
                    val item = element.jsonObject
                    Invitor(
                        accountNo = item.readString("account_no", "accountNo"),
                        invitorId = item.readString("invitor_id", "invitorId"),
                        invitorTime = item.readLong("invitor_time", "invitorTime"),
                        inviteRewardIsRedeem = item.readBoolean("invite_reward_is_redeem", "inviteRewardIsRedeem"),
                        isExpired = item.readBoolean("is_expired", "isExpired")
                    )
                } catch (e: Exception) {
                    null
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * A missing or non-numeric "code", including a JSON null, becomes -1. Any code other than 0
     * gets "backend.unmapped" and keeps the numeric code as remoteCode. A body that is not a JSON
     * object gives -1 with "network.parse_error".
     */
    private fun parseBindResult(body: String): BindInviteCodeResult {
        return try {
            val obj = json.parseToJsonElement(body).jsonObject
            val code = obj["code"]?.jsonPrimitive?.content?.toIntOrNull() ?: -1
            val message = obj["message"]?.jsonPrimitive?.contentOrNull ?: ""
            BindInviteCodeResult(
                code = code,
                message = message,
                messageResId = if (code == 0) "" else "backend.unmapped",
                remoteCode = if (code == 0) null else code.toString(),
                hasBackendMessage = message.isNotBlank()
            )
        } catch (e: Exception) {
            Logger.debug("User-InviteService", "parseBindResult EXCEPTION ${e::class.simpleName}: ${e.message}")
            BindInviteCodeResult(-1, e.message ?: ErrorKind.parseErrorMessage(), "network.parse_error")
        }
    }

    /**
     * Stores the key next to the info so that a lookup for another identity never returns this
     * entry.
     */
    private data class CachedInviteInfo(val key: String, val info: InviteInfo)
}
