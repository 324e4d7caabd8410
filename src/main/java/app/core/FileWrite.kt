package app.core

import kotlinx.coroutines.ensureActive
import java.io.File
import kotlin.coroutines.coroutineContext

/**
 * Reads [path] in chunks of [chunkSize] bytes (the last may be shorter) and hands each to
 * [onChunk]. The same cancellation check runs before streaming, before each chunk and after the
 * last chunk.
 */
suspend fun FileManager.streamFile(path: String, chunkSize: Long, onChunk: (ByteArray, Int) -> Unit) {
    // A chunk size of zero or less is rejected before anything is read.
    require(chunkSize > 0)
    val context = coroutineContext
    context.ensureActive()
    File(path).inputStream().buffered().use { input ->
        val buffer = ByteArray(chunkSize.toInt())
        while (true) {
            val read = input.readNBytes(buffer, 0, buffer.size)
            if (read <= 0) break
            context.ensureActive()
            onChunk(buffer, read)
        }
    }
    context.ensureActive()
}
