/*
 * Uploads an in-memory byte array or a local file with HTTP PUT, and downloads a URL to a local
 * file with HTTP GET, using HttpURLConnection. Work runs on the IO dispatcher from config, or on
 * Dispatchers.IO when config is null. Each call opens its own connection, sets the method,
 * timeouts and headers, and disconnects in a finally block, so calls share no connection state.
 * File transfers copy in 64 KiB chunks, check for cancellation before every read and report
 * cumulative progress. Other exceptions are logged by type and returned as a failed ApiResponse
 * with status -1.
 */
package app.api

import app.core.Logger
import dispatch.CoroutineDispatchers
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * timeoutMs sets only the connect timeout; every method fixes the read timeout at 30000 ms.
 */
class SignedHttpClient(
  val config: CoroutineDispatchers? = null,
  val timeoutMs: Int = 30_000,
) : HttpClient {
  override suspend fun putBytes(
    url: String,
    bytes: ByteArray,
    headers: Map<String, String>,
  ): ApiResponse =
    withContext(config?.io() ?: Dispatchers.IO) {
      // With no Content-Type found by headerValue, the type defaults to application/octet-stream.
      val contentType = headerValue(headers, "Content-Type") ?: "application/octet-stream"
      Logger.debug("MmHttpSignedPut", "PUT ${redactUrl(url)} bytes=${bytes.size} headers=${headers.keys}")
      var connection: HttpURLConnection? = null
      try {
        connection = (URL(url).openConnection() as HttpURLConnection).apply {
          requestMethod = "PUT"
          doOutput = true
          connectTimeout = timeoutMs
          readTimeout = 30_000
          // Fixed-length streaming sends Content-Length as bytes.size and streams the body rather
          // than buffering it.
          setFixedLengthStreamingMode(bytes.size.toLong())
          setRequestProperty("Content-Type", contentType)
          // Caller Host, Content-Length and Content-Type headers are skipped, ignoring case,
          // because the length comes from streaming mode and the type was set just above.
          headers.forEach { (name, value) ->
            if (!name.equals("Host", ignoreCase = true) &&
              !name.equals("Content-Length", ignoreCase = true) &&
              !name.equals("Content-Type", ignoreCase = true)
            ) {
              setRequestProperty(name, value)
            }
          }
        }
        // Writing and closing the output stream sends the body; reading responseCode then waits
        // for the reply.
        connection.outputStream.use { it.write(bytes) }
        val statusCode = connection.responseCode
        val responseBody = readBody(connection, statusCode)
        // Only 2xx counts as success: 204 succeeds, while 304 fails but still returns its body and
        // code.
        val success = statusCode in 200..299
        Logger.debug(
          "MmHttpSignedPut",
          "PUT ${redactUrl(url)} ${if (success) "success" else "fail"} statusCode=$statusCode bodyLen=${responseBody.length}",
        )
        ApiResponse(success, responseBody, statusCode)
      } catch (e: Exception) {
        Logger.debug("MmHttpSignedPut", "PUT ${redactUrl(url)} failed type=${e::class.simpleName}")
        // -1 marks that no HTTP status was obtained, as with a malformed URL or an I/O error.
        ApiResponse(false, "", -1)
      } finally {
        connection?.disconnect()
      }
    }

  override suspend fun getFile(
    url: String,
    path: String,
    headers: Map<String, String>,
    onProgress: (UploadRequest) -> Unit,
  ): ApiResponse =
    withContext(config?.io() ?: Dispatchers.IO) {
      val out = File(path)
      // Creating parent directories lets path point into a directory that does not exist yet; a
      // bare file name has no parent, so this step is skipped.
      out.parentFile?.mkdirs()
      Logger.debug("MmHttpSignedPut", "GET_FILE ${redactUrl(url)} headers=${headers.keys}")
      var connection: HttpURLConnection? = null
      try {
        connection = (URL(url).openConnection() as HttpURLConnection).apply {
          requestMethod = "GET"
          connectTimeout = timeoutMs
          readTimeout = 30_000
          filterHeaders(headers).forEach { (name, value) -> setRequestProperty(name, value) }
        }
        val statusCode = connection.responseCode
        // A non-2xx status deletes out so no earlier file stays at path, and returns the error
        // body.
        if (statusCode !in 200..299) {
          out.delete()
          return@withContext ApiResponse(false, readBody(connection, statusCode), statusCode)
        }
        // contentLengthLong is -1 when the length is unknown, and 0 is also mapped to null, so
        // progress then carries a null total.
        val totalBytes = connection.contentLengthLong.takeIf { it > 0L }
        var transferred = 0L
        onProgress(UploadRequest(0L, totalBytes))
        connection.inputStream.buffered().use { input ->
          FileOutputStream(out).buffered().use { output ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
              // ensureActive throws when the coroutine is cancelled, which stops the copy between
              // chunks.
              currentCoroutineContext().ensureActive()
              val read = input.read(buffer)
              if (read < 0) break
              output.write(buffer, 0, read)
              transferred += read
              onProgress(UploadRequest(transferred, totalBytes))
            }
          }
        }
        ApiResponse(true, "", statusCode)
      } catch (e: CancellationException) {
        out.delete()
        throw e
      } catch (e: Exception) {
        out.delete()
        Logger.debug("MmHttpSignedPut", "GET_FILE ${redactUrl(url)} failed type=${e::class.simpleName}")
        ApiResponse(false, "", -1)
      } finally {
        connection?.disconnect()
      }
    }

  override suspend fun putFile(
    url: String,
    path: String,
    bytes: Long,
    headers: Map<String, String>,
    onProgress: (UploadRequest) -> Unit,
  ): ApiResponse =
    withContext(config?.io() ?: Dispatchers.IO) {
      val source = File(path)
      // A missing path, a directory, a size of zero or less, or a length mismatch is rejected up
      // front; for example, bytes=100 with a 99-byte file returns -1.
      if (!source.isFile || bytes <= 0L || source.length() != bytes) {
        return@withContext ApiResponse(false, "", -1)
      }
      val contentType = headerValue(headers, "Content-Type") ?: "application/octet-stream"
      Logger.debug("MmHttpSignedPut", "PUT_FILE ${redactUrl(url)} bytes=$bytes headers=${headers.keys}")
      var connection: HttpURLConnection? = null
      try {
        connection = (URL(url).openConnection() as HttpURLConnection).apply {
          requestMethod = "PUT"
          doOutput = true
          connectTimeout = timeoutMs
          readTimeout = 30_000
          setFixedLengthStreamingMode(bytes)
          setRequestProperty("Content-Type", contentType)
          filterHeaders(headers).forEach { (name, value) -> setRequestProperty(name, value) }
        }
        var transferred = 0L
        // The total is always bytes, so the last progress report is bytes out of bytes.
        onProgress(UploadRequest(0L, bytes))
        source.inputStream().buffered().use { input ->
          connection.outputStream.buffered().use { output ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
              currentCoroutineContext().ensureActive()
              val read = input.read(buffer)
              if (read < 0) break
              output.write(buffer, 0, read)
              transferred += read
              onProgress(UploadRequest(transferred, bytes))
            }
          }
        }
        // The status is read only after use has closed the request stream.
        val statusCode = connection.responseCode
        val responseBody = readBody(connection, statusCode)
        ApiResponse(statusCode in 200..299, responseBody, statusCode)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        Logger.debug("MmHttpSignedPut", "PUT_FILE ${redactUrl(url)} failed type=${e::class.simpleName}")
        ApiResponse(false, "", -1)
      } finally {
        connection?.disconnect()
      }
    }
}
