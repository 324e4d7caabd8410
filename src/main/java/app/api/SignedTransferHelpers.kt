package app.api

import java.net.HttpURLConnection

/** The value of header [name] in [headers], whatever its case; null when absent. */
internal fun headerValue(headers: Map<String, String>, name: String): String? =
    headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

/** The headers a request may set itself: Host and Content-Length follow from the URL and the body. */
internal fun filterHeaders(headers: Map<String, String>): Map<String, String> =
    headers.filterKeys { !it.equals("Host", ignoreCase = true) && !it.equals("Content-Length", ignoreCase = true) }

/** The URL without its query, which holds a signed URL's credentials, for logging. */
internal fun redactUrl(url: String): String = url.substringBefore('?')

/** The response body as text (the error body for failed statuses); empty when there is none. */
internal fun readBody(connection: HttpURLConnection, statusCode: Int): String = runCatching {
    val stream = if (statusCode >= 400) connection.errorStream else connection.inputStream
    stream?.bufferedReader()?.use { it.readText() }.orEmpty()
}.getOrDefault("")
