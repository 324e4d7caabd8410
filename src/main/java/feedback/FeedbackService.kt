/*
 * Each suspend method builds its request through the authenticated client and hands it to call.
 * call turns an unsuccessful response into a failed Result and decodes a successful body with the
 * shared Json. Create sends a JSON body, while list and detail send forms.
 */
package feedback

import app.api.ApiResponse
import app.api.AuthenticatedApiClient
import app.api.toBackendError
import app.core.AppLocale
import com.drarinex.fire.feedback.Attachment
import com.drarinex.fire.feedback.CreateFeedbackResponse
import com.drarinex.fire.feedback.FeedbackDetail
import com.drarinex.fire.feedback.PageResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

/**
 * The backend's feedback endpoints: create an entry, list a page of the account's entries, read one entry. Form
 * values go as text, as the transport sends only strings.
 */
class FeedbackService(private val client: AuthenticatedApiClient) {
    /**
     * Fields the models do not declare are ignored rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun createFeedback(
        title: String,
        contact: String,
        feedbackType: Int,
        attachments: List<Attachment>,
    ): Result<CreateFeedbackResponse> = call(CreateFeedbackResponse.serializer()) {
        // The title goes out under the "content" key, and attachments are encoded as a JSON array.
        client.postJson(
            "/v1/feedback/create",
            client.buildJsonBody(
                mapOf(
                    "content" to JsonPrimitive(title),
                    "contact" to JsonPrimitive(contact),
                    "type" to JsonPrimitive(feedbackType),
                    "attachments" to json.encodeToJsonElement(ListSerializer(Attachment.serializer()), attachments),
                ),
                "feedback.create",
            ),
        )
    }

    suspend fun fetchPage(page: Int, pageSize: Int, feedbackType: Int): Result<PageResponse> =
        call(PageResponse.serializer()) {
            // Numbers are written as text, for example page 2 as "2".
            client.postForm(
                "/v1/feedback/list",
                mapOf("page" to "$page", "pageSize" to "$pageSize", "type" to "$feedbackType"),
                "feedback.list",
            )
        }

    suspend fun fetchDetail(id: Int): Result<FeedbackDetail> = call(FeedbackDetail.serializer()) {
        client.postForm("/v1/feedback/detail", mapOf("id" to "$id"), "feedback.detail")
    }

    /** The same entry, asked for together with its type, as the list knows it. */
    suspend fun fetchDetailRaw(id: Int, feedbackType: String): Result<FeedbackDetail> =
        call(FeedbackDetail.serializer()) {
            // The type is sent exactly as the caller gives it.
            client.postForm("/v1/feedback/detail", mapOf("id" to "$id", "type" to feedbackType), "feedback.detail")
        }

    private suspend fun <T> call(serializer: KSerializer<T>, request: suspend () -> ApiResponse): Result<T> {
        val response = request()
        // Every endpoint, not only create, uses the submit-failed text in the default locale as
        // its fallback message.
        if (!response.isSuccessful) {
            return Result.failure(response.toBackendError("network.http_error", BatchRepository.forLocale(AppLocale.Default).submitFailed()))
        }
        // A decode error becomes a failed Result. An exception thrown by request itself is not
        // caught here and reaches the caller.
        return runCatching { json.decodeFromString(serializer, response.body) }
    }
}
