/*
 * Sends HTTP requests whose URL, common params and, for forms, body fields all come from one
 * identity snapshot. The snapshot is loaded fresh from the store unless the caller passes one.
 * After each call, handleResponse may write that snapshot back to the store on a 401. JSON bodies
 * are built with buildJsonBody and passed as a string to postJson.
 */
package app.api

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class AuthenticatedApiClient(
    private val httpClient: HttpClientConfig,
    private val identityProvider: IdentityStore = SessionIdentityStore.INSTANCE
) {

    /**
     * With shouldHandleResponse false the 401 check is skipped. With includeAccountNo false,
     * userId is left out of the form fields, but accountNo still goes into the common params.
     */
    suspend fun postForm(
        path: String,
        params: Map<String, Any?> = emptyMap(),
        refer: String,
        identity: CmsBackendIdentitySnapshot = currentIdentity(),
        includeAccountNo: Boolean = true,
        shouldHandleResponse: Boolean = true
    ): ApiResponse {
        val url = buildUrl(path, identity)
        val finalParams = buildParams(params, refer, identity, includeAccountNo)
        val commonParams = buildCommonParams(identity)

        val response = httpClient.postForm(
            url = url,
            params = finalParams,
            commonParams = commonParams
        )

        if (shouldHandleResponse) {
            handleResponse(response, identity)
        }
        return response
    }

    suspend fun getWithIdentity(
        path: String,
        identity: CmsBackendIdentitySnapshot = currentIdentity()
    ): ApiResponse {
        val url = buildUrl(path, identity)
        val commonParams = buildCommonParams(identity)

        val response = httpClient.get(
            url = url,
            commonParams = commonParams
        )

        // Unlike postForm, this response handling cannot be turned off.
        handleResponse(response, identity)
        return response
    }

    suspend fun postJson(
        path: String,
        json: String,
        identity: CmsBackendIdentitySnapshot = currentIdentity()
    ): ApiResponse {
        val url = buildUrl(path, identity)
        val commonParams = buildCommonParams(identity)

        val response = httpClient.postJson(
            url = url,
            json = json,
            commonParams = commonParams
        )

        handleResponse(response, identity)
        return response
    }

    /**
     * Fields go in after refer, so a field named refer replaces the refer argument. qua is omitted
     * when it is empty.
     */
    fun buildJsonBody(
        fields: Map<String, JsonElement>,
        refer: String,
        identity: CmsBackendIdentitySnapshot = currentIdentity()
    ): String {
        return buildJsonObject {
            if (identity.qua.isNotEmpty()) {
                put("qua", identity.qua)
            }
            put("refer", refer)
            fields.forEach { (key, value) ->
                put(key, value)
            }
        }.toString()
    }

    /**
     * Reads the store on each call, so default arguments get the identity saved at the moment the
     * request method is entered.
     */
    fun currentIdentity(): CmsBackendIdentitySnapshot = identityProvider.loadIdentity()

    fun buildCommonParams(identity: CmsBackendIdentitySnapshot): Map<String, String> {
        @Suppress("UNCHECKED_CAST")
        return CommonParamsKt.buildHeaders(
            identity.appId,
            identity.accountNo,
            identity.appAccountSession,
            identity.qua,
            identity.appLanguageTag
        ) as Map<String, String>
    }

    fun buildParams(
        params: Map<String, Any?>,
        refer: String,
        identity: CmsBackendIdentitySnapshot,
        includeAccountNo: Boolean
    ): Map<String, Any?> {
        // Caller params are added last and win on key clashes: params {"userId": "x"} sends userId
        // x, not accountNo.
        return buildMap {
            put("appId", identity.appId)
            if (includeAccountNo) {
                put("userId", identity.accountNo)
            }
            if (identity.qua.isNotEmpty()) {
                put("qua", identity.qua)
            }
            put("refer", refer)
            putAll(params)
        }
    }

    private fun handleResponse(response: ApiResponse, identity: CmsBackendIdentitySnapshot) {
        if (!response.isSuccessful) {
            // Only a failed response with status 401 saves the snapshot the request was built
            // from. Any other failure changes nothing.
            if (response.statusCode == 401) {
                identityProvider.saveIdentity(identity)
            }
        }
    }

    fun buildUrl(path: String, identity: CmsBackendIdentitySnapshot): String {
        // The scheme is always https, and the normalized path is appended right after
        // serverDomain.
        return "https://${identity.serverDomain}${ApiPathsKt.normalizePath(path)}"
    }
}
