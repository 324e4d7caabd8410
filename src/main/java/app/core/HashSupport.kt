package app.core

import java.io.File
import java.security.MessageDigest

/**
 * Creates a fresh MessageDigest per call, so concurrent callers never share state. name
 * finishes the digest, which also resets it.
 */
fun <T> withSha256Digest(block: (BinaryStorage) -> T): T {
    val digest = MessageDigest.getInstance("SHA-256")
    return block(object : BinaryStorage {
        override fun write(bytes: ByteArray, count: Int) {
            // count must lie within 0..bytes.length, and only that prefix is hashed.
            require(count in 0..bytes.size)
            digest.update(bytes, 0, count)
        }

        override val name: String
            get() = digest.digest().toHex()
    })
}

fun streamFile(path: String, maxBytes: Long, consume: (ByteArray, Int) -> Unit) {
    val file = File(path)
    // Non-files and files larger than maxBytes are rejected before opening. An empty file
    // yields no chunks.
    check(file.isFile && file.length() <= maxBytes) { "Invalid hash input" }
    file.inputStream().buffered(8192).use { input ->
        val buffer = ByteArray(65536)
        var total = 0L
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            total += read
            // Counted again while reading, because the file may grow after the length check.
            check(total <= maxBytes) { "Hash input exceeds budget" }
            // The 64 KiB buffer is reused, so the consumer must use the bytes before returning.
            consume(buffer, read)
        }
    }
}
