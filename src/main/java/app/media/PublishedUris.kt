package app.media

import java.util.concurrent.ConcurrentHashMap

/** The media-store URI each saved file was published under, by the file's absolute path. */
class PublishedUris {
    private val uris = ConcurrentHashMap<String, String>()

    fun record(path: String, uri: String) {
        uris[path] = uri
    }

    fun mimeFor(path: String): String? = uris[path]
}
