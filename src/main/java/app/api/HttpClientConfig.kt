package app.api

/** The app's HTTP transport: GET and POST calls, raw PUT, and signed file transfers. */
interface HttpClientConfig {
    suspend fun get(url: String, commonParams: Map<String, String>): ApiResponse

    suspend fun postForm(url: String, params: Map<String, Any?>, commonParams: Map<String, String>): ApiResponse

    suspend fun post(url: String, params: Map<String, String>): ApiResponse

    suspend fun postJson(url: String, json: String, commonParams: Map<String, String>): ApiResponse

    suspend fun putRaw(url: String, body: ByteArray, headers: Map<String, String>): ApiResponse

    /** Downloads [url] into the file at path [source]. */
    suspend fun uploadSigned(url: String, source: String, headers: Map<String, String>, onProgress: (UploadRequest) -> Unit): ApiResponse

    suspend fun uploadSignedRange(url: String, source: String, offset: Long, headers: Map<String, String>, onProgress: (UploadRequest) -> Unit): ApiResponse
}
