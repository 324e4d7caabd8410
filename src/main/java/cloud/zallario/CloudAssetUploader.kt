/*
 * Uploads a byte payload to object storage in two steps: it posts the asset's metadata to the
 * backend to get a presigned upload URL, then PUTs the raw bytes to that URL with the HTTP client.
 * uploadAsset checks media type, payload and identity before any network call, then passes the
 * decoded response to putObject. putObject can also be called directly with a response obtained
 * elsewhere. Both steps report failures as Result values but rethrow coroutine cancellation, and
 * user-facing error text comes from EditorStrings for the current app language.
 */
package cloud.zallario

import app.api.AuthenticatedApiClient
import app.api.CmsBackendIdentitySnapshot
import app.api.HttpClientConfig
import app.api.toBackendError
import app.core.LogFiles
import app.core.Logger
import com.drarinex.fire.cos.CloudAssetUploadUrlRequest
import com.drarinex.fire.cos.CloudAssetUploadUrlResponse
import Q3.AuthConfig
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

class CloudAssetUploader(
    private val httpClient: HttpClientConfig,
    private val backendClient: AuthenticatedApiClient = AuthenticatedApiClient(httpClient)
) {
    /**
     * Ignores unknown keys so extra fields in the backend's upload-URL response do not break
     * decoding; the same instance also encodes the request.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * The default identity is read when the call is made, so a call without an explicit identity
     * uses whatever the client holds at that moment.
     */
    suspend fun uploadAsset(
        asset: CosUploadAssetRequest,
        identity: CmsBackendIdentitySnapshot = backendClient.currentIdentity()
    ): Result<CloudAssetUploadResult> {
        val s = EditorStrings.forLocale(AuthConfig.appLanguage.tag)
        // Lowercasing lets "Image" or "VIDEO" pass the check below, and this lowercased value, not
        // the caller's, is what gets sent to the backend.
        val normalizedMediaType = asset.mediaType.lowercase()
        if (normalizedMediaType !in setOf("image", "video", "log")) {
            return Result.failure(IllegalArgumentException(s.unsupportedMediaType()))
        }
        // Rejects a zero or negative declared size or an empty array; a mismatch between size and
        // bytes.size is caught only later, in putObject.
        if (asset.size <= 0L || asset.bytes.isEmpty()) {
            return Result.failure(IllegalArgumentException(s.emptyPayload()))
        }
        if (identity.appId.isEmpty() || identity.accountNo.isEmpty()) {
            return Result.failure(IllegalStateException(s.missingIdentity()))
        }
        return try {
            val upload = requestUploadUrl(asset, normalizedMediaType, identity, s)
            putObject(asset, upload)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown before the generic catch so a cancelled coroutine stops
            // instead of becoming a failed Result.
            throw cancellation
        } catch (exception: Exception) {
            // Reached mainly by failures from requestUploadUrl, since putObject wraps its own
            // errors; only the exception's class name is logged.
            Logger.warn(
                "CosUpload",
                "uploadAsset failed stage=authorization errorType=${exception::class.simpleName}"
            )
            Result.failure(exception)
        }
    }

    private suspend fun requestUploadUrl(
        asset: CosUploadAssetRequest,
        normalizedMediaType: String,
        identity: CmsBackendIdentitySnapshot,
        s: EditorStrings
    ): CloudAssetUploadUrlResponse {
        val request = CloudAssetUploadUrlRequest(
            purpose = asset.purpose,
            mediaType = normalizedMediaType,
            fileName = asset.fileName,
            contentType = asset.contentType,
            size = asset.size
        )
        val body = json.encodeToString(CloudAssetUploadUrlRequest.serializer(), request)
        val response = backendClient.postJson(
            path = "/v1/cloud-assets/upload-url",
            json = body,
            identity = identity
        )
        if (!response.isSuccessful) {
            // A non-success reply becomes a thrown backend error, which the catch in uploadAsset
            // turns into Result.failure.
            throw response.toBackendError("network.http_error", s.errorMessage(response.statusCode))
        }
        return json.decodeFromString(CloudAssetUploadUrlResponse.serializer(), response.body)
    }

    suspend fun putObject(
        asset: CosUploadAssetRequest,
        upload: CloudAssetUploadUrlResponse
    ): Result<CloudAssetUploadResult> {
        val startedAt = LogFiles.nowMillis()
        val s = EditorStrings.forLocale(AuthConfig.appLanguage.tag)
        // Checked again because putObject is public and may get an asset that never passed through
        // uploadAsset; for example, size 10 with 8 bytes fails here.
        if (asset.bytes.isEmpty() || asset.size != asset.bytes.size.toLong()) {
            return Result.failure(IllegalArgumentException(s.emptyPayload()))
        }
        return try {
            // Headers from the presigned response are sent unchanged; only when that map is empty
            // is Content-Type taken from the asset.
            val headers = upload.headers.ifEmpty {
                mapOf("Content-Type" to asset.contentType)
            }
            val response = httpClient.putRaw(
                url = upload.uploadUrl,
                body = asset.bytes,
                headers = headers
            )
            if (!response.isSuccessful) {
                Logger.debug("CosUpload", "uploadAsset PUT failed status=${response.statusCode}")
                return Result.failure(Exception(s.httpError(response.statusCode)))
            }
            Logger.debug(
                "CosUpload",
                "uploadAsset success purpose=${asset.purpose} bytes=${asset.bytes.size} cost=${LogFiles.nowMillis() - startedAt}ms"
            )
            // Combines the storage location from the backend response with the asset's own
            // metadata.
            Result.success(
                CloudAssetUploadResult(
                    cdnUrl = upload.cdnUrl,
                    objectKey = upload.objectKey,
                    mimeType = asset.contentType,
                    sizeBytes = asset.size,
                    originalName = asset.fileName,
                    uploadId = upload.uploadId
                )
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Logger.warn(
                "CosUpload",
                "uploadAsset failed stage=put errorType=${exception::class.simpleName}"
            )
            Result.failure(exception)
        }
    }
}
