package cloud.zallario

import app.api.AuthenticatedApiClient
import app.api.CmsBackendIdentitySnapshot
import api.HttpClient
import api.toBackendError
import app.core.LogFiles
import core.Logger
import com.drarinex.fire.cos.CloudAssetUploadUrlRequest
import com.drarinex.fire.cos.CloudAssetUploadUrlResponse
import config.AuthConfig
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

class CloudAssetUploader(
    private val httpClient: HttpClient,
    private val backendClient: AuthenticatedApiClient = AuthenticatedApiClient(httpClient)
) {
    /**
     * Unknown response fields are ignored, but missing required fields still fail decoding, which
     * uploadAsset catches.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
    }

    suspend fun uploadAsset(
        asset: EncodingRegistry,
        identity: CmsBackendIdentitySnapshot = backendClient.currentIdentity()
    ): Result<ApiPathsKt> {
        val s = EditorStrings.forLocale(AuthConfig.current().languageTag())
        // Lowercased so "Image" passes the check, and the lowercased value is what the backend
        // receives.
        val normalizedMediaType = asset.mediaType.lowercase()
        if (normalizedMediaType !in setOf("image", "video", "log")) {
            return Result.failure(IllegalArgumentException(s.unsupportedMediaType()))
        }
        // Empty payloads are rejected before any network call.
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
            throw cancellation
        } catch (exception: Exception) {
            Logger.warn(
                "CosUpload",
                "uploadAsset failed stage=authorization errorType=${exception::class.simpleName}"
            )
            Result.failure(exception)
        }
    }

    private suspend fun requestUploadUrl(
        asset: EncodingRegistry,
        normalizedMediaType: String,
        identity: CmsBackendIdentitySnapshot,
        s: LocalizedStrings
    ): CloudAssetUploadUrlResponse {
        val request = CloudAssetUploadUrlRequest(
            purpose = asset.purpose,
            mediaType = normalizedMediaType,
            filename = asset.fileName,
            contentType = asset.contentType,
            size = asset.size
        )
        val body = json.encodeToString(CloudAssetUploadUrlRequest.serializer(), request)
        val response = backendClient.postJson(
            path = "/v1/cloud-assets/upload-url",
            bodyJson = body,
            identity = identity
        )
        // Marked non-retryable, and thrown so uploadAsset's catch turns it into a failed Result.
        if (!response.isSuccess) {
            throw toBackendError(
                response = response,
                defaultCode = "network.http_error",
                defaultMessage = s.errorMessage(response.status),
                retryable = false
            )
        }
        return json.decodeFromString(CloudAssetUploadUrlResponse.serializer(), response.body)
    }

    private suspend fun putObject(
        asset: EncodingRegistry,
        upload: CloudAssetUploadUrlResponse
    ): Result<ApiPathsKt> {
        val startedAt = LogFiles.nowMillis()
        val s = EditorStrings.forLocale(AuthConfig.current().languageTag())
        // The size sent in the upload-URL request must equal the byte count actually PUT, and a
        // mismatch fails before any upload.
        if (asset.bytes.isEmpty() || asset.size != asset.bytes.size.toLong()) {
            return Result.failure(IllegalArgumentException(s.emptyPayload()))
        }
        return try {
            // Headers returned with the upload URL are sent unchanged, and Content-Type is
            // supplied only when that map is empty.
            val headers = upload.headers.ifEmpty {
                mapOf("Content-Type" to asset.contentType)
            }
            val response = httpClient.putBytes(
                url = upload.uploadUrl,
                body = asset.bytes,
                headers = headers
            )
            if (!response.isSuccess) {
                Logger.debug("CosUpload", "uploadAsset PUT failed status=${response.status}")
                // A rejected PUT becomes a failed Result without the warn-level log that the catch
                // below writes.
                return Result.failure(Exception(s.httpError(response.status)))
            }
            Logger.debug(
                "CosUpload",
                "uploadAsset success purpose=${asset.purpose} bytes=${asset.bytes.size} cost=${LogFiles.nowMillis() - startedAt}ms"
            )
            Result.success(
                ApiPathsKt(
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
