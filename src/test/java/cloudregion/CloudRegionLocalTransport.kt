/*
 * Implements HttpClientConfig over HttpURLConnection: every call rewrites its URL onto the local
 * server and returns the status, a success flag for 2xx codes and the body as text. Form and JSON
 * posts go through the string overload, which adds the content type, while GET and PUT call the
 * byte overload directly.
 */
package cloudregion

import app.api.ApiResponse
import app.api.HttpClientConfig
import app.api.UploadRequest
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/** Sends https://host/path to the local server as base/host/path over plain HTTP. */
class CloudRegionLocalTransport(private val base: String) : HttpClientConfig {
    /**
     * The Content-Type pair is added last, so it replaces a header of the same name among the
     * given ones.
     */
    private fun send(url: String, type: String, body: String, headers: Map<String, String>): ApiResponse =
        send("POST", url, body.toByteArray(), headers + ("Content-Type" to type))

    private fun send(method: String, url: String, body: ByteArray?, headers: Map<String, String>): ApiResponse {
        val uri = URI(url)
        // Only host and path are kept: host api.local with path /a/b is requested as base +
        // "/api.local/a/b", and any query or port is dropped.
        val connection = URI("$base/${uri.host}${uri.path}").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = method
        headers.forEach(connection::setRequestProperty)
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body) }
        }
        val code = connection.responseCode
        // HttpURLConnection throws from inputStream on error codes, so codes of 400 and up are
        // read from errorStream.
        val text = (if (code < 400) connection.inputStream else connection.errorStream).use { it.readBytes().decodeToString() }
        return ApiResponse(code in 200..299, text, code)
    }

    /**
     * Values are URL-encoded as UTF-8 and joined with "&", and commonParams travel as request
     * headers.
     */
    override suspend fun postForm(url: String, params: Map<String, Any?>, commonParams: Map<String, String>) =
        send(url, "application/x-www-form-urlencoded",
            params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }, commonParams)
    override suspend fun postJson(url: String, json: String, commonParams: Map<String, String>) =
        send(url, "application/json", json, commonParams)
    override suspend fun get(url: String, commonParams: Map<String, String>) = send("GET", url, null, commonParams)
    override suspend fun post(url: String, params: Map<String, String>) = error("unused")
    override suspend fun putRaw(url: String, body: ByteArray, headers: Map<String, String>) = send("PUT", url, body, headers)
    /** Downloads [url] into the file at [source], as the app's transport does. */
    override suspend fun uploadSigned(url: String, source: String, headers: Map<String, String>, onProgress: (UploadRequest) -> Unit): ApiResponse {
        val uri = URI(url)
        val connection = URI("$base/${uri.host}${uri.path}").toURL().openConnection() as HttpURLConnection
        val code = connection.responseCode
        if (code in 200..299) connection.inputStream.use { input -> java.io.File(source).outputStream().use { input.copyTo(it) } }
        return ApiResponse(code in 200..299, "", code)
    }
    override suspend fun uploadSignedRange(url: String, source: String, offset: Long, headers: Map<String, String>, onProgress: (UploadRequest) -> Unit) = error("unused")
}
