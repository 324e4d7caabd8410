/*
 * A suspending contract for raw transfers: each call yields an ApiResponse, and the two file calls
 * report progress to onProgress as UploadRequest values.
 */
package app.api

/** Raw PUT and file transfers against signed URLs. */
interface HttpClient {
    suspend fun putBytes(url: String, bytes: ByteArray, headers: Map<String, String>): ApiResponse

    suspend fun getFile(url: String, path: String, headers: Map<String, String>, onProgress: (UploadRequest) -> Unit): ApiResponse

    suspend fun putFile(url: String, path: String, bytes: Long, headers: Map<String, String>, onProgress: (UploadRequest) -> Unit): ApiResponse
}
