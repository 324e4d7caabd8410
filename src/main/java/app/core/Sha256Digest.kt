package app.core

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * SHA-256 摘要工具：按块流式计算，避免整文件读入内存。
 */

/** Hashes the whole array in one write and returns the hex form of the digest. */
fun sha256Hex(bytes: ByteArray): String = withSha256Digest { digest ->
    digest.write(bytes, bytes.size)
    digest.name
}

/**
 * maxBytes must be positive. The work runs on the calling thread, checking for cancellation
 * between chunks.
 */
suspend fun FileManager.hashFileAsync(path: String, maxBytes: Long): String {
    require(maxBytes > 0L)
    val context = coroutineContext
    return withSha256Digest { digest ->
        app.core.streamFile(path, maxBytes) { bytes, count ->
            context.ensureActive()
            digest.write(bytes, count)
        }
        context.ensureActive()
        digest.name
    }
}

fun ByteArray.toHex(): String {
    // SHA-256 always yields 32 bytes, so any other length means the array is not such a digest.
    check(size == 32) { "Invalid SHA-256 digest size" }
    // Masking with 0xff maps negative bytes to 0..255, so -1 becomes "ff" rather than "-1".
    return joinToString("") { (it.toInt() and 0xff).toString(16).padStart(2, '0') }
}
