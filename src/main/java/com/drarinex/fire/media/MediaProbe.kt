package com.drarinex.fire.media

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A local media file to probe: its path and the uri it was picked under. */
data class MediaFileRef(val path: String, val uri: String)

/** What a probe found: the file's opening bytes (for format detection) and a version that changes with its content. */
class MediaProbeResult(val bytes: ByteArray, val sourceVersion: String)

/** Probes local media files before they are used as a source. */
interface MediaSource {
    suspend fun probe(source: MediaFileRef): Result<MediaProbeResult>
}

object MediaProbe {
    private const val HEADER_BYTES = 4096

    /** The file-system probe: the first [HEADER_BYTES] bytes, and the SHA-256 of the whole file as its version. */
    fun create(): MediaSource = object : MediaSource {
        override suspend fun probe(source: MediaFileRef): Result<MediaProbeResult> = withContext(Dispatchers.IO) {
            runCatching {
                val digest = MessageDigest.getInstance("SHA-256")
                val header = ByteArray(HEADER_BYTES)
                var headerSize = 0
                File(source.path).inputStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        val copied = minOf(read, HEADER_BYTES - headerSize)
                        if (copied > 0) buffer.copyInto(header, headerSize, 0, copied).also { headerSize += copied }
                        digest.update(buffer, 0, read)
                    }
                }
                val hex = digest.digest().joinToString("") { "%02x".format(it) }
                MediaProbeResult(header.copyOf(headerSize), "sha256:$hex")
            }
        }
    }
}
